/*
 * Binds each MessageChatListBean to one row layout, choosing which labels, buttons, thumbnails and
 * click handlers to show from the item's news type and, for types 3 to 5, its activate value.
 * Every click handler reports back through a MessageActionListener that setActionListener stores
 * as a weak reference, so clicks do nothing while no listener is set or after it has been
 * collected. The activate value read here is the one MessageStore.updateStatus sets through
 * setActivate, so a status change appears once the row is bound again.
 */
package com.cydero.m95xiu.adapter.messages;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.image.callback.DimensionProvider;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;

import java.lang.ref.WeakReference;
import java.util.List;

public class SystemRecycleViewAdapter extends BaseMultiItemQuickAdapter<MessageChatListBean, BaseViewHolder> {

    /**
     * Held weakly so this adapter alone does not keep the listener reachable; every handler checks
     * both the reference and its referent for null before calling.
     */
    private WeakReference<MessageActionListener> listenerRef;

    /**
     * Delegates the size calculation to SdkUtils, passing the application context rather than an
     * adapter context.
     */
    private DimensionProvider dimensionProvider = new DimensionProvider() {
        @Override
        public int[] calculateSize(int maxWidth, int maxHeight) {
            return SdkUtils.calculateImageSize(LokApp.app(), maxWidth, maxHeight);
        }
    };

    /**
     * The list is handed to the base adapter as its data.
     */
    public SystemRecycleViewAdapter(List<MessageChatListBean> data) {
        super(data);
        // Only item type 0 is mapped to a layout, so convert has a branch only for that type.
        addItemType(0, R.layout.item_system_message_content);
    }



    /**
     * Keeps the date only and drops the time of day; for example, 0 becomes 1970-01-01 when the
     * default time zone is UTC.
     */
    private String getTime(long timeStamp) {
        return TimeUtils.millis2String(timeStamp, "yyyy-MM-dd");
    }

