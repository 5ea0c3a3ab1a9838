package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.play.model.CommentBean;

/**
 * One comment row under a dynamic: avatar, name, content and time.
 */
public class CommentView extends LinearLayout {

    private ImageView imgvAvatar;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvTime;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_comment, this);
        imgvAvatar = (ImageView) findViewById(R.id.imgv_avatar);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    /**
     * Every bind rewrites all four views, so a recycled row shows no old values.
     */
    public void bindComment(DynamicBean dynamic, CommentBean comment) {
        ImageHelper.loadCircleImage(getContext(), comment.getHeadImage(), imgvAvatar, R.drawable.img_user_icon);
        tvName.setText(comment.getNickname());
        tvContent.setText(comment.getContentSpan(getContext()));
        tvTime.setText(comment.getTime());
    }
}
