/*
 * Hosts two child views of a user's dynamics: the list fragment in flyt_list and the picture
 * fragment in flyt_picture. Only one container is visible at a time. Each child is created through
 * RouteFactory only when first needed, given this fragment's uid, and then kept. refreshContent
 * chooses the view from LineChatManager's mode, while showMode takes the mode from its caller and
 * also restores the position of a child that already exists. Every resume posts an EmptyHolder
 * event on EventBus.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.amain.listener.ChatBeanListener;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechatstate.LineChatManager;

import org.greenrobot.eventbus.EventBus;

@Route(name = "陪聊动态", path = "/anchor/fragment/lineChatUserInfoDynamicV2")
public class LineChatUserInfoDynamicFragmentV2 extends BaseFragment implements ChatBeanListener {

    /**
     * Filled by ARouter from the "uid" extra and forwarded as "uid" to whichever child is created.
     */
    @Autowired(name = "uid")
    protected int uid;

    @BindView(R.id.flyt_list)
    FrameLayout flytList;
    @BindView(R.id.flyt_picture)
    FrameLayout flytPicture;

    /**
     * showMode accepts only these two values; any other value leaves both containers as they are.
     */
    public static final int MODE_LIST = 1;
    public static final int MODE_PICTURE = 2;

    private LineChatUserInfoDynamicFragment dynamicFragment;
    private LineChatDynamicLookPictureFragment pictureFragment;

    private void refreshContent() {
        // getChildFragmentManager needs the fragment to be attached, so nothing is done before
        // that.
        if (!isAdded()) return;
        if (LineChatManager.getInstance().isDynamicListMode()) {
            if (dynamicFragment == null) {
                dynamicFragment = (LineChatUserInfoDynamicFragment) RouteFactory.lineChatUserInfoDynamicFragment()
                        .withInt("uid", uid).navigation();
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // at the risk of the add being lost if the activity is restored.
                getChildFragmentManager().beginTransaction().add(R.id.flyt_list, dynamicFragment).commitAllowingStateLoss();
            }
            flytList.setVisibility(View.VISIBLE);
            flytPicture.setVisibility(View.GONE);
        } else {
            if (pictureFragment == null) {
                pictureFragment = (LineChatDynamicLookPictureFragment) RouteFactory.lineChatUserInfoDynamicPictureFragment()
                        .withInt("uid", uid).navigation();
                getChildFragmentManager().beginTransaction().add(R.id.flyt_picture, pictureFragment).commitAllowingStateLoss();
            }
            flytList.setVisibility(View.GONE);
            flytPicture.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPageName() {
        return "陪聊个人资料动态";
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here.
        rootView = inflater.inflate(R.layout.fragment_line_chat_dynamic, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Children restored by the FragmentManager after recreation are picked up first, so
        // refreshContent does not add a second copy to the same container.
        dynamicFragment = (LineChatUserInfoDynamicFragment) getChildFragmentManager().findFragmentById(R.id.flyt_list);
        pictureFragment = (LineChatDynamicLookPictureFragment) getChildFragmentManager().findFragmentById(R.id.flyt_picture);
        refreshContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, after super.onResume.
        postRefreshEvent();
    }

    public void showMode(int type) {
        if (!isAdded()) return;
        if (type == MODE_LIST) {
            // An existing list only scrolls back to the feed's current dynamic, while a missing
            // one is created and added.
            if (dynamicFragment != null) {
                dynamicFragment.scrollToCurrentPosition();
            } else {
                dynamicFragment = (LineChatUserInfoDynamicFragment) RouteFactory.lineChatUserInfoDynamicFragment()
                        .withInt("uid", uid).navigation();
                getChildFragmentManager().beginTransaction().add(R.id.flyt_list, dynamicFragment).commitAllowingStateLoss();
            }
            flytList.setVisibility(View.VISIBLE);
            flytPicture.setVisibility(View.GONE);
        } else if (type == MODE_PICTURE) {
            // An existing picture fragment only restores its scroll position, while a missing one
            // is created and added.
            if (pictureFragment != null) {
                pictureFragment.restoreScrollPosition();
            } else {
                pictureFragment = (LineChatDynamicLookPictureFragment) RouteFactory.lineChatUserInfoDynamicPictureFragment()
                        .withInt("uid", uid).navigation();
                getChildFragmentManager().beginTransaction().add(R.id.flyt_picture, pictureFragment).commitAllowingStateLoss();
            }
            flytList.setVisibility(View.GONE);
            flytPicture.setVisibility(View.VISIBLE);
        }
    }

    public void postRefreshEvent() {
        EventBus.getDefault().post(new LineChatCodes.EmptyHolder());
    }

    //回调
    @Override
    public void onChatBeanClick(LineChatAnchorBean lineChatAnchorBean) {

    }
}
