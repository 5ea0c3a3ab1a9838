/*
 * Drives the screen shown before a live broadcast starts. It offers a settings panel with a
 * 50-character announcement field, PK and screen toggles, a private-level wheel popup, and share
 * and start buttons, plus beauty and tag panels that take the settings panel's place. onCreate
 * runs initView after super.onCreate; initView builds the layout, beauty, face-gift and
 * beauty-panel helpers and seeds the views from the view model and LineChatManager. Clicks, back
 * presses and preview touches go through setDisplayEnum to swap panels. The start button hands the
 * anchor and the latest window-focus flag to the view model, and the helpers are released by
 * finish or by a finishing onStop.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live.studio.control.StudioBeautyHelper;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.live2.abs.studio.StudioController;
import com.cydero.m95xiu.live2.manager.FaceGiftManager;
import com.cydero.m95xiu.live2.socialization.share.ShareSession;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioDeployBeauty;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioDeployViewModel;
import com.cydero.m95xiu.live2.util.GuideUtil;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.util.LiveVideoLayoutManager;
import com.cydero.m95xiu.live2.widget.TextLengthLimiter;
import com.lvfq.pickerview.lib.WheelView;

import m.k.a.d.b;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/anchor/activity/liveStudioDeploy", name = "上播前设置界面")
public class LiveStudioDeployActivity extends BaseMVVMAvtivity<ViewDataBinding, LiveStudioDeployViewModel>
        implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener, View.OnFocusChangeListener, StudioController {

	/**
	 * When true, initView hides the settings panel and opens on the beauty panel, and
	 * onBackPressedEx skips its panel handling.
	 */
	@Autowired(name = "param_linechat_beauty")
	boolean isLineChat;
	// region 视图组件
	@BindView(R2.id.et_chat)
	EditText etChat;
	/**
	 * Shows how many characters are typed out of 50, kept current by the TextLengthLimiter
	 * callback in initView.
	 */
	@BindView(R2.id.tv_cfg_left)
	TextView tvCfgLeft;

	@BindView(R2.id.iv_cfg_share)
	ImageView ivCfgShare;

	@BindView(R2.id.tbtn_screen)
	ToggleButton tbtnScreen;

	@BindView(R2.id.tv_chat_des)
	TextView tvChatDes;
	@BindView(R2.id.tv_chatdomain)
	TextView tvChatdomain;
	@BindView(R2.id.tv_pk_desc)
	TextView tvPkDesc;
	@BindView(R2.id.tv_pk)
	TextView tvPk;

	/**
	 * Row that anchors the private-level popup and sets its width.
	 */
	@BindView(R2.id.ll_chat_prsion)
	RelativeLayout llChatPrsion;
	@BindView(R2.id.tv_cfg_start)
	TextView tvCfgStart;
	@BindView(R2.id.iv_up_down_arrow)
	ImageView ivUpDownArrow;
	/**
	 * Settings panel; whether it is shown decides what a back press does.
	 */
	@BindView(R2.id.in_view_cfg)
	ViewGroup inViewCfg;
	/**
	 * Enabled only if a PK was ongoing when initView ran.
	 */
	@BindView(R2.id.tbtn_pk)
	ToggleButton tbtnPk;
	// endregion

	// 上播所需控制类
	private LiveVideoLayoutManager location;

	/**
	 * Built from videoController's beauty controller, so it has to be created after
	 * videoController.
	 */
	private FaceGiftManager studioManager;

	private LiveStudioDeployBeauty beautyFeature;
	private StudioBeautyHelper videoController;
	// 是否获得过一次焦点
	private boolean hasGainedFocus;
	/**
	 * Latest window focus state; the start button passes it to checkAndStartStudio.
	 */
	private boolean windowFocused3;

	// 私密直播选择框
	private WheelView chatWheelView;
	/**
	 * Rebuilt on every arrow or description click, and set to null when the back key dismisses it.
	 */
	private DobyPopupWindow chatPopup;
	private View chatPopupView;

	private DobyDialogFragment shareDialog;

	/**
	 * Starts as null, so the first setDisplayEnum call passes its equality check.
	 */
	private DisplayMode displayEnum;

	/**
	 * Called from initView and on a successful chat-domain event. It only restyles when
	 * isActivityVisible is true: if isChatDomainDue, the button gets the disabled drawable and
	 * grey text, otherwise the normal selector and black text.
	 */
	private void refreshStartButton() {
		if (tvCfgStart == null)
			return;
		if (FlavorsDispatcher.getInstance().isActivityVisible()) {
			tvCfgStart.setBackgroundResource(LibraryConfig.getInstance().isChatDomainDue() ?
					R.drawable.phive_studio_balance_btn_selector_disabled : R.drawable.phive_studio_balance_btn_selector_2);
			tvCfgStart.setTextColor(LibraryConfig.getInstance().isChatDomainDue() ? DobyApp.app().getResources().getColor(R.color.c999999) : Color.BLACK);
		}

	}

	@SuppressWarnings("all")
	private void initView() {
		// Without the chat-domain entry, the start button is moved below the PK description with a
		// 68.5dp top margin so it fills the gap.
		if (FlavorsDispatcher.getInstance().isActivityVisible()) {
			tvChatdomain.setVisibility(View.VISIBLE);
		} else {
			tvChatdomain.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCfgStart.getLayoutParams();
			if (layoutParams != null) {
				layoutParams.addRule(RelativeLayout.BELOW, tvPkDesc.getId());
				layoutParams.setMargins(layoutParams.leftMargin, SizeUtils.dp2px(68.5f), layoutParams.rightMargin, layoutParams.bottomMargin);
				tvCfgStart.setLayoutParams(layoutParams);
			}
		}


        // 初始化控制类
        location = new LiveVideoLayoutManager(this, viewModel.getAnchorBean());
        // Must come before FaceGiftManager, which takes this helper's beauty controller.
        videoController = new StudioBeautyHelper(this);
        studioManager = new FaceGiftManager(this, videoController.getBeautyController());
        beautyFeature = new LiveStudioDeployBeauty(this);
        // Touches on the panel go to onTouch, which returns false, so they still reach the panel's
        // own handling.
        inViewCfg.setOnTouchListener(this);

		if (viewModel != null)
			etChat.setHint(viewModel.getPrivateDefaultText());
		etChat.clearFocus();
		etChat.setOnFocusChangeListener(this);
		// The counter begins at 0/50 before any text is entered.
		tvCfgLeft.setText("0/50");
		etChat.addTextChangedListener(new TextLengthLimiter(etChat, 50) {

			@Override
			public void onRemainingChanged(int remaining) {
				// Typed count is 50 minus remaining; with 12 remaining it shows 38/50, and at 0
				// remaining a limit message is also shown.
				tvCfgLeft.setText((50 - remaining) + "/50");
				if (remaining <= 0)
					SdkUtils.showDefaultMessage(ResourceText.getRequestUrlFormatted(com.cydero.library.baselive.R.string.live_input_num_limit, 50));
			}
		});

		// The saved announcement is prefilled only when it differs from the default private text,
		// so the default stays a hint rather than content.
		if (viewModel != null && viewModel.hasWhisperAnnouncement() && !ResourceText.getRequestUrl(R.string.phive_studio_private_default).equals(viewModel.getWhisperAnnouncement()))
			etChat.setText(viewModel.getWhisperAnnouncement());

		tvPkDesc.setText(getString(LineChatManager.getInstance().isPkOngoing() ? R.string.studio_deploy_cfg_pk_des : R.string.studio_deploy_cfg_pk_des_off));
		tvPk.setText(getString(LineChatManager.getInstance().isPkOngoing() ? R.string.studio_deploy_cfg_pk_title : R.string.studio_deploy_cfg_pk_title_off));

		// Checked and enabled both follow isPkOngoing, so with no PK running the toggle is off and
		// cannot be switched on.
		tbtnPk.setChecked(LineChatManager.getInstance().isPkOngoing());
		tbtnPk.setEnabled(LineChatManager.getInstance().isPkOngoing());
		tbtnPk.setOnCheckedChangeListener(this);

		// The screen toggle starts checked on every open; isScreenChecked reports its state.
		tbtnScreen.setChecked(true);
		tbtnScreen.setOnCheckedChangeListener(this);

		// With QR scanning enabled, the share icon takes its size from dimens and a 10dp right
		// margin; otherwise it collapses to 0x0 with no margin.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCfgShare.getLayoutParams();
		layoutParams.width = AppEnviron.isQrScanEnabled() ? (int) getResources().getDimension(R.dimen.start_cfg_share_width) : 0;
		layoutParams.height = AppEnviron.isQrScanEnabled() ? (int) getResources().getDimension(R.dimen.start_cfg_share_height) : 0;
		layoutParams.setMargins(0, 0, AppEnviron.isQrScanEnabled() ? SizeUtils.dp2px(10) : 0, 0);
		ivCfgShare.setLayoutParams(layoutParams);

        // Line-chat mode: back press finishes from the beauty panel, and the settings panel stays
        // hidden.
        if (isLineChat) {
            beautyFeature.setFinishOnBack(isLineChat);
            inViewCfg.setVisibility(View.GONE);
            setDisplayEnum(DisplayMode.AE_BEAUTY);
        }

        // Runs last, so styling applies after the layout changes above.
        refreshStartButton();
    }

    /**
     * finish and a finishing onStop can both call this, so every step is null-guarded.
     * videoController and shareDialog are nulled after release, while location and studioManager
     * keep their references.
     */
    private void releaseResources() {
        if (viewModel != null)
            viewModel.removePhoneStateListener();

        if (videoController != null) {
            videoController.onDestroy();
            videoController = null;
        }
        // The instanceof test is also false when shareDialog is null.
        if (shareDialog instanceof ShareSession) {
            ((ShareSession) shareDialog).clear();
            shareDialog = null;
        }
        if (location != null)
            location.release();
        if (studioManager != null)
            studioManager.release();
    }

    /**
     * Clears any running animation first. Expanding uses the visibility animation, collapsing the
     * flip animation.
     */
    private void animateArrow(boolean isExpand, View ivUpDownArrow) {
        ivUpDownArrow.clearAnimation();
        if (isExpand)
            SdkUtils.startVisibilityAnimation(ivUpDownArrow, true, null);
        else
            SdkUtils.startFlipAnimation(ivUpDownArrow, true, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the focused view and event go to the view model first; the event is
        // then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (viewModel != null)
                viewModel.handleTouchOutside(this, v, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Helpers are released before the base finish runs.
        releaseResources();
        super.finish();
    }

    @Override
    public int getCameraFlag() {
        // Returns 0 when the helper was never built or has been released.
        return videoController != null ? videoController.getBeautyLv2() : 0;
    }

    @Override
    public String getChat() {
        // Returns an empty string when the field is not bound.
        return etChat != null ? etChat.getText().toString() : "";
    }

    public StudioBeautyHelper getLiveStudioDeployVedio() {
        return videoController;
    }

    public LiveVideoLayoutManager getLocation() {
        return location;
    }

    @Override
    public String getPageName() {
        return "上播前设置界面";
    }

    @Override
    public boolean isPkChecked() {
        return tbtnPk != null && tbtnPk.isChecked();
    }

    @Override
    public boolean isScreenChecked() {
        return tbtnScreen != null && tbtnScreen.isChecked();
    }

    // region implements

    @Override
    protected LiveStudioDeployViewModel createViewModel() {
        return new LiveStudioDeployViewModel(this);
    }

    @Override
	public boolean onBackPressedEx() {
		// In line-chat mode, back goes straight to the base handling.
		if (isLineChat) {
			return super.onBackPressedEx();
		}
		// With a beauty or tag panel showing, back returns to settings and is consumed; with
		// settings showing, the base handling runs.
		if (!inViewCfg.isShown()) {
			setDisplayEnum(DisplayMode.AE_CFG);
			return true;
		} else
			return super.onBackPressedEx();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Only the PK toggle updates on-screen text; both toggles post a debug message.
		int id = buttonView.getId();
		if (id == R.id.tbtn_pk) {
			tvPkDesc.setText(getString(isChecked ? R.string.studio_deploy_cfg_pk_des : R.string.studio_deploy_cfg_pk_des_off));
			SdkUtils.showDebugMessage((isChecked ? "PK 打开" : "PK 关闭"));
		} else if (id == R.id.tbtn_screen) {
			SdkUtils.showDebugMessage((isChecked ? "弹幕打开" : "弹幕关闭"));
		}
	}

	@SuppressWarnings("all")
	@OnClick({ R2.id.iv_up_down_arrow, R2.id.iv_cfg_back, R2.id.iv_cfg_beauty, R2.id.iv_tags_beauty, R2.id.iv_cfg_camera, R2.id.iv_cfg_share, R2.id.tv_cfg_start,
        R2.id.tv_chatdomain, R2.id.tv_chat_des })
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cfg_back) {
            finish();
        } else if (id == R.id.iv_cfg_beauty) {
            setDisplayEnum(DisplayMode.AE_BEAUTY);
        } else if (id == R.id.iv_tags_beauty) {
            setDisplayEnum(DisplayMode.AE_TAGS);
        } else if (id == R.id.iv_cfg_camera) {
            if (videoController != null)
                videoController.saveBeautyLv();
        } else if (id == R.id.iv_cfg_share) {
            // Sharing needs anchor data. The dialog is created once and reused, and the isAdded
            // check keeps it from being shown twice.
            if (viewModel == null || viewModel.getAnchorBean() == null) {
                SdkUtils.showDefaultMessage("数据尚未同步，请稍候再试");
                return;
            }
            if (shareDialog == null) {
                shareDialog = LiveJumpUtil.createShareDialog(this, viewModel.getAnchorBean(), null);
            }
            if (!shareDialog.isAdded())
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
        } else if (id == R.id.iv_up_down_arrow || id == R.id.tv_chat_des) {
            if (viewModel != null) {
                // The popup is rebuilt on each click. The wheel lists the private options without
                // wrapping, starts at the current index, and a selection writes that option to
                // tvChatDes and its index to LineChatManager's chat level.
                chatPopupView = LayoutInflater.from(this).inflate(R.layout.view_phive_studio_cfg_chat_popu, null);
                chatWheelView = chatPopupView.findViewById(R.id.wv_option);
                chatWheelView.setAdapter(new m.k.a.c.a(viewModel.getPrivateOptions()));
                chatWheelView.setCyclic(false);
                chatWheelView.setCurrentItem(viewModel.getCurrentPrivateIndex());
                chatWheelView.setOnItemSelectedListener(new b() {
                    @Override
                    public void a(int index) {
                        tvChatDes.setText(viewModel.getPrivateOptions().get(index));
                        LineChatManager.getInstance().setChatLevel(index);

                    }
                });

                // Width matches llChatPrsion so the popup lines up with the row.
                chatPopup = new DobyPopupWindow(chatPopupView, llChatPrsion.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

                chatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        animateArrow(false, ivUpDownArrow);
                    }
                });
                chatPopup.setFocusable(true);
                chatPopup.setTouchable(true);
                chatPopup.setOutsideTouchable(true);
                // A background is set together with outside touchable so that touches outside can
                // dismiss the popup.
                chatPopup.setBackgroundDrawable(new BitmapDrawable());
                chatPopup.setAnimationStyle(R.style.phive_studio_cfg_popu);
                chatPopup.getContentView().setClickable(true);
                chatPopup.getContentView().setOnKeyListener(new View.OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Back closes the popup and drops the reference; other keys pass through.
                        if (keyCode == KeyEvent.KEYCODE_BACK && chatPopup.isShowing()) {
                            chatPopup.dismiss();
                            chatPopup = null;
                            return true;
                        }
                        return false;
                    }
                });
            }
            // The arrow animates open before the popup shows; the dismiss listener animates it
            // closed.
            animateArrow(true, ivUpDownArrow);
            // Drops the popup 10px below the row.
            chatPopup.showAsDropDown(llChatPrsion, 0, 10);
        } else if (id == R.id.tv_cfg_start) {
            // windowFocused3 carries the latest onWindowFocusChanged value.
            if (viewModel != null)
                viewModel.checkAndStartStudio(this, viewModel.getAnchorBean(), windowFocused3);
        } else if (id == R.id.tv_chatdomain) {
            try {
                // Any exception is printed and the click is otherwise ignored.
                FlavorsDispatcher.getInstance().onActivityUnbound(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The navigation bar is set to black before super.onCreate, only on API 21+ and only
            // when a navigation bar is present; failures are printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && BarUtils.isSupportNavBar()) {
                BarUtils.setNavBarColor(this, Color.BLACK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatDomainCheckCompleted(LiveModels.ItemInfo info) {
        // Only successful checks restyle the start button.
        if (info.isSuccess()) {
            refreshStartButton();
        }
    }

	// endregion

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The hint clears while the field has focus and returns when focus leaves.
		if (v.getId() == R.id.et_chat) {
			if (hasFocus) {
				etChat.setHint("");
			} else if (viewModel != null)
				etChat.setHint(viewModel.getPrivateDefaultText());
		}
	}

	// region 生命周期

	@Override
	protected void onPause() {
		super.onPause();
		if (null != videoController)
			videoController.onPause();
	}

	@Override
    protected void onResume() {
        super.onResume();
        // Passes whether the window has ever had focus, together with the foreground flag.
        if (videoController != null) // 切入前台
            videoController.onVisibilityChanged(hasGainedFocus, true);
    }

	@Override
	public void onStartStudio(int startType, String warningMsg) {
		// Start type 1 destroys the beauty helper; other types leave it running.
		if (startType == 1 && videoController != null)
			videoController.onDestroy();
	}

	@Override
	protected void onStop() {
		// The helper is told it is in the background before any release.
		if (null != videoController)
			videoController.onVisibilityChanged(hasGainedFocus, false);
		// Releases only when finishing, so a plain stop keeps the helpers for onResume.
		if (isFinishing())
			releaseResources();
		super.onStop();
		// After the base stop, the activity finishes when the check against LiveStudioActivity's
		// class name returns true.
		if (com.blankj.utilcode.util.e.F(this, LiveStudioActivity.class.getName()))
			finish();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int id = v.getId();
		if (id == R.id.et_chat) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				;
		} else if (id == LivePushController.pushSurfaceId) {
			// 点击预览区域时回到设置面板
			setDisplayEnum(DisplayMode.AE_CFG);
		}

		// Always false, so touches keep going to other handlers.
		return false;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// hasGainedFocus latches true at the first focus gain and never resets.
		windowFocused3 = hasFocus;
		if (hasFocus && !hasGainedFocus) {
			hasGainedFocus = true;
		}
		// The deploy guide is requested on every focus gain.
		if (hasFocus)
			GuideUtil.showDeployGuide(this, R.layout.guider_live_studio_deploy);
	}

	@Override
	protected ViewDataBinding createBinding() {
		// Inflates the layout through data binding and returns the binding.
		return DataBindingUtil.setContentView(this, R.layout.activity_live_studio_deployer);
	}

	@Override
	protected void setHolderBackground() {
		super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.transparent));
	}

	@Override
	protected void setStatusBarFontColor() {
    }

	/**
	 * Ignores a request for the current mode, and also ignores one while the view model reports a
	 * double click, leaving the mode unchanged. Settings runs beautyFeature's animation with 3 and
	 * then shows the panel; beauty and tags hide the panel first and then run it with 2.
	 */
	public void setDisplayEnum(DisplayMode displayEnum) {
		if (displayEnum == this.displayEnum)
			return;
		if (viewModel != null && viewModel.isDoubleClick())
			return;
		switch (displayEnum) {
		case AE_CFG:
			beautyFeature.setVisibleAnim(3, 0, displayEnum, 0);
			if (!inViewCfg.isShown())
				inViewCfg.setVisibility(View.VISIBLE);
			break;
		case AE_BEAUTY:
		case AE_TAGS:
			if (inViewCfg.isShown())
				inViewCfg.setVisibility(View.GONE);
			beautyFeature.setVisibleAnim(2, 0, displayEnum, 0);
			break;
		}
		// Stored only after the switch, so ignored requests never change the recorded mode.
		this.displayEnum = displayEnum;
	}

	/**
	 * The three panels setDisplayEnum switches between: settings, beauty and tags.
	 */
	public enum DisplayMode {
		AE_CFG, AE_BEAUTY, AE_TAGS
	}

}
