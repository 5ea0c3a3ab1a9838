/*
 * Holds combo listeners in a list that is created on the first add and dropped again by
 * clearListeners. The LiveViewModel reference is only stored.
 */
package com.cydero.m95xiu.live2.vm;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.view.callback.ComboView;
import com.cydero.m95xiu.live2.widget.combo.LiveComboView;

import java.util.ArrayList;
import java.util.List;

public class LiveComboViewModel extends BaseViewModel<ComboView> {

    LiveViewModel liveViewModel;

    private List<LiveComboView.ComboListener> listeners;

    public LiveComboViewModel(LiveViewModel viewModel, ComboView host) {
        super(host);
        this.liveViewModel = viewModel;
    }

    public void addListener(LiveComboView.ComboListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void clearListeners() {
        if (null != listeners) {
            listeners.clear();
            listeners = null;
        }
    }

    /**
     * Returns null before the first add and after clearListeners, so callers can check
     * hasListeners first.
     */
    public List<LiveComboView.ComboListener> getListeners() {
        return listeners;
    }

    public boolean hasListeners() {
        return null != listeners && !listeners.isEmpty();
    }

    /**
     * Adding does not check for duplicates, and this removes one equal entry per call.
     */
    public void removeListener(LiveComboView.ComboListener listener) {
        if (null != listeners && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

}
