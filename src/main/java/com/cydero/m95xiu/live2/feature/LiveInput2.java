/*
 * Connects the live room's chat input bar to three hosted chat fragments (public, whisper and
 * broadcast) and routes send, insert, expression and payload events to whichever presenter is
 * active. The activity picks a display value. setVisibleAnim stores it in displayType, forwards it
 * to every fragment, and then refreshInputState rewires the InputView's listener, visibility and
 * chatController for that value. Views and fragments exist only after lazyInitView inflates the
 * stub, binds ButterKnife and commits the fragments, so most methods reach the fragments through
 * instanceof checks that do nothing while they are absent. EventBus handlers react to layout,
 * talent-show and anchor events by requesting a new display value or toggling buttons.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.input.BroadcastInputPresenter;
import com.cydero.m95xiu.input.ChatInputPresenter;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.GuideConfigManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.BroadcastChatView;
import com.cydero.m95xiu.live2.view.callback.ChatListView;
import com.cydero.m95xiu.live2.view.callback.ChatMessageView;
import com.cydero.m95xiu.live2.view.callback.ChatView;
import com.cydero.m95xiu.live2.view.callback.MessageListView;
import com.cydero.m95xiu.live2.view.callback.SoftInputView;
import com.cydero.m95xiu.live2.widget.FastChatView;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the data binding handed to the base class. Several of the chat and soft-input callbacks it
 * implements are no-ops or return fixed values.
 */
public class LiveInput2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ChatMessageView, BroadcastChatView, SoftInputView {
    /**
     * Filled by ButterKnife.bind in lazyInitView and null until then, which is why several callers
     * check it before use.
     */
    @BindView(R.id.live_input)
    protected InputView mInputView;
    /**
     * Container for the public fragment. lazyInitView sets its ABOVE anchor and height according
     * to the room type.
     */
    @BindView(R.id.live_input_public_parent_fl)
    FrameLayout mPublicParentFl;
    /**
     * Container for the whisper fragment. setVisibleAnim moves its RelativeLayout rules between
     * sitting above the input bar and aligning to the parent bottom.
     */
    @BindView(R.id.live_input_whisper_parent_fl)
    FrameLayout mWhisperParentFl;
    /**
     * Container for the broadcast fragment, filled in lazyInitView.
     */
    @BindView(R.id.live_input_broadcast_parent_fl)
    FrameLayout mBroadcastParentFl;
    /**
     * Inflated from a ViewStub only outside studio and game rooms. It stays null there, or when
     * inflation throws, so every use is null-checked.
     */
    private FastChatView fastChatView;

    /**
     * Last display value accepted by setVisibleAnim. It starts at 0, which onEventLiveLayoutStatus
     * treats as nothing shown, and it also drives refreshInputState, onBackPressed and the
     * fast-chat "more" toggle.
     */
    private int displayType;

    /**
     * Current chat target. Display values 11 and 12 restore it onto the input view. Hiding the
     * panel, and the 5/22/39, 16, 18/19 and 53 paths, reset it to null.
     */
    private WSChater chatReceiver;
    /**
     * The three fragments come from the router in lazyInitView as plain Fragments. Their
     * capabilities are discovered at each use with instanceof ChatListView, ChatView or
     * MessageListView.
     */
    private Fragment publicFragment;
    private Fragment whisperFragment;
    private Fragment broadcastFragment;
    /** Whether the public strip took lines since the panel last opened: the room's chat copies them back as it shows again. */
    private boolean messagesTaken;

    /**
     * Receives sends, inserts, expressions and payloads. It is re-pointed to the public adapter,
     * the broadcast adapter or the whisper input view as the display changes, and it stays null
     * when the matching fragment exposes none.
     */
    @Nullable
    private InputPresenter chatController;
    /**
     * Kept typed as LiveActivity so display-value requests, keyboard state and room-type checks
     * can be made on it directly.
     */
    private LiveActivity activity;

    /**
     * Installed for display values 11, 13, 14 and 15. Each callback works only when
     * whisperFragment is a ChatView with a non-null whisper input view. Sends still go through
     * chatController, which refreshInputState points at that same whisper input view.
     */
    private InputView.InputViewListener whisperInputListener = new InputView.InputViewListener() {
        @Override
        public void onSend(String text, boolean closePanel) {
            if (chatController != null) {
                chatController.sendMessage(text, closePanel);
            }
        }

        @Override
        public void onBroadcastClick(View view) {
            // Switches to input type 0 before requesting 19; refreshInputState for 19 also uses
            // type 0 and points chatController at the broadcast adapter.
            mInputView.switchInputType(0);
            activity.setDisplayEnum(19);
        }

        @Override
        public void onExpressionClick(View view) {
            if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                activity.setDisplayEnum(14);
            }
        }

