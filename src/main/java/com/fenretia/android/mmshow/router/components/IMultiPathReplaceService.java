/*
 * A path rewriter that PathReplaceServiceImpl looks up and calls in a chain: replacePath returns
 * the path to use for a postcard, and forUri returns the uri to use.
 */
package com.fenretia.android.mmshow.router.components;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMultiPathReplaceService extends IProvider {

    @Override
    void init(Context context);

    Uri forUri(Uri uri);

    String replacePath(Context context, Postcard postcard);
}
