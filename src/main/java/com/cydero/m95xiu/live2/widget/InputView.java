package com.cydero.m95xiu.live2.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.abs.RoomBeanCallback;
import com.cydero.m95xiu.live2.adapter.BroadcastInputAdapter;
import com.cydero.m95xiu.live2.adapter.ExpressionGridAdapter;
import com.cydero.m95xiu.live2.adapter.FastChatAdapter;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.bean.TextBean;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.ChatSpeakChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar: an edit box with send, expression, broadcast and image buttons, and below
 * it one of three panels (expressions, quick chat phrases, configured broadcasts). Input type 0
 * is broadcast, 1 is chat. Input mode 0 takes free text, any other mode digits only.
 */
public class InputView extends LinearLayout implements ExpressionGridAdapter.ExpressionClickListener, RoomBeanCallback {

    public static final int INPUT_TYPE_BROADCAST = 0;
    public static final int INPUT_TYPE_CHAT = 1;

    private static final String PICKER_TAG = "input_view_image_picker";

    @BindView(R.id.iv_show_expresstion) ImageButton mExpressionImgBtn;
    @BindView(R.id.iv_send_img) ImageButton mSendImgImgBtn;
    @BindView(R.id.rl_live_express) NewExpressionView mExpressionView;
    @BindView(R.id.et_chat_edit) LiveEditText mEditText;
    @BindView(R.id.btn_send_chat) TextView mSendTv;
    @BindView(R.id.iv_show_broadcast) ImageButton mBroadCastImgBtn;
    @BindView(R.id.rv_qucik_chat) RecyclerView mQuickChatRv;
    @BindView(R.id.ll_qucik_chat) LinearLayout mQuickChatLl;
    @BindView(R.id.place_holder) FrameLayout mPlaceHolderFl;
    @BindView(R.id.iv_clean) ImageView mCleanImgView;
    @BindView(R.id.input_word_count_tv) TextView mWordCountTv;
    @BindView(R.id.input_broadcast_tips_tv) TextView mBroadcastTipsTv;
    @BindView(R.id.input_broadcast_send_tv) TextView mBroadcastSendTv;
    @BindView(R.id.input_broadcast_list_cl) ConstraintLayout mBroadcastListCl;
    @BindView(R.id.input_broadcast_list_rv) RecyclerView mBroadcastContentRv;
    @BindView(R.id.input_bottom_placeholder_view) View mBottomView;
    View mBottomLine;

    private InputViewListener listener;
    private TextLengthLimiter limitTextWatcher;
    private final List<TextBean> fastChatBeans = new ArrayList<>();
    private final List<BroadcastConfigBean.ListBean> broadcastItems = new ArrayList<>();
    private FastChatAdapter fastChatAdapter;
    private BroadcastInputAdapter broadcastAdapter;
    private int inputType = INPUT_TYPE_CHAT;
    private int inputMode;
    private int publicChatLowestLevel;
    private boolean keyboardShowing;
    private int wordCountVisibility = View.VISIBLE;

