/*
 * Shows and edits the signed-in user's profile: avatar, account name, nickname, signature, gender,
 * bound phone and, for users of type 1, a grid of impression labels. Every view reads from the
 * user object held by UserManager, so each update method can be re-run after any change, and
 * onActivityResult re-runs them when a child screen returns RESULT_OK. Gender changes and cropped
 * avatars both go through submitProfileEdit. It posts to the edit endpoint and writes the server's
 * reply back into the user object before refreshing the views. The crop callback is rebuilt in
 * onResume and dropped in finish, and labels are fetched from the profile endpoint into a list
 * that the grid adapter shares.
 */
package com.cydero.m95xiu.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityUserInfoBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.activity.ImageSelectCropActivity;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.common.ResultCallback;
import com.cydero.m95xiu.adapter.AnchorLabelAdapter;
import com.cydero.m95xiu.bean.RankItemBean;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.view.AwardDialog;
import com.cydero.m95xiu.view.ModifyPasswrodDialog;
import com.cydero.m95xiu.view.RelieveBindPhoneDialogFragment;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/95xiu/activity/modifyInfo", name = "修改资料", extras = 1)
public class ModifyInfoActivity extends BaseMVVMAvtivity<ActivityUserInfoBinding, BaseViewModel> {
    /**
     * Used both as the coin balance that the unbind path requires and as the amount shown in the
     * award dialog; with 1000, a balance of 999 gets the not-enough message.
     */
    private static final int REQUEST_CODE_AWARD = 1000;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @BindView(R.id.tv_nickname)
    TextView tvNickName;

