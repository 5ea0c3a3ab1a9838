/*
 * Shows a horizontal, scrollable row of third-party login buttons and starts the matching sign-in
 * when one is tapped. init inflates the layout, binds the views and reads the isDialog, isShanyan
 * and autoInit attributes, and unless autoInit is false it calls setupRecyclerView, which attaches
 * an adapter to loginItems and then fills that list from the configured login order. A tap reaches
 * onItemClick, which lets the AuthDialogFilter listener intercept or else falls through to
 * loginByType and AuthManager; LoginCallback reports each result back to the same listener.
 */
package com.cydero.library.user.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.R;
import com.cydero.library.user.R2;
import com.cydero.library.user.PayConfig;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.adapter.ThirdLoginAdapter;
import com.cydero.library.user.bean.PositionBean;
import com.cydero.library.user.common.AuthDialogFilter;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.socialization.auth.AuthManager;
import com.cydero.library.user.socialization.auth.AuthProvider;
import com.cydero.library.user.socialization.auth.AuthResponse;
import com.cydero.library.user.socialization.auth.Builder;
import com.cydero.library.user.socialization.auth.DefaultAuthCallback;

import java.util.ArrayList;
import java.util.List;

public class ThirdLoginViewV2 extends LinearLayout
        implements View.OnClickListener, ThirdLoginAdapter.ItemClickListener {

    @BindView(R2.id.ngv_login)
    RecyclerView rvLogin;

    @BindView(R2.id.imgv_left)
    ImageView imgvLeft;

    @BindView(R2.id.imgv_right)
    ImageView imgvRight;

    private Context context;
    private LinearLayoutManager layoutManager;
    private ThirdLoginAdapter adapter;
    /**
     * Handed to the adapter in setupRecyclerView and filled afterwards; each PositionBean carries
     * a drawable and, in getY, the login type code.
     */
    private List<PositionBean> loginItems = new ArrayList<>();
    /**
     * Read when a tap or auth result arrives, so it can be set after setup; while null, taps go
     * straight to loginByType and results get only the default handling.
     */
    private AuthDialogFilter thirdLoginListener;
    /**
     * Read only in loadLoginItems, so it must be set before setupRecyclerView runs; with autoInit
     * left true that already happens during construction.
     */
    private boolean showGuest;
    /**
     * From the isDialog attribute; picks the dialog variants of the button drawables.
     */
    private boolean isDialog;
    /**
     * type: 10
     */
    private boolean isShanyan;

    public ThirdLoginViewV2(Context context) {
        super(context);
        init(context, null);
    }

    public ThirdLoginViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ThirdLoginViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void loginFacebook() {
        // Each login method passes its type code to AuthManager with a fresh LoginCallback, so
        // results come back through the listener.
        AuthManager.authorizeWithContext(getContext(), 8, new LoginCallback<>());
    }

    private void loginGoogle() {
        AuthManager.authorizeWithContext(getContext(), 13, new LoginCallback<>());
    }

    private boolean hasLoginType(int type) {
        if (ObjectUtils.isNotEmpty(loginItems)) {
            for (PositionBean item : loginItems) {
                if (item != null && item.getY() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends one button per configured type, in the order of getLoginTypeSort, skipping null
     * entries, then tracks the resulting list. Nothing clears loginItems first, so items from an
     * earlier call stay in it.
     */
    private void loadLoginItems() {
        List<Integer> loginTypes = PayConfig.getInstance().getLoginTypeSort();
        StringBuilder allLogins = new StringBuilder();

        for (Integer type : loginTypes) {
            if (type == null) {
                continue;
            }
            int t = type;
            int sizeBefore = loginItems.size();
            // isAccountLocked picks between two separate type sets: 1, 8, 13, 15 and 14 here, and
            // 5, 7, 10, 6 and 16 in the other branch; a type outside the active set adds nothing.
            if (AppEnviron.isAccountLocked()) {
                switch (t) {
                    case 1:
                        // Type 1 also needs isOverlayOutdated and shares the drawables used for
                        // type 10.
                        if (AppEnviron.isOverlayOutdated()) {
                            loginItems.add(new PositionBean(isDialog ? R.drawable.bg_one_key_login_dialog : R.drawable.bg_one_key_login, 1));
                        }
                        break;
                    case 8:
                        loginItems.add(new PositionBean(isDialog ? R.drawable.mine_login_facebook_dialog_selector :
                                R.drawable.mine_login_facebook_selector, 8));
                        break;
                    case 13:
                        loginItems.add(new PositionBean(isDialog ? R.drawable.mine_login_google_dialog_selector :
                                R.drawable.mine_login_google_selector, 13));
                        break;
                    case 15:
                        loginItems.add(new PositionBean(isDialog ? R.drawable.mine_login_twitter_dialog_selector :
                                R.drawable.mine_login_twitter_selector, 15));
                        break;
                    case 14:
                        loginItems.add(new PositionBean(isDialog ? R.drawable.mine_login_line_dialog_selector :
                                R.drawable.mine_login_line_selector, 14));
                        break;
                    default:
                        break;
                }
            } else {
                switch (t) {
                    case 5:// qq
                        if (SdkUtils.isValidPeriod()) {
                            // Either isDialog or isOverlayReady picks the dialog drawable for type
                            // 5 and, below, type 7.
                            loginItems.add(new PositionBean((isDialog || AppEnviron.isOverlayReady()) ? R.drawable.mine_login_qq_dialog_selector : R.drawable.mine_login_qq_selector, 5));
                        }
                        break;
                    case 7:// wechat
                        if (AppEnviron.isSplashEnabled()) {
                            loginItems.add(new PositionBean((isDialog || AppEnviron.isOverlayReady()) ? R.drawable.mine_login_wx_dialog_selector : R.drawable.mine_login_wx_selector, 7));
                        }
                        break;
                    case 10:// 闪验
                        // Type 10 is added only when the isShanyan attribute is false.
                        if (!isShanyan) {
                            loginItems.add(new PositionBean(isDialog ? R.drawable.bg_one_key_login_dialog : R.drawable.bg_one_key_login, 10));
                        }
                        break;
                    case 6:
                        if (showGuest) {
                            // The guest item is the only one built with a third drawable argument
                            // and has no dialog variant.
                            loginItems.add(new PositionBean(R.drawable.mine_login_guest, 6, R.drawable.mine_login_guest_tag));
                        }
                        break;
                    case 16:
                        if (FlavorConfig.getInstance().isTiktokLogin()) {
                            loginItems.add(new PositionBean(R.drawable.bg_tiktok_login, 16));
                        }
                        break;
                    default:
                        break;
                }
            }

            // Appends the type of the item just added, so a type that added nothing is not
            // logged. Example: sort [5, 6, 7] with guest hidden, and QQ and WeChat passing their
            // checks, logs "5,7".
            if (loginItems.size() > sizeBefore) {
                if (!TextUtils.isEmpty(allLogins)) {
                    allLogins.append(",");
                }
                try {
                    allLogins.append("" + loginItems.get(loginItems.size() - 1).getY());
                } catch (Exception e) {
                    e.printStackTrace();
                    allLogins.append(e.getMessage());
                }
            }
        }

        // An empty list is logged as "nothing show", so the event always carries a value.
        if (TextUtils.isEmpty(allLogins)) {
            allLogins.append("nothing show");
        }
        LoginStats.trackSimpleEvent("u_reg__welcome_register", "action",
                "third_view_init_data", "list", allLogins.toString());
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflate(context, R.layout.fragment_third_login_v2, this);
        // Views are bound right after inflating, so rvLogin and the arrows exist before
        // setupRecyclerView uses them.
        ButterKnife.bind(this, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.HORIZONTAL);
        boolean autoInit = true;

        if (attrs != null) {
            // Defaults are isDialog false, isShanyan false and autoInit true; without attrs, as
            // from the single-argument constructor, those defaults apply.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ThirdLoginView, 0, 0);
            isDialog = typedArray.getBoolean(R.styleable.ThirdLoginView_isDialog, false);
            isShanyan = typedArray.getBoolean(R.styleable.ThirdLoginView_isShanyan, false);
            autoInit = typedArray.getBoolean(R.styleable.ThirdLoginView_autoInit, true);
            typedArray.recycle();
        }
        this.setOrientation(LinearLayout.HORIZONTAL);
        // With autoInit false the row stays empty until a caller invokes setupRecyclerView, which
        // leaves room to call setShowGuest first.
        if (autoInit) {
            setupRecyclerView();
        }
    }

    private void loginLine() {
        AuthManager.authorizeWithContext(getContext(), 14, new LoginCallback<>());
    }

    private void loginQQ() {
        AuthManager.authorizeWithContext(getContext(), 5, new LoginCallback<>());
    }

    /**
     * 是否可以qq登录
     */
    public void setQQLoginClickable(boolean clickable) {
    }

    /**
     * 是否可以微信登录
     */
    public void setWechatLoginClickable(boolean clickable) {
    }

    private void applySpacing() {
        if (rvLogin != null) {
            rvLogin.post(new Runnable() {
                @Override
                public void run() {
                    if (rvLogin != null) {
                        int white = (rvLogin.getWidth() - SizeUtils.dp2px(50.0F) * 3 - SizeUtils.dp2px(10.0F) * 2) / 2;
                        rvLogin.addItemDecoration(new ThirdLoginAdapter.ThirdLoginSpace(white, loginItems != null ? loginItems.size() : 0));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    private void applySpacingV2() {
        if (rvLogin != null) {
            // Posted so it runs after layout, when getWidth gives the real width; with no items it
            // returns without padding or decoration.
            rvLogin.post(new Runnable() {
                @Override
                public void run() {
                    if (rvLogin != null) {
                        int size = loginItems != null ? loginItems.size() : 0;
                        if (size <= 0) {
                            return;
                        }
                        int w = rvLogin.getWidth();
                        int px50 = SizeUtils.dp2px(50.0F);
                        int itemGap;
                        int paddingStart = 0;
                        // Example with w = 1000, SizeUtils.dp2px(50.0F) = 150, SizeUtils.dp2px(10.0F) = 30 and three
                        // or more items: itemGap = (1000 - 450 - 60) / 4 = 122 and paddingStart =
                        // 30 - 122 = -92. With one item, itemGap = (1000 - 150) / 2 = 425.
                        if (size == 1) {
                            itemGap = (w - px50) / 2;
                        } else if (size == 2) {
                            itemGap = (w - px50 * 2) / 4;
                        } else {
                            itemGap = (w - px50 * 3 - SizeUtils.dp2px(10.0F) * 2) / 4;
                            paddingStart = SizeUtils.dp2px(10.0F) - itemGap;
                        }
                        // Only the three-or-more case sets padding; one and two items keep 0 on
                        // both ends.
                        rvLogin.setPadding(paddingStart, 0, paddingStart, 0);
                        rvLogin.addItemDecoration(new ThirdLoginAdapter.ThirdLoginSpaceV2(itemGap));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    public void setShowGuest(boolean showGuest) {
        this.showGuest = showGuest;
    }

    public void setmThirdLoginListener(AuthDialogFilter thirdLoginListener) {
        this.thirdLoginListener = thirdLoginListener;
    }

    private void updateVisibility() {
        // Hides the whole view when loadLoginItems added nothing.
        setVisibility(loginItems != null && loginItems.size() > 0 ? VISIBLE : GONE);
        if (rvLogin != null) {
            rvLogin.addItemDecoration(new ThirdLoginAdapter.ThirdLoginSpaceV3());
        }
    }

    private void loginTikTok() {
        // This type needs an Activity; if ActivityStack finds none for this context, nothing
        // happens and no callback fires.
        Activity activity = ActivityStack.getInstance().getActivityFor(getContext());
        if (activity != null) {
            AuthManager.authorizeWithActivity(activity, 16, new LoginCallback<>());
        }
    }

    private void loginTwitter() {
        AuthManager.authorizeWithContext(getContext(), 15, new LoginCallback<>());
    }

    private void loginWechat() {
        AuthManager.authorizeWithContext(getContext(), 7, new LoginCallback<>());
    }

    @Override
    public void onItemClick(View view, int i) {
        // i is handled as a login type code, the same value loginByType switches on.
        LoginStats.trackSimpleEvent("u_reg__welcome_register", "action", "third_view_onItemClick", "type", i + "", "view", SdkUtils.getViewIdName(view));
        // The listener gets first refusal. Returning true from shouldIntercept stops the
        // default login.
        if (thirdLoginListener == null
                || !thirdLoginListener.shouldIntercept(i, view)) {
            loginByType(i);
        }
    }

    @Override
    public void onItemLongClick(View view, int i) {
        LogUtils.logWarnWithTag("login_onItemLongClick", "tag=" + i);
        LoginStats.trackSimpleEvent("u_reg__welcome_register", "action", "third_view_onItemLongClick",
                "type", i + "", "view", SdkUtils.getViewIdName(view));
        // A long press clears the stored access token of the provider for that type, when
        // Builder.create returns one.
        AuthProvider provider = new Builder()
                .setContext(getContext()).create(i);
        if (provider != null) {
            provider.clearCurrentAccessToken();
        }
    }

    /**
     * Public so callers that set autoInit false can run it after configuring the view. The adapter
     * is created before loadLoginItems fills the list, and the arrows and spacing are chosen from
     * the final item count.
     */
    public void setupRecyclerView() {

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLogin.setLayoutManager(layoutManager);
        adapter = new ThirdLoginAdapter(R.layout.item_third_login, loginItems, this);
        rvLogin.setAdapter(adapter);
        loadLoginItems();
        // Both arrows follow the same rule: shown only when isOverlayCurrent is false and there
        // are more than three items, so four items show them and three hide them.
        imgvLeft.setVisibility(!AppEnviron.isOverlayCurrent() && loginItems.size() > 3 ? VISIBLE : GONE);
        imgvRight.setVisibility(AppEnviron.isOverlayCurrent() || loginItems.size() <= 3 ? GONE : VISIBLE);

        // isOverlayOutdated picks spacing measured from the width; otherwise a fixed decoration is
        // added and the view is hidden when empty.
        if (AppEnviron.isOverlayOutdated()) {
            applySpacingV2();
        } else {
            updateVisibility();
        }
    }

    /**
     * Types 1, 6 and 10, which loadLoginItems can add, have no case here, so a tap on them starts
     * nothing unless the listener intercepts it.
     */
    public void loginByType(int type) {
        LoginStats.trackSimpleEvent("u_reg__welcome_register", "action", "third_view_loginByType", "type", type + "");
        switch (type) {
            case 5:// qq
                loginQQ();
                break;
            case 7:// wechat
                loginWechat();
                break;
            case 8:
                loginFacebook();
                break;
            case 13:
                loginGoogle();
                break;
            case 15:
                loginTwitter();
                break;
            case 14:
                loginLine();
                break;
            case 16:
                loginTikTok();
                break;
        }
    }

    @Override
    @OnClick({R2.id.imgv_left, R2.id.imgv_right})
    public void onClick(View view) {
        // Arrow taps jump straight to the first or last item rather than scrolling by a page, and
        // do nothing when that end is already visible.
        int viewId = view.getId();
        LoginStats.trackSimpleEvent("u_reg__welcome_register", "action",
                "third_view_onClick", "view", SdkUtils.getViewIdName(view));

        if (viewId == R.id.imgv_left) {
            if (layoutManager != null && rvLogin != null && layoutManager.findFirstVisibleItemPosition() != 0) {
                rvLogin.scrollToPosition(0);
            }
        } else if (viewId == R.id.imgv_right) {
            if (rvLogin != null && loginItems != null && layoutManager != null && layoutManager.findLastVisibleItemPosition() != loginItems.size() - 1) {
                rvLogin.scrollToPosition(loginItems.size() - 1);
            }
        }
    }

    /**
     * Inner class, so it reads thirdLoginListener when each result arrives; every override runs
     * the default handling first, tracks the event and then forwards to the listener if one is
     * set.
     */
    class LoginCallback<T extends Builder> extends DefaultAuthCallback<T> {

        @Override
        public void onCancel(@NonNull AuthResponse response, @NonNull T builder) {
            super.onCancel(response, builder);
            LoginStats.trackSimpleEvent("u_reg__welcome_register", "action",
                    "third_view_callback_onCancel", "type", response.getRegisterType());
            if (thirdLoginListener != null) {
                thirdLoginListener.onCancel(response, builder);
            }
        }

        @Override
        public void onFail(@NonNull AuthResponse response, @NonNull T builder) {
            super.onFail(response, builder);
            LoginStats.trackSimpleEvent("u_reg__welcome_register", "action",
                    "third_view_callback_onError", "type", response.getRegisterType(),
                    "msg", response.getMessage());
            if (thirdLoginListener != null) {
                thirdLoginListener.onFail(response, builder);
            }
        }

        @Override
        public void onComplete(@NonNull AuthResponse response, @NonNull T builder) {
            super.onComplete(response, builder);
            LoginStats.trackSimpleEvent("u_reg__welcome_register", "action",
                    "third_view_callback_onComplete", "type", response.getRegisterType(),
                    "result", response.isSuccess() ? "yes" : "no");
            // For type 7 results the gender in the response sets the stored user sex; if it cannot
            // be parsed as an integer, the default of 1 is stored.
            if (builder.registerType() == 7) {
                int sex = 1;
                try {
                    sex = Integer.parseInt(response.getGender());
                    if (sex != 2) {
                        sex = 2;
                    } else {
                        sex = 1;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                UserManager.getInstance().getUser().setuSex(sex);
            }
            if (thirdLoginListener != null) {
                thirdLoginListener.onComplete(response, builder);
            }
        }
    }
}
