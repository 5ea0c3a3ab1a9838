// Stands in for LoadSir (com.kingja.loadsir), not served by any registry.
// What registering content with LoadSir gives back: switch between the content and its state views.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, LoadLayout loadLayout) {
        this.convertor = convertor;
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** Shows the state the convertor picks for this result. */
    public void showWithConvertor(T t) {
        if (convertor == null) throw new IllegalArgumentException("You haven't set the Convertor.");
        loadLayout.showCallback(convertor.map(t));
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
