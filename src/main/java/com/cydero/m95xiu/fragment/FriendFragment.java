/*
 * Routed message list fragment that shows MessageMainBean items in a vertical RecyclerView through
 * MessageMainAdapter. Adapter actions go to FriendViewModel. The position taken from the route
 * argument is exposed through PositionedItemView.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMessageMainBinding;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.messages.MessageMainAdapter;
import com.cydero.m95xiu.dynamic.contract.PositionedItemView;
import com.cydero.m95xiu.vm.FriendViewModel;

/**
 * 好友消息的
 */
@Route(name = "好友", path = "/95xiu/fragment/friend", extras = 1)
public class FriendFragment extends BaseMVVMRecyclerViewFragment<MessageMainBean, FragmentMessageMainBinding, FriendViewModel>
        implements PositionedItemView {
    /**
     * Filled from the "position" argument on injection; -1 when that argument is absent.
     */
    @Autowired(name = "position")
    int mIndex = -1;

    @Override
    public int getPosition() {
        // Returns -1 unless the route injector found a "position" argument.
        return mIndex;
    }

    @Override
    public String getPageName() {
        return "好友";
    }

    @Override
    protected FriendViewModel createViewModel() {
        return new FriendViewModel(this);
    }

    @Override
    protected FragmentMessageMainBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_main, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMessageMainBinding binding) {
        // Base class setup runs first, before the refresh layout and list are configured.
        super.onBindingCreated(binding);
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().w(false);
        // 列表及适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // setBaseLayoutManager returns the manager it receives, and that returned value is the one
        // installed on the list.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));

        // The adapter is built over the base class's getDatas() list, so items held there are the
        // items shown.
        MessageMainAdapter adapter = new MessageMainAdapter(getDatas());
        // Item actions from the adapter are handled by the view model.
        adapter.setActionListener(vm());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
    }

}
