/*
 * Shows a full-screen, transparent dialog with a short list of quick chat lines and hands the
 * tapped line's text to a listener. initViews builds the list once: one random question, then up
 * to three answers. Each answer is drawn without repeats from four templates and gets a colored
 * position word chosen by its slot. Tapping a row calls ChatSelectListener.onTextSelected with the
 * row's plain text and closes the dialog, while tapping the surrounding frame only closes it.
 * onStart pins the window to the bottom right with no padding and a clear background.
 */
package com.cydero.m95xiu.live2.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.BaseDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.adapter.FastListAdpater;
import com.cydero.m95xiu.live2.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/baselive/dialog/shortChatDialog", name = "快捷聊天")
public class ShortChatDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Optional; when it is null, a tapped row only closes the dialog.
     */
    private ChatSelectListener listener;

    @BindView(5102)
    ListView popList;
    @BindView(5443)
    RelativeLayout rlytFrame;

    private View contentView;

    public interface ChatSelectListener {
        void onTextSelected(String text);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.item_popup_list_view, container, false);
        return contentView;
    }

    @Override
    public void initViews() {
        final List<SpannableStringBuilder> messages = buildRandomMessages();
        if (messages == null || messages.isEmpty()) {
            return;
        }

        if (isHostInvalid()) {
            return;
        }

        rlytFrame.setOnClickListener(this);

        // The width comes from the popuWindownWidth dimension, and the cast expects popList to sit
        // inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) popList.getLayoutParams();
        //指定宽度
        if (layoutParams != null) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.popuWindownWidth);
            popList.setLayoutParams(layoutParams);
        }

        popList.setBackgroundResource(R.drawable.gglive_fast_chat_bg);

        // Click handling reads from this same list, so position maps straight to the row shown,
        // including the question row.
        final List<SpannableStringBuilder> adapterItems = new ArrayList<>();
        adapterItems.addAll(messages);
        popList.setAdapter(new FastListAdpater(getContext(), adapterItems));
        // 设置ListView点击事件监听器
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // toString drops the color spans, so the listener receives plain text.
                    listener.onTextSelected(adapterItems.get(position).toString());
                }
                dismiss();
            }
        });
    }

    public void setListener(ChatSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the frame id closes the dialog here; list rows have their own item listener.
        if (v.getId() == R.id.rlyt_frame) {
            this.dismiss();
        }
    }

    /**
     * 构造快捷回复消息
     */
    private List<SpannableStringBuilder> buildRandomMessages() {
        // Yields four rows: the question first, then three answers.
        List<SpannableStringBuilder> messages = new ArrayList<>();
        // Seeded from the clock, so each opening of the dialog can show a different set.
        Random random = new Random(System.currentTimeMillis());
        // nextInt(4) gives 0 to 3, and 3 falls through to the default question.
        int i = random.nextInt(4);
        SpannableStringBuilder question;
        switch (i) {
            case 0:
                question = new SpannableStringBuilder("这局买什么好？");
                break;
            case 1:
                question = new SpannableStringBuilder("你们看好哪个？");
                break;

            case 2:
                question = new SpannableStringBuilder("在哪里？");
                break;
            default:
                question = new SpannableStringBuilder("有什么好建议？");
                break;
        }
        //添加 问题
        messages.add(question);
        List<String> cloneAnswers = new ArrayList<String>();
        cloneAnswers.add("在  边");
        cloneAnswers.add("我猜  边");
        cloneAnswers.add("买  准没错");
        cloneAnswers.add("这次肯定开 ");
        SpannableStringBuilder option;
        // Slot j picks the colored word: 0 is left, 1 is middle and 2 is right. Removing each used
        // template means the draws come from 4, then 3, then 2 entries, so no template repeats.
        for (int j = 0; j < 3; j++) {
            try {
                int index = random.nextInt(cloneAnswers.size());
                String answer = cloneAnswers.get(index);
                // For this template and the next one, the side suffix is added only in slots 0 and
                // 2; in slot 1 the line ends at the colored word.
                if (answer.equals("在  边")) {
                    option = new SpannableStringBuilder("在  ");
                    if (j == 0) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "左", R.color.live_chat_location_color));
                        option.append("  边");
                    } else if (j == 1) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "中", R.color.live_chat_location_color));
                    } else {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "右", R.color.live_chat_location_color));
                        option.append("  边");
                    }
                } else if (answer.equals("我猜  边")) {
                    option = new SpannableStringBuilder("我猜  ");
                    if (j == 0) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "左", R.color.live_chat_location_color));
                        option.append("  边");
                    } else if (j == 1) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "中", R.color.live_chat_location_color));
                    } else {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "右", R.color.live_chat_location_color));
                        option.append("  边");
                    }
                } else if (answer.equals("买  准没错")) {
                    option = new SpannableStringBuilder("买  ");
                    if (j == 0) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "左", R.color.live_chat_location_color));
                    } else if (j == 1) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "中", R.color.live_chat_location_color));
                    } else {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "右", R.color.live_chat_location_color));
                    }
                    // This template always ends with its suffix, whatever the slot.
                    option.append("  准没错");
                } else {
                    // The last template has no suffix, so the colored word ends the line.
                    option = new SpannableStringBuilder("这次肯定开  ");
                    if (j == 0) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "左", R.color.live_chat_location_color));
                    } else if (j == 1) {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "中", R.color.live_chat_location_color));
                    } else {
                        option.append(SpanUtils.coloredTextRes(DobyApp.app(), "右", R.color.live_chat_location_color));
                    }
                }
                messages.add(option);
                cloneAnswers.remove(index);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                break;
            }
        }
        return messages;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expects the dialog and its window to exist by the time onStart runs.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchored to the bottom right but sized to match its parent, so the window covers the
        // whole screen.
        lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.DownDialogStyle;
        // Uses a fully transparent background, so only the inflated content shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialogWindow.setAttributes(lp);
    }
}
