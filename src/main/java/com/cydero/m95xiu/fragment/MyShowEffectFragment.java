/*
 * Shows the user's owned entrance effects in a three-column grid with a preview panel, and lets
 * the user put one on or take it off. The view model loads the list; EffectListCallback or a tap
 * in the grid then calls showEffect, which fills the title, description, background and button
 * text and starts downloading that effect's animation. Only the latest download is tracked in
 * pendingRequest, and a result that no longer matches it is dropped. The decorate button sends a
 * toggle request for currentEffect, and onDestroyView cancels any download and releases the
 * renderer.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyShowEffectBinding;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.download.QueueHandle;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.LoadingView;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.ShowEffectAdapter;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.manager.ShowEffectManager;
import com.cydero.m95xiu.live2.widget.render.AbstractRender;
import com.cydero.m95xiu.live2.widget.render.NoopRenderListener;
import com.cydero.m95xiu.live2.widget.render.RenderConfig;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.loadsir.callback.MysticalEmptyCallback;

import org.json.JSONObject;

@Route(
        path = "/95xiu/fragment/myShowEffect",
        name = "我的进场特效"
)
public class MyShowEffectFragment extends BaseMVVMRecyclerViewFragment<ShowEffectBean, FragmentMyShowEffectBinding, BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>>> {


    @NonNull
    @Override
    public String getPageName() {
        return "我的进场特效";
    }

    @Override
    protected BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>> createViewModel() {
        // The fragment is passed twice: as the owner whose views the callback updates, and as the
        // ErrorCallback the base view model requires, so the fragment type must keep satisfying
        // that interface.
        return new EffectListViewModel(this, this);
    }

    @Override
    protected FragmentMyShowEffectBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_show_effect, null, false);
    }

    @BindView(R.id.ll_preview) View llPreview;
    @BindView(R.id.rv_preview) RenderView rvPreview;
    @BindView(R.id.lv_loading) LoadingView lvLoading;
    /**
     * Built once in onBindingCreated. EffectListCallback switches it between the success, empty and error
     * states, so it is package-private.
     */
    BaseHttpCallback.RequestConfig loadSirHelper;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.btn_decorate) TextView btnDecorate;
    /**
     * The effect last passed to showEffect. The decorate button acts on it, and onViewCreated
     * replays it when the view is rebuilt.
     */
    private ShowEffectBean currentEffect;
    /**
     * Handle of the animation download for currentEffect. It is set to null once that result has
     * been handled; showEffect and onDestroyView cancel it while it is set.
     */
    private QueueHandle<ShowEffectManager.ShowEffectVo> pendingRequest;
    /**
     * Package-private so EffectListCallback can mark the initially chosen effect; it is null until
     * onBindingCreated runs, hence the null checks elsewhere.
     */
    ShowEffectAdapter effectAdapter;

    @Override
    protected void onBindingCreated(FragmentMyShowEffectBinding binding) {
        super.onBindingCreated(binding);
        // Guarded so a rebuilt view keeps the same load-state helper instead of building another.
        if (loadSirHelper == null) {
            MysticalEmptyCallback emptyCallback = new MysticalEmptyCallback();
            emptyCallback.setErrorText("你还没有进场特效喔");
            emptyCallback.setAction(8, getString(R.string.decorate_title), 1);
            loadSirHelper = BaseHttpCallback.beginBuilder()
                    .setTarget(getLoadSirTarget(), requireLogin())
                    .setEmptyCallback(emptyCallback)
                    .build();
        }


        StatusBarUtils.fitStatusBar(getContext(), binding.statusBar);

        // Three columns; horizontal padding of 11.25dp with clipToPadding off lets items scroll
        // through the padded edges.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(manager));
        getRecyclerView().setPadding(SizeUtils.dp2px(11.25f),
                0,
                SizeUtils.dp2px(11.25f),
                0);
        getRecyclerView().setClipToPadding(false);
        effectAdapter = new ShowEffectAdapter(getDatas(), false);
        // The lambda previews the effect at the tapped position of the list the adapter hands it,
        // marks that effect selected and redraws the grid.
        effectAdapter.B1((adapterZ, view, position) -> {
            ShowEffectBean bean = (ShowEffectBean) adapterZ.T().get(position);
            showEffect(bean);
            effectAdapter.setSelectedId(bean.getId());
            notifyDataSetChanged();
        });
        setBaseAdapter(effectAdapter).z(getRecyclerView());

        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);


        // Does nothing until some effect has been shown, because currentEffect starts null.
        binding.btnDecorate.setOnClickListener(view -> {
            if (currentEffect != null) {
                updateEffectUsing(currentEffect);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The outstanding download is cancelled before the preview renderer is stopped and
        // released, since the preview is going away with the view.
        if (pendingRequest != null) {
            pendingRequest.cancelAll();
        }
        if (rvPreview.isRunning()) {
            rvPreview.stop();
        }
        rvPreview.releaseRender();

    }

    private void updateEffectUsing(ShowEffectBean bean) {
        // isUsing is 1 when this effect is the user's current one, and the request sends its flip
        // as status. With effect 7 tapped and stored id 7, status is 0 (take off); with stored id
        // 3, status is 1 (put on).
        int isUsing = 0;
        if (bean.getId() == UserManager.getInstance().getUser().getShowEffectId()) {
            isUsing = 1;
        }
        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putInt("effect_id", bean.getId());
        params.putInt("status", isUsing ^ 1);
        // Copied into a final local because isUsing is reassigned above and the anonymous callback
        // can only capture an effectively final value.
        final int wasUsing = isUsing;
        HttpRequests.sendSimple("/bubble/update_user_effect.php", params, new BaseHttpCallback<JSONObject>(getContext(), true) {
            @Override
            protected String getTag() {
                return "RQ_UPDATE_USER_EFFECT_USING";
            }

            @Override
            public void onHttpListener(boolean success, @Nullable JSONObject json) {
                super.onHttpListener(success, json);
                // On success the stored id becomes 0 after a take-off or this effect's id after a
                // put-on. The grid is redrawn, and the button text flips only if the preview still
                // shows the effect that was sent.
                if (httpResult) {
                    UserManager.getInstance().getUser().setShowEffectId(wasUsing > 0 ? 0 : bean.getId());
                    notifyDataSetChanged();
                    if (currentEffect != null && currentEffect.getId() == bean.getId()) {
                        btnDecorate.setText(ResourceText.getRequestUrl(wasUsing > 0 ? R.string.title_decorate : R.string.title_take_off));
                    }
                }
            }
        });
    }

    final void showEffect(ShowEffectBean bean) {
        // A null bean, as when onViewCreated runs before any effect was shown, leaves the panel
        // untouched.
        if (bean == null) {
            return;
        }
        currentEffect = bean;
        // Only one download is tracked, so starting a new preview cancels the previous one; quick
        // taps on A then B leave only B's result to be played.
        if (pendingRequest != null) {
            pendingRequest.cancelAll();
        }
        float radius = SizeUtils.dp2px(20.0F);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), bean.getBgUrl(), llPreview, R.drawable.bg_preview_show_effect, 0.0F, 0.0F, radius, radius);
        tvTitle.setText(bean.getName());
        tvDesc.setText(bean.getDes());
        btnDecorate.setVisibility(View.VISIBLE);
        // The button offers take-off when this is the user's stored effect and decorate otherwise.
        btnDecorate.setText(ResourceText.getRequestUrl(bean.getId() == UserManager.getInstance().getUser().getShowEffectId() ? R.string.title_take_off : R.string.title_decorate));
        // The old animation is stopped and released before the spinner appears, so nothing stale
        // plays while the new one downloads.
        rvPreview.stop();
        rvPreview.releaseRender();
        lvLoading.setVisibility(View.VISIBLE);
        lvLoading.startAnimation();
        pendingRequest = ShowEffectManager.getInstance()
                .downloadEffect(bean.getId(), 34, 0, new ResultCallback<RenderAnimRes>() {

                    @Override
                    protected void onResult(boolean success, @Nullable RenderAnimRes obj, int resultCode, String message) {
                        super.onResult(success, obj, resultCode, message);
                        // Returns early when no request is pending, or when the pending handle
                        // does not match the bean this call was made for, as happens once a newer
                        // showEffect has replaced it.
                        if (pendingRequest == null || !pendingRequest.isBeanMatched(bean)) {
                            return;
                        }
                        lvLoading.stopAnimation();
                        lvLoading.setVisibility(View.GONE);
                        QueueHandle handle = pendingRequest;
                        // Cleared before playing, so any further result for this request fails the
                        // check above and is ignored.
                        pendingRequest = null;
                        LogUtils.logWarnWithTag("show_effect_anim", "checkAnimRes end,isSuccess=" + success + ",obj.isValid=" + (obj == null ? "null" : obj.isValid()));
                        if (success && obj != null && obj.isValid()) {
                            rvPreview.playWithDefaultListener(obj);
                            rvPreview.setRepeatCount(0);
                            rvPreview.resume();
                            rvPreview.addListener(new NoopRenderListener() {
                                @Override
                                public void onAnimClick(@NonNull AbstractRender<?, ?> render, String from, @NonNull RenderConfig conf, Object owner, @NonNull RenderAnimRes anim, @NonNull View nameView) {
                                    super.onAnimClick(render, from, conf, owner, anim, nameView);
                                    // scale the preview height to the animation's aspect ratio
                                    Rect rect = conf.getBounds();
                                    ViewGroup.LayoutParams params = rvPreview.getLayoutParams();
                                    // Worked example: width 300 and bounds 400 by 200 give height
                                    // 300 * 200 / 400 = 150, with integer division truncating any
                                    // fraction.
                                    params.height = rvPreview.getWidth() * rect.height() / rect.width();
                                    rvPreview.setLayoutParams(params);
                                }
                            });
                            rvPreview.play();
                        } else if (!handle.isFirstCancelled()) {
                            SdkUtils.showDefaultMessage("加载失败" + (TextUtils.isEmpty(message) ? "" : ":" + message));
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the fragment instance outlives its view, currentEffect survives and is shown and
        // reselected again, because the new views start blank.
        if (currentEffect != null) {
            showEffect(currentEffect);
            if (effectAdapter != null) {
                effectAdapter.setSelectedId(currentEffect.getId());
                notifyDataSetChanged();
            }
        }
    }
}
