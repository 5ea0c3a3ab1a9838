/*
 * Supplies one full-size ImageView per BannerBean to a ViewPager and opens the bean's link in the
 * app's web view when a page is tapped. The list is held by reference, so a caller that changes it
 * must then call notifyDataSetChanged. Each view carries its bean as its tag, and onClick reads
 * the link from that tag.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.t_2;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.BannerBean;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ImageHelper;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener{
	private Context mContext;
	private List<BannerBean> bannerBeans;
	private int imageWidth;
	private int imageHeight;

	public BannerPagerAdapter(Context context, List<BannerBean> list) {
		this.bannerBeans = list;
		this.mContext = context;
		// Target size for loaded bitmaps: the height comes from a dimension resource and the width
		// from t_2.p.
		imageHeight = mContext.getResources().getDimensionPixelSize(R.dimen.banner_img_height);
		imageWidth = t_2.p(context);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return bannerBeans == null ? 0 : bannerBeans.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Pages built before notifyDataSetChanged are rebuilt, so they show the new beans.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		ImageView iv = new ImageView(mContext);
		iv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		BannerBean bannerBean = null;
		try{
			// A position outside the list is caught and logged, and that page then shows the
			// default banner image.
			bannerBean = bannerBeans.get(position);
		}catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }catch (Exception e){
			e.printStackTrace();
		}
		if(bannerBean!=null){
            iv.setTag(bannerBeans.get(position));
            iv.setOnClickListener(this);
            ImageHelper.loadBitmapNoAnimation(mContext, bannerBean.getImageUrl(), iv, R.drawable.banner_default, new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The loaded bitmap is rescaled to the size taken in the constructor before it
                    // is shown.
                    Bitmap bitmap = ImageCompressor.scaleBitmap(loadedImage,imageWidth,imageHeight);
                    ((ImageView)view).setImageBitmap(bitmap);
                }
            });
        }else{
            iv.setImageResource(R.drawable.banner_default);
        }
		((ViewPager) container).addView(iv);
		return iv;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The view itself is the key that instantiateItem returns, so an identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public void onClick(View view) {
		BannerBean b = (BannerBean) view.getTag();
		// A bean with no link does nothing when tapped; otherwise its link goes to the web view
		// route under "web_url".
		if(b!=null && !TextUtils.isEmpty(b.getUrl())){
			Bundle args = new Bundle();
			args.putString("web_url", b.getUrl());
			RouteFactory.webView(mContext).withExtras(args).navigate();
		}
	}
}
