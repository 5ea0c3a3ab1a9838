/*
 * Shows a bottom sheet grid of share targets and starts the share the user picks. The constructor
 * fills shareItems from the AppEnviron flags. setupContent closes at once with a message when that
 * list is empty; otherwise it binds the list to a four-column grid and resolves the anchor. A
 * click on copyLink asks the server for a short URL and copies the title plus link, while any
 * other item builds a Builder from the explicit title and URL or from the video or anchor bean and
 * runs the resulting ShareApi. Share results pass through shareCallback to the listener set by
 * setCallback2, and clear() drops both listeners and the running task.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.b;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.live2.socialization.share.Builder;
import com.cydero.m95xiu.live2.socialization.share.DefaultShareListener;
import com.cydero.m95xiu.live2.socialization.share.ShareApi;
import com.cydero.m95xiu.live2.socialization.share.ShareCallback;
import com.cydero.m95xiu.live2.socialization.share.ShareHelper;
import com.cydero.m95xiu.live2.socialization.share.ShareResult;
import com.cydero.m95xiu.live2.socialization.share.ShareSession;
import com.welraro.android.sdk.AppEnviron;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分享弹窗
 *
 */
@Route(path = "/baselive/dialog/shareDialog", name = "分享")
public class ShareDialogFragment extends BaseBottomFullDialogFragment implements ShareSession {

    @BindView(5518)
    RecyclerView gridView;
    @BindView(5427)
    RelativeLayout mRelativeLayout;
    /**
     * Pairs of drawable id and label, filled only in the constructor; list order is grid order,
     * and the label doubles as the platform name handed to ShareHelper and Builder.create.
     */
    List<Pair<Integer, String>> shareItems = new ArrayList<>();

    @Autowired(name = "params_anchor")
    AnchorBean mAnchorBean;
    @Autowired(name = "mVideoDetailBean")
    DynamicCommentBean mVideoDetailBean;
    @Autowired(name = "isShortVideoShare")
    boolean isShortVideoShare = false;

    @Autowired(name = "share_title")
    String title;

    @Autowired(name = "share_url")
    String url;

    /**
     * Kept so that clear() can release the task after share() has started.
     */
    private ShareApi shareTask;//分享任务
    /**
     * Outside listener set by setCallback2; shareCallback forwards results to it only while it is
     * non-null.
     */
    private ShareCallback shareListener;

    /**
     * A restricted environment gets five targets including copyLink. Otherwise the QQ and WeChat
     * pairs are each added only under their own flag, so the list stays empty when sharing is
     * disabled or neither flag is on.
     */
    public ShareDialogFragment() {
        if (AppEnviron.isShareEnabled()) {
            if (AppEnviron.isRestricted()) {
                shareItems.add(new Pair<>(R.drawable.mine_login_facebook_selector, "Facebook"));
                shareItems.add(new Pair<>(R.drawable.mine_login_twitter_selector, "Twitter"));
                shareItems.add(new Pair<>(R.drawable.mine_login_line_selector, "Line"));
                shareItems.add(new Pair<>(R.drawable.icon_share_messenger_selector, "Messenger"));
                shareItems.add(new Pair<>(R.drawable.icon_share_copylink_selector, "copyLink"));
            } else {
                if (AppEnviron.isPreviewEnabled()) {
                    shareItems.add(new Pair<>(R.drawable.icon_share_qq_selector, "QQ"));
                    shareItems.add(new Pair<>(R.drawable.icon_share_qqzone_selector, "QQ空间"));
                }
                if (AppEnviron.isGrayscaleEnabled()) {
                    shareItems.add(new Pair<>(R.drawable.icon_share_friends_selector, "微信好友"));
                    shareItems.add(new Pair<>(R.drawable.icon_share_wechat_selector, "微信朋友圈"));
                }
            }
        }
    }

    @Override
    protected float getDimAmount() {
        return 0.6f;
    }