    /**
     * Colors the whole string with one span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
     * either edge from taking the color.
     */
    private SpannableString getColorySbuff(String string, @ColorInt int color) {
        SpannableString msp = new SpannableString(string);
        msp.setSpan(new ForegroundColorSpan(color), 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    // Splits the content at the first '#' and colors the part before and the part after differently.
    private SpannableStringBuilder getTwoColorSpan(@NonNull String content, @ColorInt int before, @ColorInt int after) {
        // For "Ann#comment" the index is 3, b is "Ann" and a is "comment"; b gains a trailing
        // space, so the result reads "Ann comment", with the first four characters in the before
        // color and the rest in the after color. Without any '#' the builder stays empty, so the
        // view it is set on shows no text.
        int index = content.indexOf("#");
        SpannableStringBuilder sp = new SpannableStringBuilder();
        if (index >= 0) {
            String b = content.substring(0, content.indexOf("#"));
            String a = content.substring(content.indexOf("#") + 1, content.length());
            b = b + " ";
            SpannableString bb = getColorySbuff(b, before);
            SpannableString ab = getColorySbuff(a, after);
            sp.append(bb).append(ab);
        }
        return sp;
    }

    /**
     * Rows are recycled view holders, so every bind starts by hiding these four views and the
     * branches below show only what their row needs.
     */
    private void resetStateLayout(BaseViewHolder helper) {
        helper.getView(R.id.rlyt_thumb).setVisibility(View.GONE);
        helper.getView(R.id.tv_dynamic).setVisibility(View.GONE);
        helper.getView(R.id.tv_state).setVisibility(View.GONE);
        helper.getView(R.id.llyt_oper).setVisibility(View.GONE);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageChatListBean item) {
        // With a null item the recycled row keeps whatever it showed for its last binding.
        if (item == null || null==helper ) {
            return;
        }
        // Type 0 is the only type registered in the constructor, so any other view type binds
        // nothing.
        switch (helper.getItemViewType()){
            case 0:
                ImageHelper.loadCircleImage(this.mContext, item.getSendHeadImage(), (ImageView) helper.getView(R.id.imgv_head), R.drawable.img_user_icon);
                // The default avatar tap reports the sender uid with a fixed second argument of 2;
                // news type 1 removes this handler, and other branches make the avatar unclickable
                // or swap in a different handler.
                helper.getView(R.id.imgv_head).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time, not at bind time, so a listener set
                        // after binding still receives the click.
                        if (null!= listenerRef && null!=listenerRef.get()){
                            listenerRef.get().onUserClick(item.getSendUid(), 2);
                        }
                    }
                });
                TextView tv_content = (TextView) helper.getView(R.id.tv_content);
                // Clears the content listener that a type 4 or 5 binding may have left on this
                // recycled holder.
                helper.getView(R.id.rlyt_content).setOnClickListener(null);
                helper.setText(R.id.tv_time, getTime(item.getCtime()));
                resetStateLayout(helper);
                // These clickability defaults are restored on every bind because the branches
                // below change them for their own types.
                helper.getView(R.id.tv_content).setClickable(false);
                helper.getView(R.id.imgv_head).setClickable(true);
                helper.getView(R.id.llyt_content).setClickable(false);
                helper.O(R.id.tv_content, ContextCompat.getColor(LokApp.app(), R.color.c000000));
                // The branches set the visibility of tv_name and tv_handler themselves, because
                // resetStateLayout does not touch those two views.
                switch (item.getNewsType()) {
                    case 1:
                        // Max lines is set in the branches because a recycled TextView keeps the
                        // line limit from its previous binding.
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_name, item.getSendNickname());
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        // Type 1 drops the avatar handler attached above, so tapping the head does
                        // nothing on these rows.
                        helper.getView(R.id.imgv_head).setOnClickListener(null);
                        break;
                    case 2:
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_name, item.getSendNickname());
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        break;
                    case 3:
                        helper.O(R.id.tv_content, ContextCompat.getColor(LokApp.app(), R.color.c666666));
                        // Activate picks the row state: 1 shows the accept and cancel buttons, 2
                        // to 4 show a fixed state label, 5 and 6 show only a fixed sentence, and 7
                        // shows the item's own content as HTML. Any other value leaves name,
                        // handler and content text from the previous binding in place.
                        switch (item.getActivate()) {
                            case 1:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                                // Shown again here because resetStateLayout hid it, so the accept
                                // and cancel buttons appear only for activate 1.
                                helper.getView(R.id.llyt_oper).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_content, "申请加入你的帮会");
                                helper.getView(R.id.tv_sure).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_sure, "接受");
                                helper.getView(R.id.tv_sure).setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null!= listenerRef && null!=listenerRef.get()){
                                            listenerRef.get().onAcceptClick(item);
                                        }
                                    }
                                });
                                helper.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_cancel, "拒绝");
                                // Enabled on each activate 1 bind, so a disabled state left on
                                // this recycled view does not carry over.
                                helper.getView(R.id.tv_cancel).setEnabled(true);
                                helper.getView(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (null!= listenerRef && null!=listenerRef.get()){
                                            listenerRef.get().onCancelClick(item);
                                        }
                                    }
                                });
                                break;
                            case 2:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.getView(R.id.tv_handler).setVisibility(View.VISIBLE);
                                // Shows the processor from getFProcessing after a fixed prefix;
                                // activate 4 hides this line instead.
                                helper.setText(R.id.tv_handler, "处理人：" + item.getFProcessing());
                                helper.setText(R.id.tv_content, "申请加入你的帮会");
                                helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_state, "已接受");
                                break;
                            case 3:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.getView(R.id.tv_handler).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_handler, "处理人：" + item.getFProcessing());
                                helper.setText(R.id.tv_content, "申请加入你的帮会");
                                helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_state, "已拒绝");
                                break;
                            case 4:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                                helper.setText(R.id.tv_content, "申请加入你的帮会");
                                helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_state, "已取消");
                                break;
                            case 5:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.getView(R.id.tv_handler).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_handler, "处理人：" + item.getFProcessing());
                                helper.setText(R.id.tv_content, "已被移出你的帮会");
                                break;
                            case 6:
                                tv_content.setMaxLines(1);
                                helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_name, item.getSendNickname());
                                helper.setText(R.id.tv_content, "已退出你的帮会");
                                helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                                break;
                            case 7:
                                tv_content.setMaxLines(2);
                                helper.getView(R.id.tv_name).setVisibility(View.GONE);
                                helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                                // The content is parsed as HTML and may take two lines, unless a
                                // URL turns the row into the one-line, named, tappable form below.
                                helper.setText(R.id.tv_content, Html.fromHtml(item.getContent()));

                                // With a URL, taps on the text go to onContentClick and the avatar
                                // is made unclickable; without one, the avatar handler is replaced
                                // so taps report onThumbClick instead of onUserClick.
                                if (!TextUtils.isEmpty(item.getUrl())) {
                                    tv_content.setMaxLines(1);
                                    helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                                    helper.setText(R.id.tv_name, item.getSendNickname());
                                    helper.getView(R.id.tv_content).setClickable(true);
                                    helper.getView(R.id.tv_content).setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (null!= listenerRef && null!=listenerRef.get()){
                                                listenerRef.get().onContentClick(item);
                                            }
                                        }
                                    });
                                    helper.getView(R.id.imgv_head).setClickable(false);
                                } else {
                                    helper.getView(R.id.imgv_head).setClickable(true);
                                    helper.getView(R.id.imgv_head).setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (null!= listenerRef && null!=listenerRef.get()){
                                                listenerRef.get().onThumbClick(item);
                                            }
                                        }
                                    });
                                }
                                break;
                        }
                        break;
                    case 4:
                        // Type 4 reports taps anywhere on rlyt_content as content clicks, and the
                        // content line gets fixed text, because getContent is passed to loadImage
                        // as the thumbnail source.
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_name, item.getSendNickname());
                        helper.setText(R.id.tv_content, "赞了你的动态");
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        helper.getView(R.id.rlyt_content).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null!= listenerRef && null!=listenerRef.get()){
                                    listenerRef.get().onContentClick(item);
                                }
                            }
                        });
                        helper.O(R.id.tv_content, ContextCompat.getColor(LokApp.app(), R.color.c666666));
                        // Activate chooses the preview: 1 shows the spanned text line, 2 shows the
                        // thumbnail, and 3 shows the same thumbnail with the video flag; any other
                        // value leaves the preview area hidden.
                        switch (item.getActivate()) {
                            case 1:
                                helper.getView(R.id.tv_dynamic).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_dynamic, item.getSpannedContent());
                                break;
                            case 2:
                                helper.getView(R.id.rlyt_thumb).setVisibility(View.VISIBLE);
                                ImageHelper.loadImage(this.mContext, item.getContent(), (ImageView) helper.getView(R.id.imgv_thumb), 0);
                                // The video flag is set in both thumbnail cases because
                                // resetStateLayout does not cover it, and a recycled holder may
                                // still show it from a video row.
                                helper.getView(R.id.imgv_video_flag).setVisibility(View.GONE);
                                break;
                            case 3:
                                helper.getView(R.id.rlyt_thumb).setVisibility(View.VISIBLE);
                                ImageHelper.loadImage(this.mContext, item.getContent(), (ImageView) helper.getView(R.id.imgv_thumb), 0);
                                helper.getView(R.id.imgv_video_flag).setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 5:
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        // The nickname and a fixed suffix are joined with '#', which
                        // getTwoColorSpan replaces with a space before coloring the two parts in
                        // two ARGB colors.
                        helper.setText(R.id.tv_name, getTwoColorSpan(item.getSendNickname() + "#评论", 0xff5b6a92, 0xff666666));
                        // The comment text goes through ChatTextFormatter and the result is set as
                        // the content line, instead of the raw string.
                        SpannableString mspannableString = ChatTextFormatter.formatText(LokApp.app(), item.getComment());
                        helper.setText(R.id.tv_content, mspannableString);
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        helper.getView(R.id.rlyt_content).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null!= listenerRef && null!=listenerRef.get()){
                                    listenerRef.get().onContentClick(item);
                                }
                            }
                        });
                        helper.O(R.id.tv_content, ContextCompat.getColor(LokApp.app(), R.color.c000000));
                        // This is the same preview choice as type 4, again driven by activate.
                        switch (item.getActivate()) {
                            case 1:
                                helper.getView(R.id.tv_dynamic).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_dynamic, item.getSpannedContent());
                                break;
                            case 2:
                                helper.getView(R.id.rlyt_thumb).setVisibility(View.VISIBLE);
                                ImageHelper.loadImage(this.mContext, item.getContent(), (ImageView) helper.getView(R.id.imgv_thumb), 0);
                                helper.getView(R.id.imgv_video_flag).setVisibility(View.GONE);
                                break;
                            case 3:
                                helper.getView(R.id.rlyt_thumb).setVisibility(View.VISIBLE);
                                ImageHelper.loadImage(this.mContext, item.getContent(), (ImageView) helper.getView(R.id.imgv_thumb), 0);
                                helper.getView(R.id.imgv_video_flag).setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case 6:
                        // Type 6 hides tv_name and puts the nickname and a fixed suffix into the
                        // content line, which may take two lines.
                        tv_content.setMaxLines(2);
                        helper.getView(R.id.tv_name).setVisibility(View.GONE);
                        helper.setText(R.id.tv_content, getTwoColorSpan(item.getSendNickname() + "#关注了你", 0xff5b6a92, 0xff666666));
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);

                        // Checks the current user's follow state for the sender uid passed as a
                        // string. If the sender is not followed, only the sure button is shown and
                        // wired to onFollowClick; if the sender is followed, the operation row is
                        // hidden and a fixed state label is shown. The check runs at bind time, so
                        // the row changes only when it is rebound.
                        if (!UserManager.getInstance().getUser().isAttenId(String.valueOf(item.getSendUid()))) {
                            helper.getView(R.id.llyt_oper).setVisibility(View.VISIBLE);
                            helper.getView(R.id.tv_sure).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_sure, "关注");
                            // Hidden here because a type 3 activate 1 binding on this recycled
                            // holder may have left it visible.
                            helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
                            helper.getView(R.id.tv_sure).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (null!= listenerRef && null!=listenerRef.get()){
                                        listenerRef.get().onFollowClick(item);
                                    }
                                }
                            });
                        } else {
                            helper.getView(R.id.llyt_oper).setVisibility(View.GONE);
                            helper.getView(R.id.tv_sure).setVisibility(View.GONE);
                            helper.getView(R.id.tv_state).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_state, "已关注");
                        }
                        break;
                    case 7:
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_name, item.getSendNickname());
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        // Type 7 moves the tap target from the avatar to the whole llyt_content
                        // area, which reports content clicks.
                        helper.getView(R.id.imgv_head).setClickable(false);
                        helper.getView(R.id.llyt_content).setClickable(true);
                        helper.getView(R.id.llyt_content).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null!= listenerRef && null!=listenerRef.get()){
                                    listenerRef.get().onContentClick(item);
                                }
                            }
                        });
                        break;
                    default:
                        // Any other news type shows the plain name and content, with the avatar
                        // made unclickable.
                        tv_content.setMaxLines(1);
                        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_name, item.getSendNickname());
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.getView(R.id.tv_handler).setVisibility(View.GONE);
                        helper.getView(R.id.imgv_head).setClickable(false);
                        break;
                }
                break;
        }


    }

    /**
     * Replaces any earlier listener; only a weak reference is kept, so the caller must hold its
     * own reference or clicks stop once the listener is collected.
     */
    public void setActionListener(MessageActionListener listener) {
        this.listenerRef = new WeakReference<MessageActionListener>(listener);
    }

    /**
     * Callbacks for row taps. Each one receives the bound item except onUserClick, which gets the
     * sender uid and the fixed value 2 from the avatar handler.
     */
    public interface MessageActionListener {
        void onUserClick(int uid, int sex);

        void onContentClick(MessageChatListBean item);

        void onThumbClick(MessageChatListBean item);

        void onAcceptClick(MessageChatListBean item);

        void onCancelClick(MessageChatListBean item);

        void onFollowClick(MessageChatListBean item);
    }
}
