/*
 * Gives callers ARouter's NavigationCallback under this module's own name, adding nothing.
 */
package com.fenretia.android.mmshow.router;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public interface RouteCallback extends NavigationCallback {
}
