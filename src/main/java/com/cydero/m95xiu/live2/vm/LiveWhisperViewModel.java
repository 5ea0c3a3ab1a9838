/*
 * Keeps the private-chat (whisper) panel of a live room: a list of conversation sessions, one per
 * chatter uid, and a flat messages list that mirrors the selected session's entries for the
 * message adapter. showChater and onWhisperReceived find or append sessions and move
 * selectedIndex, and selectSession copies the chosen session's entries into messages, clears its
 * unread state and updates the host's title and header highlight. onLiveAction maps display-state
 * codes to panel visibility, height and reselection. Adapters arrive through setters and may be
 * null before then. EventBus handlers wipe all sessions on anchor change and resize the panel on
 * layout-status changes.
 */
package com.cydero.m95xiu.live2.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.input.PrivateChatPresenter;
import com.cydero.m95xiu.input.ServerPrivateChatPresenter;
import com.cydero.m95xiu.live2.adapter.WhisperHeaderAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.ChatView;
import com.cydero.m95xiu.live2.widget.InputView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveWhisperViewModel extends BaseFrgRecyclerViewModle<ChatWrapperBean, ChatView> {
    /**
     * Sessions whose chater has this uType get the official name, a highlight title color and the
     * hint view in selectSession.
     */
    public static final int OFFICIAL_USER_TYPE = 6;

    private int mode;
    /**
     * -1 means no session is selected. selectSession treats any negative index as a header refresh
     * only.
     */
    private int selectedIndex = -1;
    /**
     * Holds a copy of the selected session's entries. It is always refilled with clear and addAll,
     * so an adapter bound to this same list instance sees the change after notify.
     */
    private List<ChatWrapperBean.ChatEntry> messages = new ArrayList<>();
    /**
     * One bean per chatter uid, in order of arrival. selectedIndex indexes into this list.
     */
    private List<ChatWrapperBean> sessions = new ArrayList<>();
    /**
     * Created lazily by getInputHelper and released in clear.
     */
    private InputPresenter inputHelper;
    private LiveActivity liveActivity;
    /**
     * Built on the first updateLoader call with a null argument, then reused.
     */
    private BaseHttpCallback.RequestConfig loader;
    /**
     * Both stay null until setHeaderAdapter and setMessageAdapter are called. Most paths check for
     * null, but selectSession uses them directly when it gets a valid index, so they must be
     * attached first.
     */
    private BaseQuickAdapter headerAdapter, messageAdapter;

    public LiveWhisperViewModel(ChatView viewInterface) {
        super(viewInterface);
        // The host activity must be a LiveActivity, or this cast throws.
        liveActivity = (LiveActivity) getActivity2();
    }

    /**
     * Opens a conversation with chater and hands it to the live input as the receiver. A null
     * chater puts the host back into the no-target state and changes nothing else.
     */
    public void showChater(WSChater chater) {
        if (liveActivity.getLiveInput() != null) {
            liveActivity.getLiveInput().setChatReceiver(chater);
        }

        if (chater == null) {
            getHost().setWhisperEnabled(View.VISIBLE);
            getHost().setChatMessageColor(View.GONE);
            return;
        }

        getHost().setWhisperEnabled(View.GONE);
        getHost().setChatMessageColor(View.VISIBLE);

        // Choosing yourself switches the views but creates and selects no session.
        if (liveActivity.vm().isSelfTarget(chater, null)) {
            return;
        }

        int i;
        // Starts as a read, muted session with unread level 0. It is replaced by the stored bean
        // if this uid already has a session.
        ChatWrapperBean wrapperBean = new ChatWrapperBean(chater);
        wrapperBean.setMute(true);
        wrapperBean.setLevel(0);
        getHost().showWhisperTarget(chater.getNickName());

        // Linear search by uid. With no match, the bean is appended on the last pass and selected;
        // for example, with 3 sessions it lands at index 3. The break right after add stops the
        // loop from walking into the grown list.
        if (sessions.size() > 0) {
            for (i = 0; i < sessions.size(); i++) {
                if (sessions.get(i).getChater().getUid() == chater.getUid()) {
                    wrapperBean = sessions.get(i);
                    selectedIndex = i;
                    break;
                }
                if (i == sessions.size() - 1) {
                    sessions.add(wrapperBean);
                    selectedIndex = i + 1;
                    break;
                }
            }
        } else {
            sessions.add(wrapperBean);
            selectedIndex = 0;
        }

        if (headerAdapter != null) {
            if (headerAdapter instanceof WhisperHeaderAdapter) {
                ((WhisperHeaderAdapter) headerAdapter).setSelectedPosition(selectedIndex);
            }
            headerAdapter.notifyDataSetChanged();
        }

        if (messageAdapter != null) {
            // The shown list is replaced only when the bean has a message list. Otherwise the
            // previous messages stay on screen.
            if (wrapperBean.getMessages() != null) {
                messages.clear();
                messages.addAll(wrapperBean.getMessages());
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches the request config between its empty and success states based on isListEmpty.
     * Callers run it after any change to the sessions.
     */
    public void updateLoader() {
        if (loader == null) {
            loader = buildRequestConfig(null);
        }

        if (isListEmpty()) {
            loader.showEmpty();
        } else {
            loader.showSuccess();
        }
    }

    /**
     * Builds the presenter once, when the activity and its input view exist. Studio rooms get the
     * server-backed variant. Returns null until the input view is available.
     */
    public InputPresenter getInputHelper() {
        if (inputHelper == null && liveActivity != null
                && liveActivity.getLiveInput() != null && liveActivity.getLiveInput().getInputView() != null) {
            if (!RoomJumper.isStudioActivity(liveActivity)) {
                inputHelper = new PrivateChatPresenter(liveActivity, liveActivity.getLiveInput().getInputView());
            } else {
                inputHelper = new ServerPrivateChatPresenter(liveActivity, liveActivity.getLiveInput().getInputView());
            }
        }

        return inputHelper;
    }

    public List<ChatWrapperBean.ChatEntry> getMessages() {
        return messages;
    }

    public int getMessageCount() {
        return messages.size();
    }

    @Override
    public String getRequestUrl() {
        return ResourceText.getRequestUrl(R.string.title_whisper_empty);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getMode() {
        return mode;
    }

    public List<ChatWrapperBean> getSessions() {
        return sessions;
    }

    public int getSessionCount() {
        return sessions.size();
    }

    /**
     * Handles one incoming private message. The payload is cast to ChatMessage, so any other
     * payload type throws here. A message whose sender is the current user, arriving while a valid
     * session is selected, is added to that session as a type-0 entry and handling stops.
     */
    public void onWhisperReceived(final TypedPayload wsPaylod) {
        if (wsPaylod == null || wsPaylod.getPayload() == null) {
            return;
        }
        ChatMessage chat = (ChatMessage) wsPaylod.getPayload();
        // selectedIndex must be within 0 and size-1, so the sessions.get calls below cannot go out
        // of bounds.
        if (chat != null && chat.getSender() != null
                && selectedIndex <= sessions.size() - 1 && selectedIndex >= 0) {
            if (liveActivity.vm().isSelfTarget(chat.getSender(), null)) {
                ChatWrapperBean.ChatEntry entry = new ChatWrapperBean.ChatEntry(0, chat.getContent());
                sessions.get(selectedIndex).addMessage(entry);
                messages.clear();
                messages.addAll(sessions.get(selectedIndex).getMessages());

                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                    getHost().showChatNotice(messages.size() - 1);
                }

                return;
            }
        }

        // Messages addressed to another user are dropped. A null receiver passes through.
        if (chat != null && chat.getReceiver() != null) {
            if (!liveActivity.vm().isSelfTarget(chat.getReceiver(), null)) {
                return;
            }
        }

        getHost().setWhisperEnabled(View.GONE);
        getHost().setChatMessageColor(View.VISIBLE);

        // The red tip shows only when the host is not already in whisper mode.
        if (getHost().isWhisperMode()) {
            liveActivity.setRedTipVisibility(View.GONE);
        } else {
            liveActivity.setRedTipVisibility(View.VISIBLE);
        }

        // Prepares a new session for the sender with unread level 1, in case no session exists for
        // it. The type-1 entry carries the sender's avatar as its label and their head frame.
        if (chat != null && chat.getSender() != null) {
            ChatWrapperBean firstMessage = new ChatWrapperBean(chat.getSender());
            firstMessage.setMute(false);
            firstMessage.setLevel(firstMessage.getLevel() + 1);

            ChatWrapperBean.ChatEntry entry = new ChatWrapperBean.ChatEntry(1, chat.getContent());
            entry.setLabel(firstMessage.getChater().getAvatar_url());
            entry.setHeadNumber(firstMessage.getChater().getHeadFrame());

            // For a known sender the entry is appended. If that session is selected, it is marked
            // read and redisplayed, scrolled to the last message. Otherwise it is unmuted and its
            // level rises by one, e.g. from 2 to 3. An unknown sender is appended and selected:
            // with 2 sessions it becomes index 2.
            if (sessions.size() > 0) {
                for (int i = 0; i < sessions.size(); i++) {
                    if (sessions.get(i).getChater().getUid() == chat.getSender().getUid()) {
                        ChatWrapperBean bean = sessions.get(i);
                        bean.addMessage(entry);

                        if (selectedIndex == i) {
                            bean.setMute(true);
                            bean.setLevel(0);
                            if (messageAdapter != null) {
                                if (bean.getMessages() != null) {
                                    messages.clear();
                                    messages.addAll(bean.getMessages());
                                }
                                messageAdapter.notifyDataSetChanged();
                                getHost().showChatNotice(messages.size() - 1);
                            }

                            break;
                        } else {
                            bean.setMute(false);
                            bean.setLevel(bean.getLevel() + 1);
                        }

                        break;
                    }

                    if (i == sessions.size() - 1) {
                        firstMessage.addMessage(entry);
                        sessions.add(firstMessage);
                        selectedIndex = i + 1;
                        break;
                    }
                }
            } else {
                // For the first session ever, the selection becomes 0 only when
                // AppEnviron.isAccountLocked() is true and -1 otherwise. The input receiver is set
                // to the sender in both cases.
                firstMessage.addMessage(entry);
                sessions.add(firstMessage);
                selectedIndex = AppEnviron.isAccountLocked() ? 0 : -1;
                if (liveActivity.getLiveInput() != null) {
                    liveActivity.getLiveInput().setChatReceiver(chat.getSender());
                }
            }
        }

        // Once the header adapter is attached, the input is enabled and the current selection is
        // redisplayed. With -1, only the header list is refreshed.
        if (headerAdapter != null) {
            if (liveActivity.getLiveInput() != null && liveActivity.getLiveInput().getInputView() != null) {
                liveActivity.getLiveInput().getInputView().setViewEnable(true);
            }
            selectSession(selectedIndex);
        }

        // Runs last, so the empty or success state reflects any session added above.
        updateLoader();
    }

    @Override
    public String getRequestTag() {
        return ResourceText.getRequestUrl(R.string.title_whisper_empty_sub);
    }

    /**
     * Shows session index: it marks the session read, mirrors its entries, points the host's
     * whisper target at its chater and highlights the header item. An index at or past the list
     * size changes nothing.
     */
    public void selectSession(int index) {
        if (index < 0) {
            headerAdapter.notifyDataSetChanged();
            return;
        }

        if (sessions.size() > 0 && index <= sessions.size() - 1) {
            sessions.get(index).setMute(true);
            sessions.get(index).setLevel(0);
            messages.clear();
            messages.addAll(sessions.get(index).getMessages());
            messageAdapter.notifyDataSetChanged();

            getHost().whisper(sessions.get(index).getChater());

            if (headerAdapter instanceof WhisperHeaderAdapter) {
                ((WhisperHeaderAdapter) headerAdapter).setSelectedPosition(index);
            }

            headerAdapter.notifyDataSetChanged();
            // Scrolls to the newest entry. An empty session passes -1.
            getHost().showChatNotice(messages.size() - 1);

            // Official accounts show a fixed name from resources instead of their nickname, and
            // also the hint view.
            if (sessions.get(index).getChater().getuType() == OFFICIAL_USER_TYPE) {
                getHost().showWhisperTarget(getString3(R.string.official_name));
                getHost().setTitleColor(getResources2().getColor(R.color.cfed428));
                getHost().showWhisperHint(View.VISIBLE);
            } else {
                getHost().showWhisperTarget(sessions.get(index).getChater().getNickName());
                getHost().setTitleColor(getResources2().getColor(R.color.white));
                getHost().showWhisperHint(View.GONE);
            }
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only what values 2 and 3 are handled. For 2, arg1 chooses the panel layout. The input view
     * is looked up first, so each branch can enable it only when at least one session exists.
     */
    public void onLiveAction(int what, int arg1, Object data, long time) {
        InputView inputView = null;
        switch (what) {
            case 2:
                if (liveActivity != null) {
                    liveActivity.setHideNavgation(false);
                    if (liveActivity.getLiveInput() != null && liveActivity.getLiveInput().getInputView() != null) {
                        inputView = liveActivity.getLiveInput().getInputView();
                    }
                }
                switch (arg1) {
                    case 11:
                        // The panel height is 320dp, converted to pixels for this device.
                        getHost().setChatTabType(SizeUtils.dp2px(320.0F));
                        getHost().setWhisperLevel(View.VISIBLE);
                        getHost().showChatTipCount(View.GONE);
                        getHost().showWhisperTab(View.VISIBLE);
                        if (inputView != null) {
                            inputView.setViewEnable(getSessionCount() > 0);
                            selectSession(getSelectedIndex());
                            updateLoader();
                        } else {
                            selectSession(getSelectedIndex());
                            updateLoader();
                        }
                        break;
                    case 12:
                    case 16:
                    case 19:
                    case 20:
                    case 53:
                        getHost().setWhisperLevel(View.GONE);
                        break;
                    case 13:
                        // Clears the selection and empties the text field, so the input starts
                        // blank with no target.
                        setSelectedIndex(-1);
                        getHost().setChatTabType(SizeUtils.dp2px(320.0F));
                        getHost().setWhisperLevel(View.VISIBLE);
                        getHost().showChatTipCount(View.VISIBLE);
                        getHost().showWhisperTab(View.GONE);
                        if (liveActivity != null) {
                            liveActivity.setHideNavgation(true);
                        }
                        if (inputView != null) {
                            inputView.setViewEnable(getSessionCount() > 0);
                            inputView.getEditText().setText("");
                        }
                        updateLoader();
                        break;
                    case 14:
                        getHost().showChatTipCount(View.GONE);
                        getHost().showWhisperTab(View.VISIBLE);
                        break;
                    case 15:
                        getHost().showChatTipCount(View.GONE);
                        getHost().showWhisperTab(View.VISIBLE);
                        if (inputView != null) {
                            inputView.setViewEnable(getSessionCount() > 0);
                            selectSession(getSelectedIndex());
                            updateLoader();
                        } else {
                            selectSession(getSelectedIndex());
                            updateLoader();
                        }
                        break;
                    case 17:
                    case 18:
                        break;
                    case 54:
                        getHost().setChatTabType(SizeUtils.dp2px(270.0F));
                        getHost().setWhisperLevel(View.VISIBLE);
                        getHost().showChatTipCount(View.GONE);
                        getHost().showWhisperTab(View.VISIBLE);
                        break;
                    // Any arg1 not listed hides the panel and clears the selection.
                    default:
                        getHost().setWhisperLevel(View.GONE);
                        setSelectedIndex(-1);
                        break;
                }
                break;
            // what 3 hides the panel and clears the selection without touching the input.
            case 3:
                setSelectedIndex(-1);
                getHost().setWhisperLevel(View.GONE);
                break;
        }
    }

    /**
     * Loads nothing. Sessions and messages are filled only by showChater and onWhisperReceived.
     */
    @Override
    protected void requestData(boolean pullToRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageConfigBuilder) {

    }

    public BaseQuickAdapter setHeaderAdapter(BaseQuickAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        return headerAdapter;
    }

    /**
     * Also releases the input presenter, if one was created.
     */
    @Override
    public void clear() {
        super.clear();
        if (inputHelper != null) {
            inputHelper.release();
        }
    }

    public BaseQuickAdapter setMessageAdapter(BaseQuickAdapter messageAdapter) {
        this.messageAdapter = messageAdapter;
        return messageAdapter;
    }

    /**
     * The back button asks the activity for display state 13.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_whisper_chat_back_ib) {
            liveActivity.setDisplayEnum(13);
        }
    }

    /**
     * After an anchor change, all sessions and the shown messages are discarded and the title
     * resets to the no-people text. The selection follows the same rule as for a first session: 0
     * when the account is locked, otherwise -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (messages != null && messages.size() > 0) {
            messages.clear();
            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
        }
        if (sessions != null && sessions.size() > 0) {
            sessions.clear();
            if (headerAdapter != null) {
                headerAdapter.notifyDataSetChanged();
            }
        }
        getHost().showWhisperTarget(getString3(R.string.whisper_no_people));
        getHost().setTitleColor(getResources2().getColor(R.color.white));
        selectedIndex = AppEnviron.isAccountLocked() ? 0 : -1;
    }

    /**
     * Layout statuses 1 and 2 resize the panel while it is shown. This subscriber has no thread
     * mode set, so the measurement is posted on the refresh layout, which runs it on the UI thread
     * 50 ms later.
     */
    @Subscribe
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
        int currentStatus = event.currentStatus;
        if (currentStatus == 1 || currentStatus == 2) {
            if (getHost().isShown()) {
                getHost().getSmartRefreshLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (liveActivity.getLiveInput() != null && liveActivity.getLiveInput().getInputView() != null) {
                            // The panel height is the gap between the input's top and the chair's
                            // bottom. For example, 1500 minus 900 gives 600 px.
                            int diff = liveActivity.getLiveInput().getInputView().getInputTop() - liveActivity.getLocation().getChairBottom();
                            getHost().setChatTabType(diff);
                        }

                    }
                }, 50L);
            }

        }
    }

    /**
     * Subscribed to size-flag events but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {

    }
}
