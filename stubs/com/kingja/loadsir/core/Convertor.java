// Stands in for LoadSir (com.kingja.loadsir), not served by any registry.
// Picks the state to show for a result.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
