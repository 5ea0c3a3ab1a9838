/*
 * Shows a banner of celebration entries that flips through them with a CeleFlipView and opens the
 * shown entry's web page on tap. bind stores the CelebrateBean, loads the background, and installs
 * an adapter that reads the stored bean on every call, so items resolve against the latest data.
 * Attaching resumes the flipper and detaching pauses it. A null bean or an empty list hides the
 * banner.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.TestRelativeLayout;
import com.cydero.m95xiu.live2.bean.CelebrateBean;

/**
 * 用于显示 爱庆典消息
 */

public class CelebrationBanner extends FrameLayout implements View.OnClickListener {

    private final static String TAG = CelebrationBanner.class.getSimpleName();


    @BindView(R.id.cf_flip)
    CeleFlipView cf_flip;

    @BindView(R.id.fl_bg)
    View fl_bg;

    /**
     * Read by every adapter call and every click; stays null until a bind with a non-empty list.
     */
    CelebrateBean celebrationInfo;

    public CelebrationBanner(Context context) {
        super(context);
        init(context);
    }

    public CelebrationBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CelebrationBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this banner, binds cf_flip and fl_bg, and makes the whole banner
     * clickable.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cele_layout, this, true);
        ButterKnife.bind(this, this);
        setOnClickListener(this);
    }

    /**
     * Stopping resets the flipper's children and position before the banner is hidden.
     */
    private void hide() {
        cf_flip.stop();
        setVisibility(GONE);
    }

    public void bind(CelebrateBean celebrationInfo) {
        if (celebrationInfo != null) {
            if (celebrationInfo.getCelebrates().isEmpty()) {
                hide();
                return;
            }
            // Once data is shown, a cached bean is ignored, so cached data only fills an empty
            // banner and never replaces data already on screen.
            if (this.celebrationInfo != null && celebrationInfo.isFromCache()) {
                return;
            }
            this.celebrationInfo = celebrationInfo;
            setVisibility(VISIBLE);
            //加载图片。
            ImageHelper.loadBitmap(getContext(), celebrationInfo.getBgUrl(), new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        fl_bg.setBackground(new BitmapDrawable(getResources(), loadedImage));
                    }
                }
            });

            // Stopping before setAdapter resets the existing children and position to 0, so the
            // new list starts from its first entry.
            cf_flip.stop();
            cf_flip.setAdapter(new CeleFlipView.FlipAdapter() {

                @Override
                public int getCount() {
                    CelebrateBean info = CelebrationBanner.this.celebrationInfo;
                    // A single entry reports 1, which keeps the flipper from scheduling. Any other
                    // size uses the unbounded default.
                    return info != null && info.getCelebrates().size() != 1 ? super.getCount() : 1;
                }

                @Override
                public View getView(Context context, @NonNull ViewGroup parent, View convert, int pos) {
                    ViewHolder viewHolder = null;
                    // Recycled views carry their ViewHolder as the tag. New views are inflated
                    // without being attached and are tagged here.
                    if (convert != null) {
                        viewHolder = (ViewHolder) convert.getTag();
                    }
                    if (convert == null) {
                        convert = LayoutInflater.from(context).inflate(R.layout.item_cele_list, parent, false);
                        viewHolder = new ViewHolder(convert);
                        convert.setTag(viewHolder);
                        if (convert instanceof TestRelativeLayout) {
                            ((TestRelativeLayout) convert).setLogTag(CeleFlipView.TAG);
                        }
                    }

                    CelebrateBean.CelebrateItem celebrationItem = null;
                    // With a count of 1 only position 0 is filled, so the hidden second child
                    // stays blank. Positions wrap by list size: 3 entries and pos 4 show entry 1.
                    // An exception in the lookup is printed, and the view is returned without new
                    // data.
                    if (viewHolder != null && (getCount() > 1 || pos < 1)) {
                        try {
                            CelebrateBean info = CelebrationBanner.this.celebrationInfo;
                            celebrationItem = info.getCelebrates().get(pos % info.getCelebrates().size());
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        if (celebrationItem != null) {
                            viewHolder.tv_title.setText(celebrationItem.getTitle());
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.tv_title.getLayoutParams();
                            // Type-one items use SizeUtils.dp2px(10) as the left margin; others use
                            // SizeUtils.dp2px(29).
                            lp.leftMargin = SizeUtils.dp2px(celebrationItem.isTypeOne() ? 10.0F : 29.0F);
                            viewHolder.tv_title.setLayoutParams(lp);
                            viewHolder.tv_title.setTextColor(celebrationItem.getTitleColorValue());
                            // Type-one entries show only the anchor's name and head and hide the
                            // second head. Other entries show nickname&anchorNickname, put the
                            // head image in iv_anchor_head and the anchor head in iv_user_head.
                            viewHolder.tv_name.setText(celebrationItem.isTypeOne() ? celebrationItem.getAnchorNickname() : (celebrationItem.getNickname() + "&" + celebrationItem.getAnchorNickname()));
                            viewHolder.tv_name.setTextColor(celebrationItem.getNameColorValue());
                            String imgUrl = celebrationItem.isTypeOne() ? celebrationItem.getAnchorHeadImage() : celebrationItem.getHeadImage();
                            String imgUrl1 = celebrationItem.isTypeOne() ? "" : celebrationItem.getAnchorHeadImage();
                            viewHolder.iv_user_head.setVisibility(celebrationItem.isTypeOne() ? GONE : VISIBLE);
                            // img_user_icon is passed as the placeholder only while the view has
                            // no image yet; a view that already has an image gets 0.
                            ImageHelper.loadCustomTransform(context, imgUrl, viewHolder.iv_anchor_head, viewHolder.iv_anchor_head.getDrawable() == null ? R.drawable.img_user_icon : 0, SizeUtils.dp2px(1.0F), Color.WHITE);
                            if (!TextUtils.isEmpty(imgUrl1)) {
                                ImageHelper.loadCustomTransform(context, imgUrl1, viewHolder.iv_user_head, viewHolder.iv_user_head.getDrawable() == null ? R.drawable.img_user_icon : 0, SizeUtils.dp2px(1.0F), Color.WHITE);
                            }
                        }
                    }
                    return convert;
                }
            });
            cf_flip.start();
        } else {
            hide();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.logWarnWithTag(CeleFlipView.TAG, "onAttachedToWindow");
        cf_flip.resume();
    }

    @Override
    public void onClick(View v) {
        // The flipper's position, wrapped by list size, picks the entry on screen, and its url is
        // passed under the key web_url. Any exception from the lookup or the route is printed and
        // the tap is dropped.
        if (v == this) {
            int position = cf_flip.getPosition();
            try {
                CelebrateBean.CelebrateItem celebrationItem = celebrationInfo.getCelebrates().get(position % celebrationInfo.getCelebrates().size());
                if (celebrationItem != null) {
                    LogUtils.logWarnWithTag(TAG, "click on cele title=" + celebrationItem.getTitle() + ",id=" + celebrationItem.getId());
                    RouteFactory.webLoadActivity(getContext()).withString("web_url", celebrationItem.getUrl()).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.logWarnWithTag(CeleFlipView.TAG, "onDetachedFromWindow");
        cf_flip.pause();
    }

    /**
     * Holds the four bound child views of one list item. It is created once per inflated item and
     * then found again through the view's tag.
     */
    static class ViewHolder {
        private View itemView;
        @BindView(R.id.iv_anchor_head)
        ImageView iv_anchor_head;
        @BindView(R.id.iv_user_head)
        ImageView iv_user_head;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
