/*
 * Screen for the youth-mode password flow, driven by the integer mode injected from the launching
 * Intent: 1 sets a password, 2 confirms it and enables the mode, 3 disables the mode, and 4 and 5
 * release the usage-time and period limits. When the password view fills, mode 1 opens a fresh
 * mode-2 screen carrying the first entry, while modes 2 to 5 call setYouthMode on the view model.
 * onSetYouthMode, the YouthModeListener callback this activity hands to its view model, then
 * updates the stored user flag or YouthModeGuard and either returns to the main screen or
 * finishes. A true BooleanEvent posted after enabling lets the leftover mode-1 screen close
 * itself.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.listener.YouthModeListener;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.util.YouthModeGuard;
import com.cydero.m95xiu.view.PasswordView;
import com.cydero.m95xiu.vm.YouthModePasswordViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "青少年模式密码",path = "/95xiu/activity/youthModePassword")
public class YouthModePasswordActivity extends BaseMVVMAvtivity<ViewDataBinding, YouthModePasswordViewModel> implements YouthModeListener {

    @BindView(R.id.tv_password_title)
    TextView tvTitle;

    @BindView(R.id.tv_password_desc)
    TextView tvDesc;

    @BindView(R.id.pv_password)
    PasswordView pvPassword;

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    // 1 set password, 2 confirm password, 3 verify password, 4 usage time limit, 5 period limit
    @Autowired(name = "youth_mode")
    int mode;

    /**
     * The first entry from the mode-1 screen, passed through the Intent so mode 2 can compare the
     * second entry against it; null when the extra is missing.
     */
    @Autowired(name = "youth_mode_password")
    String password;

    /**
     * Help line for the limit screens (modes 4 and 5): description text followed by a link painted
     * in opaque ARGB blue that opens the service center. LinkMovementMethod is required, or the
     * clickable span ignores taps.
     */
    private void initForgetPasswordText(){
        tvForgetPassword.setVisibility(View.VISIBLE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(ResourceText.getText(R.string.youth_mode_service_desc));
        stringBuilder.append(RichTextUtils.createClickableString(ResourceText.getText(R.string.youth_mode_service),
                0xFF3398FF,view ->
                        RouteFactory.serviceCenterV2Activity(view.getContext()).navigation(),null,false));
        tvForgetPassword.setMovementMethod(LinkMovementMethod.getInstance());
        tvForgetPassword.setText(stringBuilder);
    }

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_youth_mode_password);
    }

    @Override
    protected YouthModePasswordViewModel createViewModel() {
        return new YouthModePasswordViewModel(this);
    }

    @Override
    protected void setTitleBar() {
        // The title reads enable for modes 1 and 2 and disable for 3. For 4 and 5 the bar is
        // hidden with INVISIBLE, so it still takes its space. Any other mode leaves the bar as it
        // is.
        if(titleBarView != null){
            switch (mode){
                case 1:
                case 2:
                    titleBarView.setTitle(ResourceText.getText(R.string.youth_mode_enable));
                    break;
                case 3:
                    titleBarView.setTitle(ResourceText.getText(R.string.youth_mode_disable));
                    break;
                case 5:
                case 4:
                    titleBarView.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public String getPageName() {
        return "青少年模式密码";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 3 appends the service link inside the description itself, while modes 4 and 5 show
        // it in the separate forget-password view. Unknown modes keep the layout's default texts.
        switch (mode){
            case 1:
                tvTitle.setText(ResourceText.getText(R.string.youth_mode_set_password));
                tvDesc.setText(ResourceText.getText(R.string.youth_mode_set_password_desc));
                break;
            case 2:
                tvTitle.setText(ResourceText.getText(R.string.youth_mode_confirm_password));
                tvDesc.setText(ResourceText.getText(R.string.youth_mode_confirm_password_desc));
                break;
            case 3:
                tvTitle.setText(ResourceText.getText(R.string.youth_mode_verify_password));
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(ResourceText.getText(R.string.youth_mode_verify_password_desc));
                stringBuilder.append(RichTextUtils.createClickableString(ResourceText.getText(R.string.youth_mode_service),
                        0xFF3398FF, view ->
                                RouteFactory.serviceCenterV2Activity(view.getContext()).navigation(),null,false));
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                tvDesc.setText(stringBuilder);
                break;
            case 4:
                tvTitle.setText(ResourceText.getText(R.string.youth_mode_used_limit));
                tvDesc.setText(ResourceText.getText(R.string.youth_mode_used_limit_desc));
                initForgetPasswordText();
                break;
            case 5:
                tvTitle.setText(ResourceText.getText(R.string.youth_mode_period_limit));
                tvDesc.setText(ResourceText.getText(R.string.youth_mode_period_limit_desc));
                initForgetPasswordText();
                break;
             default:
                  break;
         }
        // Only onFull acts; onInput and onConfirm are empty, so nothing happens until every digit
        // is entered.
        pvPassword.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onInput(String input) {

            }

            @Override
            public void onFull() {
                switch (mode){
                    case 1:
                        // Mode 1 stores nothing; it starts a new mode-2 screen with the first
                        // entry, so the user types it again. This screen stays underneath until a
                        // true BooleanEvent reaches onEventYouthMode.
                        RouteFactory.youthModePasswordActivity(DobyApp.app())
                                .withInt("youth_mode",2)
                                .withString("youth_mode_password",pvPassword.getPassword())
                                .navigation();
                        break;
                    case 2:
                        String lastPassword = pvPassword.getPassword();
                        // An empty or mismatched second entry, for example 1234 then 1243, shows
                        // the mismatch message and clears the view for another try. Only a match
                        // sends "1".
                        if(!TextUtils.isEmpty(lastPassword) && lastPassword.equals(password)){
                            vm().setYouthMode("1",
                                    lastPassword);
                        } else {
                            SdkUtils.showDefaultMessage("两次密码不一致,请重新输入");
                            pvPassword.clear();
                        }
                        break;
                    case 3:
                        // Mode 3 sends "3" with whatever was typed; the password is not checked on
                        // this screen.
                        vm().setYouthMode("3",
                                pvPassword.getPassword());
                        break;
                    case 5:
                    case 4:
                        // Both limit screens send "2"; onSetYouthMode tells them apart afterwards
                        // by mode.
                        vm().setYouthMode("2",
                                pvPassword.getPassword());
                        break;
                }
            }

            @Override
            public void onConfirm(String input, boolean enable) {

            }
        });
    }

    @Override
    public boolean onBackPressedEx() {
        // On the limit screens, back closes every activity sharing this task affinity rather than
        // only this one. Returning true marks the press as handled, so the base handling is
        // skipped.
        if( mode == 5 ||
                mode == 4){
            finishAffinity();
            return true;
        }
        return super.onBackPressedEx();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventYouthMode(Event.BooleanEvent event){
        // Only a mode-1 screen reacts, and only to true, which mode 2 posts after enabling. This
        // removes the first-entry screen left beneath the confirmation screen.
        if(event.value && mode == 1){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Raises the keyboard each time the screen comes back to the foreground, so typing can
        // start right away.
        pvPassword.showKeyboard();
    }

    @Override
    public void onSetYouthMode() {
        switch (mode){
            case 2:
                // Mode 2 saves the enabled flag and opens the main screen with CLEAR_TOP, which
                // drops activities above an existing main instance. It then posts true so a
                // waiting mode-1 screen finishes.
                UserManager.getInstance().getUser().setEnableYouthMode(true);
                UserManager.getInstance().saveUserJson();
                RouteFactory.mainActivity(this)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                EventBus.getDefault().post(new Event.BooleanEvent(true));
                break;
            case 3:
                // Mode 3 mirrors mode 2 but posts false before navigating; the mode-1 handler
                // ignores false events.
                UserManager.getInstance().getUser().setEnableYouthMode(false);
                UserManager.getInstance().saveUserJson();
                EventBus.getDefault().post(new Event.BooleanEvent(false));
                RouteFactory.mainActivity(this)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
                break;
            case 4:
                // The limit screens record the override in YouthModeGuard and simply close,
                // uncovering whatever activity lies beneath.
                YouthModeGuard.setIgnoreUsed();
                finish();
                break;
            case 5:
                YouthModeGuard.recordIgnorePeriod();
                finish();
                break;
             default:
                  break;
         }
    }
}
