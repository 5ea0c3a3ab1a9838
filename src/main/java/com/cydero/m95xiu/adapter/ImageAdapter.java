/*
 * Backs a three-column photo picker grid whose first cell is a camera tile and whose other cells
 * show the entries of images, shifted by one. getView binds each cell and marks it from
 * selectedImages. A tap on cell 0 opens the camera, and a tap on any other cell passes its image
 * index to OnItemSelectedListener. The camera writes to photoUri, which is fixed when the adapter
 * is built, and the host Activity reads the result under request code 100 through getPhotoPath.
 */
package com.cydero.m95xiu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.img.SelectPhotoActivity;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private static final String TAKE_PHOTO_ACTION = "take_photo";
    /**
     * The file name, and so the Uri and the path, are fixed once per adapter instance, so every
     * camera launch from this adapter writes to the same target.
     */
    private Uri photoUri = FileCacheHelper.getImageUri(generatePhotoName());
    private String photoPath = FileCacheHelper.getUriPath(photoUri);

    private Activity activity;
    private List<String> images;
    private List<String> selectedImages;
    private int maxSelect;
    private int itemSize;
    private ViewHolder holder;
    private OnItemSelectedListener listener;

    public ImageAdapter(Activity activity, List<String> images, List<String> selectedImages, int maxSelect) {
        this.activity = activity;
        this.images = images;
        this.selectedImages = selectedImages;
        this.maxSelect = maxSelect;
        // Side length of a square cell: the value from t_2.o minus two 3dp gaps, split in three;
        // e.g. 1080 with 9px per 3dp gives (1080 - 18) / 3 = 354.
        itemSize = (t_2.o(activity) - SizeUtils.dp2px(3) * 2) / 3;
    }

    private String generatePhotoName() {
        return "custom" + System.currentTimeMillis() + ".png";
    }

    private void openCamera() {
        PermissionHelper.requestCamera(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context context, List<String> perms) {
                super.onGranted(context, perms);
                // The camera is only launched when a path could be derived from photoUri.
                if (!TextUtils.isEmpty(photoPath)) {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // The host Activity's onActivityResult must match request code 100 to pick up
                    // the photo at getPhotoPath.
                    activity.startActivityForResult(openCameraIntent, 100);
                }
            }
        });
    }

    @Override
    public int getCount() {
        // One extra cell is counted for the camera tile, so an empty images list still yields one
        // cell, and cell i maps to images index i - 1.
        return images.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return i == 0 ? TAKE_PHOTO_ACTION : images.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_local_imge, null);
            holder = new ViewHolder(convertView);
            // The cast requires iv_dis to sit in a RelativeLayout; the same square params object
            // is then given to both the image and the cover.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.iv_img.getLayoutParams();
            lp.width = lp.height = itemSize;
            holder.iv_img.setLayoutParams(lp);
            holder.iv_cover.setLayoutParams(lp);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are recreated on every bind because they capture position, which changes when
        // a row view is recycled.
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    // size > maxSelect - 1 means the limit is already reached; e.g. with maxSelect
                    // 9 and 9 picks, the message shows and the camera stays closed.
                    if (selectedImages.size() > maxSelect - 1) {
                        SdkUtils.showDefaultMessage(activity.getString(R.string.xiu_select_phone_limit,"" + maxSelect));
                        return;
                    }
                    openCamera();
                } else {
                    if (listener != null) {
                        listener.onSelected(position - 1);
                    }
                }
            }
        });
        holder.iv_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(position - 1);
                }
            }
        });
        if (position != 0) {
            // Padding is reset because a recycled view may still carry the camera tile's 30dp
            // padding.
            holder.iv_img.setPadding(0, 0, 0, 0);
            holder.iv_selected.setVisibility(View.VISIBLE);
            if(activity instanceof SelectPhotoActivity) {
                if(MediaFileUtils.isScopedStorage()){
                    ImageHelper.loadUriWithPlaceholder(activity, MediaFileUtils.getImageUri(images.get(position - 1)), holder.iv_img, R.drawable.img_default);
                }else{
                    ImageHelper.loadImageWithPlaceholder(activity, "file://" + images.get(position - 1), holder.iv_img, R.drawable.img_default);
                }
            }else{

                ImageHelper.loadImageWithPlaceholder(activity, images.get(position - 1), holder.iv_img, R.drawable.img_default);
            }
            // Already-picked images can still be toggled, but new picks are blocked once maxSelect
            // is reached; e.g. maxSelect 3 with 3 picked leaves only those three checkmarks
            // clickable.
            if (selectedImages.size() < maxSelect || selectedImages.contains(images.get(position - 1))) {
                holder.iv_selected.setClickable(true);
            } else {
                holder.iv_selected.setClickable(false);
            }
            if (selectedImages.contains(images.get(position - 1))) {
                holder.iv_selected.setImageResource(R.drawable.img_selected);
                holder.iv_cover.setBackgroundResource(R.drawable.live_bg_pressed);
            } else {
                holder.iv_selected.setImageResource(R.drawable.img_no_selected);
                holder.iv_cover.setBackgroundResource(R.drawable.bg_main_normal);
            }
        } else {
            // The camera tile clears the checkmark tag and hides it, and it resets the cover
            // background that a recycled image cell may have set.
            holder.iv_selected.setTag(null);
            int padding = SizeUtils.dp2px(30);
            holder.iv_cover.setBackgroundResource(R.drawable.bg_main_normal);
            holder.iv_img.setPadding(padding, padding, padding, padding);
            holder.iv_selected.setVisibility(View.GONE);
            holder.iv_img.setImageResource(R.drawable.camera_selector);
        }
        return convertView;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    static class ViewHolder extends ViewBindingHolder {

        @BindView(R.id.iv_dis)
        public ImageView iv_img;

        @BindView(R.id.iv_selected)
        public ImageView iv_selected;

        @BindView(R.id.iv_cover)
        public ImageView iv_cover;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }

    public void setOnSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
