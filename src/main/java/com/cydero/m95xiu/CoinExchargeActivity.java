/*
 * Lets the current user convert diamonds into coins. initViews fills the header with the avatar,
 * nickname and diamond balance. It then uses the user's exchange switch to show either a tip panel
 * or a list whose rows come from vm().getDiamondOptions(). Tapping a row passes that row's option
 * value to vm().exchangeDiamond, and updateView from the DynamicDetailView contract refreshes the
 * balance text. The title bar's help icon opens an explanation dialog through the router.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.widget.HeadAnimView;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.DynamicDetailView;
import com.cydero.m95xiu.view.CoinExplainDialogFragment;
import com.cydero.m95xiu.view.NestedListView;
import com.cydero.m95xiu.vm.CoinExchangeViewModel;

import java.util.List;

@Route(extras = 1, path = "/95xiu/activity/coinExcharge", name = "秀钻兑换秀币")
public class CoinExchargeActivity
        extends BaseMVVMAvtivity<ViewDataBinding, CoinExchangeViewModel>
        implements DynamicDetailView, TitleBarView.OnTitleBarClickListener {

    /**
     * Holds the two views of one row. It is stored as the row view's tag, so recycled rows skip
     * the lookup.
     */
    static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.tv_excharge)
        TextView tvExcharge;
        @BindView(R.id.tv_coin)
        TextView tvCoin;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public class CoinAdapter extends BaseAdapter {
        /**
         * Reassigned on every getView call, so it refers only to the row rendered most recently.
         */
        private ViewHolder holder;
        @Override
        public int getCount() {
            // Count and items are read live from vm().getDiamondOptions(), so that list must be
            // non-null while the adapter is attached.
            return vm().getDiamondOptions().size();
        }

        @Override
        public Object getItem(int position) {
            return vm().getDiamondOptions().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final List<Integer> options = vm().getDiamondOptions();
            if(null == convertView){
                // Inflated with the list as parent but not attached to it, so the row gets layout
                // params suited to the list.
                convertView = LayoutInflater.from(CoinExchargeActivity.this).inflate(R.layout.layout_coin_excharge,lvCoinExcharge ,false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // Example: an option of 100 shows "100" in tvCoin.
            holder.tvCoin.setText(String.valueOf(options.get(position)));
            holder.tvExcharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time rather than captured, so a recycled row
                    // exchanges the value it currently shows. The cast unboxes the Integer set
                    // just below.
                    int tag = (int)v.getTag();
                    vm().exchangeDiamond(tag);
                }
            });
            // Set on every bind, including reused rows, so the tag stays in step with position.
            holder.tvExcharge.setTag(options.get(position));
            return convertView;
        }
    }

    @Override
    protected CoinExchangeViewModel createViewModel(){
        return new CoinExchangeViewModel(this);
    }

    @BindView(R.id.lv_coin_excharge)
    NestedListView lvCoinExcharge;
    /**
     * Stays null when the tip panel is shown, because it is created only in the list branch.
     */
    private CoinAdapter adapter;

    @BindView(R.id.llyt_coin)
    LinearLayout llytCoin;
    @BindView(R.id.llyt_tip)
    LinearLayout llytTip;

    @BindView(R.id.tv_diamond)
    TextView tvDiamond;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_avatar)
    HeadAnimView ivAvatar;

    @Override
    protected ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_coin_excharge);
    }

    @Override
    public String getPageName() {
        return ResourceText.replaceGameAndCoin("秀钻兑换#coin#");
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        BaseUser user = UserManager.getInstance().getUser();

        // Stops any running animation before a new avatar is loaded into the view.
        if(ivAvatar.isAnimating())
            ivAvatar.stopAnimation();

        // The size arguments are dp values converted to pixels for the current screen density.
        ivAvatar.loadAvatar(1,0, user.getAvatarUrlAfterVerify(), R.drawable.img_user_icon, 0, SizeUtils.dp2px(44.0F),SizeUtils.dp2px(44.0F),SizeUtils.dp2px(68.0F),SizeUtils.dp2px(58.0F));
        tvName.setText(user.getuNickName());

        tvDiamond.setText(String.valueOf(UserManager.getInstance().getUser().getDiamond()));
        // An exchange switch of 0 hides the list and shows the tip; any other value shows the
        // list.
        boolean showTip = (UserManager.getInstance().getUser().getExchangeSwitch()==0);
        if(showTip){
            llytCoin.setVisibility(View.GONE);
            llytTip.setVisibility(View.VISIBLE);
        }else{
            llytTip.setVisibility(View.GONE);
            llytCoin.setVisibility(View.VISIBLE);
            adapter = new CoinAdapter();
            lvCoinExcharge.setAdapter(adapter);
        }
    }

    @Override
    protected void setHolderBackground() {
        setHolderBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.title_diamond));
            titleBarView.setRightDrawable(R.drawable.ic_help_new);
            titleBarView.setTitleBackground(new ColorDrawable(Color.TRANSPARENT));
            // Clicks on the right icon come back through onClick below.
            titleBarView.setOnTitleBarClickListener(this);
        }

    }

    @Override
    public void updateView() {
        // Re-reads the diamond balance from the current user instead of taking it as an argument.
        tvDiamond.setText(String.valueOf(UserManager.getInstance().getUser().getDiamond()));
    }



    @Override
    public void onClick(View v, int id) {
        // Matches the drawable id used as the right icon in setTitleBar; any other id is ignored.
        if (id == R.drawable.ic_help_new) {
            // The router result is cast to the dialog type, so this route must produce a
            // CoinExplainDialogFragment.
            CoinExplainDialogFragment fragment = (CoinExplainDialogFragment) RouteFactory.coinExplainDialogFragment().navigate();
            fragment.show(getSupportFragmentManager(), "CoinExplainDialogFragment");
        }
    }

}
