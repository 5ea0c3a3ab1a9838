/*
 * Lists the anchors the user follows in a vertical recycler, with a follow button on each row.
 * Tapping a row opens the anchor's room with arguments built from the whole list, the view model's
 * page index, the position and a new random request id. When a BeanIndexEvent arrives on the main
 * thread, LiveUtils.applyAnchorListResult updates the list, adapter and layout manager using that
 * id, and its result becomes the new page index. The follow button toggles the follow state and
 * redraws the list when the callback asks for it.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.NormalUserAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.AnchorListCallback;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.vm.MyAttend4AnchorViewModel;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/95xiu/fragment/myAttend4Anchor", extras = 1, name = "我关注的")
public class MyAttend4AnchorFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, ViewDataBinding, MyAttend4AnchorViewModel> implements AnchorListCallback {
  private NormalUserAdapter adapter;
  /**
   * Null until the first row tap. Each tap replaces it, so only the id of the latest room launch
   * is held.
   */
  private String requestId;

  @Override
  public String getPageName() {
    return "我关注的";
  }

  @Override
  protected MyAttend4AnchorViewModel createViewModel() {
    return new MyAttend4AnchorViewModel(this);
  }

  @Override
  protected ViewDataBinding createBinding(LayoutInflater mLayoutInflater) {
    return DataBindingUtil.inflate(mLayoutInflater, R.layout.fragment_my_attend, null, false);
  }

  /**
   * Kept in a field so onEventLivingResult can pass the same layout manager to
   * applyAnchorListResult.
   */
  private LinearLayoutManager layoutManager;

  @Override
  protected void onBindingCreated(ViewDataBinding mRootBinding) {
    super.onBindingCreated(mRootBinding);
    getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager = new LinearLayoutManager(getActivity())));
    adapter = new NormalUserAdapter(R.layout.normal_user_adapter_item, getDatas());
    adapter.setAttendVisible(false);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Any exception here, such as a position no longer in the list, is printed and the tap is
        // ignored.
        try {
          BaseAnchorBean anchorBean = getDatas().get(position);
          // requestId is assigned inside the argument expression, so the field already holds the
          // new id when the room opens.
          RoomJumper.openAnchorRoomChecked(getContext(), anchorBean, LivePlayingViewModel.BundleFactory.createMode2Args(getDatas(), vm().getPageIndex(), position, requestId = UUID.randomUUID().toString()));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if (view.getId() == R.id.tv_attend) {
          // The anchor id is turned into a string for the check. The requested state is the
          // inverse, so a followed anchor gets unfollowed and an unfollowed one followed.
          boolean attenzhubo = UserManager.getInstance().getUser().isAttenId(String.valueOf(getDatas().get(position).getAnchorId()));
          RoomJumper.setFollowState(getContext(), !attenzhubo, "" + UserManager.getInstance().getUser().getuId(), "" + getDatas().get(position).getAnchorId(), new LiveStateCallback() {
            @Override
            public void onStateChanged(boolean isFollowed, boolean shouldRefresh) {
              // The list is redrawn only when the callback asks for it and the adapter still
              // exists.
              if (shouldRefresh && adapter != null) {
                adapter.notifyDataSetChanged();
              }
            }
          });
        }
      }
    });
    getRecyclerView().setAdapter(setBaseAdapter(adapter));
    getSmartRefreshLayout().O(true);
    getRefreshGuideTool().setTextStyle(1.5f, 12.0f, ContextCompat.getColor(LokApp.app(), R.color.c999999));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
    // Runs on the main thread because the adapter and layout manager are touched. The page index
    // is overwritten with the value applyAnchorListResult returns.
    vm().setPageIndex(LiveUtils.applyAnchorListResult(getDatas(), vm().getPageIndex(), event, adapter, layoutManager, requestId));
  }
}
