/*
 * Shows saved accounts as a popup list, reading every row from the shared list returned by
 * MyAccountsActivity.getSP2Datas() rather than from a list of its own. Each getView call looks up
 * that list by position, hides rows flagged isOther, hides the divider under the last row and
 * picks a top, middle or bottom background. Tapping the delete icon removes the entry from the
 * shared list, reports it to the optional listener, then redraws the list. Tapping a row reports
 * only its position.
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

public class MyPopupListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Reassigned on every getView call, so it only refers to the row currently being bound.
	 */
	private ViewHolder holder;
	private OnAccountActionListener listener;

	public MyPopupListAdapter(Context mine_more_check_Change, LinkedList<AccountBean> account) {
		this.context = mine_more_check_Change;
	}

	public void setListener(OnAccountActionListener listener) {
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
		// Returns the position itself, not the AccountBean at that position.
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
			convertView = View.inflate(context, R.layout.mine_more_account_pop_item, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A hidden isOther row still counts toward getCount and still takes a position.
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
			// For a list of three, positions 0 and 1 show the divider and position 2 hides it; a
			// single row also hides it.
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
				// The entry is removed before the listener runs, so the listener sees the list
				// already shortened; the refresh afterwards rebinds rows so that the positions
				// captured by the handlers match the list again.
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

		// For three rows, position 0 gets the top selector, 1 the center one and 2 the bottom one;
		// a single row takes the top selector.
		convertView.setBackgroundResource(
				position==0 ? R.drawable.list_item_selector_top : position == datas.size() - 1 ? R.drawable.list_item_selector_buttom : R.drawable.list_item_selector_center
		);
		return convertView;
	}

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
	 * Both callbacks are optional: each caller in getView checks for a null listener first.
	 */
	public interface OnAccountActionListener{
		void onItemDelete(AccountBean account, int position);
		void onItemClick(int position);
	}


}
