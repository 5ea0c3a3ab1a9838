/*
 * Shows a report dialog that lists reasons as checkable rows, with a tips line that names the
 * reported user. setupContent reads the type and name from the arguments, and setReportType
 * refills the shared items list from LiveConfig for that type. Checking a row enables or disables
 * confirm. Confirm hands the checked types, joined by commas, to the listener set through
 * setConfirmListener, using the clicked view's tag. Dismissing unchecks every item and disables
 * confirm, so the next showing starts clear.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.flavor.adapter.InformAdapter;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/subinter/dialog/reportDialog", name = "聊天举报")
public class ReportDialogFragment extends BaseFullDialogFragment {

    @BindView(R.id.rv_layout_inform_popup)
    RecyclerView recyclerView;
    @BindView(R.id.tv_layout_inform_popup_tips)
    TextView tipsTv;
    @BindView(R.id.tv_ayout_inform_popup_cancel)
    TextView cancelTv;
    @BindView(R.id.tv_ayout_inform_popup_confirm)
    TextView confirmTv;

    /**
     * setNickName keeps this in step with the "report_name" argument, because setupContent reads
     * the bundle again and overwrites the field.
     */
    @Autowired(name = "report_name")
    String nickName;
    @Autowired(name = "report_type")
    int reportType;

    /**
     * Null until setupContent creates it, which is why setReportType and onDismiss check it before
     * notifying.
     */
    InformAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place,
     * never replaced.
     */
    List<NoticeBean> items = new ArrayList<>();

    /**
     * Optional; without it, tapping confirm does nothing at all, not even dismiss.
     */
    View.OnClickListener confirmListener;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onLayoutCreated(LinearLayout contentLayout) {
        super.onLayoutCreated(contentLayout);
        // Without a host context, nothing is inflated or added to the content layout.
        Context context = getHostContext();
        if (context == null) {
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.layout_inform_popup, null);
        // Fixed width of 300dp converted to pixels, with the height wrapping the content.
        contentLayout.addView(v, new LinearLayout.LayoutParams(SizeUtils.dp2px(300.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setupContent(LinearLayout contentLayout) {
        Bundle arg = getArguments();
        if (arg != null) {
            // Going through setReportType rebuilds items from the stored type on every
            // setupContent call. On the first call the adapter does not exist yet, so the list is
            // filled before the adapter below is created over it.
            setReportType(arg.getInt("report_type"));
            nickName = arg.getString("report_name");
        }
        tipsTv.setText(ResourceText.getRequestUrlFormatted(R.string.inform_tips, nickName));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comma-separated types of all checked items
                String type = "";
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isEnabled()) {
                        // Example: checked items with types 3 and 5 give "3,5", while no checked
                        // items give an empty string.
                        type = TextUtils.isEmpty(type) ? type + items.get(i).getType() : type + "," + items.get(i).getType();
                    }
                }
                if (confirmListener != null) {
                    // The joined types travel in the tag of the clicked confirm view, so the
                    // listener reads them with v.getTag().
                    v.setTag(type);
                    confirmListener.onClick(v);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        adapter = new InformAdapter(items);
        adapter.setCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This rescans the whole list instead of using isChecked, so confirm is enabled
                // while at least one item is marked enabled. It depends on the adapter updating
                // the item before it calls back.
                boolean enable = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isEnabled()) {
                        enable = true;
                        break;
                    }
                }
                if (confirmTv != null) {
                    confirmTv.setEnabled(enable);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setNickName(String name) {
        // The field and the bundle entry are both written, since setupContent takes the name from
        // the bundle when arguments exist.
        this.nickName = name;
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString("report_name", name);
        }
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setReportType(int type) {
        this.reportType = type;
        // Writing the type back into the arguments keeps a later setupContent from restoring an
        // older type.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putInt("report_type", type);
        }
        // Type 0 lists the room report reasons and 1 the chat report reasons. Any other type leaves the
        // list empty, as does a null source list.
        items.clear();
        if (reportType == 0) {
            if (LiveConfig.getInstance().getCarouselRooms() != null) {
                items.addAll(LiveConfig.getInstance().getCarouselRooms());
            }
        } else if (reportType == 1) {
            if (LiveConfig.getInstance().getGameRooms() != null) {
                items.addAll(LiveConfig.getInstance().getGameRooms());
            }
        }
        // Before setupContent runs, the adapter is null, and the refilled list is picked up when
        // the adapter is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // items holds the very objects from LiveConfig's lists, so clearing their enabled flag
        // here also resets them for any later dialog built from those lists.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setEnabled(false);
            }
        }
        if (confirmTv != null) {
            confirmTv.setEnabled(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
