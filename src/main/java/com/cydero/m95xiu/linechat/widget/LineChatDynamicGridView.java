/*
 * Shows a dynamic-feed post's photos in a nested grid, the image-only variant with no video.
 * bindData extends the base binding with a grid adapter over data.getComments() and registers this
 * view as the adapter's photo listener. Photo taps come back through onPhotoClick, which records
 * the tapped contact in DynamicFeed and opens a line-chat screen chosen by viewType.
 * setDynamicContent simply rebinds at position 0.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.NestedGridView;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechat.adapter.LineChatUserInfoDynamicPhotoAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.io.Serializable;

/*
   动态     图片      无视频
 */
public class LineChatDynamicGridView extends LineChatDynamicBaseView implements LineChatUserInfoDynamicPhotoAdapter.PhotoClickListener {
    public LineChatDynamicGridView(Context context) {
        super(context);
    }

    public LineChatDynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.gv_photo) NestedGridView gvPhoto;


    /**
     * Inflates with this as root, so the grid layout becomes a child of this view.
     */
    @Override protected View createContentView(Context context) {
        return RelativeLayout
            .inflate(context, R.layout.view_line_chat_dynamic_grid, this);
    }

    @Override public void bindData(LineChatDynamicBean data, int position) {
        super.bindData(data, position);
        gvPhoto.setVisibility(VISIBLE);
        // A new adapter is built on every bind, with this view passed as its photo-click listener.
        LineChatUserInfoDynamicPhotoAdapter adapter =
            new LineChatUserInfoDynamicPhotoAdapter<>(activity, data.getComments(), R.layout.item_line_chat_user_info_dynamic_photo, 0,this);
        gvPhoto.setAdapter(adapter);
    }

    @Override
    public void onPhotoClick( View item,View v, int position, LineChatContact lineChatContact) {
        // The contact is recorded in DynamicFeed before any navigation, and the debug message
        // reads back the feed's current index.
        DynamicFeed.getInstance().selectItemObject(lineChatContact);
        SdkUtils.showDebugMessage("position: "+DynamicFeed.getInstance().getCurrentDynamicIndex()+"  被点击了");
        // viewType 1 opens the default screen. Types 2 and 3 both open the simple list of the
        // contact user's comments at the tapped position. A null contact or user, or any other
        // viewType, does nothing beyond the selection.
        if(viewType == 1){
            RoomJumper.openLineChatDefault(getContext());
        }else if(viewType == 2){
            if(lineChatContact != null && lineChatContact.getUser() != null){
                RoomJumper.openLineChatSimpleList(getContext(), AnchorDetailBean.createEmpty(),
                        (Serializable) lineChatContact.getUser().getComments(),position);
            }
        }else if(viewType == 3){
            if(lineChatContact != null && lineChatContact.getUser() != null){
                RoomJumper.openLineChatSimpleList(getContext(), AnchorDetailBean.createEmpty(),
                        (Serializable) lineChatContact.getUser().getComments(),position);
            }
        }
    }

    /**
     * Binds at position 0 whatever the post's place in a list.
     */
    @Override public void setDynamicContent(LineChatDynamicBean bean) {
        bindData(bean,0);
    }
}
