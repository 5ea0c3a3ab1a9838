/*
 * Builds a title bar from an inflated layout with a left area, a title, a right area and a
 * divider, all looked up once in init. The two-argument constructor reads XML attributes before
 * init, so the divider height, side paddings and background are ready when the children are built.
 * init creates a back-arrow text view for the left area. The setRight* methods queue IntPoint
 * items, and addRightViews turns them into text or icon views. Each generated view keeps its
 * resource id as its tag, and one shared click handler passes that id to OnTitleBarClickListener.
 */
package com.welraro.android.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.IntPoint;
import com.welraro.android.sdk.util.SdkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义TitleBar
 */
public class TitleBarView extends LinearLayout {
    /**
     * 点击监听.
     */
    public interface OnTitleBarClickListener {
        /**
         * resId is read back from the clicked view's tag; for the default left view it is
         * R.drawable.left_back_selector.
         */
        void onClick(View v, int resId);
    }

    /**
     * Set in init; used to inflate, to resolve drawables and title colors, and finished on a back
     * click when it is an Activity.
     */
    private Context context;

    // 左右内容
    private TextView defaultLeftView, rightTextView;
    /**
     * These are looked up by id in the inflated layout, so each method checks them for null before
     * use.
     */
    private LinearLayout leftLayout, rightLayout;

    // 左右item
    private List<TextView> rightTextViews;
    /**
     * Views now in the right area, in the order they were added; addRightViews rebuilds this list.
     */
    private List<View> rightViews;
    private List<IntPoint> items;
    /**
     * Holds items queued by the setRight* methods until the next addRightViews, which empties it.
     */
    private List<IntPoint> rightItems;

    // title
    private TextView tvTitle;
    private RelativeLayout rlTitleBar;
    // 顶部底线
    private View divider;
    /**
     * These are set by readAttributes; without attributes they keep the Java defaults false and 0.
     */
    private boolean showDivider;
    private int dividerHeight;
    private float paddingLeft;
    private float paddingRight;
    // 右侧字体大小
    private int rightTextSize = 15;
    // 文字颜色
    private int color = R.color.c333333;
    // 背景色
    private int titleBackgroundRes;
    // 右侧文字样式
    private int style = Typeface.NORMAL;
    // 点击监听
    private OnTitleBarClickListener onClickListener;

