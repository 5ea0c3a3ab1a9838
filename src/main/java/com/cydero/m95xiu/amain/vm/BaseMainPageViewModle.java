package com.cydero.m95xiu.amain.vm;

import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.m95xiu.amain.view.page.MainHostView;
import com.cydero.m95xiu.amain.view.page.MainPageView;

/**
 * Base view model for main pages.
 */
public class BaseMainPageViewModle<T extends MainPageView> extends BaseFragmentViewModel<T> {

    public BaseMainPageViewModle(T host) {
        super(host);
        // initData runs inside the constructor, before any subclass field initializers. For example,
        // AvclipMainPageViewModle's currentIndex = 0 is assigned after initData.
        initData();
    }

    /**
     * Builds the page's data; pages override it.
     */
    public void initData() {
    }

    public boolean isCurrentPage() {
        final MainHostView view = host.getHostView();
        // False when the page has no host view yet.
        return view != null && view.isThisCurPage(host);
    }

    // Auto-refresh interval in ms, shorter in internal builds
    public static final long REFRESH_INTERVAL = AppEnviron.isInternalBuild() ? 30 * 1000L : 300 * 1000L;
}
