/*
 * Shows a user's badges as a row of text views, plus a "more" view that opens a badge screen for
 * that user. setUser posts a rebuild to the container's queue, so it runs after layout. The
 * rebuild clears the row, splits the user's comma-separated badge ids, and fills each new view
 * with text built by BadgeResManager. setFromPhoneLive must be called before setUser for it to
 * change the badge height.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.BadgeResManager;

public class NewBadgeView2 extends RelativeLayout {
    private Context context;
    @BindView(R.id.ll_badge_content)
    LinearLayout ll_badge_content;
    @BindView(R.id.tv_more)
    TextView tv_more;

    private WSChater user;
    private boolean fromPhoneLive = false;
    /**
     * Container width from the latest posted read. It is 0 until the container has been laid out.
     */
    private int contentWidth;
    /**
     * Default only. setUser overwrites it with 20dp or 24dp.
     */
    private int badgeHeight = SizeUtils.dp2px(24.0F);//徽章的高度
    private int badgeMarginRight = SizeUtils.dp2px(4.0F);//徽章与徽章的距离

    public NewBadgeView2(Context context) {
        this(context,null);
    }

    public NewBadgeView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBadgeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Badge height is read at call time, so badges built inside setUser's runnable use the height
     * that setUser chose.
     */
    private TextView createBadgeView(int index) {
        TextView iconImageView = new RichTextView(context);
        iconImageView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, badgeHeight);
        layoutParams.rightMargin = badgeMarginRight;
        iconImageView.setLayoutParams(layoutParams);

        return iconImageView;
    }


    private void initView() {
        // attachToRoot is true, so the inflated views become children of this view. The binding
        // call after it looks them up there, which is why it must follow the inflate.
        LayoutInflater.from(context).inflate(R.layout.new_badge_view_layout, this, true);
        ButterKnife.bind(this, this);
        // The posted read runs after the pending layout pass, when getWidth returns the measured
        // width rather than 0.
        ll_badge_content.post(new Runnable() {
            @Override
            public void run() {
                contentWidth = ll_badge_content.getWidth();
                LogUtils.logWarnWithTag("badge_view","---content的宽度--"+contentWidth);
            }
        });

        tv_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // user is null until setUser is called, so earlier clicks do nothing.
                if (user != null) {
                    RouteFactory.badgeActivity(getContext())
                            .withBoolean("badge_activity_is_self", UserManager.isSelf(user))
                            .withString("badge_activity_badge_ids", user.getBadgeIds())
                            .withInt("badge_activity_user_type", user.getuType()).navigation();
                }
            }
        });
    }

    public boolean getFromPhoneLive() {
        return fromPhoneLive;
    }

    public void setFromPhoneLive(boolean fromPhoneLive) {
        this.fromPhoneLive = fromPhoneLive;
    }

    public void setUser(WSChater user) {
        // Set before posting so the runnable's badges use it, for example 20dp in phone live and
        // 24dp otherwise.
        badgeHeight = SizeUtils.dp2px(fromPhoneLive ? 20.0F : 24.0F);
        tv_more.setVisibility(View.GONE);
        this.user = user;
        // Each call posts its own rebuild, but the runnable reads the field at run time. Several
        // quick calls therefore all draw the latest user, and each rebuild clears the row first,
        // so badges never duplicate.
        ll_badge_content.post(new Runnable() {
            @Override
            public void run() {
                //先清除内容
                ll_badge_content.removeAllViews();
                // A null user leaves the row empty after the clear.
                if (NewBadgeView2.this.user == null) return;
                contentWidth = ll_badge_content.getWidth();
                String badgeIds = NewBadgeView2.this.user.getBadgeIds();
                if (TextUtils.isEmpty(badgeIds)) return;

                // Entries are trimmed and empty ones such as the middle of "1,,2" are skipped; each
                // remaining entry must be a decimal integer, or Integer.parseInt throws.
                String[] split = badgeIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    String id = split[i].trim();
                    if (TextUtils.isEmpty(id)) continue;
                    // Index i counts raw split entries, including skipped empty ones.
                    TextView badgeView = createBadgeView(i);

                    // The text is built by BadgeResManager from the numeric id and sized to
                    // badgeHeight.
                    CharSequence text = BadgeResManager.newOptions(context).setId(Integer.parseInt(id)).setHold(true).setHeight(badgeHeight).load().createSpannable();
                    badgeView.setText(text);

                    if (ll_badge_content != null) {
                        ll_badge_content.addView(badgeView);
                    }
                }

            }
        });

    }
}
