/*
 * Banner strip that turns a JSON array into BannerBean entries and shows them through
 * BannerPagerAdapter and a circle indicator. With two or more entries it moves to the next page
 * every five seconds. mList is the same list the adapter reads, so update refills it in place and
 * then notifies the adapter. The close button calls the listener and then clear, which removes
 * every child and drops the handler. Detaching from the window also calls clear.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.BannerBean;
import com.cj.xinhai.show.pay.listener.TriggerListener;
import com.welraro.android.sdk.task.SafeHandler;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerView extends FrameLayout {
    private Context mContext;
    private TriggerListener mBannarViewListener;
    private List<BannerBean> mList;
    private ViewPager viewpager;
    private CirclePageIndicator indicator;
    private BannerPagerAdapter mAdapter;
    private SafeHandler mHandler;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Children are cleared before the layout is inflated into this view, so inflate attaches
        // banner_page straight to it.
        removeAllViews();
        mContext = context;
        View view = FrameLayout.inflate(mContext, R.layout.banner_page, this);
        view.findViewById(R.id.iv_delected).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mBannarViewListener != null) {
                    mBannarViewListener.onTriggered();
                }
                clear();
            }
        });
        mHandler = new SafeHandler();
        viewpager = view.findViewById(R.id.viewPager);
        indicator = view.findViewById(R.id.cpi_bannar);
        this.mList = new ArrayList<>();
        this.mAdapter = new BannerPagerAdapter(mContext, mList);
        viewpager.setAdapter(mAdapter);
        indicator.setViewPager(viewpager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Wrap-around applies only with two or more items. A negative position jumps to the
                // last item, and a position past the end jumps to 0, both without animation.
                if (mList.size() > 1) {
                    if (position < 0) {
                        int lastItem = mList.size() - 1;
                        viewpager.setCurrentItem(lastItem, false);
                    } else {
                        if (position >= mList.size()) {
                            viewpager.setCurrentItem(0, false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void loopBannar() {
        int currentItem = viewpager.getCurrentItem() + 1;
        // Moves one page forward and wraps: with 3 items, page 2 goes to 3 % 3 = 0. update
        // schedules this only when the list has two or more items.
        viewpager.setCurrentItem(currentItem % mList.size());
    }

    public void clear() {
        removeAllViews();
        if (mHandler != null) {
            // Passing null removes every pending runnable, which stops the loop. Setting the field
            // to null also stops the loop's run method from posting itself again.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        clear();
        super.onDetachedFromWindow();
    }

    public void setBannarChangeListener(TriggerListener l) {
        mBannarViewListener = l;
    }

    public void update(JSONArray p_bannar) {
        // A null array, one with empty text or one printed as "[]" leaves the current items alone
        // and only sets the default banner as the pager background.
        if (p_bannar != null && !TextUtils.isEmpty(p_bannar.toString()) && !p_bannar.toString().equals("[]")) {

            if (mHandler != null) {
                // The previous loop is cancelled first, so a second update does not leave two
                // loops moving the pager.
                mHandler.removeCallbacksAndMessages(null);
            }
            int size = p_bannar.length();
            mList.clear();
            for (int i = 0; i < size; i++) {
                BannerBean banner = new BannerBean();
                JSONObject obj = p_bannar.optJSONObject(i);
                // This view takes the image from "pic_new". A missing key gives an empty string,
                // and so does a missing "url".
                String imgUrl = obj.optString("pic_new", "");
                String url = obj.optString("url", "");
                banner.setImageUrl(imgUrl);
                banner.setUrl(url);
                mList.add(banner);
            }
            if (mAdapter != null && mList.size() > 0) {
                mAdapter.notifyDataSetChanged();
            }
            if (mList.size() > 1) {
                if (mHandler == null) {
                    mHandler = new SafeHandler();
                }
                // The first move comes after five seconds. The runnable then posts itself again
                // every five seconds until the handler is cleared.
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loopBannar();
                        if (mHandler != null) {
                            mHandler.postDelayed(this, 5000);
                        }
                    }
                }, 5000);
            }
        } else {
            viewpager.setBackgroundResource(R.drawable.banner_default);
        }
    }

}
