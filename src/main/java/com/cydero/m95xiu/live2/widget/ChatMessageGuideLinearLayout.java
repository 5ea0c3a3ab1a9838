/*
 * Lays out one chat-guide row (an image, the chat text and a follow label) and caps the chat
 * text's width so all three fit inside the parent list's row width. Width can first be capped by
 * the maxChatWidth attribute; onMeasure then measures the follow label and gives the chat view
 * whatever width is left after the fixed paddings, margins and image size are taken out. The row
 * registers with its InterceptTouchRecyclerView parent while attached, and asks for a new layout
 * when that list's child count changes, so the cap is computed again. setViewType must run before
 * measuring for the anchor image size to count.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.GuideConfigManager;

/**
 * The view IDs tv_follow and tv_chat are looked up lazily on the first measure and cached in
 * followView and chatView.
 */
public class ChatMessageGuideLinearLayout extends LinearLayout implements InterceptTouchRecyclerView.LayoutListener {

    private static final String TAG = ChatMessageGuideLinearLayout.class.getSimpleName();

    /**
     * These three sums, and imageSize, are read once from application resources and subtracted
     * from the parent width in onMeasure; they do not track per-view layout params.
     */
    final static private int parentPaddingSum=DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.ry_parent_padding_left)
            +DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.ry_parent_padding_right);

    final static private int containerPaddingSum=DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_container_padding_left)
            +DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_container_padding_right);

    final static private int marginSum=DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_img_margin_left)
            +DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_img_margin_right)
            +DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_btn_margin_left)
            +DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_btn_margin_right);

    /**
     * Negative (the default -1) means no cap; zero or more limits the width spec passed to
     * LinearLayout.
     */
    private int maxChatWidth;

    LiveMessageView chatView;

    ImageView imageView;
    private int imageSize=DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_img_size);

    TextView followView;

    /**
     * 1 enables follow-text refresh and 2 switches imageSize to the anchor dimension; other values
     * change neither.
     */
    int viewType=0;

    public ChatMessageGuideLinearLayout(Context context) {
        this(context,null);
    }

    public ChatMessageGuideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatMessageGuideLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array= context.obtainStyledAttributes(attrs,R.styleable.ChatMessageGuideLinearLayout,defStyleAttr,0);
        maxChatWidth= array.getDimensionPixelOffset(R.styleable.ChatMessageGuideLinearLayout_maxChatWidth,-1);
        array.recycle();
    }

    /**
     * Only acts for viewType 1 with a cached followView inside a LiveActivity; the text is the
     * configured follow-link text, prefixed with 已 when the current user already follows the
     * room's anchor. Any exception from the user or anchor lookup is printed and the text is left
     * unchanged.
     */
    public void refreshFollowText(){
        try {
            LogUtils.logWarnWithTag(TAG+"_viewType","viewType="+viewType+",tv_follow="+followView+",getContext="+getContext());
            if (viewType==1&&followView!=null&&getContext() instanceof LiveActivity){
                String text="";
                if (UserManager.getInstance().getUser().isAttenId(((LiveActivity)getContext()).vm().getAnchorBean().getAnchorId())){
                    text+="已";
                }
                text+= GuideConfigManager.getInstance().getFollowLinkText();
                LogUtils.logWarnWithTag(TAG+"_viewType","setText="+text);
                followView.setText(text);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void addOnLayoutChangeListener(OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
    }

    /**
     * A change in the list's child count changes the parent's measured width context, so a new
     * layout pass recomputes the chat text's max width.
     */
    @Override
    public void onChildSizeChanged(RecyclerView recyclerView, int oldChildCount, int newChildCount) {
        requestLayout();
    }

    @Override
    public void onChildLayout(RecyclerView recyclerView, boolean hasLayout) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try{
            // Registering here and removing in onDetachedFromWindow keeps the listener set to rows
            // that are currently attached to the list.
            if (getParent() instanceof InterceptTouchRecyclerView){
                ((InterceptTouchRecyclerView)getParent()).addLayoutListener(this);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try{
            if (getParent() instanceof InterceptTouchRecyclerView){
                ((InterceptTouchRecyclerView)getParent()).removeLayoutListener(this);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the original mode and only shrinks the size, e.g. an AT_MOST 1000 spec with
        // maxChatWidth 600 becomes AT_MOST 600.
        if (maxChatWidth>=0){
            int widthMode= MeasureSpec.getMode(widthMeasureSpec);
            int widthSize= MeasureSpec.getSize(widthMeasureSpec);
            widthMeasureSpec= MeasureSpec.makeMeasureSpec(Math.min(widthSize,maxChatWidth),widthMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            //计算获取tv_chat剩余长度,并设置TextView的最长值
            if(followView==null){
                followView= (TextView) findViewById(R.id.tv_follow);
            }
            int followMeasureWidth=0;
            if(followView!=null){
                // Measuring the label on its own gives its width before the chat text's cap is
                // known; a zero width skips the cap step below.
                measureChild(followView,widthMeasureSpec,heightMeasureSpec);//计算带有关注文字的message的长度
                followMeasureWidth=followView.getMeasuredWidth();//获取message的长度，用于新布局的长度计算
            }
            if (chatView==null){
                chatView= (LiveMessageView) findViewById(R.id.tv_chat);
            }
            // Throws when there is no parent yet; the catch then leaves the first measurement in
            // place.
            int parentMeasureWide=((ViewGroup) getParent()).getMeasuredWidth();
            if(chatView!=null&&followMeasureWidth!=0&&parentMeasureWide!=0){
                // Remaining width for the chat text, e.g. parent 1080 minus paddings 40 and 32,
                // margins 40, image 60 and label 200 gives 708.
                int maxwidth=parentMeasureWide-parentPaddingSum-containerPaddingSum-marginSum-imageSize-followMeasureWidth;
                int orgWidth=chatView.getMaxWidth();
                if (orgWidth!=maxwidth){
                    LogUtils.logWarnWithTag(TAG,"setMaxWidth:"+maxwidth+",org:"+chatView.getMaxWidth());
                    chatView.setMaxWidth(maxwidth);
                    // A second measure runs only when the previous max width was positive;
                    // otherwise the result of the first pass is kept.
                    if (orgWidth>0){
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
                LogUtils.logWarnWithTag(TAG,"followMeasureWidth:"+followMeasureWidth+",tv_chat.getMaxWidth()="+chatView.getMaxWidth()+",myMeasuredWidth:"+getMeasuredWidth()+",iam:"+this+",parentMeasureWide"+parentMeasureWide+",maxwidth="+maxwidth);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtils.logWarnWithTag(TAG,"onSizeChanged:w="+w+",h="+h+",oldw="+oldw+",oldh="+oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Switching to type 2 replaces imageSize; setting another type later does not restore the
     * original image size.
     */
    public void setViewType(int viewType){
        this.viewType=viewType;
        if (viewType==2){
            imageSize=DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.chat_guide_anchor_size);
        }
    }

}