    /**
     * No attributes are read here, so when init runs the divider is hidden with height 0, side
     * paddings are 0 and titleBackgroundRes is 0.
     */
    public TitleBarView(Context context) {
        super(context);
        init(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, because initDivider, initDefaultLeft and the background check in
        // init read the fields set here.
        readAttributes(context, attrs);
        init(context);
    }

    /**
     * Appends an icon for drawable resId to the right area and shows that area; the float paddings
     * are truncated to whole pixels.
     */
    private ImageView createIconView(int resId) {
        ImageView imageView = new ImageView(context);
        imageView.setTag(resId);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId));
        imageView.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);

        if (rightLayout != null) {
            rightLayout.addView(imageView);
            rightLayout.setVisibility(VISIBLE);
        }

        setClickListener(imageView);

        return imageView;
    }

    /**
     * 添加元素
     */
    private void addRightViews() {
        // init sets rightItems to a new list and never to null. With an empty queue this call just
        // empties the right area, so setRightDrawables(null) leaves no right views.
        if (rightItems != null) {
            // A later call replaces the views of an earlier one instead of adding beside them.
            if (rightLayout != null) {
                rightLayout.removeAllViews();
            }
            // The list is cleared in place, so a list returned earlier by getTvRights sees the
            // rebuilt contents.
            rightViews.clear();
            for (IntPoint item : rightItems) {
                if (item == null) {
                    continue;
                }

                // getWidth selects the kind and getHeight is used as the resource id: 1 builds a
                // text view, 2 builds an icon, and any other value adds nothing.
                if (item.getWidth() == 1) {
                    // rightTextView ends up as the last text view built. After setRightStrings
                    // with two ids, the setRightText* methods act only on the second.
                    rightViews.add(rightTextView = createRightTextView(item.getHeight()));
                } else if (item.getWidth() == 2) {
                    rightViews.add(createIconView(item.getHeight()));
                }
            }
            rightItems.clear();
        }
    }

    /**
     * 创建右侧TextView
     *
     * @return TextView
     */
    private TextView createRightTextView(int resId) {
        // 创建right view
        TextView textView = new TextView(context);

        textView.setTag(resId);
        // style, color and rightTextSize are read at creation time, so setStyle, setColor and
        // setRightSize only affect text views built after they are called.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        textView.setTypeface(Typeface.defaultFromStyle(style));
        // color is a color resource id, resolved through the application context and not through
        // this view's context.
        textView.setTextColor(ContextCompat.getColor(DobyApp.app(), color));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));//设置宽高
        textView.setGravity(Gravity.CENTER_VERTICAL);// 设置text居中
        // resId is both the tag and the string resource whose text is shown.
        textView.setText(SdkUtils.getAppString(resId));

        textView.setPadding((int) paddingLeft, 0, (int) paddingRight, 0);

        if (rightLayout != null) {
            rightLayout.addView(textView);
            rightLayout.setVisibility(VISIBLE);
        }

        setClickListener(textView);

        return textView;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.title_bar);
        showDivider = ta.getBoolean(R.styleable.title_bar_show_divider, true);
        // Defaults are 1 px for the divider and SizeUtils.dp2px(5.0F) for each side padding. The pixel
        // offset is truncated to an int.
        dividerHeight = ta.getDimensionPixelOffset(R.styleable.title_bar_divider_heigh, 1);
        paddingLeft = ta.getDimensionPixelOffset(R.styleable.title_bar_padding_left, SizeUtils.dp2px(5.0F));
        paddingRight = ta.getDimensionPixelOffset(R.styleable.title_bar_padding_right, SizeUtils.dp2px(5.0F));
        // -1 means no background attribute was given, and init then skips the background.
        titleBackgroundRes = ta.getResourceId(R.styleable.title_bar_title_background, -1);
        ta.recycle();
    }

    private void initDivider(View root) {
        if (root != null) {
            divider = root.findViewById(R.id.v_divider);
            // The cast needs the divider's parent in view_title_bar to be a RelativeLayout. When
            // lp is null, the height from the layout is kept.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            if (lp != null) {
                lp.height = dividerHeight;
                divider.setLayoutParams(lp);
            }

            divider.setVisibility(showDivider ? VISIBLE : GONE);
        }
    }

    private void setClickListener(View v) {
        if (v != null) {
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null) {
                        // Every view passed to setClickListener gets an Integer resource id tag
                        // first, so this unboxing cast holds for views this class created.
                        int resId = (Integer) v.getTag();
                        if (onClickListener != null) {
                            // The listener runs before the back check, so it cannot stop the
                            // Activity from finishing.
                            onClickListener.onClick(v, resId);
                        }

                        // Any view tagged R.drawable.left_back_selector finishes the Activity,
                        // including a right icon built from that drawable. setLeftDrawable keeps
                        // the tag, so the left view still does it after an icon swap.
                        if (resId == R.drawable.left_back_selector && context != null && context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * 隐藏底线.
     */
    public void hideDivider() {
        if (divider != null) {
            divider.setVisibility(GONE);
        }
    }

    /**
     * 隐藏左按钮区域.
     */
    public void hideLeftLayout() {
        if (leftLayout != null) {
            leftLayout.setVisibility(GONE);
        }
    }

    /**
     * 获取右侧文字
     */
    public String getRightText() {
        // Returns the last right text view's text, or an empty string if none has been built.
        return rightTextView != null ? rightTextView.getText().toString() : "";
    }

    /**
     * 获取左侧文本View
     */
    public TextView getTvDefaultLeft() {
        return defaultLeftView;
    }

    /**
     * 获取右侧自定义view.
     */
    public List<View> getTvRights() {
        // Returns the live list, not a copy, so its contents change on the next setRight* call.
        return rightViews;
    }

    /**
     * 获取Tvtitle.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * 隐藏按钮区域.
     */
    public void hideRightLayout() {
        if (rightLayout != null) {
            rightLayout.setVisibility(GONE);
        }
    }

    /**
     * 显示标题.
     */
    public void showTitle() {
        if (tvTitle != null) {
            tvTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * 初始化.
     */
    public void init(Context context) {
        this.context = context;
        rightTextViews = new ArrayList<TextView>();
        rightViews = new ArrayList<View>();
        items = new ArrayList<IntPoint>();
        rightItems = new ArrayList<IntPoint>();

        // With attachToRoot true, inflate returns this view, so the lookups below search the
        // children just added to it.
        View root = LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        leftLayout = root.findViewById(R.id.llyt_left);
        tvTitle = root.findViewById(R.id.tv_title);
        rightLayout = root.findViewById(R.id.llyt_right);
        rlTitleBar = root.findViewById(R.id.rl_title_bar);

        // The divider and left view depend on the views looked up above and on the fields from
        // readAttributes.
        initDivider(root);
        initDefaultLeft();
        if (titleBackgroundRes != -1 && rlTitleBar != null) {
            rlTitleBar.setBackgroundResource(titleBackgroundRes);
        }
    }

    public void initDefaultLeft() {
        // 创建left view
        defaultLeftView = new TextView(context);

        // The tag lets OnTitleBarClickListener identify this view, and it also triggers the
        // Activity finish in setClickListener.
        defaultLeftView.setTag(R.drawable.left_back_selector);
        defaultLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        defaultLeftView.setTextColor(ContextCompat.getColor(DobyApp.app(), R.color.c333333));
        defaultLeftView.setEllipsize(TextUtils.TruncateAt.END);

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        defaultLeftView.setLayoutParams(lp);//设置宽高
        defaultLeftView.setGravity(Gravity.CENTER_VERTICAL);// 设置text居中

        // 设置icon
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.left_back_selector);
        // setCompoundDrawables draws only within explicit bounds, so the drawable's minimum size
        // is set as its bounds.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        defaultLeftView.setCompoundDrawables(icon, null, null, null);
        // The left inset is a fixed SizeUtils.dp2px(3.0F), while the right side reuses paddingRight.
        defaultLeftView.setPadding(SizeUtils.dp2px(3.0F), 0, (int) paddingRight, 0);

        if (leftLayout != null) {
            leftLayout.addView(defaultLeftView);
            leftLayout.setVisibility(VISIBLE);
        }

        setClickListener(defaultLeftView);
    }

    /**
     * 设置标题styleBold
     */
    public void boldTitle() {
        if (tvTitle != null) {
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 显示底线.
     */
    public void showDivider() {
        if (divider != null) {
            divider.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示左按钮区域.
     */
    public void showLeftLayout() {
        if (leftLayout != null) {
            leftLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示按钮区域.
     */
    public void showRightLayout() {
        if (rightLayout != null) {
            rightLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置右侧按钮区域可见性.
     */
    public void setRightLayoutVisible(boolean bVisible) {
        if (bVisible) {
            showRightLayout();
        } else {
            hideRightLayout();
        }
    }

    /**
     * 设置字体颜色
     */
    public void setColor(int color) {
        // Takes a color resource id, not a color value, and applies only to right text views
        // created later.
        this.color = color;
    }

    /**
     * 设置左图标资源.
     */
    public void setLeftDrawable(int res) {
        if (defaultLeftView != null) {
            Drawable icon = ContextCompat.getDrawable(context, res);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            defaultLeftView.setCompoundDrawables(icon, null, null, null);
        }
    }

    /**
     * 设置左侧点击监听.
     */
    public void setLeftListener(OnClickListener l) {
        if (defaultLeftView != null) {
            // This replaces the handler from setClickListener, so a left click no longer reaches
            // OnTitleBarClickListener or finishes the Activity unless l does so.
            defaultLeftView.setOnClickListener(l);
        }
    }

    /**
     * 设置监听.
     */
    public void setOnTitleBarClickListener(OnTitleBarClickListener l) {
        // The handler reads this field at click time, so the listener can be set before or after
        // the views exist.
        onClickListener = l;
    }

    /**
     * 设置右侧图片.
     */
    public void setRightDrawable(@DrawableRes int resId) {
        // Each call rebuilds the right area from this one item, which removes the earlier right
        // views.
        IntPoint intPoint = new IntPoint(resId);
        rightItems.add(intPoint);
        addRightViews();
    }

    /**
     * 设置右侧图片.
     */
    public void setRightDrawables(@DrawableRes int[] resId) {
        if (resId != null) {
            for (int i = 0; i < resId.length; i++) {
                IntPoint intPoint = new IntPoint(resId[i]);
                rightItems.add(intPoint);
            }
        }

        addRightViews();
    }

    /**
     * 设置右图标listener.
     */
    public void setRightListener(OnClickListener l) {
        // Only the current views change, and they stop reporting to OnTitleBarClickListener. Views
        // rebuilt by a later setRight* call get the shared handler again.
        if (rightViews != null) {
            for (View view : rightViews) {
                view.setOnClickListener(l);
            }
        }
    }

    /**
     * 设置右字体大小.
     */
    public void setRightSize(int size) {
        // The size is in sp and is used for right text views created after this call.
        rightTextSize = size;
    }

    /**
     * 设置右侧字符串.
     */
    public void setRightString(@StringRes int resId) {
        IntPoint intPoint = new IntPoint(1, resId);
        rightItems.add(intPoint);
        addRightViews();
    }

    /**
     * 设置右侧字符串.
     */
    public void setRightStrings(@StringRes int[] resId) {
        if (resId != null) {
            for (int i = 0; i < resId.length; i++) {
                IntPoint intPoint = new IntPoint( 1, resId[i]);
                rightItems.add(intPoint);
            }
        }

        addRightViews();
    }

    /**
     * 设置右字符串样式.
     */
    public void setRightStyle(int type) {
        // Changes the existing last text view; setStyle instead sets the style for text views
        // built later.
        if (rightTextView != null) {
            rightTextView.setTypeface(Typeface.defaultFromStyle(type));
        }
    }

    /**
     * 设置右字符串.
     */
    public void setRightText(String text) {
        if (rightTextView != null) {
            rightTextView.setText(text);
        }
    }

    /**
     * 设置右字符串颜色.
     */
    public void setRightTextColor(int color) {
        // Takes a color value, unlike setColor, which takes a resource id.
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    /**
     * 设置右字符串大小.
     */
    public void setRightTextSize(float size) {
        if (rightTextView != null) {
            // The single-argument setTextSize reads size as sp, the same unit as rightTextSize.
            rightTextView.setTextSize(size);
        }
    }

    /**
     * 设置右侧字符串enable.
     */
    public void setRightTextViewEnable(boolean enable) {
        if (rightTextView != null) {
            rightTextView.setEnabled(enable);
        }
    }

    /**
     * 设置右侧字符串可见性.
     */
    public void setRightTextVisible(int visibility) {
        if (rightTextView != null) {
            rightTextView.setVisibility(visibility);
        }
    }

    /**
     * 设置右侧文字style
     */
    public void setStyle(int type) {
        style = type;
    }

    /**
     * 设置标题.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置背景.
     */
    public void setTitleBackground(Drawable background) {
        // Sets the inner title container, the same view that the title_background attribute sets
        // in init.
        if (rlTitleBar != null) {
            rlTitleBar.setBackground(background);
        }
    }

    /**
     * 设置背景.
     */
    public void setTitleBackgroundResource(int resId) {
        if (rlTitleBar != null) {
            rlTitleBar.setBackgroundResource(resId);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTitleColor(@ColorRes int color) {
        // Resolves a color resource through this view's context; setTitleColorInt takes a ready
        // color value instead.
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTitleColorInt(@ColorInt int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    /**
     * 设置标题可见.
     */
    public void makeTitleVisible() {
        // Has the same effect as showTitle.
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
}
