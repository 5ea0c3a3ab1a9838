/*
 * Shows the message list in a refreshable recycler driven by MessageMainViewModel, whose rows can
 * open a swipe menu. Touching the list or dragging the refresh header closes whichever menu
 * SwipeMenuLayout.getViewCache() returns. Pull-to-refresh is enabled only while the current user
 * has no local messages. The "position" argument that ARouter injects is reported back through
 * getPosition.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMessageMainBinding;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.NoOpRefreshListener;
import com.cydero.m95xiu.adapter.messages.MessageMainAdapter;
import com.cydero.m95xiu.dynamic.contract.PositionedItemPresenter;
import com.cydero.m95xiu.view.SwipeMenuLayout;
import com.cydero.m95xiu.vm.MessageMainViewModel;
import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;

@Route(path = "/95xiu/fragment/messageMain", name = "消息主页")
public class MessageMainFragment extends BaseMVVMRecyclerViewFragment<MessageMainBean, FragmentMessageMainBinding, MessageMainViewModel> implements PositionedItemPresenter, View.OnTouchListener {
  private MessageMainAdapter messageAdapter;
  private LinearLayoutManager layoutManager;
  /**
   * Filled from the "position" argument on injection; -1 when that argument is absent.
   */
  @Autowired(name = "position")
  int mIndex = -1;

  @Override
  public int getPosition() {
    return mIndex;
  }

  @Override
  public String getPageName() {
    return "消息";
  }

  @Override
  protected MessageMainViewModel createViewModel() {
    return new MessageMainViewModel(this);
  }

  @Override
  protected FragmentMessageMainBinding createBinding(LayoutInflater mLayoutInflater) {
    return DataBindingUtil.inflate(mLayoutInflater, R.layout.fragment_message_main, null, false);
  }

  @Override
  protected void onBindingCreated(FragmentMessageMainBinding mRootBinding) {
    super.onBindingCreated(mRootBinding);
    // The argument is minus 10 dp in pixels for the screen density, for example -30 on a density-3
    // screen.
    getClassicsHeader().m(-SizeUtils.dp2px(10.0f));

    getSmartRefreshLayout().w(false);

    layoutManager = new LinearLayoutManager(getActivity());
    // 1 is LinearLayoutManager.VERTICAL, so the list scrolls top to bottom.
    layoutManager.setOrientation(1);
    getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));

    messageAdapter = new MessageMainAdapter(getDatas());
    // Row actions go straight to the view model. The super call at the top of this method runs
    // before this line.
    messageAdapter.setActionListener(vm());
    getRecyclerView().setAdapter(setBaseAdapter(messageAdapter));
    // This fragment is the list's touch listener, so every touch passes through onTouch first.
    getRecyclerView().setOnTouchListener(this);

    // Polling is passed false, and updateUnreadState then decides whether pull-to-refresh is
    // enabled.
    vm().onPollingChanged(false);
    updateUnreadState();

    getSmartRefreshLayout().v(new NoOpRefreshListener() {
      @Override
      public void F(d component, float percent, int offset, int height, int maxDragHeight) {
        super.F(component, percent, offset, height, maxDragHeight);
        // Any swipe menu left open is closed while the header is being dragged, so it does not
        // stay open as the list moves.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
          viewCache.closeMenu();
        }
      }

      @Override
      public void u(h refreshLayout, b oldState, b newState) {
        // Every state change blanks the title of a ClassicsStyler header, leaving it with no text
        // in any state.
        if (refreshLayout.getRefreshHeader() != null && refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
          ((ClassicsStyler) refreshLayout.getRefreshHeader()).setTitleText("");
        }
      }
    });
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only the down event is checked. Returning true consumes it when a menu was open, so that
    // first touch only closes the menu and never scrolls or clicks the list.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
      if (viewCache != null) {
        viewCache.closeMenu();
        return true;
      }
    }
    return false;
  }

  private void updateUnreadState() {
    // getUser() must be non-null here. With local messages present for that user id, refresh is
    // disabled, and with none it is enabled.
    setRefreshEnabled(!MessageManager.getInstance().hasLocalMessages(UserManager.getInstance().getUser().getuId()));
  }
}
