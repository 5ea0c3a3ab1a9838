/*
 * Supplies the Avclip main page with three tab titles read from string resources, and with a route
 * object for each tab's fragment built with the tab position as the int argument "position".
 * initData fills the titles and runs from the base constructor. titles has no initializer, so the
 * list built there is not overwritten afterwards.
 */
package com.cydero.m95xiu.amain.vm;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.view.page.AvclipPageView;

import java.util.ArrayList;
import java.util.List;

public class AvclipMainPageViewModle extends BaseMainPageViewModle<AvclipPageView> {

    //  包含的所有选项卡标题
    private List<String> titles;

    /**
     * Its initializer runs after initData, and nothing here changes it, so getCurrentIndex returns
     * 0.
     */
    private int currentIndex = 0;

    public AvclipMainPageViewModle(AvclipPageView host) {
        super(host);
    }

    /**
     * Upper-cases the title at index. A bad index or a null list is caught and yields an empty
     * string; for example, index 5 with three titles returns "".
     */
    public String getTitleAt(int index) {
        try {
            return getTitles().get(index).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns 0 only if titles is null.
     */
    public int getTitleCount() {
        return titles == null ? 0 : titles.size();
    }

    public Object getVideoRoute(int position) {
        return RouteFactory.avClipSubFragment()
                .withInt("position", position)
                .navigation();
    }

    @Override
    public void initData() {
        super.initData();
        // A new list on each call, so running initData again still gives three titles instead of
        // six.
        titles = new ArrayList<>();
        titles.add(host.getContext().getString(R.string.video_video));
        titles.add(host.getContext().getString(R.string.video_dynamic));
        titles.add(host.getContext().getString(R.string.video_attention));
    }

    public Object getDynamicRoute(int position) {
        return RouteFactory.attendDynamicFragment()
                .withInt("position", position)
                .navigation();
    }

    /**
     * Builds the same route as getDynamicRoute; the two differ only in the position passed.
     */
    public Object getAttentionRoute(int position) {
        return RouteFactory.attendDynamicFragment()
                .withInt("position", position)
                .navigation();
    }

    public Object getExtraRoute(int position) {
        return RouteFactory.avClipDynamicFragment()
                .withInt("position", position)
                .navigation();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns a fixed literal, independent of the loaded titles.
     */
    public String getPageTitle() {
        return "视频";
    }

    public List<String> getTitles() {
        return titles;
    }
}
