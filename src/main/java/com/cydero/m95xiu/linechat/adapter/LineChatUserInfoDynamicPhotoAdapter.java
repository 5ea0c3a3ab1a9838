/*
 * Builds the photo cells of a list-style adapter over a list of items. Only LineChatContact items
 * get an image. getView() reuses a recycled row and its holder when it can, attaches a click
 * handler for the row's position, and loads the contact's image into the holder's ImageView.
 * Clicks go to the PhotoClickListener passed in at construction, along with the row's parent, the
 * position and the contact.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.live2.adapter.BindingArrayAdapter;

import java.util.List;

public class LineChatUserInfoDynamicPhotoAdapter<T> extends BindingArrayAdapter<T> {
    /**
     * Reassigned on every getView() call, so it always refers to the holder of the row that was
     * built or reused last.
     */
    private SideViewHolder viewHolder;
    private PhotoClickListener listener;

    public LineChatUserInfoDynamicPhotoAdapter(Context context, List<T> items, int layoutId, int brVar, PhotoClickListener listener) {
        super(context, items, layoutId, brVar);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder is stored as the view's tag. A recycled row gets
        // its holder back from that tag, which avoids a second view lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            viewHolder = new SideViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SideViewHolder) convertView.getTag();
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The parent is passed only when it is a View; otherwise the listener receives
                    // null for it.
                    View parentView = view.getParent() instanceof View ? (View) view.getParent() : null;
                    listener.onPhotoClick(parentView, view, position, (LineChatContact) items.get(position));
                }
            }
        });
        T item = items.get(position);
        // Null items and items that are not LineChatContact are skipped, so only contact rows get
        // an image load, rounded with an 8dp corner radius and the default head drawable as
        // placeholder.
        if (viewHolder != null && item != null && item instanceof LineChatContact) {
            LineChatContact contact = (LineChatContact) item;
            ImageHelper.loadCroppedRounded(context, contact.getDisplayName(), viewHolder.imgvPhoto, R.drawable.ic_mine_coner_head, SizeUtils.dp2px(8.0F));
        }
        return convertView;
    }

    static class SideViewHolder {
        @BindView(R.id.imgv_photo)
        public ImageView imgvPhoto;

        public SideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface PhotoClickListener {
        void onPhotoClick(View parentView, View view, int position, LineChatContact contact);
    }
}
