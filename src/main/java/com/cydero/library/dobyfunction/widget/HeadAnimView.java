/*
 * Shows a user avatar that can be wrapped in an animated SVGA head frame. loadAvatar resets the
 * state and sizes the view, then loads the avatar bitmap with one of three ImageHelper loaders.
 * When that load completes, applyLoadedBitmap shows the bitmap and fetchHeadFrame asks
 * HeadFrameManager for the frame. On success the avatar is drawn inside the frame under the
 * "img_avatar" key and the view is resized to the frame size. On failure the plain avatar is shown
 * again. The loaded flags, bitmap, frame id and URL are kept as view tags, and every callback
 * compares its own request against them so that results from superseded calls are dropped.
 */
package com.cydero.library.dobyfunction.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.user.decorate.HeadFrameManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HeadAnimView extends SVGAImageView {

    public HeadAnimView(@NotNull Context context) {
        super(context);
    }

    public HeadAnimView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadAnimView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Size recorded by storeImageInfo for the plain avatar, which onFail restores if the frame
     * could not be loaded and no image was applied.
     */
    private int fallbackWidth;
    private int fallbackHeight;
    /**
     * Written by fetchHeadFrame from the frame size of the latest request that had a positive
     * frame id.
     */
    private int loadedWidth;
    private int loadedHeight;

    /**
     * 是否加载好img
     */
    private boolean isImgLoaded(){
        // A missing tag, or one that is not a Boolean, reads as false.
        return getTag(R.id.head_anim_view_is_img_loaded_tag) instanceof Boolean
                && (boolean)getTag(R.id.head_anim_view_is_img_loaded_tag);
    }

    private void applyLoadedBitmap(String imageUri, View view, Bitmap loadedImage, int placeholderResId) {
        // Only applies a result whose URI matches the latest stored URL, so a slow load from an
        // earlier call cannot overwrite a newer avatar; an empty URI never counts as loaded.
        if (!TextUtils.isEmpty(imageUri) && !TextUtils.isEmpty(getTagImgUrl()) && imageUri.equals(getTagImgUrl())){
            setImgLoaded(true);
            if (loadedImage != null) {
                setTagHeadBitmap(loadedImage);
            } else {
                // With no loaded image the placeholder is decoded instead; decodeResource returns
                // null if decoding fails, which leaves the bitmap tag empty.
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), placeholderResId);
                setTagHeadBitmap(bitmap);
            }
            // When a frame is already showing, the drawable is left in place; the bitmap stays in
            // its tag so fetchHeadFrame can embed it.
            if (isSvgaLoaded()){
                return;
            }
            final Bitmap bitmap = getTagHeadBitmap();
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
        }
    }

    private void storeImageInfo(String imageUrl, int width, int height) {
        // An empty URL leaves the fallback size and the URL tag from the previous call unchanged.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        fallbackWidth = width;
        fallbackHeight = height;
        setTagImgUrl(imageUrl);
    }


    private Bitmap getTagHeadBitmap() {
        if (getTag(R.id.head_anim_view_img_bitmap_tag) instanceof Bitmap) {
            return (Bitmap) getTag(R.id.head_anim_view_img_bitmap_tag);
        }
        return null;
    }

    private int getTagHeadFrameId() {
        if (getTag(R.id.head_anim_view_head_frame_id_tag) instanceof Integer) {
            return (int) getTag(R.id.head_anim_view_head_frame_id_tag);
        }
        return 0;
    }

    private String getTagImgUrl() {
        if (getTag(R.id.head_anim_view_img_url_tag) instanceof String) {
            return (String) getTag(R.id.head_anim_view_img_url_tag);
        }
        // Returning "" for an absent or null tag lets callers compare URLs without null checks.
        return "";
    }

    public boolean isSvgaLoaded() {
        return getTag(R.id.head_anim_view_is_svga_loaded_tag) instanceof Boolean
                && (boolean) getTag(R.id.head_anim_view_is_svga_loaded_tag);
    }

    public void loadSvga(String imageUrl, int placeholderResId, int widthSet, int heightSet,
                         ImageHelper.ImageLoadCallback callback) {
        storeImageInfo(imageUrl, widthSet, heightSet);
        ImageHelper.loadCircleBitmapSized(getContext(), imageUrl,
                placeholderResId, placeholderResId,
                callback);
    }

    public void loadHead(int defaultStyle, String imageUrl, int placeholderResId, int headFrameWidthHeightPixels,
                         int widthSet, int heightSet) {
        // Passes frame id 0, so fetchHeadFrame returns at once and only the avatar is shown.
        loadAvatar(defaultStyle, 0,
                imageUrl, placeholderResId,
                headFrameWidthHeightPixels,
                widthSet, heightSet,
                0, 0);
    }

    public void loadImage(String imageUrl, int placeholderResId, int widthSet, int heightSet,
                          ImageHelper.ImageLoadCallback callback){
        storeImageInfo(imageUrl, widthSet, heightSet);
        ImageHelper.loadBitmapWithPlaceholder(getContext(), imageUrl, placeholderResId, callback);
    }


    public void loadAvatar(int defaultStyle, final int headFrameId,
                           final String imageUrl, final int placeholderResId, int headFrameWidthHeightPixels,
                           int widthSet, int heightSet,
                           final int frameWidthSet, final int frameHeightSet){

        // With a positive frame id the SVGA flag from the last frame is kept, so applyLoadedBitmap
        // does not replace a frame that is still on screen.
        if (headFrameId <= 0) {
            setSvgaLoaded(false);
        }
        setImgLoaded(false);
        setTagHeadBitmap(null);

        // Assumes the view already has layout params; it only calls setLayoutParams when the size
        // actually changes, which avoids a needless relayout.
        final ViewGroup.LayoutParams lp = getLayoutParams();
        if (widthSet != lp.width || heightSet != lp.height) {
            lp.width = widthSet;
            lp.height = heightSet;
            setLayoutParams(lp);
        }

        if (placeholderResId > 0) {
            setImageResource(placeholderResId);
        }

        // Load the avatar in the given style, then fetch its head frame
        if (defaultStyle == 0) {
            // The three styles differ only in which ImageHelper loader runs. Any other value loads
            // nothing, leaving just the placeholder and the reset state.
            loadImage(imageUrl, placeholderResId,
                    widthSet, heightSet,
                    new ImageHelper.ImageLoadCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            applyLoadedBitmap(imageUri, view, loadedImage, placeholderResId);

                            // The frame is fetched only after the avatar callback, so the bitmap
                            // tag is already set and can be drawn inside the frame.
                            fetchHeadFrame(headFrameId, imageUrl, placeholderResId, frameWidthSet, frameHeightSet);
                        }
                    });
        } else if (defaultStyle == 1) {
            loadSvga(imageUrl, placeholderResId,
                    widthSet, heightSet,
                    new ImageHelper.ImageLoadCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            applyLoadedBitmap(imageUri, view, loadedImage, placeholderResId);

                            fetchHeadFrame(headFrameId, imageUrl, placeholderResId, frameWidthSet, frameHeightSet);
                        }
                    });
        } else if (defaultStyle == 2){
            loadCachedSvga(imageUrl, placeholderResId,
                    headFrameWidthHeightPixels, widthSet, heightSet,
                    new ImageHelper.ImageLoadCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            applyLoadedBitmap(imageUri, view, loadedImage, placeholderResId);

                            fetchHeadFrame(headFrameId, imageUrl, placeholderResId, frameWidthSet, frameHeightSet);
                        }
                    });
        }
    }

    public void loadCachedSvga(String imageUrl, final int placeholderResId,
                               int headFrameWidthHeightPixels,
                               int widthSet, int heightSet,
                               ImageHelper.ImageLoadCallback callback) {
        storeImageInfo(imageUrl, widthSet, heightSet);
        ImageHelper.loadRoundedBitmap(getContext(), imageUrl,
                placeholderResId,
                headFrameWidthHeightPixels,
                callback);
    }

    public void fetchHeadFrame(final int headFrameId, final String imageUrl, final int placeholderResId,
                               final int frameWidthSet, final int frameHeightSet) {

        // A frame id of zero or less means there is no frame; the view keeps whatever
        // applyLoadedBitmap showed.
        if (headFrameId <= 0) return;

        loadedWidth = frameWidthSet;
        loadedHeight = frameHeightSet;

        // These tags mark the latest request, so both callbacks below can tell whether they are
        // still current.
        setTagHeadFrameId(headFrameId);
        setTagImgUrl(imageUrl);

        HeadFrameManager.getInstance().loadSvga(headFrameId, 0, 0, new ResultCallback<Object>() {

            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);

                // Stale check. For example, with imageUrl null, setTagImgUrl(null) stores null,
                // getTagImgUrl reads it as "", and TextUtils.equals("", "") passes.
                if (result instanceof SVGAVideoEntity
                        && headFrameId == getTagHeadFrameId()
                        && TextUtils.equals(TextUtils.isEmpty(imageUrl) ? "" : imageUrl, getTagImgUrl())) {
                    setSvgaLoaded(true);
                    final SVGAVideoEntity videoItem = (SVGAVideoEntity) result;
                    final Bitmap bitmap = getTagHeadBitmap();

                    final SVGADynamicEntity imageItem = new SVGADynamicEntity();
                    // The avatar's own bitmap is used only if the image callback applied it;
                    // otherwise the frame loads the URL itself, or failing that the decoded
                    // placeholder, and with neither the key is left unset.
                    if (!isImgLoaded() || bitmap == null) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            imageItem.setDynamicImage(imageUrl, "img_avatar");
                        } else if (placeholderResId > 0) {
                            final Bitmap findImageItem = BitmapFactory.decodeResource(getResources(), placeholderResId);
                            imageItem.setDynamicImage(findImageItem, "img_avatar");
                        }
                    } else {
                        imageItem.setDynamicImage(bitmap, "img_avatar");
                    }

                    setImageDrawable(new SVGADrawable(videoItem, imageItem));

                    // The framed drawable takes the frame size, which can differ from the avatar
                    // size set in loadAvatar.
                    final ViewGroup.LayoutParams lp = getLayoutParams();
                    if (frameWidthSet != lp.width || frameHeightSet != lp.height) {
                        lp.width = frameWidthSet;
                        lp.height = frameHeightSet;
                        setLayoutParams(lp);
                    }

                    // This is the same call that onAttachedToWindow repeats while a frame is
                    // loaded.
                    E();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);

                if (headFrameId == getTagHeadFrameId()
                        && TextUtils.equals(TextUtils.isEmpty(imageUrl) ? "" : imageUrl, getTagImgUrl())) {
                    // Restores the plain avatar size only when no image was applied; after a
                    // successful image load the current size is kept.
                    if (!isImgLoaded()) {
                        final ViewGroup.LayoutParams lp = getLayoutParams();
                        if (fallbackWidth != lp.width || fallbackHeight != lp.height) {
                            lp.width = fallbackWidth;
                            lp.height = fallbackHeight;
                            setLayoutParams(lp);
                        }
                    }

                    final Bitmap bitmap = getTagHeadBitmap();
                    if (bitmap != null) {
                        setImageBitmap(bitmap);
                    } else if (placeholderResId > 0) {
                        setImageResource(placeholderResId);
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Repeats the call made after a frame was applied, so a reattached view with a loaded
        // frame gets it again.
        if (isSvgaLoaded()) {
            E();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * These setters write the shared tag state that the load callbacks depend on; calling them
     * from outside changes which results are treated as current.
     */
    public void setImgLoaded(boolean imgLoaded) {
        setTag(R.id.head_anim_view_is_img_loaded_tag, imgLoaded);
    }

    public void setSvgaLoaded(boolean svgaLoaded) {
        setTag(R.id.head_anim_view_is_svga_loaded_tag, svgaLoaded);
    }

    public void setTagHeadBitmap(Bitmap bitmap) {
        setTag(R.id.head_anim_view_img_bitmap_tag, bitmap);
    }

    public void setTagHeadFrameId(int headFrameId) {
        setTag(R.id.head_anim_view_head_frame_id_tag, headFrameId);
    }

    public void setTagImgUrl(String imgUrl) {
        setTag(R.id.head_anim_view_img_url_tag, imgUrl);

    }

}