    /**
     * After this runs, shareCallback is null, so any share created later gets a null callback;
     * exceptions from releasing the task are only logged.
     */
    @Override
    public void clear() {
        try {
            shareCallback = null;
            shareListener = null;
            if (shareTask != null) {
                shareTask.clear();
                shareTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLayoutCreated(LinearLayout content) {
        super.onLayoutCreated(content);

        if (isHostInvalid()) {
            return;
        }

        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_dialog, content, true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setupContent(LinearLayout content) {

        // With no targets configured the dialog closes itself and shows the share_empty message
        // instead of an empty grid.
        if (shareItems.size() == 0) {
            dismiss();
            SdkUtils.showMessageRes(R.string.share_empty);
            return;
        }
        if (isHostInvalid()) {
            return;
        }
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gridView.setLayoutAnimation(b.m(getContext()));
        BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> adapter = new ShareItemAdapter(R.layout.share_item, shareItems);
        gridView.setAdapter(adapter);

        // Prefers the live room's current anchor over the routed argument.
        mAnchorBean = resolveAnchorBean();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (isHostInvalid()) {
                    return;
                }
                final String platformName = shareItems.get(position).second;

                if ("copyLink".equals(platformName)) {
                    final android.app.Activity host = getActivity();
                    RequestParams params = new RequestParams();
                    // A non-empty explicit title wins; otherwise the message is built from the
                    // video or the anchor. The URL below follows the same rule and also takes the
                    // platform name.
                    final String shareTitle = !TextUtils.isEmpty(title) ? title : (isShortVideoShare ? ShareHelper
                            .buildShortVideoShareMessage(mVideoDetailBean) : ShareHelper.buildLiveShareMessage(mAnchorBean));
                    final String shareUrl = !TextUtils.isEmpty(url) ? url : (isShortVideoShare ? ShareHelper
                            .buildWeiboShareUrl(mVideoDetailBean.getWeiboId(), platformName) : ShareHelper.buildLiveShareUrl
                            (platformName, mAnchorBean));
                    // Style 3 applies only when both title and url are given; otherwise it is 2
                    // for short video and 1 for live. For example, a live share with a title set
                    // but an empty url gives 1.
                    params.putInt("share_style", !TextUtils.isEmpty(title) && !TextUtils.isEmpty(url) ?
                            3 : isShortVideoShare ? 2 : 1);
                    params.putString("url_params", shareUrl);

                    // The server's short URL replaces shareUrl in the copied text. A failed
                    // request or empty data falls back to the long URL, so every path copies
                    // something.
                    HttpRequests.sendSimple("/share/get_short_url.php", params, new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "GET_SHARE_SHORT_URL";
                        }

                        @Override
                        public void onHttpListener(boolean isCache,
                                                   JSONObject result) {
                            super.onHttpListener(isCache, result);
                            String copyLink;
                            if (httpResult) {
                                String url = result.optString("data");
                                if (!TextUtils.isEmpty(url)) {
                                    copyLink = shareTitle + url;
                                } else {
                                    copyLink = shareTitle + shareUrl;
                                }
                            } else {
                                copyLink = shareTitle + shareUrl;
                            }
                            SdkUtils.copyLink("copyLink", copyLink);

                            // The share is reported only inside a LiveActivity, and a reporting
                            // failure is logged so the copy still stands. This runs after
                            // dismiss(), so it goes to the activity kept before that.
                            if (host instanceof LiveActivity) {
                                try {
                                    ((LiveActivity) host).vm().reportShare(ShareHelper.getShareTypeCode("copyLink"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                } else {
                    Builder builder = null;
                    // When both explicit values are present they are used, unless
                    // useDefaultShareContent asks for content built from the video or anchor.
                    // These assignments overwrite the fields, so later clicks in the same dialog
                    // see the built values.
                    if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                        if(AppEnviron.useDefaultShareContent()) {
                            if (isShortVideoShare && mVideoDetailBean != null) {
                                title = ShareHelper.buildShortVideoShareMessage(mVideoDetailBean);
                                url = ShareHelper.buildWeiboShareUrl(mVideoDetailBean.getWeiboId(), platformName);
                            } else if (mAnchorBean != null) {
                                title = ShareHelper.buildLiveShareMessage(mAnchorBean);
                                url = ShareHelper.buildLiveShareUrl(platformName, mAnchorBean);
                            }
                        }
                        builder = new Builder().setTitle(title).setUrl(url);
                    }else {
                        // With no explicit pair, the builder takes the bean itself. If neither
                        // bean is set, builder stays null and nothing is shared, though the dialog
                        // still closes.
                        if (isShortVideoShare && mVideoDetailBean != null) {
                            builder = new Builder.RoomShareBuilder().setTarget(mVideoDetailBean);
                        } else if (mAnchorBean != null) {
                            builder = new Builder.AnchorShareBuilder().setTarget(mAnchorBean);
                        }
                    }
                    if (getActivity() != null && builder != null) {
                        // Auto task is on only when the host is a LiveActivity. Results go through
                        // shareCallback, and the task is kept in shareTask for clear().
                        shareTask = builder.setActivity(getActivity()).setAutoTask(getActivity() instanceof LiveActivity)
                                .setCallback(shareCallback).create(platformName);
                        // If create returns null, no share starts.
                        if (shareTask != null)
                            shareTask.share();
                    }
                }
                // Closes the dialog on every item click, before the copyLink request has answered.
                dismiss();
            }
        });

        // Tapping the outer layout only closes the dialog.
        mRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // On every dismissal, whatever its cause, 22 is passed to the LiveActivity host's
        // setDisplayEnum.
        if (getActivity() instanceof LiveActivity) {
            ((LiveActivity) getActivity()).setDisplayEnum(22);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window from the first two entries of the array that t_2.n returns, with the
        // height reduced by t_2.r. If the array has fewer than two entries, the attributes are
        // reapplied unchanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int[] ints = t_2.n(getActivity());
            if (ints != null && ints.length >= 2) {
                lp.width = ints[0];
                lp.height = ints[1] - t_2.r(getHostContext());
            }
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Renders each pair as one grid cell: the drawable id goes to imageView1 and the label to
     * textView1.
     */
    private static class ShareItemAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {
        private ShareItemAdapter(int layoutResId, @Nullable List<Pair<Integer, String>> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Pair<Integer, String> item) {
            helper.w(R.id.imageView1, item.first);
            helper.setText(R.id.textView1, item.second);
        }
    }

    public void setShortVideoShare(boolean shortVideoShare) {
        isShortVideoShare = shortVideoShare;
    }

    /**
     * Runs DefaultShareListener's own handling first, then forwards each result to shareListener
     * if one is set; clear() sets this field to null.
     */
    private ShareCallback shareCallback = new DefaultShareListener() {

        @Override
        public void onCancel(@NonNull ShareResult result, @NonNull Builder builder) {
            super.onCancel(result, builder);
            if (shareListener != null)
                shareListener.onCancel(result, builder);
        }

        @Override
        public void onComplete(@NonNull ShareResult result, @NonNull Builder builder) {
            super.onComplete(result, builder);
            if (shareListener != null)
                shareListener.onComplete(result, builder);
        }

        @Override
        public void onError(@NonNull ShareResult result, @NonNull Builder builder) {
            super.onError(result, builder);
            if (shareListener != null)
                shareListener.onError(result, builder);
        }
    };

    @Override
    public void setCallback2(ShareCallback callback) {
        this.shareListener = callback;
    }

    /**
     * Returns the LiveActivity view model's anchor when the host is a LiveActivity and it has one.
     * Otherwise it returns the routed mAnchorBean, which may itself be null.
     */
    private AnchorBean resolveAnchorBean() {
        AnchorBean anchorBean = null;

        if (getActivity() instanceof LiveActivity) {
            anchorBean = ((LiveActivity) getActivity()).vm().getAnchorBean();
        }

        anchorBean = anchorBean == null ? mAnchorBean : anchorBean;
        return anchorBean;
    }
}
