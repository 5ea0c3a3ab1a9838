/*
 * Shows one user's dynamic feed as a refreshable recycler list whose loading is handled by
 * UserDynamicViewModel. The view model gets this fragment as its UidView and reads the user id
 * through getUid. The id comes either from the routed "uid" argument or from setUid, which also
 * asks the view model to reload the page.
 */
package com.cydero.m95xiu.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentUserDynamicBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.DynamicAdapterV2;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.contract.UidView;
import com.cydero.m95xiu.vm.UserDynamicViewModel;

@Route(name = "个人动态", path = "/95xiu/activity/userDynamic")
public class UserDynamicFragment extends BaseMVVMRecyclerViewFragment<DynamicBean,
        FragmentUserDynamicBinding, UserDynamicViewModel> implements UidView{

    @Override
    public String getPageName() {
        return "个人动态";
    }

    @Override
    protected UserDynamicViewModel createViewModel() {
        return new UserDynamicViewModel(this);
    }

    @Override
    protected FragmentUserDynamicBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_dynamic, null, false);
    }

    @Autowired
    String uid;

    @Override
    protected void onBindingCreated(FragmentUserDynamicBinding binding) {
        super.onBindingCreated(binding);
        // An empty or null uid calls finish(), but the setup lines below still run in that case.
        if (TextUtils.isEmpty(uid)){
            finish();
        }
        // A 78 dp bottom padding with clipToPadding off lets the last items scroll up past that
        // space instead of being clipped at its edge.
        getRecyclerView().setPadding(0,0,0, SizeUtils.dp2px(78.0F));
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getContext())));
        getRecyclerView().setAdapter(setBaseAdapter(new DynamicAdapterV2(getContext(), getDatas(), 6)));
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        // Scroll handling is supplied by the view model rather than built in this fragment.
        getRecyclerView().addOnScrollListener(vm().createScrollListener());
    }


    public void setUid(int uid) {
        // Converts the int id to a string, for example 42 becomes "42", because getUid and the
        // injected argument both use strings.
        this.uid = ""+uid;
        vm().reloadPage();
    }

    @Override
    public String getUid() {
        return uid;
    }
}
