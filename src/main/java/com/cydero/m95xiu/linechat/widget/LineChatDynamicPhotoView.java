/*
 * Shows a dynamic-feed post as one square, rounded photo tile with no video. bindData sizes the
 * image, tags it with the post's first item from getFirstItem, and loads the first thumbnail URL
 * or a placeholder. A tap reads that tag back, records the contact in DynamicFeed and opens a
 * line-chat screen chosen by viewType. The tag is the only link from bind to click, so a tag that
 * is null or not a LineChatContact makes the tap do nothing.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.io.Serializable;

/*
   动态    单张图片      无视频
 */
public class LineChatDynamicPhotoView extends LineChatDynamicBaseView {

    /**
     * The photo and also the tap target handled in onClick.
     */
    @BindView(R2.id.imgv_photo_one) ImageView imgvPhotoOne;

    public LineChatDynamicPhotoView(Context context) {
        super(context);
    }

    public LineChatDynamicPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createContentView(Context context) {
        return RelativeLayout.inflate(context, R.layout.view_line_chat_dynamic_photo,this);
    }

    /**
     * Width and height are both set from SizeUtils.dp2px(173), so the tile is square whatever size the
     * layout declares.
     */
    @Override
    public void bindData(LineChatDynamicBean data, int position) {
        super.bindData(data, position);
        imgvPhotoOne.setVisibility(VISIBLE);
        // The cast needs a RelativeLayout parent. Null params skip the resize but still bind the
        // image.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgvPhotoOne.getLayoutParams();
        if (layoutParams!=null){
            layoutParams.width = SizeUtils.dp2px(173);
            layoutParams.height = SizeUtils.dp2px(173);
            imgvPhotoOne.setLayoutParams(layoutParams);
        }
        // Set on every bind so a tap uses this post's item and not one left by an earlier bind.
        imgvPhotoOne.setTag(getFirstItem(data));
        // A null or empty thumbnail list leaves url empty, so loading is skipped and the view
        // shows the placeholder image.
        String url = "";
        if(data.getThumbUrls() != null && data.getThumbUrls().size() > 0){
             // Only the first thumbnail is used, so a post with three URLs shows the first.
             url = data.getThumbUrls().get(0);
        }
        if(!TextUtils.isEmpty(url)){
            // Loads a cropped image with 8dp rounded corners, using the same placeholder drawable
            // as the empty case.
            ImageHelper.loadCroppedRounded(activity, url, imgvPhotoOne,
                    R.drawable.ic_mine_coner_head, SizeUtils.dp2px(8));
        }else{
            imgvPhotoOne.setImageResource(R.drawable.ic_mine_coner_head);
        }
        // This replaces the DebouncingOnClickListener set during binding, so after a bind, taps
        // reach onClick directly.
        imgvPhotoOne.setOnClickListener(this);
    }

    @OnClick({R2.id.imgv_photo_one})
    @Override public void onClick(View v) {
        // super.onClick runs first for every tap, including taps on the photo.
        super.onClick(v);
        if(v.getId() == R.id.imgv_photo_one){
            if(v != null){
                Object obj = v.getTag();
                if(obj != null && obj instanceof LineChatContact){
                   DynamicFeed.getInstance().selectItemObject((LineChatContact) obj);
                    // viewType 1 opens the default screen. Types 2 and 3 both open the contact
                    // user's comment list at index 0, since only one photo is shown. Other types
                    // only record the selection.
                    if(viewType == 1){
                        RoomJumper.openLineChatDefault(getContext());
                    }else if(viewType == 2){
                        LineChatContact lineChatContact = (LineChatContact) obj;
                        if(lineChatContact != null && lineChatContact.getUser() != null){
                            RoomJumper.openLineChatSimpleList(getContext(), AnchorDetailBean.createEmpty(),
                                    (Serializable) lineChatContact.getUser().getComments(),0);
                        }
                    }else if(viewType == 3){
                        LineChatContact lineChatContact = (LineChatContact) obj;
                        if(lineChatContact != null && lineChatContact.getUser() != null){
                            RoomJumper.openLineChatSimpleList(getContext(), AnchorDetailBean.createEmpty(),
                                    (Serializable) lineChatContact.getUser().getComments(),0);
                        }
                    }

                }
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
