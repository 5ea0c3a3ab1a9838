/*
 * Shows the car shop page: a preview area with the chosen car's animation or thumbnail, title,
 * price and buy or renew button, above category tabs whose ViewPager pages each list cars in a
 * three-column grid. An optional routed id is parsed into selectedCarId, which picks the starting
 * tab and the car that CarPagerAdapter auto-selects when it builds pages. showCar is the single
 * entry for previewing. It cancels the earlier download held in animTask, then asks CarManager for
 * the car's animation and either plays it in avCar or falls back to the thumbnail. Taps in any
 * page go through CarPagerAdapter.onItemClick, which previews the car and keeps only one selection
 * mark across all pages.
 */
package com.cydero.m95xiu.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.LoadingView;
import com.welraro.android.sdk.download.QueueHandle;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.adapter.CarAdapter;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.live2.dialog.CarStoreDialog;
import com.cydero.m95xiu.live2.manager.CarManager;
import com.cydero.m95xiu.live2.widget.render.LiveGiftRenderer;
import com.cydero.m95xiu.live2.widget.render.RenderView;
import com.cydero.m95xiu.loadsir.callback.EmptyDataCallback;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(name = "座驾", path = "/95xiu/fragment/car")
public class CarFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.cl_preview)
    View clPreview;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.av_car)
    RenderView avCar;
    @BindView(R.id.lv_loading)
    LoadingView lvLoading;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_buy)
    TextView btnBuy;
    @BindView(R.id.tl_category)
    WrapTabLayout tlCategory;
    @BindView(R.id.vp_car)
    ViewPager vpCar;

    @Autowired(name = "id")
    String id;

    /**
     * 0 means no preselection, in which case the first car that CarPagerAdapter builds into a page
     * is auto-selected.
     */
    private int selectedCarId;
    /**
     * Car most recently passed to showCar; the buy button does nothing while it is null.
     */
    CarBean currentCar;
    /**
     * Handle of the current animation download. The result callback compares its bean with this
     * handle and sets it to null once the result has been handled, so stale and repeated results
     * are ignored.
     */
    private QueueHandle<CarManager.CarResource> animTask;


    @Override
    public String getPageName() {
        return "座驾";
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is a BaseFragment field, set here as well as returned.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_car, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs first; then any queued download is cancelled, a running
        // animation is stopped and the renderer is released.
        super.onDestroyView();
        QueueHandle<?> handle = animTask;
        if (handle != null) {
            handle.cancelAll();
        }

        if (avCar.isRunning()) {
            avCar.stop();
        }
        avCar.releaseRender();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A non-numeric id is swallowed and leaves selectedCarId at 0, so the first car gets
        // auto-selected. A negative number, for example "-5", skips the tab jump below and matches
        // no car, so nothing is auto-selected.
        if (!TextUtils.isEmpty(this.id)) {
            try {
                selectedCarId = Integer.parseInt(this.id);
            } catch (NumberFormatException ignored) {
            }
        }
        StatusBarUtils.fitStatusBarHeight(getContext(), statusBar);
        CarPagerAdapter adapter = new CarPagerAdapter();
        vpCar.setAdapter(adapter);
        tlCategory.getChildAt(0).setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
        tlCategory.setupWithViewPager(vpCar);
        // Jumps the pager to the tab of the preselected car's category. An unknown car, or a
        // category missing from the tabs, leaves the pager on page 0.
        if (this.selectedCarId > 0) {
            CarBean bean = CarManager.getInstance().getCarBean(selectedCarId);
            if (bean != null) {
                for (int i = 0; i < adapter.categories.size(); i++) {
                    TitleBean titleBean = adapter.categories.get(i);
                    if (bean.getCategoryId() == titleBean.getTitleId()) {
                        vpCar.setCurrentItem(i);
                        break;
                    }
                }
            }
        }


        // The click checks canBuy again even though showCar already hides the button for unbuyable
        // cars. A failed login check returns without opening anything.
        btnBuy.setOnClickListener(v -> {
            if (currentCar == null) {
                return;
            }
            if (!LoginStats.checkLogin(getContext())) {
                return;
            }
            if (currentCar.getCanBuy()) {
                // The store dialog gets the car id as "car_id", and a CarSuccessCallback bound to
                // this fragment is set as its purchase callback.
                CarStoreDialog dialog = (CarStoreDialog) RouteFactory.carStoreDialog()
                        .withInt("car_id", currentCar.getIdValue())
                        .navigation();
                dialog.setPurchaseCallback(new CarSuccessCallback(this));
                SdkUtils.showDialogFragmentWithTag(getContext(), dialog, "InputDialogFragment");
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_can_not_buy_car));
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null bean is ignored and leaves the current preview in place. Any download still running
     * for the previous car is cancelled before the new one starts.
     */
    final void showCar(CarBean bean) {
        if (bean == null) {
            return;
        }
        this.currentCar = bean;
        if (this.animTask != null) {
            this.animTask.cancelAll();
        }

        tvTitle.setText(bean.getTitle());
        // Buying is offered only when canBuy holds and the user's wealth level reaches levelLimit.
        // Example: level 5 with limit 8 hides the price and button and shows the car's tab text,
        // or the activity_reward string when the tab text is empty.
        if (!bean.getCanBuy() || UserManager.getInstance().getUser().getuWealthLev() < bean.getLevelLimit()) {
            btnBuy.setVisibility(View.GONE);
            tvDesc.setVisibility(View.VISIBLE);
            ivCoin.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            String desc = TextUtils.isEmpty(bean.getTab()) ? ResourceText.getRequestUrl(R.string.activity_reward) : bean.getTab();
            tvDesc.setText(desc);
        } else {
            // The label reads title_renew2 when a logged-in user already owns this car, and
            // title_buy otherwise. tvDesc goes INVISIBLE rather than GONE, so it still holds its
            // layout space.
            btnBuy.setText(ResourceText.getRequestUrl(UserManager.getInstance().isLoggedIn() && UserManager.getInstance().hasCar(bean.getIdValue()) ? R.string.title_renew2 : R.string.title_buy));
            btnBuy.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.INVISIBLE);
            ivCoin.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(bean.getPrice());
        }

        // Resets the preview: the renderer is stopped, released and hidden, the thumbnail is
        // hidden, and the loading spinner runs until the download result arrives.
        avCar.stop();
        avCar.releaseRender();
        avCar.setVisibility(View.GONE);
        ivCar.setVisibility(View.INVISIBLE);
        lvLoading.setVisibility(View.VISIBLE);
        lvLoading.startAnimation();
        animTask = CarManager.getInstance().downloadCar(bean, new ResultCallback<RenderAnimRes>() {
            @Override
            public void onResult(boolean isSuccess, @Nullable RenderAnimRes obj, int errorCode, String msg) {
                super.onResult(isSuccess, obj, errorCode, msg);
                // Ignore results that belong to a car no longer being previewed
                if (animTask == null || !animTask.isBeanMatched(bean)) {
                    return;
                }
                lvLoading.stopAnimation();
                lvLoading.setVisibility(View.GONE);
                // The handle is kept locally for the isFirstCancelled check below, while the field
                // is cleared so any further callback is dropped.
                QueueHandle<?> handle = animTask;
                animTask = null;
                LogUtils.logWarnWithTag("car_anim", "checkAnimRes end,isSuccess=" + isSuccess + ",obj.isValid=" + (obj == null ? "null" : obj.isValid()));
                // Plays the animation only for a successful, non-null and valid resource, with a
                // repeat count of 0. The layout params cast requires avCar's parent to supply
                // MarginLayoutParams.
                if (isSuccess && obj != null && obj.isValid()) {
                    avCar.setVisibility(View.VISIBLE);
                    avCar.playWithListener(obj, new LiveGiftRenderer() {
                        @Override
                        protected int getUserCarId() {
                            return bean.getIdValue();
                        }
                    });
                    avCar.setRepeatCount(0);
                    ViewGroup.MarginLayoutParams avCarLayout = (ViewGroup.MarginLayoutParams) avCar.getLayoutParams();
                    // Lottie resources on cars where isStatusFour holds get a 145x191.4dp box, no
                    // bottom margin, and the bean's mp4 gravity when it is positive or BOTTOM
                    // otherwise. All other cases get 170x170dp with a 10dp bottom margin.
                    if (bean.isStatusFour() && obj.isLottie()) {
                        avCar.setGravity(bean.getMp4Gravity() > 0 ? bean.getMp4Gravity() : Gravity.BOTTOM);
                        avCarLayout.width = SizeUtils.dp2px(145);
                        avCarLayout.height = SizeUtils.dp2px(191.4f);
                        avCarLayout.bottomMargin = 0;
                    } else {
                        avCarLayout.width = SizeUtils.dp2px(170);
                        avCarLayout.height = SizeUtils.dp2px(170);
                        avCarLayout.bottomMargin = SizeUtils.dp2px(10);
                    }
                    avCar.setLayoutParams(avCarLayout);
                    avCar.play();
                } else {
                    // The error message needs a valid obj, so it shows only when isSuccess is
                    // false yet obj is valid and the handle's first task was not cancelled.
                    // Example: msg "timeout" gives "加载失败:timeout". In every failure case the
                    // thumbnail is shown, cleared first so the previous car's image is not left
                    // visible while it loads.
                    if (!handle.isFirstCancelled() && obj != null && obj.isValid()) {
                        SdkUtils.showDefaultMessage("加载失败" + (TextUtils.isEmpty(msg) ? "" : (":" + msg)));
                    }
                    ivCar.setVisibility(View.VISIBLE);
                    ivCar.setImageDrawable(null);
                    ImageHelper.loadImage(getContext(), bean.getCarThumbUrl(), ivCar);
                }
            }
        });
    }

    /**
     * Builds one page per category, taking the category list from CarManager when the adapter is
     * created. Each category's CarAdapter is cached by category id, so a recreated page reuses its
     * adapter and its selection mark.
     */
    private class CarPagerAdapter extends PagerAdapter implements BaseQuickAdapter.OnItemClickListener {
        private final List<TitleBean> categories = new ArrayList<>();
        private final SparseArray<CarAdapter> adaptersByCategory = new SparseArray<>();
        /**
         * Set by the first auto-selection, so only one car is auto-selected over the life of this
         * adapter, whichever page is built first.
         */
        private boolean hasAutoSelected;

        public CarPagerAdapter() {
            categories.addAll(CarManager.getInstance().getCarCategories());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Both kinds of page returned by instantiateItem are Views, so each destroyed page is
            // removed from the container.
            if (object instanceof View) {
                View view = (View) object;
                container.removeView(view);
            }
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager rebuild every page whenever notifyDataSetChanged is
            // called on this adapter.
            return PagerAdapter.POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitleName();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TitleBean titleBean = categories.get(position);
            CarAdapter adapter = adaptersByCategory.get(titleBean.getTitleId());
            int autoPosition = -1;
            // The first build of a category's page fills its list in getCarIds order, keeping cars
            // in that category whose status is not 2.
            if (adapter == null) {
                List<CarBean> beans = new ArrayList<>();
                adapter = new CarAdapter(beans, true);
                adapter.setOnItemClickListener(this);
                List<Integer> indices = CarManager.getInstance().getCarIds();
                for (int i = 0; i < indices.size(); i++) {
                    CarBean bean = CarManager.getInstance().getCarBean(indices.get(i));
                    if (bean != null && bean.getCategoryId() == titleBean.getTitleId() && bean.getStatus() != 2) {
                        beans.add(bean);
                        // The first car whose id matches selectedCarId is auto-selected, or simply
                        // the first car when selectedCarId is 0. It is marked selected, shown
                        // through showCar, and remembered for the scroll below. Later rebuilds of
                        // the page leave autoPosition at -1 and do not scroll.
                        if (!hasAutoSelected && (selectedCarId == 0 || bean.getId() == selectedCarId)) {
                            hasAutoSelected = true;
                            autoPosition = beans.size() - 1;
                            adapter.setSelectedCarId(bean.getIdValue());
                            showCar(bean);
                        }
                    }
                }
                adaptersByCategory.put(titleBean.getTitleId(), adapter);
            }
            // An empty category gets EmptyDataCallback's root view instead of a grid; since that
            // view is returned, isViewFromObject still matches it.
            if (adapter.getData().size() == 0) {
                EmptyDataCallback callback = new EmptyDataCallback(null, R.string.title_shop_empty, true);
                callback.setCallback(null, container.getContext(), null);
                callback.setEmptyText(ResourceText.getRequestUrl(R.string.title_sub_shop_empty));
                View view = callback.getRootView();
                container.addView(view);
                return view;
            }

            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setPadding(SizeUtils.dp2px(11.25f), 0, SizeUtils.dp2px(11.25f), 0);
            recyclerView.setClipToPadding(false);
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
            recyclerView.setAdapter(adapter);
            container.addView(recyclerView);
            if (autoPosition >= 0) {
                recyclerView.scrollToPosition(autoPosition);
            }
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Marks the tapped car in its own adapter, then clears the mark in every other cached
            // adapter that has one, where 0 means no selection. Example: a car was selected in tab
            // A and one is tapped in tab B; A's adapter is set to 0 and refreshed.
            CarAdapter carAdapter = (CarAdapter) adapter;
            CarBean bean = carAdapter.getItem(position);
            if (bean != null) {
                showCar(bean);

                carAdapter.setSelectedCarId(bean.getIdValue());
                carAdapter.notifyDataSetChanged();
                // Clear the selection in every other category page
                for (int i = 0; i < adaptersByCategory.size(); i++) {
                    CarAdapter nAdapter = adaptersByCategory.valueAt(i);
                    if (nAdapter != carAdapter && nAdapter.getSelectedCarId() != 0) {
                        nAdapter.setSelectedCarId(0);
                        nAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
