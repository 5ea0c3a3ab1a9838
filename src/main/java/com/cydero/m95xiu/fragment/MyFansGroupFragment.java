/*
 * Shows AnchorBean items in a padded two-column grid, with paging and data held by
 * MyFansGroupViewModel. The fragment sends adapter child clicks to the view model and gives the
 * adapter the view model's offline anchor list. A span lookup widens four item types to the full
 * row. notifyDataSetChanged is overridden to stop any running scroll before the base class
 * refreshes the list. Data, adapter and span lookup all read the same base list from getDatas().
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyAttendBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.MyGridLayoutManager;
import com.cydero.m95xiu.adapter.RecommendAnchorAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.MyFansGroupView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.vm.MyFansGroupViewModel;

@Route(extras = 3, name = "真爱团", path = "/95xiu/fragment/myFansGroup")
public class MyFansGroupFragment extends
		BaseMVVMRecyclerViewFragment<AnchorBean, FragmentMyAttendBinding, MyFansGroupViewModel>
		implements MyFansGroupView {

	@Override
	public String getPageName() {
		return "真爱团";
	}

	@Override
	protected MyFansGroupViewModel createViewModel() {
		return new MyFansGroupViewModel(this);
	}

	@Override
	protected FragmentMyAttendBinding createBinding(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_my_attend, null, false);
	}

	@Override
	protected void onBindingCreated(FragmentMyAttendBinding b) {
		super.onBindingCreated(b);
		// The same 4 dp padding on all sides, with clipping off so cards can scroll into the
		// padded area.
		final int padding = SizeUtils.dp2px(4f);
		getRecyclerView().setPadding(padding, padding, padding, padding);
		getRecyclerView().setClipToPadding(false);
		// Two columns; the span lookup set below must use the same count, so item widths of 1 or 2
		// fit a row.
		final GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 2);
		getRecyclerView().setLayoutManager(this.setBaseLayoutManager(layoutManager));
		RecommendAnchorAdapter adapter = new RecommendAnchorAdapter(getDatas());
		// Child clicks are passed on as-is, with the adapter, view and position, to the view
		// model.
		adapter.y1((adapter1, view, position) -> ((MyFansGroupViewModel) vm()).onChildClick(adapter1, view, position));
		adapter.setAnchorList(((MyFansGroupViewModel) vm()).getOfflineAnchors());
		getRecyclerView().setAdapter(this.setBaseAdapter(adapter));

		getSmartRefreshLayout().O(true);
		getRefreshGuideTool().setTextStyle(1.5f, 12f, ContextCompat.getColor(LokApp.app(), R.color.c999999));
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int i) {
				// Positions past the data, such as extra rows the adapter may add, fall through to
				// a single column. For example, with 10 items, position 10 gets span 1, while
				// position 3 with type 224 gets span 2.
				if (i < getDataCount()) {
					int type = getDatas().get(i).getItemType();
					// these item types take the full row
					if (type == 222
							|| type == 224
							|| type == 225
							|| type == 226
					) {
						return 2;
					}
				}
				return 1;
			}
		});
	}

	@Override
	public void notifyDataSetChanged() {
		// Halts any fling or smooth scroll before the data change is announced, so the refresh
		// does not happen while the list is still moving.
		getRecyclerView().stopScroll();
		super.notifyDataSetChanged();
	}
}
