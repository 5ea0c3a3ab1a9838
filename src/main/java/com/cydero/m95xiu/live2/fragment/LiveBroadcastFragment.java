/*
 * Hosts the broadcast input page of the live room: a toggle text that expands or collapses
 * broadcast mode, and an at-who label that opens a popup list of chat talkers built on the first
 * tap. Both click paths call LiveBroadcastViewModel first and then read its state back, so the
 * views only mirror what the view model holds. The view model's talker list feeds both the popup
 * adapter and the label lookup on item click. getAdapter, setVisibleAnim and updateBroadcastHint
 * return null or do nothing when there is no view model, and refreshList closes the popup if it is
 * open.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentBroadcastBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live2.adapter.AtWhoAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.view.callback.MessageListView;
import com.cydero.m95xiu.live2.vm.LiveBroadcastViewModel;

/**
 * Registered under this router path so it can be opened by path; getPageName returns the same page
 * title.
 */
@Route(name = "广播", path = "/baselive/dialog/liveBroadcast")
public class LiveBroadcastFragment extends BaseMVVMFragment<FragmentBroadcastBinding, LiveBroadcastViewModel> implements MessageListView {

    @BindView(R2.id.input_at_who_tv)
    TextView mAtWhoTv;
    @BindView(R2.id.input_broadcast_cl)
    ConstraintLayout mBroadcastParent;
    @BindView(R2.id.input_broadcast_tv)
    TextView mBroadcastTv;
    private LiveActivity activity6;

    /**
     * Built on the first at-who tap and reused after that; until then it is null, which
     * refreshList checks for.
     */
    private DobyPopupWindow atWhoPopup;
    private RecyclerView atWhoRecycler;

    /**
     * Inflates the popup layout without attaching it to the root, puts an AtWhoAdapter over the
     * view model's talkers into a vertical list, and wraps it in a popup 194 dp wide with content
     * height. It is only called while atWhoPopup is null, so the list and adapter are built once.
     */
    private void showAtWhoPopup() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_pop_at_who, (ViewGroup) binding.getRoot(), false);
        atWhoRecycler = view.findViewById(R.id.pop_at_who_rv);

        BaseQuickAdapter<WSChater, BaseViewHolder> adapter = new AtWhoAdapter(R.layout.item_at_who, vm().getTalkers());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The view model handles the selection before the label is changed and the popup
                // is closed.
                vm().onItemClick(adapter, view, position);
                // The label is read by position from vm().getTalkers(), the same list the adapter
                // was given, so a position must index that list.
                mAtWhoTv.setText(vm().getTalkers().get(position).getNickName());
                atWhoPopup.dismiss();
            }
        });

        atWhoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        atWhoRecycler.setAdapter(adapter);
        atWhoPopup = LiveHelper.createPopupWindow(view, SizeUtils.dp2px(194.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void bindListeners() {
        mBroadcastTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model toggles first, and both views then read isExpanded. The broadcast
                // text shows as selected, and the at-who label accepts taps, only while the view
                // model reports expanded.
                vm().onClick(v);
                mBroadcastTv.setSelected(vm().isExpanded());
                mAtWhoTv.setEnabled(vm().isExpanded());
            }
        });
        mAtWhoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap builds the popup; later taps only show it, anchored below the
                // label.
                if (atWhoPopup == null) showAtWhoPopup();
                atWhoPopup.showAsDropDown(v);
            }
        });
    }

    @Override
    public void setPaused(boolean paused) {
        // Sets the same selected state of the broadcast toggle that the click listener sets from
        // isExpanded.
        mBroadcastTv.setSelected(paused);
    }

    @Override
    public void setCurrentIndex(int index) {
        // The value goes unchanged to setVisibility, so it is read as a View visibility constant
        // for the whole broadcast container.
        mBroadcastParent.setVisibility(index);
    }

    @Override
    public String getPageName() {
        return "广播";
    }

    @Override
    public InputPresenter getAdapter() {
        // Returns null before the view model exists, so callers must handle null.
        return vm() != null ? vm().getInputPresenter() : null;
    }

    @Override
    public void refreshList() {
        // Closes the popup only if it exists and is showing; before the first at-who tap this does
        // nothing.
        if (atWhoPopup != null && atWhoPopup.isShowing()) {
            atWhoPopup.dismiss();
        }
    }

    @Override
    public void setVisibleAnim(int ownerId, int ownerType, Object content, long duration) {
        if (vm() != null) {
            vm().onDisplayEnumChanged(ownerId, ownerType, content, duration);
        }
    }

    @Override
    protected LiveBroadcastViewModel createViewModel() {
        return new LiveBroadcastViewModel(this);
    }

    @Override
    public void updateBroadcastHint() {
        if (vm() != null) {
            vm().getInputPresenter().updateHint();
        }
    }

    @Override
    protected FragmentBroadcastBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_broadcast, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentBroadcastBinding viewBinding) {
        super.onBindingCreated(viewBinding);
        // Throws ClassCastException if the host activity is not a LiveActivity.
        activity6 = (LiveActivity)getBaseActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached after the base setup, because they use mBroadcastTv and mAtWhoTv,
        // which must be bound by then.
        bindListeners();
    }
}
