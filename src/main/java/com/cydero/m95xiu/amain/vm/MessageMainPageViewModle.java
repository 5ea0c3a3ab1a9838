/*
 * Gives the message main page two tab titles read from string resources in the constructor. It
 * routes a tab index to a fragment built through RouteFactory, passing the index as "position";
 * currentIndex is never changed here and stays 0.
 */
package com.cydero.m95xiu.amain.vm;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.amain.view.page.ChildPageView;

import java.util.ArrayList;
import java.util.List;

public class MessageMainPageViewModle extends BaseMainPageViewModle<ChildPageView> {

    private int currentIndex = 0;
    private List<String> titles;

    public MessageMainPageViewModle(ChildPageView host) {
        super(host);
        initTitles();
    }

    private void initTitles() {
        titles = new ArrayList<>();
        // The host must already give a usable context when the constructor runs, since both titles
        // are read at once.
        titles.add(host.getContext().getString(R.string.message_main_title));
        titles.add(host.getContext().getString(R.string.message_friend_title));
    }


    public Object buildMainPage(int index) {
        return RouteFactory.friendFragment().withInt("position", index).navigation();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getPageTitle() {
        return "消息";
    }

    public List<String> getTitles() {
        return titles;
    }

    public Object buildFriendPage(int index) {
        return RouteFactory.messageMainFragment().withInt("position", index).navigation();
    }
}
