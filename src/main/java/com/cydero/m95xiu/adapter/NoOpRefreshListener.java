/*
 * Gives each method of c overridden here an empty body, so an instance does nothing on any of
 * these callbacks. A subclass inherits the empty bodies and replaces only the ones it needs,
 * without restating the other signatures.
 */
package com.cydero.m95xiu.adapter;

import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.f.c;

/**
 * Base class (no-op) for a {@link c}, override only methods you care about
 */
public class NoOpRefreshListener implements c {

    /**
     * Like every body here, onRefresh does nothing, so a subclass must override it to do any work
     * when a refresh starts.
     */
    @Override
    public void onRefresh(h refreshLayout) {

    }

    @Override
    public void b(h refreshLayout) {

    }

    @Override
    public void u(h refreshLayout, b oldState, b newState) {

    }

    @Override
    public void n(e header, float progress, int extendHeight, int offsetX, int offsetMax) {

    }

    @Override
	public void v(e header, float percent, int offsetY, int headerHeight, int extendHeight) {

    }

    @Override
    public void c(e header, int extendHeight, int offsetX) {

    }

    @Override
    public void o(e header, boolean v) {

    }

    @Override
    public void F(d refreshFooter, float progress, int headerHeight, int dragHeight, int maxDragHeight) {

    }

    @Override
    public void w(d refreshFooter, float progress, int offsetX, int offsetY, int y) {

    }

    @Override
    public void t(e refreshHeader, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void l(d refreshFooter, boolean isSuccess) {

    }

    @Override
    public void B(d refreshFooter, int f, int t) {

    }

    @Override
    public void g(d refreshFooter, int i, int r) {

    }
}
