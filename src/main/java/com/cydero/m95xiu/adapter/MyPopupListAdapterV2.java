/*
 * Shows the same account popup list as MyPopupListAdapter, but inflates the v2 row layout. It
 * reads rows from the shared list returned by MyAccountsActivity.getSP2Datas(), hides isOther
 * rows, hides the divider under the last row and picks a top, middle or bottom background. getView
 * binds rows through MyPopupListAdapter.ViewHolder, and setListener takes
 * MyPopupListAdapter.OnAccountActionListener, so callers implement that interface. Deleting
 * removes the entry from the shared list before the listener hears of it.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.MyAccountsActivity;
import com.cydero.m95xiu.bean.AccountBean;

import java.util.LinkedList;

public class MyPopupListAdapterV2 extends BaseAdapter {

	private Context context;
	/**
	 * Holds MyPopupListAdapter's holder type, not the ViewHolder nested here; it is reassigned on
	 * every getView call.
	 */
	private MyPopupListAdapter.ViewHolder holder;
	private MyPopupListAdapter.OnAccountActionListener listener;

	public MyPopupListAdapterV2(Context mine_more_check_Change, LinkedList<AccountBean> account) {
		this.context = mine_more_check_Change;
	}

	public void setListener(MyPopupListAdapter.OnAccountActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// The count follows the shared list, so entries removed elsewhere disappear on the next
		// notifyDataSetChanged.
		return MyAccountsActivity.getSP2Datas().size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
                        ViewGroup parent) {

		if (convertView == null) {
			// The v2 layout must contain tv_title, iv_delete and view_divider, because
			// MyPopupListAdapter.ViewHolder is bound to it.
			convertView = View.inflate(context, R.layout.mine_more_account_pop_item_v2, null);
			holder=new MyPopupListAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MyPopupListAdapter.ViewHolder) convertView.getTag();
		}
		// A hidden isOther row still counts toward getCount and keeps its position.
		if(MyAccountsActivity.getSP2Datas().get(position).isOther){
			convertView.setVisibility(View.GONE);
			holder.iv_delete.setVisibility(View.GONE);
			holder.tv_title.setVisibility(View.GONE);
		}else{
			convertView.setVisibility(View.VISIBLE);
			holder.iv_delete.setVisibility(View.VISIBLE);
			holder.tv_title.setVisibility(View.VISIBLE);
		}
		LinkedList<AccountBean> datas  = MyAccountsActivity.getSP2Datas();
		if(datas!=null && datas.size()>0){
			// For a list of four, positions 0 to 2 show the divider and position 3 hides it.
			if(datas.size()==1 || position == datas.size() - 1){
				holder.view_divider.setVisibility(View.GONE);
			}else {
				holder.view_divider.setVisibility(View.VISIBLE);
			}
		}


		// Captured as final so the delete handler reports the bean that this row displayed.
		final AccountBean account = MyAccountsActivity.getSP2Datas().get(position);
		holder.tv_title.setText(account.account);

		holder.iv_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entry is removed first, then the listener runs with the old position, and
				// the refresh afterwards rebinds rows so that the captured positions are current
				// again.
				MyAccountsActivity.getSP2Datas().remove(position);
				if(listener!=null){
					listener.onItemDelete(account,position);
				}
				notifyDataSetChanged();
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onItemClick(position);
				}
			}
		});

		// For four rows, position 0 gets the top selector, 1 and 2 the center one and 3 the bottom
		// one.
		convertView.setBackgroundResource(
				position==0 ? R.drawable.list_item_selector_top : position == datas.size() - 1 ? R.drawable.list_item_selector_buttom : R.drawable.list_item_selector_center
		);
		return convertView;
	}

	/**
	 * Binds the same three ids as the holder in MyPopupListAdapter.
	 */
	static class ViewHolder extends ViewBindingHolder{

		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.iv_delete)
		ImageView iv_delete;
		@BindView(R.id.view_divider)
		View view_divider;

		public ViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Declares the same two callbacks as MyPopupListAdapter.OnAccountActionListener, but
	 * setListener takes that interface rather than this one.
	 */
	public interface OnAccountActionListener{
		void onItemDelete(AccountBean account, int position);
		void onItemClick(int position);
	}


}