        @Override
        public void onEditTouch(View view, MotionEvent motionEvent) {
            if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                activity.setDisplayEnum(15);
                // Makes the input root fill its parent in both dimensions as the editing display
                // is requested.
                ViewGroup.LayoutParams layoutParams = mParent.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mParent.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onKeyboardClick(View view) {
            if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                activity.setDisplayEnum(15);
            }
        }

        @Override
        public void onInsertText(String text, boolean isAppendString) {
            if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                ((ChatView) whisperFragment).getWhisperInputView().insertText(text, isAppendString);
            }
        }

        @Override
        public boolean onExpressionSelected(ExpressionBean expressionBean) {
            // An expression whose code is exactly "[em:54]" is inserted as literal text (not
            // appended) and reported as handled. Every other expression goes to the whisper
            // input's handleMessage.
            String code = expressionBean.getCode();
            if (code.equals("[em:54]")) {
                onInsertText(code, false);
                return true;
            }
            // With no whisper input, the expression is reported as not handled.
            if (!(whisperFragment instanceof ChatView) || ((ChatView) whisperFragment).getWhisperInputView() == null) {
                return false;
            }
            return ((ChatView) whisperFragment).getWhisperInputView().handleMessage(expressionBean);
        }

        @Override
        public void onPayloadSent(ResultHolder holder) {
            if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                ((ChatView) whisperFragment).getWhisperInputView().handleBroadcast(holder);
            }
        }
    };
    /**
     * Installed for the public and broadcast display values. Most callbacks choose the next
     * display value from the runtime class of chatController, so a null or other presenter type
     * makes them do nothing.
     */
    private InputView.InputViewListener inputListener = new InputView.InputViewListener() {
        @Override
        public void onSend(String text, boolean closePanel) {
            if (chatController != null) {
                chatController.sendMessage(text, closePanel);
            }
        }

        @Override
        public void onBroadcastClick(View view) {
            // Game rooms refuse broadcasting with a toast, and the display does not change.
            if (LiveThemeUtil.isGameLive(activity)) {
                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_game_forbit_broadcast)));
                return;
            }
            // Toggles between the two presenters. From chat it goes to type 0 and display 19, or
            // 53 when the new input style is off; from broadcast it goes back to type 1 and
            // display 16. For example, ChatInputPresenter with the new style off requests 53.
            if (chatController instanceof ChatInputPresenter) {
                mInputView.switchInputType(0);
                activity.setDisplayEnum(AppEnviron.isNewInputStyle() ? 19 : 53);
            } else if (chatController instanceof BroadcastInputPresenter) {
                mInputView.switchInputType(1);
                activity.setDisplayEnum(16);
            }

        }

        @Override
        public void onExpressionClick(View view) {
            if (chatController instanceof ChatInputPresenter) {
                // Public list input is disabled before the expression display is requested.
                // Broadcast mode skips this step.
                if (publicFragment instanceof ChatListView) {
                    ((ChatListView) publicFragment).setInputEnabled(false);
                }
                activity.setDisplayEnum(17);
            } else if (chatController instanceof BroadcastInputPresenter) {
                activity.setDisplayEnum(18);
            }
        }

        @Override
        public void onEditTouch(View view, MotionEvent motionEvent) {
            // A tap while the keyboard is already up is ignored, so the display is not
            // re-requested on every touch.
            if (activity.isKeyboardShowing()) {
                return;
            }
            if (chatController instanceof ChatInputPresenter) {
                activity.setDisplayEnum(16);
            } else if (chatController instanceof BroadcastInputPresenter) {
                activity.setDisplayEnum(19);
            }
        }

        @Override
        public void onKeyboardClick(View view) {
            if (chatController instanceof ChatInputPresenter) {
                // Same disabling of public list input as the expression path, before display 16 is
                // requested.
                if (publicFragment instanceof ChatListView) {
                    ((ChatListView) publicFragment).setInputEnabled(false);
                }
                activity.setDisplayEnum(16);
            } else if (chatController instanceof BroadcastInputPresenter) {
                activity.setDisplayEnum(19);
            }
        }

        @Override
        public void onInsertText(String text, boolean isAppendString) {
            if (chatController != null) {
                chatController.insertText(text, isAppendString);
            }
        }

        // Height changes are deliberately ignored for the public and broadcast input.
        @Override
        public void onHeightChanged(int height) {
        }

        @Override
        public boolean onExpressionSelected(ExpressionBean expressionBean) {
            String code = expressionBean.getCode();
            // Same "[em:54]" literal-insert rule as the whisper listener. Other codes return false
            // when no presenter is set.
            if (code.equals("[em:54]")) {
                onInsertText(code, false);
                return true;
            }
            if (chatController != null) {
                return chatController.handleMessage(expressionBean);
            }
            return false;
        }

        @Override
        public void onPayloadSent(ResultHolder holder) {
            if (chatController != null) {
                chatController.handleBroadcast(holder);
            }
        }
    };
    /**
     * Quick-phrase callbacks for the fast-chat strip. They act only when chatController is a chat
     * or broadcast presenter.
     */
    private FastChatView.FastChatListener fastChatListener = new FastChatView.FastChatListener() {
        @Override
        public void onItemClick2(String s) {
            // A tapped phrase is sent straight through the input view with the word-count flag set
            // to true.
            sendChatText(s, true);
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onMoreClick() {
            if (chatController instanceof ChatInputPresenter || chatController instanceof BroadcastInputPresenter) {
                if (publicFragment instanceof ChatListView) {
                    ((ChatListView) publicFragment).setInputEnabled(false);
                }
                // Toggles the fast-chat panel: displayType 20 requests 16, and any other value
                // requests 20.
                if (displayType == 20) {
                    activity.setDisplayEnum(16);
                } else {
                    activity.setDisplayEnum(20);
                }
            }
        }
    };

    /**
     * initViews is empty, so construction stores the activity and nothing more. The views are
     * built later in lazyInitView.
     */
    public LiveInput2(@NonNull LiveActivity activity, @NonNull T t, @Nullable View view) {
        super(activity, t, view);
        this.activity = activity;
        initViews(t);
    }

    @Override
    protected void initViews(T t) {

    }

    @Override
    public void freshChatList() {
    }

    /**
     * Skipped in game rooms and before binding. Otherwise it loads the broadcast input list and
     * copies the can-use and max-use limits onto the current user.
     */
    @Override
    public void configBroadcast(BroadcastConfigBean vBroadcastConfigBean) {
        if (mInputView != null && !activity.isGame()) {
            mInputView.setBroadcastInputList(vBroadcastConfigBean.getList());
            UserManager.getInstance().getUser().setBroadcastCanUse(vBroadcastConfigBean.getCan_use());
            UserManager.getInstance().getUser().setBroadcastMaxUse(vBroadcastConfigBean.getMax_use());
        }
    }

    @Override
    public void displayMessage(@NonNull List<ChatLineState> list) {
        // OR-ing keeps the flag true once any non-empty list arrives; an empty list never resets
        // it. For example, a list of 3 lines and then 0 lines leaves it true until setVisibleAnim
        // clears it.
        messagesTaken |= !list.isEmpty();
        if (publicFragment instanceof ChatListView) {
            ((ChatListView) publicFragment).displayMessage(list);
        }
    }

    @Override
    public boolean displayReady() {
        // Always reports ready, so callers never wait on this view before delivering messages.
        return true;
    }

    @Override
    public View.OnClickListener getParseOnClickListener() {
        // No parse click listener is provided.
        return null;
    }

    /**
     * Only the active presenter's hint is refreshed; with no presenter this does nothing.
     */
    @Override
    public void updateBroadcastHint() {
        if (chatController != null) {
            chatController.updateHint();
        }
    }

    /**
     * Stores the target only. It does not update the input view or the hint.
     */
    public void setChatReceiver(WSChater chatReceiver) {
        this.chatReceiver = chatReceiver;
    }

    /**
     * Like setChatReceiver, but it also shows the target in the whisper fragment when one exists.
     */
    public void setWhisperReceiver(WSChater chatReceiver) {
        this.chatReceiver = chatReceiver;
        if (whisperFragment instanceof ChatView) {
            ((ChatView) whisperFragment).showWhisperUser(chatReceiver);
        }
    }

    public InputView getInputView() {
        return mInputView;
    }

    @Override
    public long getLastLoginGoRoomTime() {
        return 0;
    }

    @Override
    public boolean isFastChatShow() {
        // Reports the fast-chat strip as not showing, whatever fastChatView's actual visibility
        // is.
        return false;
    }

    @Override
    public void setChatLowestLevel(int level) {
        // Forwarded to the input view, and ignored before binding.
        if (mInputView != null) mInputView.setPublicChatLowestLevel(level);
    }

    @Override
    public ChatLineState getChatLastBean() {
        // No last chat line is exposed; always null.
        return null;
    }

    @Override
    public int messageCount() {
        // Returns 0 while the public fragment is absent or lacks ChatListView.
        if (publicFragment instanceof ChatListView) {
            return ((ChatListView) publicFragment).messageCount();
        }
        return 0;
    }

    /**
     * Reports false when the public fragment is absent.
     */
    public boolean isPublicPaused() {
        if (publicFragment instanceof ChatListView) {
            return ((ChatListView) publicFragment).isPaused();
        }
        return false;
    }

    /**
     * True only when the public fragment exists and reports its messages as visible.
     */
    public boolean isPublicOpen() {
        return publicFragment instanceof ChatListView && ((ChatListView) publicFragment).isMessageVisible();
    }

    /**
     * Passes the flag unchanged to the public list's setAutoScroll.
     */
    public void setPublicPaused(boolean publicPaused) {
        if (publicFragment instanceof ChatListView) {
            ((ChatListView) publicFragment).setAutoScroll(publicPaused);
        }
    }

    @Override
    public void onLiveActionStateChange(boolean isShowingUserActions) {

    }

    @Override
    public void onWebViewClear() {

    }

    @Override
    public void onLiveActsStateChange(boolean isShowing) {

    }

    @Override
    public void setChatListState(boolean allow) {
        // Forwarded to the public list, and dropped when it is absent.
        if (publicFragment instanceof ChatListView) {
            ((ChatListView) publicFragment).setChatListState(allow);
        }
    }

    @Override
    public boolean isOnParsing() {
        // False when the public fragment is absent.
        return publicFragment instanceof ChatListView && ((ChatListView) publicFragment).isOnParsing();
    }

    /**
     * Runs on the posting thread, since no threadMode is given. Status 0 hides navigation and, if
     * something is shown, maps the current display to 22 (tagged "from input") or 13. For example,
     * 17 becomes 22 and 14 becomes 13, while other values are left as they are. Status 3 returns
     * the input to type 1 and the public presenter. All other statuses are ignored.
     */
    @Subscribe
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
        switch (event.currentStatus) {
            case 0:
                activity.setHideNavgation(true);

                if (displayType == 0) {
                    return;
                }

                switch (displayType) {
                    case 12:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 53:
                        activity.setDisplayEnum(22, "from input");
                        break;
                    case 11:
                    case 14:
                    case 15:
                        activity.setDisplayEnum(13);
                        break;
                }
                break;
            case 3:
                mInputView.switchInputType(1);
                if (publicFragment instanceof ChatListView) {
                    chatController = ((ChatListView) publicFragment).getMessageAdapter();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event) {
        // Index 2 or 3 hides the broadcast button and index 1 shows it. Other indexes, or an
        // unbound input view, change nothing.
        switch (event.index) {
            case 2:
            case 3:
                if (mInputView == null) {
                    return;
                }
                mInputView.setBroadCastImgBtnVisibility(View.GONE);
                break;
            case 1:
                if (mInputView == null) {
                    return;
                }
                mInputView.setBroadCastImgBtnVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
    }

    /**
     * Inflates at most once, and starts the strip hidden until refreshInputState shows it. Compact
     * layouts shrink its margins to 2dp top and 6dp bottom. Any exception is printed and
     * swallowed, leaving fastChatView null, so lazyInitView falls back to no ABOVE rule for the
     * public list.
     */
    private void inflateFastChat() {
        try {
            if (this.fastChatView == null) {
                ViewStub stub = mParent.findViewById(R.id.v_fastchat);
                if (stub != null) {
                    fastChatView = (FastChatView) stub.inflate();
                    fastChatView.setVisibility(View.GONE);
                    if (AppEnviron.isCompactLayout()) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fastChatView.getLayoutParams();
                        layoutParams.topMargin = SizeUtils.dp2px(2.0F);
                        layoutParams.bottomMargin = SizeUtils.dp2px(6.0F);
                        fastChatView.setLayoutParams(layoutParams);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onToolsUpdate() {
        // Requests, or creates, the user's tool entry with id 101 from ToolManager.
        ToolManager.getInstance().getOrCreateUserTool(101);
    }

    @Override
    public void receiverWhisperChatMessage(TypedPayload payload) {
        // Calls the base init() first when isLazyInit() is false. whisperFragment is assigned only
        // in lazyInitView, and until it is present the instanceof check drops the payload.
        if (!isLazyInit()) {
            init();
        }
        if (whisperFragment instanceof ChatView) {
            ((ChatView) whisperFragment).receiverWhisperChatMessage(payload);
        }
    }

    @Override
    public void addPublicTalker(WSChater chater) {
        chatReceiver = chater;
        if (mInputView != null) {
            mInputView.setReciverChater(chater);
        }
        if (chatController != null) {
            chatController.updateHint();
        }
    }

    @Override
    public void addWhisperTalkerData(WSChater chater) {
    }

    @Override
    public void whisper(WSChater chater) {
        chatReceiver = chater;
        if (mInputView != null) {
            mInputView.setReciverChater(chater);
        }
        if (chatController != null) {
            chatController.updateHint();
        }
    }

    @Override
    public void clear() {
        if (chatController != null) {
            chatController.release();
        }
        super.clear();
    }

    public void onClick(View view) {
        view.getId();

        // The clicked view's tag selects the dialog: a WSChater or a String opens the chat dialog
        // for it, and any other tag or no tag does nothing.
        if (view.getTag() != null) {
            if (view.getTag() instanceof WSChater) {
                activity.showChatDialog((WSChater) view.getTag());
            } else if (view.getTag() instanceof String) {
                activity.showChatDialog((String) view.getTag());
            }
        }
    }

    @Override
    public void setVisibleAnim(int visibility, final int displayEnum, Object extra, long animLength) {
        super.setVisibleAnim(visibility, displayEnum, extra, animLength);

        if (mParent == null || displayType == displayEnum) {
            return;
        }
        mParent.clearAnimation();
        // displayType is set before refreshInputState runs, because that method switches on the
        // field rather than the parameter.
        displayType = displayEnum;

        // Every present fragment gets the same visibility and display value, whatever value was
        // requested.
        if (whisperFragment instanceof ChatView) {
            ((ChatView) whisperFragment).setVisibleAnim(visibility, displayEnum, extra, animLength);
        }
        if (broadcastFragment instanceof MessageListView) {
            ((MessageListView) broadcastFragment).setVisibleAnim(visibility, displayEnum, extra, animLength);
        }
        if (publicFragment instanceof ChatListView) {
            ((ChatListView) publicFragment).setVisibleAnim(visibility, displayEnum, extra, animLength);
        }

        switch (visibility) {
            // Visibility 3 hides the root. It restores input type 1, clears the receiver here and
            // on the input view, and asks the presenter to clear its input and receiver, hide its
            // panels and reset.
            case 3:
                mParent.setVisibility(View.GONE);
                mInputView.switchInputType(1);
                setChatReceiver(null);
                mInputView.setReciverChater(null);
                if (chatController != null) {
                    chatController.clearInput();
                    chatController.clearReceiver();
                    chatController.hidePanels();
                    chatController.reset();
                }
                break;
            // Visibility 2 shows the root and refreshes the input. The display value then chooses
            // where the whisper container sits and whether the keyboard opens. Other visibility
            // values change nothing beyond the fragment forwarding.
            case 2:
                if (activity != null) {
                    activity.setHideNavgation(false);
                }
                messagesTaken &= isOnShowing(); // opened afresh: no lines taken yet
                mParent.setVisibility(View.VISIBLE);
                refreshInputState();
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWhisperParentFl.getLayoutParams();
                switch (displayEnum) {
                    // Display values 5, 22 and 39 drop the chat target and restore input type 1
                    // without touching the whisper layout.
                    case 5:
                    case 22:
                    case 39:
                        setChatReceiver(null);
                        if (mInputView != null) {
                            mInputView.switchInputType(1);
                            mInputView.setReciverChater(null);
                        }
                        return;
                    // With the new input style, the whisper container goes above the input bar and
                    // its bottom alignment is removed (an anchor of 0 removes a RelativeLayout
                    // rule). Otherwise the ABOVE rule is removed and the container aligns to the
                    // bottom.
                    case 13:
                        if (activity != null) {
                            activity.setHideNavgation(true);
                        }
                        if (chatController != null) {
                            chatController.onWhisperShown();
                        }
                        if (AppEnviron.isNewInputStyle()) {
                            if (mInputView != null) {
                                layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
                            }
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            return;
                        }
                        if (mInputView != null) {
                            layoutParams.addRule(RelativeLayout.ABOVE, 0);
                        }
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        break;
                    // The hint is refreshed, the keyboard opens after 50 ms and the whisper
                    // container goes above the input bar. Only the old input style applies the
                    // params and removes bottom alignment.
                    case 11:
                    case 15:
                        if (chatController != null) {
                            chatController.updateHint();
                        }
                        if (mInputView != null) {
                            mInputView.showSoftInputDelayed(50L);
                            layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
                        }
                        if (!AppEnviron.isNewInputStyle()) {
                            layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            mWhisperParentFl.setLayoutParams(layoutParams);
                        }
                        break;
                    // The whisper container's bottom alignment is removed in both branches, and it
                    // is anchored above the input bar when one exists.
                    case 54:
                        if (mInputView == null) {
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            mWhisperParentFl.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            mWhisperParentFl.setLayoutParams(layoutParams);
                        }
                        break;
                    // Display 12 first restores the stored chat target on the input view, then
                    // takes the same hint and delayed-keyboard path as 16.
                    case 12:
                        if (mInputView != null) {
                            mInputView.setReciverChater(chatReceiver);
                        }
                        // falls through
                    case 16:
                        if (chatController != null) {
                            chatController.updateHint();
                        }
                        if (mInputView != null) {
                            mInputView.showSoftInputDelayed(50L);
                        }
                        break;
                    // Display 53 focuses the input without the delayed keyboard call, and
                    // refreshes the hint only when a presenter exists.
                    case 53:
                        if (mInputView != null) {
                            mInputView.focusInput();
                        }
                        if (chatController == null) {
                            return;
                        }
                        chatController.updateHint();
                        break;
                    // The broadcast display refreshes the hint and then tells the presenter the
                    // broadcast panel is shown.
                    case 19:
                        if (chatController != null) {
                            chatController.updateHint();
                        }
                        if (chatController != null) {
                            chatController.onBroadcastShown();
                        }
                        break;
                    case 14:
                    case 17:
                    case 18:
                    case 20:
                        if (chatController != null) {
                            chatController.updateHint();
                        }
                        break;
                    default:
                        return;
                }
                return;
        }
    }

    /**
     * Resets the broadcast button for game or non-game rooms and clears the input text. It then
     * rewires the input view and chatController for the current displayType. Because several cases
     * fall through, one display value can stack several configurations. Unlisted values skip the
     * switch and keep the previous listener and presenter.
     */
    private void refreshInputState() {
        if (activity.isGame()) {
            mInputView.setBroadCastImgBtnVisibility(View.GONE);
        } else {
            mInputView.setBroadCastImgBtnVisibility(View.VISIBLE);
        }
        activity.getLiveInput().getInputView().resetInput();
        switch (displayType) {
            // Display 53 uses the public listener and hides the fast-chat strip and word count,
            // but sends through the broadcast adapter.
            case 53:
                if (fastChatView != null) {
                    fastChatView.setVisibility(View.GONE);
                }
                mInputView.setVisibility(View.VISIBLE);
                mInputView.setBottomViewVisibility(View.VISIBLE);
                mInputView.setOnInputViewListener(inputListener);
                setChatReceiver(null);
                mInputView.setReciverChater(null);
                mInputView.setWordCountVisibility(View.GONE);

                if (broadcastFragment instanceof MessageListView) {
                    chatController = ((MessageListView) broadcastFragment).getAdapter();
                }

                break;
            // Display 54 forces input mode 0 and hides the broadcast button and bottom row,
            // without changing listener or presenter.
            case 54:
                resetZGameInput();
                mInputView.setBroadCastImgBtnVisibility(View.GONE);
                mInputView.setVisibility(View.VISIBLE);
                mInputView.setBottomViewVisibility(View.GONE);
                break;
            // Display 20 opens the fast-chat panel and then falls through the 16 and 12/17 steps.
            // It ends with the public listener, input type 1, a visible fast-chat strip outside
            // studio and game rooms, and the public adapter as presenter.
            case 20:
                mInputView.showFastChatPanel();
                // falls through
            case 16:
                mInputView.setBottomViewVisibility(View.VISIBLE);
                mInputView.setVisibility(View.VISIBLE);

                if (publicFragment instanceof ChatListView) {
                    // The chat target is dropped only when the public list is scrolled to the
                    // bottom; otherwise it is kept.
                    if (((ChatListView) publicFragment).isChatAtBottom()) {
                        setChatReceiver(null);
                        mInputView.setReciverChater(null);
                    }
                }
                // falls through
            case 12:
            case 17:
                updateInputMode();
                mInputView.setVisibility(View.VISIBLE);
                mInputView.setBottomViewVisibility(View.VISIBLE);
                mInputView.setWordCountVisibility(View.VISIBLE);
                mInputView.setViewEnable(true);
                mInputView.setOnInputViewListener(inputListener);
                mInputView.switchInputType(1);

                if (!activity.isStudio() && !activity.isGame()) {
                    if (fastChatView != null) {
                        fastChatView.setVisibility(View.VISIBLE);
                    }
                }

                if (publicFragment instanceof ChatListView) {
                    chatController = ((ChatListView) publicFragment).getMessageAdapter();
                }
                break;
            // Broadcast display values use input type 0 with no chat target and route sends to the
            // broadcast fragment's adapter.
            case 18:
            case 19:
                mInputView.setVisibility(View.VISIBLE);
                mInputView.setViewEnable(true);
                mInputView.setOnInputViewListener(inputListener);
                mInputView.switchInputType(0);
                setChatReceiver(null);
                mInputView.setReciverChater(null);

                if (broadcastFragment instanceof MessageListView) {
                    chatController = ((MessageListView) broadcastFragment).getAdapter();
                }
                break;
            // Display 13 wires the whisper listener and presenter. The input stays VISIBLE with
            // the new style and is otherwise INVISIBLE, which keeps its layout space.
            case 13:
                resetZGameInput();
                mInputView.setWordCountVisibility(View.GONE);
                mInputView.setBroadCastImgBtnVisibility(View.GONE);
                mInputView.setOnInputViewListener(whisperInputListener);
                if (fastChatView != null) {
                    fastChatView.setVisibility(View.GONE);
                }
                if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                    chatController = ((ChatView) whisperFragment).getWhisperInputView();
                }
                mInputView.setVisibility(AppEnviron.isNewInputStyle() ? View.VISIBLE : View.INVISIBLE);
                break;
            // Display 11 restores the stored chat target, then shares the 14/15 whisper
            // configuration.
            case 11:
                mInputView.setReciverChater(chatReceiver);
                // falls through
            case 14:
            case 15:
                mInputView.setVisibility(View.VISIBLE);
                mInputView.setBottomViewVisibility(View.VISIBLE);
                mInputView.setWordCountVisibility(View.VISIBLE);
                mInputView.setViewEnable(true);
                mInputView.setBroadCastImgBtnVisibility(View.GONE);
                mInputView.setOnInputViewListener(whisperInputListener);
                if (fastChatView != null) {
                    fastChatView.setVisibility(View.GONE);
                }
                if (whisperFragment instanceof ChatView && ((ChatView) whisperFragment).getWhisperInputView() != null) {
                    chatController = ((ChatView) whisperFragment).getWhisperInputView();
                }
                mInputView.setVisibility(View.VISIBLE);

                resetZGameInput();

                break;
        }

        // Runs after any case. Hides the effect slide, and hides the broadcast button when the
        // live has ended abnormally, overriding any case above.
        if (activity != null) {
            if (activity.getLiveEffectAnim2() != null) {
                activity.getLiveEffectAnim2().setSlideVisible(false);
            }
            if (activity.vm().isLiveEnded()) {
                if (!activity.vm().isNormalEnd()) {
                    mInputView.setBroadCastImgBtnVisibility(View.GONE);
                }
            }
        }
    }

    private void updateInputMode() {
        // Only game hosts are affected: text chat gives input mode 0 with the expression button,
        // and anything else gives mode 2 without it. Other hosts keep their current mode.
        if (this.activity instanceof GameView) {
            if (((GameView) this.activity).isChatText()) {
                mInputView.setInputMode(0);
                mInputView.setExpressionImgBtnVisibility(View.VISIBLE);
            } else {
                mInputView.setInputMode(2);
                mInputView.setExpressionImgBtnVisibility(View.GONE);
            }
        }
    }

    private void resetZGameInput() {
        // Returns game hosts to mode 0 with expressions visible, whatever their chat-text setting.
        if (activity instanceof GameView) {
            mInputView.setInputMode(0);
            mInputView.setExpressionImgBtnVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyInitView() {
        ViewStub stub = activity.findViewById(R.id.vs_live_input);
        if (stub != null) {
            stub.inflate();
        }
        mParent = activity.findViewById(R.id.rl_live_input_root);
        mParent.setVisibility(View.GONE);
        ButterKnife.bind(this, mParent);
        setupFastChat();

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPublicParentFl.getLayoutParams();

        // Game rooms anchor the public list above the input bar at its default height. Studio
        // rooms do the same at 120dp. Other rooms anchor it above the fast-chat strip at 120dp, or
        // leave both unchanged if the strip failed to inflate.
        if (activity.isGame()) {
            layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
        } else if (activity.isStudio()) {
            layoutParams.addRule(RelativeLayout.ABOVE, mInputView.getId());
            layoutParams.height = SizeUtils.dp2px(120.0F);
        } else if (fastChatView != null) {
            layoutParams.addRule(RelativeLayout.ABOVE, fastChatView.getId());
            layoutParams.height = SizeUtils.dp2px(120.0F);
        }

        mPublicParentFl.setLayoutParams(layoutParams);
        whisperFragment = (Fragment) RouteFactory.liveWhisperDialog().navigation();
        // commitNowAllowingStateLoss runs each transaction synchronously, so the instanceof checks
        // and adapter lookups just below already see the attached fragments.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.live_input_whisper_parent_fl, whisperFragment).commitNowAllowingStateLoss();
        broadcastFragment = (Fragment) RouteFactory.liveBroadcastDialog().navigation();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.live_input_broadcast_parent_fl, broadcastFragment).commitNowAllowingStateLoss();
        publicFragment = (Fragment) RouteFactory.livePublicDialog().navigation();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.live_input_public_parent_fl, publicFragment).commitNowAllowingStateLoss();

        // The public adapter is the default presenter until a display value selects another.
        if (publicFragment instanceof ChatListView) {
            chatController = ((ChatListView) publicFragment).getMessageAdapter();
        }
        if (activity.getLiveAudienceDetails() != null) {
            // Opening the audience panel requests display 11. Closing it reapplies
            // refreshInputState for whatever displayType is current.
            activity.getLiveAudienceDetails().addListener(new AudienceDetailsPanel.AudienceDetailsListener() {
                @Override
                public void onShow() {
                    activity.setDisplayEnum(11);
                }

                @Override
                public void onHide() {
                    refreshInputState();
                }
            });
        }

        // Asks the view model for the broadcast configuration; the result is applied in
        // configBroadcast.
        activity.vm().requestBroadcastConfig();
        if (this.activity instanceof GameView) {
            if (((GameView) this.activity).isChatText()) {
                mInputView.setInputMode(0);
                mInputView.setExpressionImgBtnVisibility(View.VISIBLE);
            } else {
                mInputView.setInputMode(2);
                mInputView.setExpressionImgBtnVisibility(View.GONE);
            }
        }
    }

    private void setupFastChat() {
        // Studio and game rooms get no fast-chat strip. Elsewhere, the input view and the strip
        // share the same phrase list from GuideConfigManager.
        if (!activity.isStudio() && !activity.isGame()) {
            inflateFastChat();

            if (mInputView != null) {
                mInputView.setFastChatData(GuideConfigManager.getInstance().getChatList());
            }

            if (fastChatView != null) {
                fastChatView.setDatas(GuideConfigManager.getInstance().getChatList());
                fastChatView.showMoreButton();
                fastChatView.setFastChatCallBack(fastChatListener);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // At display 13, Back is consumed and requests display 22 instead of reaching the base
        // handler.
        if (displayType == 13) {
            activity.setDisplayEnum(22);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void hideSoftInput() {
        // Ignored before binding.
        if (mInputView != null) {
            mInputView.hideKeyboard();
        }
    }

    @Override
    public void showSoftInput() {
        // Ignored before binding.
        if (mInputView != null) {
            mInputView.showSoftKeyboard();
        }
    }

    public int getPublicChatMode() {
        // Returns 0 when the public fragment is absent.
        if (publicFragment instanceof ChatListView) {
            return ((ChatListView) publicFragment).getPublicChatMode();
        }
        return 0;
    }

    public List<ChatLineState> getMessageList() {
        // Returns null, not an empty list, when the public fragment is absent.
        if (publicFragment instanceof ChatListView) {
            return ((ChatListView) publicFragment).getMessageList();
        }
        return null;
    }

    public boolean shouldSyncMessages() {
        // True once a non-empty batch has reached displayMessage and the flag has not since been
        // cleared by a fresh open in setVisibleAnim.
        return messagesTaken;
    }

    public List<ChatLineState> getInputMessages() {
        // Same list as getMessageList, including null when there is no public fragment.
        return getMessageList();
    }

    public void sendChatText(String chatMessage, boolean showWordCount) {
        // Sends through the input view's own send path, and does nothing before binding.
        if (mInputView != null) {
            mInputView.sendText(chatMessage, showWordCount);
        }
    }

    @Override
    public void setHighSpeedMode(boolean isHighSpeedMode) {
        // Forwarded to the public list, and dropped when it is absent.
        if (publicFragment instanceof ChatListView) {
            ((ChatListView) publicFragment).setHighSpeedMode(isHighSpeedMode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent anchorEvent) {
        AppleGiftLiveMenu appleGiftLiveMenu = activity.getLiveMenu();
        if (appleGiftLiveMenu != null){
            appleGiftLiveMenu.setRedTipVisibility(View.GONE);
        }
    }
}
