/*
 * Full-screen pager that shows a list of photos and lets the user save the current one as a PNG,
 * which is then media-scanned, or delete it, and it reports changes back to the caller. Launch
 * extras fill imageBeans, pagerPosition and the flags. onCreate builds the inner PhotoPagerAdapter
 * over that same list, and a page listener keeps currentIndex and the indicator text in step.
 * Deletions are collected in deletedIndexes and returned from finish(). With shared-element
 * transitions on, the enter transition waits until a page's image loads or fails, and the return
 * transition is remapped to the page on screen.
 */
package com.cydero.library.dobyfunction.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.welraro.android.sdk.widget.PhotoViewPager;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.R2;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.bean.PhotoBrowseBean;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 浏览图片界面
 *
 */
@Route(path = "/function/activity/photoBrowse", name = "浏览图片")
public class PhotoBrowseActivity extends BaseActivity {
    public static final String TRANSITION_NAME = "shareImage";
    /**
     * Shared with the adapter, which holds the same list reference, so removals here change the
     * page count.
     */
    @Autowired(name = "photos")
    ArrayList<PhotoBrowseBean> imageBeans;
    @Autowired(name = "is_transition_anim")
    boolean isTransitionAnim;
    /**
     * First page shown. It is also restored from saved state under the same key, and compared with
     * currentIndex to tell whether the user paged away.
     */
    @Autowired(name = "image_index")
    int pagerPosition;
    /**
     * When true, a top bar with the indicator replaces the plain indicator, and taps on a photo
     * toggle that bar instead of closing the screen.
     */
    @Autowired(name = "isDynamicPublish")
    boolean isDynamicPublish;
    @BindView(R2.id.pager)
    PhotoViewPager pager;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R2.id.activity_photo_browse_top_rl)
    RelativeLayout llTop;
    @BindView(R2.id.activity_photo_browse_delete_ib)
    ImageButton ibDelete;
    @BindView(R2.id.activity_photo_browse_back_ib)
    ImageButton ibBack;
    @BindView(R2.id.activity_photo_browse_tag_tv)
    TextView tvTag;
    @BindView(R2.id.activity_photo_browse_placeholder)
    View vPlaceHolder;
    /**
     * Each entry is the position at the moment of deletion, counted in the list already shortened
     * by earlier deletions. Deleting index 1 twice from [a, b, c] records [1, 1], which removes b
     * and then c.
     */
    ArrayList<Integer> deletedIndexes = new ArrayList<>();
    private PhotoPagerAdapter pagerAdapter;
    /**
     * Page on screen, updated by onPageSelected. Save and delete both act on it.
     */
    private int currentIndex;
    /**
     * PhotoView of the primary page, set in setPrimaryItem only when transitions are enabled. It
     * is used to remap the return shared element.
     */
    private View transitionView;
    /**
     * Overwritten by every instantiateItem call, so it refers to the frame of the last page
     * inflated.
     */
    private FrameLayout photoFrame;
    /**
     * Scanner connection opened by saveUrlImage. It is disconnected when its scan completes, or in
     * onDestroy.
     */
    private MediaScannerConnection mediaScanner;

    @Autowired(name = "save_flag")
    boolean saveFlag = false;

    /**
     * Returns the last path segment without its final extension, so "a/b/cat.jpg" gives "cat". A
     * dot at index 0 is not treated as an extension, so "a/.nomedia" keeps ".nomedia". A trailing
     * slash gives "", which saveUrlImage reports as a failure. Null or empty input is returned
     * unchanged.
     */
    private String extractFileName(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return fileUrl;
        }
        try {
            int idx = fileUrl.lastIndexOf("/");
            String fileName = fileUrl.substring(idx + 1);
            idx = fileName.lastIndexOf(".");
            if (idx > 0) {
                fileName = fileName.substring(0, idx);
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shared-element transitions need API 21 or later and the is_transition_anim extra. Every
     * transition step in this class checks this.
     */
    private boolean isTransitionEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isTransitionAnim;
    }


    /**
     * 将String类型的图片URL转换成PhotoBrowseBean类型
     */
    public static ArrayList<PhotoBrowseBean> getPhotoBean(List<String> photoUrls) {

        // A null input yields an empty list. Each URL becomes a TYPE_DEFAULT bean, which the
        // adapter loads by URL.
        ArrayList<PhotoBrowseBean> beans = new ArrayList<>();
        if (photoUrls != null) {
            for (int i = 0; i < photoUrls.size(); i++) {
                beans.add(new PhotoBrowseBean(PhotoBrowseBean.TYPE_DEFAULT, photoUrls.get(i)));
            }
        }
        return beans;
    }

    @Override
    public void finish() {
        // The result is set only if something was deleted, so a plain close returns no data. The
        // extra lists indexes in deletion order, as described on deletedIndexes.
        if (deletedIndexes.size() > 0) {
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra("param_browse_delete_list", deletedIndexes);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void finishAfterTransition() {
        if (isTransitionEnabled()) {
            Intent intent = new Intent();
            // A value of -1 tells the caller the user ended on the page that was opened. Otherwise
            // the caller gets the new index: opened at 2 and closed at 4 returns 4.
            if (pagerPosition == currentIndex) {
                // 未切换到其他图片
                intent.putExtra("current_position", -1);
            } else {
                intent.putExtra("current_position", currentIndex);
            }
            setResult(Activity.RESULT_OK, intent);
        }
        super.finishAfterTransition();
    }


    @Override
    public String getPageName() {
        return "图片查看界面";
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
    }

    @Override
    protected void setStatusBarFontColor() {
    }

    @Override
    protected boolean onBackPressedEx() {
        // After paging away, the shared element the caller matched by name would be the wrong
        // image. The map is therefore rewritten to hold only the current page's PhotoView under
        // its own transition name, so the return animation starts from the image on screen.
        if (isTransitionEnabled() && pagerPosition != currentIndex) {
            if (transitionView != null) {
                ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String,
                            View> sharedElements) {
                        names.clear();
                        sharedElements.clear();
                        names.add(ViewCompat.getTransitionName(transitionView));
                        sharedElements.put(ViewCompat.getTransitionName(transitionView),
                                transitionView);
                    }
                });
            }
        }
        return false;
    }

    @OnClick({R2.id.tv_save, R2.id.activity_photo_browse_back_ib, R2.id.activity_photo_browse_delete_ib})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Save acts on currentIndex, which must be within range of imageBeans.
            saveUrlImage(imageBeans.get(currentIndex).getUrl());
        } else if (v.getId() == R.id.activity_photo_browse_back_ib) {
            finish();
        } else if (v.getId() == R.id.activity_photo_browse_delete_ib) {
            NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                @Override
                public void onSureClick(View view) {
                    // The index is recorded before removal, so it matches the list as it was while
                    // this page was shown.
                    deletedIndexes.add(currentIndex);
                    imageBeans.remove(currentIndex);

                    // The indicator shows the old 1-based position with the new size: deleting the
                    // first of three photos shows 1/2.
                    String indicator = getString(R.string.photo_vp_indicator, (currentIndex + 1), imageBeans.size());
                    tvIndicator.setText(indicator);
                    tvTag.setText(indicator);

                    // Because getItemPosition returns POSITION_NONE, this call recreates every
                    // page from the shortened list.
                    pagerAdapter.notifyDataSetChanged();

                    // Removing the last photo closes the screen, which sends the deletions back
                    // through finish().
                    if (imageBeans.isEmpty()) {
                        finish();
                    }
                }
            });
            dialogFragment.setContentText(getString(R.string.line_chat_dynamic_publish_del_picture_content));
            dialogFragment.show(getSupportFragmentManager(), "delVideoDialogFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The navigation bar colour is set before super.onCreate. Any exception from the utility
        // is caught, so the screen still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                boolean support = BarUtils.isSupportNavBar();
                if (support) BarUtils.setNavBarColor(this, Color.BLACK);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browse);

        // After recreation the saved page overrides the launch index. currentIndex is preset only
        // for transitions, so the back and finishAfterTransition comparisons start out equal.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt("image_index");
            if (isTransitionEnabled()) {
                currentIndex = pagerPosition;
            }
        }

        // The adapter gets the same list object as imageBeans, so later removals change its count.
        pagerAdapter = new PhotoPagerAdapter(imageBeans, this);
        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(20);
        // The listener is added before setCurrentItem, so moving to an initial page other than 0
        // also updates currentIndex through onPageSelected.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The format arguments are the 1-based position and the total, so index 2 of 5
                // pages reads as the third of five.
                String indicator = getString(R.string.photo_vp_indicator, (position + 1), pager.getAdapter().getCount());
                tvIndicator.setText(indicator);
                tvTag.setText(indicator);
                currentIndex = position;

            }
        });

        // 更新下标
        String indicator = getString(R.string.photo_vp_indicator, (pagerPosition + 1), pager.getAdapter().getCount());
        tvIndicator.setText(indicator);
        tvTag.setText(indicator);

        if (isDynamicPublish) {

            // The placeholder takes the status bar height, so the top bar sits below the status
            // bar.
            int statusBarHeight = com.welraro.android.sdk.util.statusbar.StatusBarUtils.getStatusBarHeight(this);

            ViewGroup.LayoutParams params = vPlaceHolder.getLayoutParams();
            // Falls back to SizeUtils.dp2px(30) when the reported status bar height is 0.
            params.height = statusBarHeight == 0 ? SizeUtils.dp2px(30) : statusBarHeight;
            vPlaceHolder.setLayoutParams(params);

            tvIndicator.setVisibility(View.GONE);
            llTop.setVisibility(View.VISIBLE);
            // The top bar is shown briefly and hidden after 1000 ms. Later taps on the photo
            // toggle it.
            llTop.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llTop.setVisibility(View.GONE);
                }
            }, 1000);
        } else {
            tvIndicator.setVisibility(View.VISIBLE);
        }
        // 设置初始选中下标
        pager.setCurrentItem(pagerPosition);

        // The enter transition waits until a page calls startPostponedEnterTransition after its
        // image loads or fails.
        if (isTransitionEnabled()) {
            postponeEnterTransition();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the launch extra's key, so onCreate reads it back into pagerPosition.
        outState.putInt("image_index", pager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        // Releases a scanner connection still open from a save.
        if (mediaScanner != null) {
            mediaScanner.disconnect();
            mediaScanner = null;
        }
        super.onDestroy();
    }

    /**
     * Taps outside the image toggle the top bar in publish mode and otherwise close the screen.
     * PhotoTapListener does the same for taps on the image itself.
     */
    private class PhotoOutsideTapListener implements OnOutsidePhotoTapListener {

        @Override
        public void onOutsidePhotoTap(ImageView imageView) {
            if (isDynamicPublish) {
                llTop.setVisibility(llTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                finish();
            }
        }
    }

    private class PhotoTapListener implements OnPhotoTapListener {

        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            if (isDynamicPublish) {
                llTop.setVisibility(llTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else {
                finish();
            }
        }
    }

    /**
     * 对ViewPager进行设置的PagerAdapter
     *
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        private ArrayList<PhotoBrowseBean> beans = new ArrayList<PhotoBrowseBean>();
        private LayoutInflater inflater;
        private Context context;

        PhotoPagerAdapter(ArrayList<PhotoBrowseBean> beans, Context context) {
            // Replaces the empty initial list with the activity's list, so getCount follows
            // imageBeans.
            this.beans = beans;
            this.context = context;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page object is the inflated layout itself, so it is the view to remove.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return beans.size();
        }

        // 删除图片后让所有页面重新创建
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a frame holding a PhotoView. A click on the frame around the
            // photo closes the screen.
            View imageLayout = inflater.inflate(R.layout.item_photo_view, container,false);
            photoFrame = (FrameLayout) imageLayout.findViewById(R.id.flyt_photo);
            photoFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
            imageView.setOnPhotoTapListener(new PhotoTapListener());
            imageView.setOnOutsidePhotoTapListener(new PhotoOutsideTapListener());

            // Reads from imageBeans, the same list as beans. A null bean leaves the page without
            // an image.
            if (imageBeans != null) {
                PhotoBrowseBean bean = imageBeans.get(position);
                if (bean != null) {
                    // TYPE_NETWORK beans carry a bitmap, which is converted to bytes and loaded
                    // directly. The postponed transition is released right away because there is
                    // no load to wait for.
                    if (bean.getType() == PhotoBrowseBean.TYPE_NETWORK) {

                        byte[] bytes = ImageCompressor.bitmapToBytes(bean.getBitmap());
                        ImageHelper.loadBytes(context, bytes, imageView);
                        if (isTransitionEnabled()) {
                            startPostponedEnterTransition();
                        }

                    } else if (bean.getType() == PhotoBrowseBean.TYPE_DEFAULT || bean.getType() == PhotoBrowseBean.TYPE_LOCAL) {

                        // URL types load only with an Activity context. With transitions on, both
                        // the success and the failure callbacks release the postponed transition,
                        // so it is not held by a failed load. Returning false lets Glide still
                        // apply the result to the view.
                        if (context != null && context instanceof Activity) {
                            if (isTransitionEnabled()) {
                                ImageHelper.loadImageWithListener((Activity)context, bean.getUrl(), imageView, new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        startPostponedEnterTransition();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        startPostponedEnterTransition();
                                        return false;
                                    }
                                });
                            }else {
                                ImageHelper.loadImage((Activity)context,bean.getUrl(),imageView);
                            }
                        }

                    }
                }
            }
            container.addView(imageLayout, 0);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key, so a page matches only its own
            // view.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No pager state is kept, so after recreation only the page index from onSaveInstanceState
         * survives.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The primary page is the one on screen, so its PhotoView becomes the shared element
            // for the return transition.
            if (isTransitionEnabled()) {
                transitionView = ((View) object).findViewById(R.id.image);
            }
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Saves the image at url as a PNG named after its last path segment, so "a/b/cat.jpg" becomes
     * cat.png in the images cache directory. A file already at that path is reported as saved
     * without loading again. A null url or an empty name reports failure.
     */
    public void saveUrlImage(String url) {
        if (url != null) {
            final String fileName = extractFileName(url);
            if (TextUtils.isEmpty(fileName)) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.function_save_photo_fail));
                return;
            }
            final String filePath = FileCacheHelper.getImagesDir() + fileName.concat(".png");
            if (!FileCacheHelper.fileExists(filePath)) {
                // The loading dialog is dismissed as soon as the load callback runs, before the
                // bitmap is saved.
                LoadingDialogManager.getInstance().showDialog(PhotoBrowseActivity.this);
                ImageHelper.loadBitmap(this, url, new ImageHelper.ImageLoadCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        LoadingDialogManager.getInstance().dismissLatest(PhotoBrowseActivity.this);

                        int messageId = R.string.function_save_photo_success;
                        if (loadedImage != null) {
                            // saveBitmap receives the bare name, while the scan below uses the
                            // full filePath.
                            FileCacheHelper.saveBitmap(fileName, loadedImage);
                            // This field holds at most one scanner connection. It is released once
                            // the scan of this file path completes.
                            if (mediaScanner == null) {
                                // A new connection scans filePath once connected and disconnects
                                // when that path's scan completes. While one is still open, a
                                // later save uses the one-shot static scanFile instead.
                                MediaScannerConnection scanner = new MediaScannerConnection(PhotoBrowseActivity.this, new MediaScannerConnection.MediaScannerConnectionClient() {
                                    @Override
                                    public void onMediaScannerConnected() {
                                        mediaScanner.scanFile(filePath, "image/png");
                                    }

                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        if (path.equals(filePath)) {
                                            mediaScanner.disconnect();
                                            mediaScanner = null;
                                        }
                                    }
                                });
                                mediaScanner = scanner;
                                // If connect throws, the field is cleared so the next save can
                                // open a new connection.
                                try {
                                    scanner.connect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mediaScanner = null;
                                }
                            } else {
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{filePath}, new String[]{"image/png"}, null);
                            }
                        } else {
                            // A null bitmap from the loader reports failure and skips saving and
                            // scanning.
                            messageId = R.string.function_save_photo_fail;
                        }

                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(messageId));
                    }
                });
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.function_save_photo_success));
            }
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.function_save_photo_fail));
        }
    }
}
