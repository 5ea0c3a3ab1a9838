/*
 * Supplies account rows to an AdapterView from a list of AccountBean. Outside delete mode,
 * getItemViewType picks a compact first layout for the selected account and an other layout for
 * the rest. In delete mode every row uses a third layout with a delete icon. Tapping that icon
 * opens a confirmation dialog, and confirming passes the row's bean to the Context, which must
 * implement AccountDeleteListener. getView inflates a new row on each call and never reuses
 * convertView.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.bean.AccountBean;

import java.util.List;

public class AccountsAdapter extends BaseAdapter {
    private List<AccountBean> accounts;
    /**
     * View type ids returned by getItemViewType; they must stay below getViewTypeCount, which is
     * 2.
     */
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_OTHER = 1;
    /**
     * When true, getView ignores the view type and draws every row with a delete icon.
     */
    private boolean deleteMode = false;
    private Context context;
    public AccountsAdapter(Context c, List<AccountBean> accounts) {
        context = c;
        this.accounts = accounts;
    }

    /**
     * Implemented by the Context given to the constructor. getView casts the context to this type
     * when a delete is confirmed, so any other Context type fails with ClassCastException at that
     * moment.
     */
    public interface AccountDeleteListener{
        void notifyData(AccountBean bean);
    }

    /**
     * Only stores the flag; the list redraws in the new mode once the caller triggers a refresh
     * such as notifyDataSetChanged.
     */
    public void setDeleteMode(boolean deleteMode){
        this.deleteMode = deleteMode;
    }


    public void setAccounts(List<AccountBean> accounts){
       this.accounts = accounts;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, but getItem, getItemViewType and getView still index it
        // directly.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only a selected account outside delete mode gets TYPE_FIRST. For example, isSelect true
     * gives TYPE_FIRST with deleteMode false and TYPE_OTHER with deleteMode true, while isSelect
     * false gives TYPE_OTHER either way.
     */
    @Override
    public int getItemViewType(int position) {
        if(accounts.get(position).isSelect){
            if(deleteMode){
                return TYPE_OTHER;
            }else {
                return TYPE_FIRST;
            }
        }
        return TYPE_OTHER;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        final AccountBean nbean = accounts.get(position);
        if(deleteMode){
            // Inflated with a null parent and without checking convertView, so each call builds
            // and binds a fresh row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_other2, null);
            ViewHolderOther holderOther = new ViewHolderOther(convertView);
            convertView.setTag(holderOther);
            ImageHelper.loadCircleImage(context, nbean.imageUrl, holderOther.iv_head, R.drawable.img_user_icon);
            holderOther.tv_username.setText(nbean.nickName);
            holderOther.tv_account.setText(nbean.account);
            holderOther.iv_del.setVisibility(View.GONE);
            // Only the last row shows the bottom divider; INVISIBLE on the other rows keeps the
            // row height unchanged.
            if (position == accounts.size() - 1) {
                holderOther.line_bottom.setVisibility(View.VISIBLE);
            } else {
                holderOther.line_bottom.setVisibility(View.INVISIBLE);
            }

                // Overrides the GONE set above, so in delete mode the icon is visible on every
                // row.
                holderOther.iv_del.setVisibility(View.VISIBLE);
                holderOther.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final FullDialogFragment normalDialog;
                        normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                            @Override
                            public void onSureClick(View view) {
                                super.onSureClick(view);
                                AccountDeleteListener dl = (AccountDeleteListener) context;
                                // The bean is read again from accounts at the captured position
                                // when the user confirms, rather than taken from nbean.
                                dl.notifyData(accounts.get(position));
                            }
                        });

                        normalDialog.setContentText(ResourceText.getRequestUrl(R.string.dialog_account_make_sure));
                        // The dialog is shown under a fixed tag through the SDK helper, using the
                        // adapter's context.
                        SdkUtils.showDialogFragmentWithTag(context, normalDialog, "NormalDialogFragment");
                    }
                });

        }else {
            switch (type) {
                case TYPE_FIRST:
                    // The first layout has no delete icon or divider, so only the avatar and the
                    // two texts are bound.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_account_first, null);
                    ViewHolderFirst holderFirst = new ViewHolderFirst(convertView);
                    convertView.setTag(holderFirst);
                    ImageHelper.loadCircleImage(context, nbean.imageUrl, holderFirst.iv_head, R.drawable.img_user_icon);
                    holderFirst.tv_username.setText(nbean.nickName);
                    holderFirst.tv_account.setText(nbean.account);
                    break;

                case TYPE_OTHER:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_account_other, null);
                    ViewHolderOther holderOther = new ViewHolderOther(convertView);
                    convertView.setTag(holderOther);
                    ImageHelper.loadCircleImage(context, nbean.imageUrl, holderOther.iv_head, R.drawable.img_user_icon);
                    holderOther.tv_username.setText(nbean.nickName);
                    holderOther.tv_account.setText(nbean.account);
                    holderOther.iv_del.setVisibility(View.GONE);
                    if (position == accounts.size() - 1) {
                        holderOther.line_bottom.setVisibility(View.VISIBLE);
                    } else {
                        holderOther.line_bottom.setVisibility(View.INVISIBLE);
                    }
                    break;
            }

        }
        return convertView;
    }
    public static class ViewHolderFirst {
        @BindView(R.id.iv_head)
        public ImageView iv_head;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.tv_account)
        public TextView tv_account;
        public ViewHolderFirst(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class ViewHolderOther {
        @BindView(R.id.line_bottom)
        public View line_bottom;
        @BindView(R.id.iv_head)
        public ImageView iv_head;
        @BindView(R.id.iv_del)
        public ImageView iv_del;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.tv_account)
        public TextView tv_account;
        public ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
