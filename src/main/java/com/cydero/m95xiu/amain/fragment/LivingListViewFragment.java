/*
 * Shows a two-column grid of anchor cards for one hall channel, with a view model built around the
 * fragment itself. For title id 14, onBindingCreated inflates a location header with a pull-down
 * sheet listing cities. Sheet slides and state changes drive the mask colour, an arrow rotation
 * and a rounded clip path. The refresh layout applies these through onPreDraw and onPostDraw once
 * showEmpty registers the fragment as its draw listener. A city choice goes to vm().selectCity,
 * and the chosen name comes back through addItem. Title id 25 gets greyscale and full-width rows
 * for item types 120 and 121.
 */
package com.cydero.m95xiu.amain.fragment;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentLivingBinding;
import com.welraro.android.sdk.drawable.RotatingDrawable;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.welraro.android.sdk.view.TopSheetBehavior;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.ChangeAreaAdapter;
import com.cydero.m95xiu.adapter.LiveShowAdapter;
import com.cydero.m95xiu.amain.view.page.ListDataView;
import com.cydero.m95xiu.amain.vm.LivingListViewModle;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.live2.abs.AnchorCardCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.ShareData;

import java.util.List;

import org.json.JSONArray;

/**
 * 直播大厅 列表页
 */
@Route(name = "直播大厅列表",path = "/95xiu/fragment/livingList")
public class LivingListViewFragment<V extends ListDataView,T extends LivingListViewModle<V>> extends BaseMVVMRecyclerViewFragment<AnchorBean, FragmentLivingBinding, T> implements ListDataView<AnchorBean>, TopSheetBehavior.SheetCallback, MySmartRefreshLayout.DrawListener {

    @Override
    public void addItem(CityBean string) {
        // Shows the city name in the header; does nothing when the header was never inflated
        // (title id other than 14).
        if (locationText != null)
            locationText.setText(string.getName());
    }

    /**
     * 顶部代表状态切换的箭头的旋转动画
     */
    private RotatingDrawable arrowDrawable;
    /**
     * headerView through sheetBehavior are set only when onBindingCreated inflates the location
     * stub for title id 14; otherwise they stay null.
     */
    private View headerView;
    private TextView locationText;
    private View sheetView;
    private View maskView;
    private RecyclerView nearList;
    private TopSheetBehavior<View> sheetBehavior;
    /**
     * ARGB colour painted over the clipped region in onPostDraw; only its alpha changes, set in
     * onSlide.
     */
    private int maskColor;
    /**
     * Reused path that updateClipPath resets before adding shapes, so shapes never pile up across
     * calls.
     */
    private final Path clipPath = new Path();
    /**
     * Canvas save count from onPreDraw, restored in onPostDraw to undo the clip.
     */
    private int savedClipState;
    /**
     * Created on the first showItems call and fed new data on later calls.
     */
    private ChangeAreaAdapter areaAdapter;


    /**
     * 按顶部抽屉的位置构造带圆角的裁剪路径
     */
    private void updateClipPath() {
        if (sheetView == null) {
            return;
        }
        float radius = SizeUtils.dp2px(20);
        // The sheet's visible bottom edge: its layout bottom plus the current translation, so the
        // path follows the slide.
        float radiusBottom = sheetView.getBottom() + sheetView.getTranslationY();
        clipPath.reset();
        // INVERSE_WINDING turns the clip into everything outside the shapes added below, i.e. the
        // area not covered by the sheet.
        clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        // A rect down to one radius above the bottom, a narrower rect for the last band and two
        // corner circles trace the sheet with rounded bottom corners. Example: width 1080, bottom
        // 600 and a 60px radius give rects 0–1080×0–540 and 60–1020×540–600, plus circles at
        // (60,540) and (1020,540).
        clipPath.addRect(0, 0, sheetView.getWidth(), radiusBottom - radius, Path.Direction.CW);
        clipPath.addRect(radius, radiusBottom - radius, sheetView.getWidth() - radius, radiusBottom, Path.Direction.CW);
        clipPath.addCircle(radius, radiusBottom - radius, radius, Path.Direction.CW);
        clipPath.addCircle(sheetView.getWidth() - radius, radiusBottom - radius, radius, Path.Direction.CW);
        // Invalidates so the refresh layout redraws and onPreDraw uses the new path.
        getSmartRefreshLayout().invalidate();
    }

