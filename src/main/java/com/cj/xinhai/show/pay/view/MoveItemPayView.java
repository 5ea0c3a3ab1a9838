/*
 * Pay-option row that builds no children when constructed, because its initView only records the
 * context. The shared item layout is inflated and bound on the first setPayOn(true). setPayOn also
 * sets visibility, so a row that is off stays GONE and empty. The activity badge, pay type and on
 * flag are plain state set by callers.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;

/**
 * 支付项
 */

public class MoveItemPayView extends MoveItemView {

    private static final String TAG = MoveItemPayView.class.getSimpleName();

    /**
     * Bound only after inflation and null until then, which setActivityImg checks.
     */
    @BindView(R2.id.iv_activity)
    ImageView ivActivity;
    private int payType = -1;
    private boolean isPayOn;

    public MoveItemPayView(Context context) {
        super(context);
    }

    public MoveItemPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveItemPayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The getChildCount check stops repeated setPayOn(true) calls from inflating a second copy.
     * Divider params are reapplied on every call, and they do nothing while the dividers are still
     * null.
     */
    private void initByPayOn() {
        if (isPayOn && getChildCount() == 0) {
            ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.move_item, this));
        }
        initDividerParams(v_divider_top);
        initDividerParams(v_divider_bottom);
    }

    public int getPayType() {
        return payType;
    }

    @Override
    protected void initView(Context mContext) {
        this.mContext = mContext;
    }

    public boolean isPayOn() {
        return isPayOn;
    }

    public void setActivityImg(String url) {
        if (ivActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ivActivity.setVisibility(View.GONE);
        } else {
            ivActivity.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(getContext(), url, ivActivity);
        }
    }

    public void setPayOn(boolean payOn) {
        isPayOn = payOn;
        setVisibility(payOn ? View.VISIBLE : View.GONE);
        initByPayOn();
        // getResourceName throws when the view has no id or the id is not a named resource, so the
        // fallback text is logged instead.
        String resName = "not found resource";
        try {
            resName = getResources().getResourceName(getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logWarnWithTag(TAG, resName + ",isPayOn=" + payOn + ",child count=" + getChildCount());
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
