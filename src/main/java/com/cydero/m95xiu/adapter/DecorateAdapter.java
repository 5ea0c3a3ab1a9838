/*
 * Abstract base adapter for decoration items that all use the item_decorate layout. Subclasses
 * write convert and call the protected helpers to bind background, icon, name, price, expiry, tag,
 * selection and enable state; each helper resets its view when its input is empty.
 * setPaddingEnabled must be called before view holders are created to change item sizing.
 * addMysticalTips adds a tips view only for mystical users.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.util.MysticalBadge;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public abstract class DecorateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * This is read only in onCreateViewHolder, so changing it does not affect holders that already
     * exist.
     */
    private boolean paddingEnabled;

    public DecorateAdapter(@Nullable List<T> data) {
        super(R.layout.item_decorate, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // RecyclerView rejects a newly created holder whose view already has a parent, so any
        // existing parent is removed first.
        ViewParent groupParent = viewHolder.itemView.getParent();
        if (groupParent instanceof ViewGroup) {
            ((ViewGroup) groupParent).removeView(viewHolder.itemView);
        }
        if (paddingEnabled) {
            // In padding mode the item wraps its content both ways, with 3.75dp on each side and
            // 18dp below.
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(layoutParams);
            viewHolder.itemView.setPadding(SizeUtils.dp2px(3.75F), 0, SizeUtils.dp2px(3.75F), SizeUtils.dp2px(18.0F));
        }
        return viewHolder;
    }

    /**
     * Runs only when getIsUserMystical() returns more than 0. The tips layout is inflated with
     * attachToRoot false, its title gets a 16-size mystical badge before the
     * title_decorate_mystical text, and the view is then passed to r.
     */
    protected void addMysticalTips() {
        if (UserManager.getInstance().getUser().getIsUserMystical() > 0) {
            View view = LayoutInflater.from(DobyApp.app()).inflate(R.layout.layout_mystical_decorate_tips, s0(), false);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(MysticalBadge.buildBadge(16.0F));
            builder.append(ResourceText.getText(R.string.title_decorate_mystical));
            ((TextView) view.findViewById(R.id.tv_title)).setText(builder);
            r(view);
        }
    }

    /**
     * A null or empty URL clears the image, so a recycled holder cannot keep an old background.
     * Layouts without iv_background are skipped.
     */
    protected void loadBackground(BaseViewHolder helper, String backgroundUrl) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_background);
        if (null != imageView) {
            if (TextUtils.isEmpty(backgroundUrl)) {
                imageView.setImageDrawable(null);
            } else {
                ImageHelper.loadImage(imageView.getContext(), backgroundUrl, imageView);
            }
        }
    }

    public void setPaddingEnabled(boolean paddingEnabled) {
        this.paddingEnabled = paddingEnabled;
    }

    protected void setEnableState(BaseViewHolder holder, boolean enable) {
        holder.t(R.id.tv_enable, enable);
    }

    /**
     * When enable is true, dayCount is set in D-DIN bold followed by unit at 9sp, e.g. "30" then
     * the unit. Otherwise the view is GONE and takes no space.
     */
    protected void bindExpireDay(BaseViewHolder holder, boolean enable, String dayCount, String unit) {
        TextView textView = (TextView) holder.getView(R.id.tv_expire_day);
        if (enable) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(RichTextUtils.createFontText(textView.getContext(), dayCount, R.font.d_din_bold));
            builder.append(RichTextUtils.createSizedText(textView.getContext(), unit, R.dimen.text_size_9sp));
            textView.setText(builder);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * hoverRes 0 means the loader gets no extra resource; any other value is passed to loadImage.
     * An empty URL clears the icon instead.
     */
    protected void loadIcon(BaseViewHolder holder, String iconUrl, @DrawableRes int hoverRes) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        if (null == imageView) {
            return;
        }
        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setImageDrawable(null);
        } else {
            if (0 != hoverRes) {
                ImageHelper.loadImage(imageView.getContext(), iconUrl, imageView, hoverRes);
            } else {
                ImageHelper.loadImage(imageView.getContext(), iconUrl, imageView);
            }
        }
    }

    /**
     * The values are raw pixels passed straight to setPadding; the call does nothing if the layout
     * lacks iv_icon.
     */
    protected void setIconPadding(BaseViewHolder holder, int left, int top, int right, int bottom) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        if (null == imageView) {
            return;
        }
        imageView.setPadding(left, top, right, bottom);
    }

    protected void bindName(BaseViewHolder holder, String name) {
        holder.N(R.id.tv_name, name);
    }

    /**
     * canBuy passes true for iv_coin and tv_price and false for tv_not_sale, and the other branch
     * reverses all three. A null or empty notSaleTips falls back to the can_not_buy string.
     */
    protected void bindPrice(BaseViewHolder holder, boolean canBuy, String price, String notSaleTips) {
        if (canBuy) {
            holder.t(R.id.tv_not_sale, false);
            holder.t(R.id.iv_coin, true);
            holder.t(R.id.tv_price, true);
            holder.N(R.id.tv_price, price);
        } else {
            holder.t(R.id.tv_not_sale, true);
            holder.t(R.id.iv_coin, false);
            holder.t(R.id.tv_price, false);
            holder.N(R.id.tv_not_sale, TextUtils.isEmpty(notSaleTips) ? ResourceText.getText(R.string.can_not_buy) : notSaleTips);
        }
    }

    protected void setSelectedState(BaseViewHolder holder, boolean selected) {
        holder.t(R.id.v_selected, selected);
    }

    /**
     * An empty markUrl clears the tag image and sets it GONE. Otherwise the image is loaded and
     * made VISIBLE, so the tag's visibility always matches its input.
     */
    protected void loadTag(BaseViewHolder holder, String markUrl) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_tag);
        if (null == imageView) {
            return;
        }
        if (TextUtils.isEmpty(markUrl)) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        } else {
            ImageHelper.loadImage(imageView.getContext(), markUrl, imageView);
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
