/*
 * Lists ShowEffectBean items in a 3-column grid and previews the selected one above it. Loading
 * goes through ShowEffectListViewModel and ShowEffectListCallback, which pick the first item or
 * the one matching the route id and call showEffect. showEffect fills the title, description and
 * background, then downloads the effect's render resource and plays it in the RenderView. Only the
 * newest download counts: each new selection cancels the previous one, and a result is applied
 * only when the live handle matches its bean. currentBean outlives view destruction so the preview
 * is replayed when the view is recreated.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentShowEffectBinding;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.download.QueueHandle;
import com.welraro.android.sdk.http.BaseHttpCallback;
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
import com.cydero.m95xiu.adapter.ShowEffectAdapter;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.manager.ShowEffectManager;
import com.cydero.m95xiu.live2.widget.render.AbstractRender;
import com.cydero.m95xiu.live2.widget.render.NoopRenderListener;
import com.cydero.m95xiu.live2.widget.render.RenderConfig;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.loadsir.callback.EmptyDataCallback;

@Route(path = "/95xiu/fragment/ShowEffect", name = "进场特效")
public class ShowEffectFragment extends BaseMVVMRecyclerViewFragment<ShowEffectBean, FragmentShowEffectBinding, BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>>> {
    @Autowired(name = "id")
    String id;
    @BindView(R.id.rv_preview)
    RenderView rvPreview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_preview)
    View llPreview;
    @BindView(R.id.lv_loading)
    LoadingView lvLoading;
    /**
     * Parsed from id; stays 0 when id is empty or not an integer, and only values above 0 trigger
     * a preselection in the list callback.
     */
    int targetId;
    ShowEffectAdapter adapter;
    /**
     * Built once and reused; the list callback uses it to switch between the success, empty and
     * error states.
     */
    BaseHttpCallback.RequestConfig loadSirHelper;
    /**
     * Handle of the download in flight. It is set to null once a matching result is applied, so
     * late or stale results are ignored.
     */
    private QueueHandle<ShowEffectManager.ShowEffectVo> effectRequest;
    /**
     * Last bean passed to showEffect; onViewCreated uses it to restore the preview.
     */
    private ShowEffectBean currentBean;

    @Override
    public String getPageName() {
        return ResourceText.getRequestUrl(R.string.show_effect_title);
    }

    @Override
    protected BaseFrgRecyclerViewModle<ShowEffectBean, ErrorCallback<ShowEffectBean>> createViewModel() {
        return new ShowEffectListViewModel(this, this);
    }

    @Override
    protected FragmentShowEffectBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_show_effect, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentShowEffectBinding binding) {
        // For example, id "12" gives targetId 12, while "abc" or an empty id leaves it at 0.
        if (!TextUtils.isEmpty(id)) {
            try {
                targetId = Integer.parseInt(id);
            } catch (NumberFormatException ignored) {
            }
        }
        super.onBindingCreated(binding);
        // The guard keeps a rebuilt binding from creating a second state helper.
        if (loadSirHelper == null) {
            EmptyDataCallback emptyDataCallback = new EmptyDataCallback(ResourceText.getRequestUrl(R.string.title_shop_empty), 0, true);
            emptyDataCallback.setEmptyText(ResourceText.getRequestUrl(R.string.title_sub_shop_empty));
            loadSirHelper = BaseHttpCallback.beginBuilder().setTarget(getLoadSirTarget(), requireLogin()).setEmptyCallback(emptyDataCallback)
                    .build();
        }
        StatusBarUtils.fitStatusBar(getContext(), binding.statusBar);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        // Padding of 11.25dp on each side, with clipping off, so the grid keeps its inset while
        // items still draw into the padding when scrolled.
        getRecyclerView().setPadding(SizeUtils.dp2px(11.25f), 0, SizeUtils.dp2px(11.25f), 0);
        getRecyclerView().setClipToPadding(false);
        adapter = new ShowEffectAdapter(getDatas(), true);
        // Shows the preview first, then marks the tapped bean as selected and redraws the grid so
        // the highlight moves.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ShowEffectBean bean = (ShowEffectBean) baseQuickAdapter.getData().get(position);
            showEffect(bean);
            adapter.setSelectedId(bean.getId());
            notifyDataSetChanged();
        });
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().N(false);
        getSmartRefreshLayout().w(false);
    }

    /**
     * Ignores null. Cancels any earlier download, resets the render view and shows the loading
     * spinner until the new result arrives.
     */
    final void showEffect(ShowEffectBean bean) {
        if (bean == null) {
            return;
        }
        this.currentBean = bean;
        if (effectRequest != null) {
            effectRequest.cancelAll();
        }
        int px = SizeUtils.dp2px(20);
        ImageHelper.setViewBackgroundRoundedCorners(getContext(), bean.getBgUrl(), llPreview, R.drawable.bg_preview_show_effect, 0, 0, px, px);
        tvTitle.setText(bean.getName());
        tvDesc.setText(TextUtils.isEmpty(bean.getDes()) ? ResourceText.getRequestUrl(R.string.can_not_buy) : bean.getDes());
        rvPreview.stop();
        rvPreview.releaseRender();
        lvLoading.setVisibility(View.VISIBLE);
        lvLoading.startAnimation();
        this.effectRequest = ShowEffectManager.getInstance().downloadEffect(bean.getId(), 34, 0, new ResultCallback<RenderAnimRes>() {
            @Override
            protected void onResult(boolean success, @Nullable RenderAnimRes obj, int error, String msg) {
                super.onResult(success, obj, error, msg);
                // The result is dropped unless a handle is still stored and it belongs to this
                // bean. This way a slower reply for an earlier selection cannot overwrite the
                // current preview.
                if (effectRequest != null) {
                    if (effectRequest.isBeanMatched(bean)) {
                        lvLoading.stopAnimation();
                        lvLoading.setVisibility(View.GONE);
                        // Keeps the finished handle locally so its cancel state can still be
                        // checked after the field is cleared.
                        QueueHandle<ShowEffectManager.ShowEffectVo> finishedRequest = effectRequest;
                        effectRequest = null;
                        LogUtils.logWarnWithTag("show_effect_anim", "checkAnimRes end,isSuccess=" + success + ",obj.isValid=" + (obj == null ? "null" : obj.isValid()));
                        if (success && obj != null && obj.isValid()) {
                            rvPreview.playWithDefaultListener(obj);
                            rvPreview.setRepeatCount(0);
                            rvPreview.resume();
                            rvPreview.addListener(new NoopRenderListener() {
                                @Override
                                public void onAnimClick(@NonNull AbstractRender<?, ?> render, String animName, @NonNull RenderConfig config, Object tag, @NonNull RenderAnimRes animRes, @NonNull View avatarLayout) {
                                    super.onAnimClick(render, animName, config, tag, animRes, avatarLayout);
                                    Rect rect = config.getBounds();
                                    ViewGroup.LayoutParams lp = rvPreview.getLayoutParams();
                                    lp.height = rvPreview.getWidth() * rect.height() / rect.width();
                                    rvPreview.setLayoutParams(lp);
                                }
                            });
                            rvPreview.play();
                        } else if (!finishedRequest.isFirstCancelled()) {
                            if (!success || obj == null || !obj.isValid()) {
                                SdkUtils.showDefaultMessage("加载失败" + (TextUtils.isEmpty(msg) ? "" : (":" + msg)));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Cancels the pending download and frees the renderer. currentBean is kept so onViewCreated
     * can rebuild the preview.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (effectRequest != null) {
            effectRequest.cancelAll();
        }
        if (rvPreview.isRunning()) {
            rvPreview.stop();
        }
        rvPreview.releaseRender();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (currentBean != null) {
            showEffect(currentBean);
            if (adapter != null) {
                // Selection here is keyed by getCarId, while taps and the list callback use getId.
                adapter.setSelectedId(currentBean.getCarId());
                notifyDataSetChanged();
            }
        }
    }
}
