/*
 * Shows the user's head frames in a three-column grid, with a large preview of one frame and a
 * button to wear it or take it off. The anonymous view model from createViewModel pages the
 * head-frame endpoint. In isPageComplete it merges each frame with its availability entry, adds it
 * to the shared list and previews the frame in use. onBindingCreated builds loadService, which
 * each request is given, and frameAdapter, which the merge step updates when it is not null. Grid
 * taps and the button both work through currentFrame, the bean last passed to showPreview.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.bean.MemberInfo;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyHeadFrameBinding;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.DecorateAvailableBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.library.user.decorate.HeadFrameManager;
import com.cydero.m95xiu.adapter.HeadFrameAdapter;
import com.cydero.m95xiu.loadsir.callback.EmptyActionCallback;
import com.cydero.m95xiu.loadsir.callback.MysticalEmptyCallback;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的头像框
 */
@Route(path = "/95xiu/fragment/myHeadFrame", name = "我的头像框", extras = 1)
public class MyHeadFrameFragment extends BaseMVVMRecyclerViewFragment<MyDecorateBean, FragmentMyHeadFrameBinding,
        BaseFrgRecyclerViewModle<MyDecorateBean,ErrorCallback<?>>> {

    /**
     * MyHeadFrameFragment_ViewBinding assigns these views by id and sets them back to null in its
     * unbind.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.ll_preview) View llPreview;
    @BindView(R.id.head_anim_view) HeadAnimView headAnimView;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.btn_decorate) TextView btnDecorate;
    private HeadFrameAdapter frameAdapter;
    /**
     * Request config carrying the empty-state callback; it is built once in onBindingCreated and
     * handed to every paged request made in requestData.
     */
    private BaseHttpCallback.RequestConfig loadService;
    /**
     * Frame shown in the preview. It is set only by showPreview and read by the decorate button,
     * which does nothing while it is null.
     */
    MyDecorateBean currentFrame;

    @Override
    public String getPageName() {
        return getString(R.string.activity_decorate_title);
    }

    @Override
    protected BaseFrgRecyclerViewModle<MyDecorateBean, ErrorCallback<?>> createViewModel() {
        return new BaseFrgRecyclerViewModle<MyDecorateBean, ErrorCallback<?>>(this) {
            @Override
            public String getRequestUrl() {
                return "你还没有头像框喔";
            }

            @Override
            public String getRequestTag() {
                return "快去装扮中心里看看吧";
            }

            @Override
            protected void requestData(boolean refresh, @NonNull Builder2 pageConfig) {
                RequestParams params = new RequestParams();
                pageConfig.setStartPage(2);
                loadPage(refresh, "/head_frame/get_head_frame.php", params, pageConfig.build(),
                        new PagedHttpRequest<JSONObject>(loadService){

                            @Override
                            protected String getTag() {
                                return "GET_HEAD_FRAME";
                            }

                            @Override
                            public boolean isPageComplete(boolean refresh, JSONObject response) {
                                // The response's data object holds two JSON array strings:
                                // head_frame_list with the frames, and available_list with
                                // per-frame-id use state and remaining minutes.
                                if(ObjectUtils.isNotEmpty(response)) {
                                    JSONObject json = response.optJSONObject("data");
                                    String listString = json.optString("head_frame_list");
                                    String availableString = json.optString("available_list");
                                    MyDecorateBean usingBean = null;
                                    List<DecorateAvailableBean> available = null;
                                    // An empty or "[]" available list leaves available null. The
                                    // merge below is then skipped and this page adds no frame,
                                    // even when head_frame_list has entries.
                                    if(!TextUtils.isEmpty(availableString) && !availableString.equals("[]")){
                                        available = JsonUtils.fromJson(availableString,new TypeToken<List<DecorateAvailableBean>>(){});
                                    }
                                    if(available != null && !TextUtils.isEmpty(listString) && !listString.equals("[]")) {
                                        List<MyDecorateBean> collection = JsonUtils.fromJson(listString, new TypeToken<List<MyDecorateBean>>(){});
                                        if (collection != null) {
                                            // 按头像框 id 合并可用信息（使用状态、剩余时间）
                                            for (int i = 0; i < available.size(); i++){
                                                // Every pair is compared, so a frame is added once
                                                // for each available entry carrying its id. Frames
                                                // with no entry are never added, and the added order
                                                // follows available_list.
                                                for (int j = 0; j < collection.size(); j++){
                                                    if(available.get(i).getHead_frame_id() == collection.get(j).getFrame_id()) {
                                                        collection.get(j).setUsing(available.get(i).getIs_using() == 1);
                                                        // If several matched entries are in use, the last
                                                        // one becomes usingBean. Each match also writes its
                                                        // frame id into the user's stored head frame, which
                                                        // the decorate button compares against.
                                                        if(collection.get(j).isUsing()){
                                                            usingBean = collection.get(j);
                                                            UserManager.getInstance().getUser().setHeadFrame(usingBean.getFrame_id());
                                                        }
                                                        // Rounds remaining minutes up to whole days of 1440
                                                        // minutes: 1500 gives 1 with remainder 60, so 2
                                                        // days; 2880 gives exactly 2; 0 gives 0.
                                                        int day = available.get(i).getExpire_minutes() / 1440;
                                                        if(available.get(i).getExpire_minutes() % 1440 > 0) {
                                                            day++;
                                                        }
                                                        collection.get(j).setExpire_day(day);
                                                        collection.get(j).setExpire_minutes(available.get(i).getExpire_minutes());
                                                        getDataList().add(collection.get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // When no merged frame is marked in use, the first item in the
                                    // list is previewed and selected instead.
                                    if (getDataCount() > 0) {
                                        if(usingBean == null){
                                            usingBean = getDataList().get(0);
                                        }
                                        showPreview(usingBean);
                                        if (frameAdapter != null) {
                                            frameAdapter.setSelectedFrameId(usingBean.getFrame_id());
                                        }
                                    }
                                }
                                // Completeness is still decided by the base class from the
                                // response; the work above only fills the list and the preview.
                                return super.isPageComplete(refresh, response);
                            }

                            @Override
                            public void onEmpty() {
                                super.onEmpty();
                                // With an empty list there is no frame to wear, so the button is
                                // hidden until showPreview makes it visible again.
                                btnDecorate.setVisibility(View.GONE);
                            }
                        });
            }
        };
    }

    @Override
    protected FragmentMyHeadFrameBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_head_frame, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMyHeadFrameBinding binding) {
        super.onBindingCreated(binding);
        StatusBarUtils.setStatusBarHeight(getContext(),statusBar);
        // Built only once, so rebinding the views keeps the same config and empty-view action.
        if (loadService == null) {
            final EmptyActionCallback emptyActionCallback = new MysticalEmptyCallback();
            emptyActionCallback.setAction(0, getString(R.string.decorate_title), 3);
            loadService = BaseHttpCallback.beginBuilder().setEmptyCallback(emptyActionCallback).build();
        }
        // 11.25dp padding on the left and right only; with clipping off, cells scroll through it.
        getRecyclerView().setPadding(SizeUtils.dp2px(11.25F), 0, SizeUtils.dp2px(11.25F), 0);
        getRecyclerView().setClipToPadding(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));

        frameAdapter = new HeadFrameAdapter(getDatas(), false);

        // A tap previews the tapped bean and stores its id as selected. The whole list is then
        // redrawn so every cell is rebound against the new selection.
        frameAdapter.B1((adapter, view, position) -> {
            MyDecorateBean item = getDatas().get(position);
            showPreview(item);
            frameAdapter.setSelectedFrameId(item.getFrame_id());
            notifyDataSetChanged();
        });
        getRecyclerView().setAdapter(setBaseAdapter(frameAdapter));
        getSmartRefreshLayout().O(false);
        btnDecorate.setOnClickListener(view -> {
            // There is nothing to act on until showPreview has set a frame.
            if(currentFrame == null){
                return;
            }
            final int frameId = currentFrame.getFrame_id();

            final int headFrameId = UserManager.getInstance().getUser().getHeadFrame();
            // Whether to wear or take off is decided from the user's stored head frame id, which
            // isPageComplete updates for the frame marked in use.
            boolean usingFrame = frameId == headFrameId;
            // 正在使用则卸下（0），否则装扮（1）
            HeadFrameManager.getInstance().updateUsingFrame(frameId, usingFrame ? 0 : 1, new UpdateHeadFrameCallback(this, usingFrame, frameId));
        });
    }

    private void showPreview(MyDecorateBean p) {
        // A null bean leaves the preview and currentFrame unchanged.
        if (null == p) {
            return;
        }
        this.currentFrame = p;
        // Corner values are passed as 0, 0, 20dp, 20dp, and the background image comes from the
        // bean.
        final int drawablesPx = SizeUtils.dp2px(20.0F);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), p.getBg_color_img(), llPreview, R.drawable.bg_preview_head_frame,
                0, 0, drawablesPx, drawablesPx);
        tvTitle.setText(p.getName());
        // Shows the whole days worked out in isPageComplete, not the raw minutes.
        tvDesc.setText(ResourceText.getFormattedText(R.string.my_decorate_day_time, String.valueOf(p.getExpire_day())));
        btnDecorate.setVisibility(View.VISIBLE);
        btnDecorate.setText(ResourceText.getText(p.isUsing()? R.string.title_take_off: R.string.title_decorate));
        // Previews with the user's avatar, switching to the mystical member info's avatar only
        // when that info wears this same frame id.
        String anim = UserManager.getInstance().getUser().getuAvatarUrl();
        MemberInfo mysticalBean = UserManager.getInstance().getUser().getMysticalBean();
        if (null != mysticalBean && p.getFrame_id() == mysticalBean.getHeadFrame()) {
            anim = mysticalBean.getAvatarUrl();
        }
        // Stops a running frame animation before the new frame is loaded into the same view.
        if(headAnimView.isAnimating()){
            headAnimView.stopAnimation();
        }
        headAnimView.loadAvatar(1, p.getFrame_id(), anim, R.drawable.img_user_icon, 0, SizeUtils.dp2px(90.0F), SizeUtils.dp2px(90.0F), SizeUtils.dp2px(150.0F), SizeUtils.dp2px(120.0F));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新界面
        if(resultCode == Activity.RESULT_OK){
            BaseFrgRecyclerViewModle vm = vm();
            vm.reloadPage();
        }
    }
}
