/*
 * Hot tab of the hall: a horizontal strip of tab titles on top and a live list embedded below.
 * Tapping a strip item opens the type hall page in a shell activity at that item's position, and
 * the list fragment is obtained by route and placed into the container. Views come from the
 * ViewBinding class and are used in onViewCreated, after the base class has bound them.
 */
package com.cydero.m95xiu.amain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.m95xiu.adapter.LiveMainHotAdapter;
import com.cydero.m95xiu.util.LivingTabManager;

@Route(name = "大厅热门", path = "/95xiu/fragment/liveMainHot")
public class LiveMainHotFragment extends BaseFragment {
    @BindView(R.id.rv_type)
    RecyclerView rvType;

    @Override
    public String getPageName() {
        return "大厅热门";
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_hot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Horizontal and not reversed, so the titles scroll sideways left to right.
        rvType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Passing null to filterTitles supplies the adapter's title list from LivingTabManager.
        BaseQuickAdapter adapter = new LiveMainHotAdapter(LivingTabManager.getInstance().filterTitles(null));
        // The tapped position is passed on as "index", so item order here must match the type
        // hall's tab order.
        adapter.B1((quickAdapter, itemView, position) -> RouteFactory.shellActivity(getContext())
                .withString("route", "/95xiu/fragment/liveMainTypeHall")
                .withInt("index", position)
                .navigate());
        rvType.setAdapter(adapter);

        // The list fragment is created through its route with fixed title_id and anchor_type
        // arguments.
        Fragment fragment = (Fragment) RouteFactory.livingListFragment()
                .withInt("title_id", 25)
                .withString("anchor_type", "热门")
                .navigate();
        // When the route yields no fragment the container simply stays empty.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

}
