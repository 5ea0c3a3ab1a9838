/*
 * Builds and runs a slide-up panel for trying face effects, filters and beauty levels on a live
 * studio stream. The constructor picks up the push controller only when the activity is a
 * LiveStudioActivity. The panel's views come from a ViewStub and are bound in lazyInitView, after
 * which two grid adapters and eight slider rows read from effectItems, filterItems and
 * beautyItems. Picking an effect or filter, or tapping the backdrop, forwards the choice to
 * beautyController and slides the panel out through setVisibleAnim, while slider moves push levels
 * at once. Every controller call is skipped when beautyController is null, and the click and touch
 * handlers ignore input until isLazyInit reports true.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.example.administrator.entity.EffectEnum;
import com.example.administrator.entity.FilterEnum;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

import java.util.ArrayList;
import java.util.List;

public class LiveStudioBeautyTestFace<T extends ViewDataBinding> extends BeautyFeature<T>
        implements LiveStudioBeautyLvPickerView.BeautyLvChangedListener,
        View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Stays null when the activity passed to the constructor is not a LiveStudioActivity.
     */
    LiveStudioActivity studioActivity;
    @BindView(R.id.rv_effect)
    protected RecyclerView effectList;


    @BindView(R.id.tv_effecttitel)
    protected TextView tv_effecttitel;
    @BindView(R.id.tv_filtertitel)
    protected TextView tv_filtertitel;

    @BindView(R.id.rv_filter)
    protected RecyclerView rv_filter;
    @BindView(R.id.ll_beautyEns)
    protected LinearLayout ll_beautyEns;

    /**
     * Filled from EffectEnum in lazyInitView in enum order; EffectAdapter positions index straight
     * into it, so the list must not change without notifying the adapter.
     */
    protected List<Effect> effectItems = new ArrayList<>();

    /**
     * Filled from FilterEnum in lazyInitView; FilterAdapter positions index straight into it.
     */
    protected List<Filter> filterItems = new ArrayList<>();


    protected EffectAdapter effectAdapter;

    protected FilterAdapter filterAdapter;


    protected GridLayoutManager effectLayoutManager;
    protected GridLayoutManager filterLayoutManager;


    LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvListener3;

    /**
     * One slider row: name is both the label prefix and the key matched in updateBeautyItem, value
     * is the starting level from 0 to 1, and the three view fields stay null until lazyInitView
     * fills them.
     */
    private static class BeautyItem {
        public String name;
        public float value;

        public BeautyItem(String _name, float _value) {
            name = _name;
            value = _value;
        }

        public View itemView;
        public TextView titleView;
        public SeekBar seekBar;
    }

    /**
     * Reads the slider as a fraction of 100, so progress 40 gives 0.4 and the title
     * "<name>（0.4）:". When applyFace is true and a controller exists, the name picks which
     * controller setter gets the level; the label is updated either way. Needs seekBar and
     * titleView to be set, so it can run only after lazyInitView.
     */
    private void updateBeautyItem(BeautyItem item, boolean applyFace) {
        float p = item.seekBar.getProgress() / 100f;
        String title = item.name + "（" + p + "）:";
        if (applyFace && beautyController != null) {
            // A switch on a String compares with equals, so a row reaches its case only while its
            // name matches one of the constants below; a name with no case only updates the label.
            switch (item.name) {
                case beautyKeyFilter:
                    beautyController.setCheekIntensity(p);
                    break;
                case beautyKeyBlur:
                    beautyController.setBlurLevel(p);
                    break;
                case beautyKeyWhiten:
                    beautyController.setWhiteLevel(p);
                    break;
                case beautyKeyRed:
                    beautyController.setRedness(p);
                    break;
                case beautyKeyEyeBright:
                    beautyController.setEyesBrightLevel(p);
                    break;
                case beautyKeyTooth:
                    beautyController.setToothWhitening(p);
                    break;
                case beautyKeyEyeEnlarge:
                    beautyController.setEyeEnlarging(p);
                    break;
                case beautyKeyCheekThin:
                    beautyController.setCheekThinning(p);
                    break;
            }
        }
        item.titleView.setText(title);
    }

    /**
     * These keys are both the on-screen row labels and the switch keys in updateBeautyItem, so
     * renaming one changes the visible text as well.
     */
    private final static String beautyKeyFilter = "滤镜程度";
    private final static String beautyKeyBlur = "磨皮程度";
    private final static String beautyKeyWhiten = "美白程度";
    private final static String beautyKeyRed = "红润程度";
    private final static String beautyKeyEyeBright = "亮眼程度";
    private final static String beautyKeyTooth = "美牙程度";
    private final static String beautyKeyEyeEnlarge = "大眼程度";
    private final static String beautyKeyCheekThin = "瘦脸程度";


    /**
     * Row order here is the order the sliders appear in ll_beautyEns; each value is the starting
     * level, shown as progress value*100, so 0.5 becomes 50.
     */
    private final BeautyItem[] beautyItems = {
            new BeautyItem(beautyKeyFilter, 1.0f), new BeautyItem(beautyKeyBlur, 1.0f),
            new BeautyItem(beautyKeyWhiten, 0.5f), new BeautyItem(beautyKeyRed, 0.5f),
            new BeautyItem(beautyKeyEyeBright, 0.0f), new BeautyItem(beautyKeyTooth, 0.0f),
            new BeautyItem(beautyKeyEyeEnlarge, 0.4f), new BeautyItem(beautyKeyCheekThin, 0.4f),
    };

    /**
     * Null unless the constructor found a LiveStudioActivity; each use below checks for null
     * first.
     */
    protected LivePushController beautyController;

    public LiveStudioBeautyTestFace(LiveActivity liveActivity, LiveStudioBeautyLvPickerView.BeautyLvChangedListener beautyLvListener, T mDataBinding, View view) {
        super(liveActivity, beautyLvListener, mDataBinding, view);
        if (liveActivity instanceof LiveStudioActivity) {
            studioActivity = (LiveStudioActivity) liveActivity;
            beautyController = studioActivity.getLiveStudioVideo().getBeautyHost();
        }
        beautyLvListener3 = beautyLvListener;
        moduelType = 1;
        // initViews is empty here, so construction builds no views; all view setup waits for
        // lazyInitView.
        initViews(mDataBinding);
    }


    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    protected void initViews(T mDataBinding) {
    }

    /**
     * Root of the inflated panel; it also becomes mParent when that is unset, so animations and
     * touch handling then act on it.
     */
    View panelView;

    @Override
    protected void lazyInitView() {
        // A ViewStub can be inflated only once and is then removed from the hierarchy, so this
        // method must not run a second time: a repeat lookup would find nothing.
        viewStub = (ViewStub) getActivity().findViewById(R.id.vs_beauty_test_face);
        panelView = viewStub.inflate();
        // Must come before any use of the @BindView fields below, which stay null until bound.
        ButterKnife.bind(this, panelView);
        // Taps on the backdrop, the outer layout and the title all go to onClick, which slides the
        // panel out.
        rootLayout.setOnClickListener(this);
        viewLayout.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) panelView.getLayoutParams();
        // Panel height is t_2.m of the context less SizeUtils.dp2px(40).
        lp.height = t_2.m(getContext()) - SizeUtils.dp2px(40.0F);
        panelView.setLayoutParams(lp);
        // Each run appends, so a second run would duplicate every item.
        for (EffectEnum effectEnum : EffectEnum.values()) {
            effectItems.add(effectEnum.effect());
        }
        // The span count uses integer division: if t_2.o gives 1000 and SizeUtils.dp2px gives 200 and 80,
        // the count is (1000 - 200) / 80 = 10. GridLayoutManager rejects a count below 1, so a
        // narrow enough width fails here.
        effectList.setLayoutManager(effectLayoutManager = new GridLayoutManager(getContext(), (t_2.o(getActivity()) - SizeUtils.dp2px(100.0F)) / SizeUtils.dp2px(40.0F)));
        effectList.setAdapter(effectAdapter = new EffectAdapter());

        for (FilterEnum filterEnum : FilterEnum.values()) {
            filterItems.add(filterEnum.create());
        }

        tv_filtertitel.setOnClickListener(this);
        // Uses the same column formula as the effect grid, so both grids get the same number of
        // columns.
        rv_filter.setLayoutManager(filterLayoutManager = new GridLayoutManager(getContext(), (t_2.o(getActivity()) - SizeUtils.dp2px(100.0F)) / SizeUtils.dp2px(40.0F)));
        rv_filter.setAdapter(filterAdapter = new FilterAdapter());

        for (BeautyItem beautyItem : beautyItems) {
            // Inflated with attachToRoot false, so the row has no parent yet and is added to
            // ll_beautyEns here.
            beautyItem.itemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_beauty_entry, ll_beautyEns, false);
            if (beautyItem.itemView.getParent() == null)
                ll_beautyEns.addView(beautyItem.itemView);
            beautyItem.titleView = beautyItem.itemView.findViewById(R.id.tv_title);
            beautyItem.seekBar = beautyItem.itemView.findViewById(R.id.sb_seek);
            // The tag must be set before the listener, because onProgressChanged finds the row
            // only through getTag.
            beautyItem.seekBar.setTag(beautyItem);
            // setProgress runs before the listener is attached, so starting levels are not pushed
            // to the controller; the value is truncated to an int, as in 0.4 giving 40.
            beautyItem.seekBar.setProgress(Float.valueOf(beautyItem.value * 100).intValue());
            beautyItem.seekBar.setOnSeekBarChangeListener(this);

            // Passing false leaves the controller untouched while building; only the label text is
            // set.
            updateBeautyItem(beautyItem, false);
        }

        if (mParent == null) mParent = panelView;
        mParent.setOnTouchListener(this);
    }


    @BindView(R.id.root_dialog_common)
    ScrollView rootLayout;
    @BindView(R.id.rl_dialog_common)
    LinearLayout viewLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void clear() {
        super.clear();
    }

    private ViewStub viewStub;

    @Override
    public void onBeautyLvChanged(int which) {
    }

    // visible: 2 slides the panel in, 3 slides it out
    @Override
    public void setVisibleAnim(int visible, int moduelType, Object extra, long launchId) {
        // Returns early when the panel is already in the requested state, such as a second
        // slide-in while showing, so the base call and the animation are not repeated.
        if ((visible == 2 && isOnShowing()) || (visible == 3 && !isOnShowing())
                )
            return;
        super.setVisibleAnim(visible, moduelType, extra, launchId);
        // Cancels any slide still running so the new one starts from the current state.
        if (mParent != null) mParent.clearAnimation();
        TranslateAnimation animation = null;
        Animation.AnimationListener listener = null;
        switch (visible) {
            case 2:
                // Resets the X offset left by a finished slide-out; without it the panel would
                // come back shifted.
                mParent.setX(0);
                mParent.setVisibility(View.VISIBLE);
                // Moves Y from one full own height below its place up to its place; fillAfter
                // keeps the end position after the 400 ms run.
                animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
                animation.setDuration(400);
                animation.setFillAfter(true);
                animation.setInterpolator(new DecelerateInterpolator());
                listener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                };
                break;
            case 3:
                // Reverse of the slide-in: from its place down to one own height below.
                animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                animation.setDuration(400);
                animation.setFillAfter(true);
                animation.setInterpolator(new DecelerateInterpolator());
                listener = new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The panel is hidden and moved by t_2.p only once the slide-out ends, so
                        // the animation stays visible until then.
                        LiveStudioBeautyTestFace.this.mParent.setVisibility(View.GONE);
                        LiveStudioBeautyTestFace.this.mParent.setX(t_2.p(LokApp.app()));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                };
                break;
        }
        // Any visible value other than 2 or 3 leaves animation null, so nothing starts, though the
        // base call and clearAnimation have already run.
        if (animation != null) {
            animation.setAnimationListener(listener);
            mParent.startAnimation(animation);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is used up only while the panel shows, and then starts the slide-out; otherwise
        // false lets the caller handle it.
        if (isOnShowing()) {
            setVisibleAnim(3, 0);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Before lazy init the bound views are null, so clicks are ignored.
        if (!isLazyInit()) return;
        int id = v.getId();
        switch (id) {
            // The plus and minus ids are accepted but do nothing.
            case R.id.iv_add:
            case R.id.iv_decrease:
                break;
            case R.id.rl_dialog_common:
            case R.id.root_dialog_common:
            case R.id.rv_effect:
            case R.id.tv_title:
                setVisibleAnim(3, 0);
                break;
            case R.id.tv_filtertitel:
                // Without a controller this returns before closing, so the panel stays open.
                if (beautyController == null) return;
                beautyController.setFilter(null);
                setVisibleAnim(3, 0);
                break;
            case R.id.tv_effecttitel:
                // Unlike the other cases, this one leaves the panel open.
                if (beautyController != null) {
                    beautyController.setSticker((Effect) AnchorDispatcher.getInstance().getView());
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateBeautyItem((BeautyItem) seekBar.getTag(), true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For rl_beauty_parent every event is used up by returning true whatever the action; other
        // views get false so their events pass on.
        if (!isLazyInit()) return false;
        int id = v.getId();
        switch (id) {
            case R.id.rl_beauty_parent:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
        }
        return false;
    }

    /**
     * Holder for one grid cell; img and name are assigned by the generated binding class.
     */
    static class EffectViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        public ImageView img;
        @BindView(R.id.tv_name)
        public TextView name;

        public EffectViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Grid adapter over effectItems, using the item_faceunity_effectlist cell layout.
     */
    private class EffectAdapter extends RecyclerView.Adapter<EffectViewHolder> {

        @NonNull
        @Override
        public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_faceunity_effectlist, viewGroup, false);
            EffectViewHolder vh = new EffectViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder effectViewHolder, int i) {
            final Effect effect = effectItems.get(i);
            effectViewHolder.img.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), effect.getIconId()));
            // The label is the bundle name, then the effect type in parentheses, then the
            // description.
            effectViewHolder.name.setText(effect.bundleName() + "(" + effect.effectType() + ")" + effect.description());
            // The listener is replaced on every bind, so a recycled holder acts on its current
            // item.
            effectViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 播放指定道具
                    if (beautyController != null)
                        beautyController.setSticker(effect);

                    setVisibleAnim(3, 0);
                }
            });

        }

        @Override
        public int getItemCount() {
            return effectItems.size();
        }
    }


    /**
     * Reuses EffectAdapter's cell creation and layout and overrides only binding and count, so it
     * lists filterItems instead.
     */
    private class FilterAdapter extends EffectAdapter {

        @Override
        public void onBindViewHolder(@NonNull EffectViewHolder effectViewHolder, int i) {
            final Filter filter = filterItems.get(i);
            effectViewHolder.img.setImageDrawable(ContextCompat.getDrawable(LokApp.app(), filter.getIconId()));
            effectViewHolder.name.setText(StringUtils.getString(filter.getNameId()) + "(0?)");
            effectViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies the chosen filter when a controller exists, then closes the panel
                    // either way.
                    if (beautyController != null) {
                        beautyController.setFilter(filter);
                    }
                    setVisibleAnim(3, 0);
                }
            });
        }

        @Override
        public int getItemCount() {
            return filterItems.size();
        }
    }
}