    @Override
    public void showItems(List<CityBean> items) {
        // Does nothing without the near list (title id other than 14). The first call sets up a
        // 3-column grid, its spacing and the adapter; later calls only pass new items to w1, so
        // the decoration is added just once.
        if (nearList != null) {
            if (areaAdapter == null) {
                nearList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                nearList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each cell is a third of the list width and holds 110dp of content. The
                        // left column pads on its right and the right column on its left by the
                        // spare width, pushing those items to the edges. Example: 1080px wide with
                        // 110dp = 330px gives 360 per cell and a 30px gap; max clamps a negative
                        // gap to 0.
                        int width = (parent.getWidth() / 3);
                        int cWidth = SizeUtils.dp2px(110);//content 的宽度
                        switch (parent.getChildAdapterPosition(view) % 3) {
                            case 0:
                                outRect.set(0, 0, Math.max(0, width - cWidth), 0);
                                break;
                            case 1:
                                outRect.set(0, 0, 0, 0);
                                break;
                            case 2:
                                outRect.set(Math.max(0, width - cWidth), 0, 0, 0);
                                break;
                        }
                    }
                });
                areaAdapter = new ChangeAreaAdapter(R.layout.item_change_area2, items);
                // A tapped city goes to the view model, and the sheet is set to state 4, in which
                // the mask is hidden and no clip is applied.
                areaAdapter.y1((adapter, view, position) -> {
                    CityBean city = areaAdapter.getItem(position);
                    vm().selectCity(city);
                    sheetBehavior.setState(4);
                });
                nearList.setAdapter(areaAdapter);
            } else {
                areaAdapter.w1(items);
            }
        }
    }

    @Override
    public String getPageName() {
        // The title comes from the view model, so one class can name several hall pages.
        return vm().getHallTitle();
    }

    /**
     * 按频道切换定位头部的显示和列表的上边距
     */
    @Override
    public void showEmpty() {
        View layout = getSmartRefreshLayout();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Only title id 14 shows the header, moves the list 47dp down and registers this fragment
        // as draw listener, so the sheet clip applies only there. Other ids hide the header and
        // set the margin to 0.
        if (vm().getTitleId() == 14) {
            if (headerView != null) {
                headerView.setVisibility(View.VISIBLE);
            }
            params.topMargin = SizeUtils.dp2px(47);
            // The header text is replaced with the channel name only when that name is non-empty.
            if (!TextUtils.isEmpty(LibraryConfig.getChannelName()) && locationText != null) {
                locationText.setText(LibraryConfig.getChannelName());
            }
            getSmartRefreshLayout().setOnDrawListener(this);
        } else {
            params.topMargin = 0;
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
        }
        layout.setLayoutParams(params);
    }

    @Override
    public void showJsonList(JSONArray array) {

    }

    @Override
    public void onSlide(float slideOffset) {
        // slideOffset from 0 to 1 turns the arrow 0–180° and raises the mask alpha 0–76. Example:
        // 0.5 gives 90° and alpha 38, colour 0x26000000. The clip is then rebuilt.
        arrowDrawable.setAngle(180 * slideOffset);
        maskColor = (((int) (76 * slideOffset)) << 24) | (0x00 << 16) | (0x00 << 8) | (0x00);
        updateClipPath();
    }

    public void onClick(View view) {
        // A tap on the location text opens the sheet from state 4 and returns. When the sheet is
        // already in state 3, the case falls through to the mask case and sets state 4, so the
        // text toggles the sheet. A tap on the mask only closes an open sheet.
        switch (view.getId()) {
            case R.id.tv_layout_living_list_near_header_location:
                if (3 != sheetBehavior.getState()) {
                    if (4 == sheetBehavior.getState()) {
                        sheetBehavior.setState(3);
                    }
                    return;
                }
            case R.id.mask_layout_living_list_near_header_location:
                if (3 == sheetBehavior.getState()) {
                    sheetBehavior.setState(4);
                }
                break;
        }
    }



    @Override
    protected T createViewModel() {
        // Builds a plain LivingListViewModle with this fragment cast to V as its view, then casts
        // the result to T.
        T viewModle = (T) new LivingListViewModle<V>((V) this);
        return viewModle;
    }



    @Override
    protected FragmentLivingBinding createBinding(LayoutInflater inflater) {
        FragmentLivingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_living, null, false);
        return binding;
    }

    @Override
    protected void onBindingCreated(FragmentLivingBinding binding) {
        RecyclerView recyclerView = getRecyclerView();
        // Two-column grid, passed through the base class's setBaseLayoutManager before its result
        // is given to the RecyclerView.
        GridLayoutManager setBaseLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(setBaseLayoutManager(setBaseLayoutManager));
        // Title id 25 marks cards as embedded for LiveShowAdapter and also enables greyscale and
        // wide rows below.
        boolean isEmbedded = vm().getTitleId()==25;
        LiveShowAdapter adapter = new LiveShowAdapter(getDatas(),(AnchorCardCallback) vm(),isEmbedded);
        setBaseAdapter(adapter);
        final int p = SizeUtils.dp2px(4);
        getRecyclerView().setPadding(p,p,p,p);
        getRecyclerView().setClipToPadding(vm().isInHall());
        getRecyclerView().setAdapter(adapter);
        if (vm().getTitleId() == 25) {
            if (ShareData.getInstance().getHomeGray() == 1) {//置灰
                ViewDebugUtils.setViewSaturation(getRecyclerView(), 0);
            }
            //类型120、121的条目占满两列
            setBaseLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Any failed lookup, such as a position past the data list, falls back to a
                    // single-column cell.
                    try {
                        if(getDatas().get(position).getItemType() == 120
                                || getDatas().get(position).getItemType() == 121)
                            return 2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 1;
                }
            });
        }
        getSmartRefreshLayout().u(true);
        // Only title id 14 inflates the location stub; the fields filled here stay null otherwise,
        // which is why other methods check them.
        if (vm().getTitleId() == 14) {
            View view = binding.locationStub.getViewStub().inflate();
            headerView = view.findViewById(R.id.layout_living_list_near_header_location);
            locationText = view.findViewById(R.id.tv_layout_living_list_near_header_location);
            sheetView = view.findViewById(R.id.sheet_layout_living_list_near_header_location);
            maskView = view.findViewById(R.id.mask_layout_living_list_near_header_location);
            nearList = view.findViewById(R.id.rv_layout_living_list_near_header_location);
            // Both clicks go through onClick, which switches on the view id.
            locationText.setOnClickListener(v -> this.onClick(v));
            maskView.setOnClickListener(v -> this.onClick(v));
            sheetBehavior = TopSheetBehavior.from(sheetView);
            // The fragment receives slide and state changes, which drive onSlide and
            // onStateChanged.
            sheetBehavior.setCallback(this);

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_living_list_near_top_location, null);
            arrowDrawable = new RotatingDrawable(drawable);
            // Bounds must be set before setCompoundDrawables, which uses a drawable's bounds as
            // given.
            arrowDrawable.setBounds(0, 0, arrowDrawable.getIntrinsicWidth(), arrowDrawable.getIntrinsicHeight());

            locationText.setCompoundDrawables(null, null, arrowDrawable, null);
        }
        // The base class runs last, after the adapter, layout manager and header are in place.
        super.onBindingCreated(binding);
    }

    @Override
    public void onPreDraw(View view, Canvas canvas) {
        // In any state but 4, the canvas is saved and clipped to the path, so the layout's content
        // draws only outside the sheet. onPostDraw then paints the mask in that region and
        // restores the canvas.
        if (4 != sheetBehavior.getState()) {
            savedClipState = canvas.save();
            canvas.clipPath(clipPath);
        }
    }

    @Override
    public void onPostDraw(View view, Canvas canvas) {
        if (4 != sheetBehavior.getState()) {
            canvas.drawColor(maskColor);
            canvas.restoreToCount(savedClipState);
        }
    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the mask with the sheet on return: hidden in state 4, visible otherwise,
        // returning early when it already matches.
        if (sheetBehavior != null && maskView != null) {
            if (4 == sheetBehavior.getState()) {
                if (View.GONE == maskView.getVisibility()) {
                    return;
                }
                maskView.setVisibility(View.GONE);
            } else {
                if (View.VISIBLE == maskView.getVisibility())
                    return;
                maskView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        if (maskView != null) {
            // Same visibility rule as onResume, then the clip is rebuilt for the new state.
            maskView.setVisibility(4 == newState ? View.GONE : View.VISIBLE);
        }
        updateClipPath();
    }

    @Override
    public void showPosition(int pos) {
    }

    @Override
    public void showCount(int count) {
    }



}