    public InputView(Context context) {
        super(context);
        init(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_live_input_view, this, true);
        ButterKnife.bind(this);

        limitTextWatcher = new TextLengthLimiter(mEditText, ChatSpeakChecker.getMaxInputLength()) {
            @Override
            public void onRemainingChanged(int remaining) {
                mWordCountTv.setText(String.valueOf(remaining));
            }
        };
        mEditText.addTextChangedListener(limitTextWatcher);
        mEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCleanImgView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onInputLengthChanged(s.length());
                }
            }
        });
        mEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hidePanel();
                    keyboardShowing = true;
                }
                if (listener != null) {
                    listener.onEditTouch(v, event);
                }
                return false;
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText(mEditText.getText().toString(), false);
                    return true;
                }
                return false;
            }
        });
        mCleanImgView.setVisibility(GONE);
        mCleanImgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
            }
        });
        mSendTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(mEditText.getText().toString(), false);
            }
        });
        mExpressionImgBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button switches between the expression panel and the keyboard.
                if (isEmojiPanelShowing()) {
                    showSoftKeyboard();
                    if (listener != null) {
                        listener.onKeyboardClick(v);
                    }
                } else {
                    showEmojiPanel();
                    if (listener != null) {
                        listener.onExpressionClick(v);
                    }
                }
            }
        });
        mBroadCastImgBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBroadcastClick(v);
                }
            }
        });
        mSendImgImgBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        mExpressionView.setOnEmoClickListener(this);
        mExpressionView.setOnPageItemListener(this);
        mExpressionView.setOnSendClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(mEditText.getText().toString(), true);
            }
        });
        mExpressionView.setOnDeleteClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBeforeCursor();
            }
        });

        mQuickChatRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        fastChatAdapter = new FastChatAdapter(R.layout.item_live_fast_chat, fastChatBeans);
        fastChatAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < fastChatBeans.size()) {
                String text = fastChatBeans.get(position).getText();
                if (listener != null) {
                    listener.onInsertText(text, true);
                } else {
                    insertText(text);
                }
            }
        });
        mQuickChatRv.setAdapter(fastChatAdapter);

        mBroadcastContentRv.setLayoutManager(new LinearLayoutManager(context));
        broadcastAdapter = new BroadcastInputAdapter(R.layout.item_broadcast_input, broadcastItems);
        broadcastAdapter.setOnItemChildClickListener((adapter, view, position) -> checkBroadcastItem(position));
        broadcastAdapter.setOnItemClickListener((adapter, view, position) -> checkBroadcastItem(position));
        mBroadcastContentRv.setAdapter(broadcastAdapter);
        mBroadcastSendTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A configured broadcast is sent by its id.
                for (BroadcastConfigBean.ListBean item : broadcastItems) {
                    if (item.isChecked()) {
                        sendText(item.getId(), false);
                        return;
                    }
                }
            }
        });
        switchInputType(INPUT_TYPE_CHAT);
    }

    private void checkBroadcastItem(int position) {
        for (int i = 0; i < broadcastItems.size(); i++) {
            broadcastItems.get(i).setChecked(i == position);
        }
        broadcastAdapter.notifyDataSetChanged();
    }

    private void deleteBeforeCursor() {
        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh && listener != null) {
            listener.onHeightChanged(h);
        }
    }

    // ---- expression panel callbacks ----

    @Override
    public void onExpressionSelected(ExpressionBean bean) {
        if (bean == null) {
            return;
        }
        if ("delete".equals(bean.getKey())) {
            deleteBeforeCursor();
            return;
        }
        if (listener == null || !listener.onExpressionSelected(bean)) {
            insertText(bean.getText());
        }
    }

    @Override
    public void onExpressionDeleted(ExpressionBean bean) {
        deleteBeforeCursor();
    }

    @Override
    public void onBeanReady(ResultHolder holder) {
        if (listener != null && holder != null) {
            listener.onPayloadSent(holder);
        }
    }

    // ---- listener and text ----

    public void setOnInputViewListener(InputViewListener listener) {
        this.listener = listener;
        if (listener != null) {
            attachPicker();
        }
    }

    private void attachPicker() {
        Activity activity = com.welraro.android.sdk.util.SdkUtils.getActivity(getContext());
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Fragment old = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(PICKER_TAG);
        if (old instanceof ImagePickerFragment) {
            ((ImagePickerFragment) old).attach(this);
        }
    }

    public void setOnBackPressedListener(LiveEditText.BackPressedListener backPressedListener) {
        mEditText.setOnBackPressedListener(backPressedListener);
    }

    public LiveEditText getEditText() {
        return mEditText;
    }

    public void setEditTextHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setSendBtnText(CharSequence text) {
        mSendTv.setText(text);
    }

    public void setReciverChater(WSChater chater) {
        mEditText.setReciverChater(chater);
    }

    /**
     * Hands text to the listener as sent; empty text is not sent.
     */
    public void sendText(String text, boolean closePanel) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (listener != null) {
            listener.onSend(text, closePanel);
        }
        if (closePanel) {
            hideEmojiPanel();
        }
    }

    /**
     * Inserts text at the cursor, replacing any selection.
     */
    public void insertText(String text) {
        if (text == null) {
            return;
        }
        Editable editable = mEditText.getText();
        if (editable == null) {
            mEditText.setText(text);
            return;
        }
        int start = Math.max(mEditText.getSelectionStart(), 0);
        int end = Math.max(mEditText.getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    public TextLengthLimiter getLimitTextWatcher() {
        return limitTextWatcher;
    }

    public int getPublicChatLowestLevel() {
        return publicChatLowestLevel;
    }

    public void setPublicChatLowestLevel(int level) {
        this.publicChatLowestLevel = level;
    }

    public TextView getBroadcastTipsTv() {
        return mBroadcastTipsTv;
    }

    /**
     * Top of the input on screen, in pixels.
     */
    public int getInputTop() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }

    // ---- visibility of parts ----

    public void setBroadCastImgBtnVisibility(int visibility) {
        mBroadCastImgBtn.setVisibility(visibility);
    }

    public void setSendImgImgBtnVisibility(int visibility) {
        mSendImgImgBtn.setVisibility(visibility);
    }

    public void setExpressionImgBtnVisibility(int visibility) {
        mExpressionImgBtn.setVisibility(visibility);
        if (visibility != VISIBLE) {
            hideEmojiPanel();
        }
    }

    public void setBottomEmoTypelViewVisibility(int visibility) {
        mExpressionView.setBottomEmoTypelViewVisibility(visibility);
    }

    public void setBottomViewVisibility(int visibility) {
        mBottomView.setVisibility(visibility);
    }

    public void setBottomLineVisibility(int visibility) {
        if (mBottomLine != null) {
            mBottomLine.setVisibility(visibility);
        }
    }

    public void setWordCountVisibility(int visibility) {
        wordCountVisibility = visibility;
        mWordCountTv.setVisibility(visibility);
    }

    public void setViewEnable(boolean enable) {
        mEditText.setEnabled(enable);
        mSendTv.setEnabled(enable);
        mExpressionImgBtn.setEnabled(enable);
        mSendImgImgBtn.setEnabled(enable);
        mBroadCastImgBtn.setEnabled(enable);
    }

    /**
     * Mode 0 takes any text; other modes take digits only.
     */
    public void setInputMode(int mode) {
        inputMode = mode;
        mEditText.setInputType(mode == 0 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
    }

    public int getInputMode() {
        return inputMode;
    }

    /**
     * Type 0 is broadcast (tips shown, broadcast button selected), type 1 is chat.
     */
    public void switchInputType(int type) {
        inputType = type;
        boolean broadcast = type == INPUT_TYPE_BROADCAST;
        mBroadCastImgBtn.setSelected(broadcast);
        mBroadcastTipsTv.setVisibility(broadcast ? VISIBLE : GONE);
        mWordCountTv.setVisibility(broadcast ? GONE : wordCountVisibility);
        if (!broadcast) {
            mBroadcastListCl.setVisibility(GONE);
        }
    }

    public int getInputType() {
        return inputType;
    }

    public void setBroadcastInputList(List<BroadcastConfigBean.ListBean> list) {
        broadcastItems.clear();
        if (list != null) {
            broadcastItems.addAll(list);
        }
        broadcastAdapter.notifyDataSetChanged();
    }

    public void setFastChatData(List<String> chatList) {
        fastChatBeans.clear();
        if (chatList != null) {
            for (String text : chatList) {
                fastChatBeans.add(new TextBean(text));
            }
        }
        fastChatAdapter.notifyDataSetChanged();
    }

    public void showFastChatPanel() {
        hideKeyboard();
        mExpressionView.setVisibility(GONE);
        mBroadcastListCl.setVisibility(GONE);
        mQuickChatLl.setVisibility(fastChatBeans.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Closes every panel and returns to free text input.
     */
    public void resetInput() {
        hidePanel();
        setInputMode(0);
    }

    // ---- keyboard ----

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void focusInput() {
        mEditText.requestFocus();
        Editable text = mEditText.getText();
        mEditText.setSelection(text == null ? 0 : text.length());
    }

    public void showSoftKeyboard() {
        hidePanel();
        focusInput();
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        keyboardShowing = true;
    }

    public void showSoftInputDelayed(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftKeyboard();
            }
        }, delay);
    }

    public void hideKeyboard() {
        InputMethodManager imm = inputMethodManager();
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mEditText.clearFocus();
        keyboardShowing = false;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    // ---- panels ----

    public void showEmojiPanel() {
        hideKeyboard();
        mQuickChatLl.setVisibility(GONE);
        mBroadcastListCl.setVisibility(GONE);
        mExpressionView.setVisibility(VISIBLE);
    }

    public void hideEmojiPanel() {
        mExpressionView.setVisibility(GONE);
    }

    public boolean isEmojiPanelShowing() {
        return mExpressionView.getVisibility() == VISIBLE;
    }

    /**
     * Opens the panel of the current input type: the broadcast list for broadcast, the
     * expressions for chat.
     */
    public void showPanel() {
        if (inputType == INPUT_TYPE_BROADCAST && !broadcastItems.isEmpty()) {
            hideKeyboard();
            mExpressionView.setVisibility(GONE);
            mQuickChatLl.setVisibility(GONE);
            mBroadcastListCl.setVisibility(VISIBLE);
        } else {
            showEmojiPanel();
        }
    }

    public void hidePanel() {
        mExpressionView.setVisibility(GONE);
        mQuickChatLl.setVisibility(GONE);
        mBroadcastListCl.setVisibility(GONE);
    }

    public boolean isPanelShowing() {
        return mExpressionView.getVisibility() == VISIBLE || mQuickChatLl.getVisibility() == VISIBLE
                || mBroadcastListCl.getVisibility() == VISIBLE;
    }

    /**
     * Shows the input and opens the keyboard on it.
     */
    public void show() {
        setVisibility(VISIBLE);
        showSoftKeyboard();
    }

    public void showInput() {
        showSoftKeyboard();
    }

    public void hideInput() {
        hideKeyboard();
        hidePanel();
    }

    /**
     * Clears the keyboard and panels out of the way of the gift panel.
     */
    public void showGift() {
        hideInput();
    }

    // ---- image ----

    /**
     * Lets the user pick an image; the copy in the cache and its bitmap go to onImageSent, with
     * false when nothing was picked.
     */
    private void pickImage() {
        Activity activity = com.welraro.android.sdk.util.SdkUtils.getActivity(getContext());
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment old = manager.findFragmentByTag(PICKER_TAG);
        ImagePickerFragment picker = old instanceof ImagePickerFragment ? (ImagePickerFragment) old : new ImagePickerFragment();
        picker.target = this;
        if (old == null) {
            manager.beginTransaction().add(picker, PICKER_TAG).commitNowAllowingStateLoss();
        }
        picker.pick();
    }

    void onImagePicked(@Nullable Uri uri) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onImageSent(false, null, null);
            return;
        }
        File file = new File(getContext().getCacheDir(), "input_image_" + System.currentTimeMillis());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                listener.onImageSent(false, null, null);
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onImageSent(false, null, null);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        listener.onImageSent(bitmap != null, bitmap, file.getAbsolutePath());
    }

    /**
     * Receives the picked image for the InputView that asked for it.
     */
    public static class ImagePickerFragment extends Fragment {
        private static final int REQUEST_PICK = 0x1F01;
        InputView target;
        private boolean hasPending;
        private Uri pendingUri;

        void attach(InputView view) {
            target = view;
            if (hasPending) {
                Uri uri = pendingUri;
                hasPending = false;
                pendingUri = null;
                view.onImagePicked(uri);
            }
        }

        void pick() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_PICK) {
                Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                if (target != null) {
                    target.onImagePicked(uri);
                } else {
                    pendingUri = uri;
                    hasPending = true;
                }
            }
        }
    }

    /**
     * What the input tells its owner. Each callback has a default that does nothing (or, for
     * onExpressionSelected, leaves the expression to be inserted), so an owner overrides only the
     * ones it needs.
     */
    public interface InputViewListener {

        /**
         * Text sent from the edit box, the expression panel's send button (closePanel true) or
         * sendText.
         */
        default void onSend(String text, boolean closePanel) {
        }

        /**
         * An image picked with the image button: picked is false when nothing was picked.
         */
        default void onImageSent(boolean picked, Bitmap bitmap, String path) {
        }

        /**
         * An item from the expression panel's pages that carries its own payload.
         */
        default void onPayloadSent(ResultHolder holder) {
        }

        /**
         * Return true when the expression was handled; otherwise its text is inserted.
         */
        default boolean onExpressionSelected(ExpressionBean expressionBean) {
            return false;
        }

        /**
         * A quick chat phrase to insert; isAppendString is true for phrases.
         */
        default void onInsertText(String text, boolean isAppendString) {
        }

        default void onBroadcastClick(View view) {
        }

        default void onExpressionClick(View view) {
        }

        default void onKeyboardClick(View view) {
        }

        default void onEditTouch(View view, MotionEvent event) {
        }

        default void onHeightChanged(int height) {
        }

        default void onInputLengthChanged(int length) {
        }
    }
}