    @BindView(R.id.tv_sexy)
    TextView tvSexy;
    @BindView(R.id.tv_head_verify)
    TextView tvHeadVerify;
    @BindView(R.id.tv_avatar_tip)
    TextView tvAvatarTip;
    @BindView(R.id.edt_pbone)
    TextView edtPbone;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.rv_anchor_label)
    RecyclerView rvAnchorLabel;
    @BindView(R.id.ll_anchor_label)
    LinearLayout llAnchorLabel;
    @BindView(R.id.ll_modify_cover)
    LinearLayout llModifyCover;
    /**
     * Built fresh in onResume and handed to the image picker on avatar click; finish drops it
     * along with the picker's static listener.
     */
    private ImageSelectCropActivity.ImageSelectCropCallback cropListener;
    /**
     * Shared by reference with labelAdapter, so updateLabels refills this list in place and then
     * only needs notifyDataSetChanged; after a refresh the last entry is always the add item.
     */
    private final List<RankItemBean> labels = new ArrayList<>();
    /**
     * Created only for users of type 1 and null otherwise, which is why updateLabels checks it
     * before notifying.
     */
    private AnchorLabelAdapter labelAdapter;
    /**
     * Filled from the "isBind" intent extra by the Autowired injector; when true, initViews opens
     * the bind screen at once.
     */
    @Autowired
    boolean isBind = false;

    /**
     * Phone text and bind button follow the current user: the number is shown only when the phone
     * is bound and non-empty, and the button is hidden for register types 2 and 3.
     */
    private void updatePhoneAndBind() {
        BaseUser user = UserManager.getInstance().getUser();
        // Clears the field unless the user is bound and has a non-empty phone.
        if (!user.getuIsBindPhone() || (user.getuIsBindPhone() && TextUtils.isEmpty(user.getuPhone()))) {
            edtPbone.setText(null);
        } else {
            String phone = user.getuPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Hyphens become spaces for display, e.g. "12-34" shows as "12 34".
                phone = phone.replaceAll("-", " ");
            }
            edtPbone.setText(phone);
        }
        if (user.getuRegisterType() == 3 || user.getuRegisterType() == 2) {
            tvBind.setVisibility(View.GONE);
        } else {
            tvBind.setVisibility(View.VISIBLE);
            // The label follows the bound flag; onClick reads the same flag to decide whether a
            // tap starts unbinding or binding.
            tvBind.setText(user.getuIsBindPhone() ? "解除绑定" : "绑定手机");
        }
    }

    private void updateSignature() {
        tvSignature.setText(UserManager.getInstance().getUser().getuSignature());
    }

    /**
     * Sends uid, session and gender to the edit endpoint, with an optional compressed image. A
     * null or empty path sends gender only, which is how the sex toggle works; avatar uploads pass
     * the current sex, so gender stays unchanged.
     */
    private void submitProfileEdit(String path, int gender) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.put("uid", "" + UserManager.getInstance().getUser().getuId());
        params.put("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.put("gender", "" + gender);
        if (!TextUtils.isEmpty(path)) {
            try {
                // Compresses to 144 by 144 and uploads only the first returned byte array.
                byte[][] bs = ImageCompressor.compressToBytesSized(this, 144, 144, path);
                // The file name keeps its leading slash, e.g. "/a/b/c.jpg" gives "/c.jpg"; a path
                // with no slash makes substring throw, and the catch below handles that.
                String name = path.substring(path.lastIndexOf("/"));

                params.putFile("image", new HttpClient.FormPart(bs[0], name, "image/*"));

            } catch (Exception e) {
                e.printStackTrace();
                SdkUtils.showDefaultMessage(e.getMessage());
                // On any failure here the message is shown and no request is sent.
                return;
            }
        }
        HttpRequests.sendSimple("/myprofile/editinfo.php", params, new BaseHttpCallback<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "RQ_MSG_EDIT";
            }

            @Override
            public void onHttpListener(boolean result, JSONObject response) {
                super.onHttpListener(result, response);
                // httpResult is the flag inherited from BaseHttpCallback; nothing below runs
                // unless it is set.
                if (httpResult) {
                    // Gender is applied locally only after the server accepts it, and then the
                    // label is refreshed.
                    UserManager.getInstance().getUser().setuSex(gender);

                    updateSexView();

                    boolean need_update = false;
                    final String headImage = response.optString("head_image", "");
                    if (!TextUtils.isEmpty(headImage)) {
                        need_update = true;
                        UserManager.getInstance().getUser().setuAvatarUrl(headImage);
                        // The new avatar goes both to the in-memory user and to the
                        // database-backed UserManager under the same uid.
                        com.cydero.library.user.database.manager.UserManager.getInstance().updateAvatarUrl(UserManager.getInstance().getUser().getuId(), headImage);
                    }
                    // A non-empty review_head_image is stored as the verify avatar, which
                    // updateAvatarView then prefers and labels as under review.
                    if (!TextUtils.isEmpty(response.optString("review_head_image", ""))) {
                        need_update = true;
                        UserManager.getInstance().getUser().setuVerifyAvatarUrl(response.optString("review_head_image", ""));
                    }
                    // The user JSON is saved and the avatar redrawn only when at least one of the
                    // two image fields came back non-empty.
                    if (need_update) {
                        UserManager.getInstance().saveUserJson();
                        updateAvatarView();
                    }
                }
            }
        });

    }

    /**
     * A pending verify avatar wins over the current one. An empty current avatar, or one ending in
     * img_user_icon.png, counts as none and shows the add-avatar placeholder with an upload
     * prompt.
     */
    private void updateAvatarView() {
        String url;
        String verifyAvatar = UserManager.getInstance().getUser().getuVerifyAvatarUrl();
        if (TextUtils.isEmpty(verifyAvatar)) {
            String avatar = UserManager.getInstance().getUser().getuAvatarUrl();
            if (TextUtils.isEmpty(avatar) || avatar.endsWith("img_user_icon.png")) {
                ivUserHead.setImageResource(R.drawable.ic_user_info_add_avatar);
                tvHeadVerify.setVisibility(View.VISIBLE);
                tvHeadVerify.setText("点击上传头像");
            } else {
                // Loaded with 10dp rounded corners and the add-avatar drawable as placeholder; the
                // status text is hidden because the avatar is neither missing nor under review.
                ImageHelper.loadRoundedImageCropped(this, avatar, ivUserHead, R.drawable.ic_user_info_add_avatar, SizeUtils.dp2px(10.0F));
                tvHeadVerify.setVisibility(View.GONE);
            }
        } else {
            url = verifyAvatar;
            ImageHelper.loadRoundedImageCropped(this, url, ivUserHead, R.drawable.ic_user_info_add_avatar, SizeUtils.dp2px(10.0F));
            tvHeadVerify.setVisibility(View.VISIBLE);
            tvHeadVerify.setText("审核中");
        }
    }

    private void updateSexView() {
        // Only 1 shows 男; any other value, 0 included, shows 女.
        tvSexy.setText(UserManager.getInstance().getUser().getuSex() == 1 ? "男" : "女");
    }

    private void updateNickNameView() {
        tvNickName.setText(UserManager.getInstance().getUser().getuNickName());
    }

    @Override
    protected boolean addSwipeBackListener() {
        return true;
    }

    /**
     * Restores an opaque background once a swipe-back drag ends; startDragging sets it transparent
     * for the drag.
     */
    @Override
    public void endDragging() {
        super.endDragging();
        getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
    }

    @Override
    public void finish() {
        // The picker's static listener is cleared before finishing, so it no longer calls back
        // into this activity.
        ImageSelectCropActivity.clearOnImageSelectListener();
        if (cropListener != null) cropListener = null;
        super.finish();
    }

    @Override
    public String getPageName() {
        return "我的档案编辑资料";
    }

    @Override
    protected BaseViewModel createViewModel() {
        return BaseViewModel.of(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews(Bundle savedInstanceState) {
        updateAvatarView();

        // The account name is set only here; onActivityResult does not refresh it.
        tvAccount.setText(UserManager.getInstance().getUser().getuName());
        updateNickNameView();

        updateSignature();

        // The cover editor is shown only in debug mode and only for anchors; llModifyCover is
        // null-checked first.
        if (AppEnviron.isDebugMode() && UserManager.getInstance().getUser().isAnchor() && llModifyCover != null) {
            llModifyCover.setVisibility(View.VISIBLE);
            llModifyCover.setOnClickListener(v -> {
                // The debug switch picks which URL resource is used; domain placeholders in it are
                // replaced before it opens in a web page that allows file upload.
                String url = HttpRequests.replaceDomainPlaceholders(getString(AppEnviron.isDebugSwitchOn() ? R.string.modify_my_cover_url_debug : R.string.modify_my_cover_url));
                RouteFactory.webLoadActivity(this)
                        .withString("web_url", url)
                        .withBoolean("is_upload_file", true)
                        .withString("web_title", getString(R.string.modify_cover))
                        .navigate();
            });
        }
        updatePhoneAndBind();
        updateSexView();
        // Users of type 1 get the label grid and no avatar tip; everyone else gets the tip and no
        // label section.
        if (UserManager.getInstance().getUser().getuType() == 1) {
            tvAvatarTip.setVisibility(View.GONE);
            labelAdapter = new AnchorLabelAdapter(labels, true);
            // Tapping any label, including the add item, opens the impression label screen for
            // result code 100; a RESULT_OK reply reloads the labels.
            labelAdapter.setOnItemClickListener((adapter, view, position) -> RouteFactory.impressionLabelActivity(this).withNumber("anchorId", UserManager.getInstance().getUser().getuId()).withBoolean("isModifyInfo", true).navigateForResult(100));
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            rvAnchorLabel.setLayoutManager(manager);
            rvAnchorLabel.setAdapter(labelAdapter);
            rvAnchorLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Adds 6dp of right spacing to every item but the last, e.g. with three labels
                    // plus the add item, positions 0 to 2 get it and position 3 does not.
                    if (parent.getChildLayoutPosition(view) < labelAdapter.getItemCount() - 1) {
                        outRect.right = SizeUtils.dp2px(6.0F);
                    }
                }
            });
            updateLabels();
        } else {
            tvAvatarTip.setVisibility(View.VISIBLE);
            llAnchorLabel.setVisibility(View.GONE);
        }
        if (isBind) {
            // Opened with navigate, not for result, so returning from it does not trigger the
            // refresh in onActivityResult.
            RouteFactory.bindActivity(this).navigate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted: on RESULT_OK the nickname, signature, phone and, for type
        // 1 users, labels are all refreshed. The avatar is not, since its changes arrive through
        // submitProfileEdit.
        if (Activity.RESULT_OK == resultCode) {
            updateNickNameView();
            updateSignature();
            updatePhoneAndBind();
            if (UserManager.getInstance().getUser().getuType() == 1) {
                updateLabels();
            }
        }
    }

    /**
     * Fetches the profile silently and rebuilds the label list from its comma-separated tag names,
     * always ending with the add item.
     */
    public void updateLabels() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putNumber("uid", UserManager.getInstance().getUser().getuId());
        HttpRequests.sendDefault("/myprofile/profileinfo.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_USER_DOCUMENT";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean result, JSONObject response) {
                super.onHttpListener(result, response);
                if (httpResult) {
                    UserInfo info = new UserInfo(response);
                    // The section becomes visible only once data arrives.
                    llAnchorLabel.setVisibility(View.VISIBLE);
                    // Cleared first so that repeated refreshes do not duplicate labels.
                    labels.clear();
                    // the trailing item serves as the "add" entry
                    RankItemBean addItem = new RankItemBean();
                    addItem.setName("+添加");
                    if (!TextUtils.isEmpty(info.getTagName())) {
                        // E.g. "a,b" yields a, b and then the add item, and an empty tag string
                        // yields only the add item; split drops trailing empty pieces but keeps
                        // inner ones, so "a,,b" adds an empty label.
                        String[] array = info.getTagName().split(",");
                        RankItemBean rankItemBean;
                        for (String s : array) {
                            rankItemBean = new RankItemBean();
                            rankItemBean.setName(s);
                            labels.add(rankItemBean);
                        }
                    }
                    labels.add(addItem);
                    // Null for users not of type 1, in which case the list is still refilled but
                    // not redrawn.
                    if (labelAdapter != null) {
                        labelAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_user_head, R.id.rl_modify_nick_name, R.id.tv_sexy, R.id.rl_signature, R.id.tv_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                // The head image check runs first, and only its callback opens the picker with the
                // cropListener set in onResume.
                UserManager.checkHeadImage(this, () -> ImageSelectCropActivity.startImageSelectCropActivity(this, cropListener));
                break;
            case R.id.rl_modify_nick_name:
                // On success only the nickname text is refreshed from the user object; dismissal
                // does nothing.
                UserManager.checkNicknameEditable(this, new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String message, Object obj) {
                        if (success) {
                            updateNickNameView();
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.tv_sexy:
                // Toggles between 1 and 2: a user at 1 sends 2, and any other value sends 1. No
                // image is sent, and the label changes only after the server accepts.
                if (UserManager.getInstance().getUser().getuSex() == 1) {
                    submitProfileEdit(null, 2);
                } else {
                    submitProfileEdit(null, 1);
                }
                break;
            case R.id.rl_signature:
                RouteFactory.userSignatureEditActivity(ModifyInfoActivity.this)
                        .navigateForResult(100);
                break;
            case R.id.tv_bind:
                // A bound phone opens one of two dialogs; an unbound one opens the bind screen for
                // result code 100.
                if (UserManager.getInstance().getUser().getuIsBindPhone()) {
                    FullDialogFragment dialogFragment;
                    String tag;
                    // Register type 10 or 11 with password edit type 1 gets the password dialog,
                    // whose confirm opens the password change screen; all others get the coin
                    // dialog.
                    if ((UserManager.getInstance().getUser().getuRegisterType() == 10 || UserManager.getInstance().getUser().getuRegisterType() == 11) && UserManager.getInstance().getUser().getEditPwdType() == 1) {
                        dialogFragment = ((ModifyPasswrodDialog) RouteFactory.modifyPasswordDialogFragment().navigate());
                        ((ModifyPasswrodDialog) dialogFragment).setResultListener(new CommonDialogFragment.ResultListener() {
                            @Override
                            public void onSureClick(View v) {
                                // Opened with navigate, so its return does not pass through
                                // onActivityResult.
                                RouteFactory.accountModifyPassActivity(ModifyInfoActivity.this)
                                        .navigate();
                            }
                        });
                        tag = "ModifyPasswrodDialog";
                    } else {

                        dialogFragment = (AwardDialog) RouteFactory.awardDialogFragment().navigate();
                        ((AwardDialog) dialogFragment).setResultListener(new CommonDialogFragment.ResultListener() {
                            @Override
                            public void onSureClick(View v) {
                                super.onSureClick(v);
                                // Confirming requires a balance of at least 1000 coins; with
                                // fewer, the not-enough message is shown and nothing else happens.
                                if (UserManager.getInstance().getUser().getuCoin() < REQUEST_CODE_AWARD) {
                                    SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.xiu_coin_not_enough_2)));
                                } else {
                                    // When the account is locked and getuAnchorApply is 0,
                                    // unbinding is refused with a message.
                                    if (AppEnviron.isAccountLocked() && UserManager.getInstance().getUser().getuAnchorApply() == 0) {
                                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_apply_unbind_phone));
                                        return;
                                    }
                                    RelieveBindPhoneDialogFragment dialogFragment1 = (RelieveBindPhoneDialogFragment) RouteFactory.relieveBindPhoneDialogFragment().navigate();
                                    // Only a successful verification refreshes the phone text and
                                    // bind button.
                                    dialogFragment1.setResultListener(new InputDialogFragment.EmptyResultListener() {
                                        @Override
                                        public void onResult(boolean success) {
                                            if (success) {
                                                updatePhoneAndBind();
                                            }
                                        }
                                    });
                                    // The prompt embeds the phone number as stored, hyphens
                                    // included.
                                    dialogFragment1.setContentText("您已绑定手机号" + UserManager.getInstance().getUser().getuPhone() +
                                            "，为确保账号安全，我们需对此手机进行验证 ");
                                    dialogFragment1.show(getSupportFragmentManager(), "RelieveBindPhoneDialogFragment");
                                }
                            }
                        });
                        ((AwardDialog) dialogFragment).setAwardCoin(REQUEST_CODE_AWARD);
                        tag = "AwardDialog";
                    }

                    // Both dialog types go through this single show call, using the tag chosen
                    // above.
                    dialogFragment.show(getSupportFragmentManager(), tag);
                } else {
                    RouteFactory.bindActivity(ModifyInfoActivity.this)
                            .navigateForResult(100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ActivityUserInfoBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_user_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the background after the base onCreate; endDragging later restores a different
        // color resource.
        getWindow().setBackgroundDrawableResource(R.color.cffffffff);
    }

    @Override
    protected void onResume() {
        // A new callback is created on every resume, before the base onResume runs, so an avatar
        // tap always passes a current instance.
        cropListener = new ImageSelectCropActivity.ImageSelectCropCallback() {
            @Override
            public void onImagePicked(boolean isOriginalPicture, Uri uri) {
            }

            @Override
            public void onImageCaptured(boolean isOriginalPicture, Uri uri) {

            }

            @Override
            public void onImageCropped(boolean isOriginalPicture, Bitmap bitmap, String path) {
                // Only original-picture crops are handled: the bitmap is saved to path and
                // uploaded with the current sex, so gender stays the same. Picks, captures and
                // errors are ignored.
                if (isOriginalPicture) {
                    ImageCompressor.saveBitmapToPath(bitmap, path);
                    submitProfileEdit(path, UserManager.getInstance().getUser().getuSex());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public UCrop customizeCrop(@NonNull Uri uri, @NonNull Uri resultUri) {
                return null;
            }
        };
        super.onResume();
    }

    @Override
    protected void setTitleBar() {
        // titleBarView may be null, and then no title is set.
        if (titleBarView != null) {
            titleBarView.setTitle(getString(R.string.live_sidebar_modify));
            titleBarView.boldTitle();
        }
    }

    @Override
    public void startDragging() {
        super.startDragging();
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }
}
