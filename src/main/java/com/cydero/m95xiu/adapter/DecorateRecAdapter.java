/*
 * Binds each decoration row to a title and a horizontal nested RecyclerView, and picks the nested
 * adapter by the row's type: CarAdapter for 1, HeadFrameAdapter for 2, one BubbleAdapter for 3 and
 * 4, and ShowEffectAdapter for 5. If the recycled nested list already holds an adapter of the
 * matching class, that adapter gets the new items through w1 and is reused. Otherwise a new
 * adapter is built with padding enabled and a tap handler, then installed. Each handler opens
 * RouteFactory.decorateActivity with an int "type" and a string "id" taken from the tapped bean.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.m95xiu.bean.ItemListBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.List;

/**
 * Outer adapter over ItemListBean rows inflated from R.layout.item_decorate_rec; each row's nested
 * list keeps its layout manager and adapter across recycling.
 */
public class DecorateRecAdapter extends BaseQuickAdapter<ItemListBean, BaseViewHolder> {


    public DecorateRecAdapter(@Nullable List<ItemListBean> data) {
        super(R.layout.item_decorate_rec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemListBean item) {
        helper.N(R.id.tv_title, item.getTitle());
        RecyclerView recyclerView = helper.k(R.id.rv_decorate);
        // Rows are recycled, so the horizontal LinearLayoutManager is created only on the first
        // bind of this nested list and kept after that.
        if(recyclerView.getLayoutManager() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        }
        // Holds the newly built adapter for cases 1, 2 and 5, which share the setAdapter call
        // after the switch; the bubble case uses its own variable and installs it itself.
        DecorateAdapter adapter;
        List list;
        switch (item.getType()){
            case 1:
                list = item.getItems();
                // Reuse path: when the nested list already shows a CarAdapter, only the item list
                // is handed over and the method returns, so the handler attached earlier stays in
                // place.
                if(recyclerView.getAdapter() instanceof CarAdapter){
                    ((CarAdapter)recyclerView.getAdapter()).w1(list);
                    return;
                }
                adapter = new CarAdapter(list,true);
                adapter.setPaddingEnabled(true);
                adapter.B1((BaseQuickAdapter quickAdapter, View view, int position) -> {
                    // The handler reads the bean from the adapter it is attached to at tap time,
                    // so it matches whatever list was handed over later; the numeric id is sent as
                    // a string.
                    CarBean carBean = (CarBean) quickAdapter.getItem(position);
                    RouteFactory.decorateActivity(view.getContext())
                            .withInt("type",1)
                            .withString("id",String.valueOf(carBean.getId()))
                            .navigation();
                });
                break;
            case 2:
                list = item.getItems();
                if(recyclerView.getAdapter() instanceof HeadFrameAdapter){
                    ((HeadFrameAdapter)recyclerView.getAdapter()).w1(list);
                    return;
                }
                adapter = new HeadFrameAdapter(list,true);
                adapter.setPaddingEnabled(true);
                adapter.B1((quickAdapter, view, position) -> {
                    MyDecorateBean myDecorateBean = (MyDecorateBean) quickAdapter.getItem(position);
                    RouteFactory.decorateActivity(view.getContext())
                            .withInt("type",2)
                            .withString("id",String.valueOf(myDecorateBean.getFrame_id()))
                            .navigation();
                });
                break;
            case 3:
            case 4:
                list = item.getItems();
                // Types 3 and 4 share one BubbleAdapter, so the row type is stored as a tag on the
                // nested list and read when an entry is tapped. A bubble adapter reused for a row
                // that changed from 3 to 4 therefore sends 4, not the type it was built for.
                recyclerView.setTag(R.id.rv_decorate, item.getType());
                if(recyclerView.getAdapter() instanceof BubbleAdapter){
                    ((BubbleAdapter)recyclerView.getAdapter()).w1(list);
                    return;
                }
                // BubbleAdapter is not held in the DecorateAdapter variable, so it is installed
                // here and the method returns before the shared setAdapter.
                BubbleAdapter bubbleAdapter = new BubbleAdapter(list);
                bubbleAdapter.setPaddingEnabled(true);
                bubbleAdapter.B1((quickAdapter, view, position) -> {
                    ChatBubbleBean chatBubbleBean = (ChatBubbleBean) quickAdapter.getItem(position);
                    RouteFactory.decorateActivity(view.getContext())
                            .withInt("type",(Integer) recyclerView.getTag(R.id.rv_decorate))
                            .withString("id",chatBubbleBean.getBubbleId())
                            .navigation();
                });
                recyclerView.setAdapter(bubbleAdapter);
                return;
            case 5:
                list = item.getItems();
                if(recyclerView.getAdapter() instanceof ShowEffectAdapter){
                    ((ShowEffectAdapter)recyclerView.getAdapter()).w1(list);
                    return;
                }
                adapter = new ShowEffectAdapter(list,true);
                adapter.setPaddingEnabled(true);
                adapter.B1((quickAdapter, view, position) -> {
                    ShowEffectBean showEffectBean = (ShowEffectBean) quickAdapter.getItem(position);
                    RouteFactory.decorateActivity(view.getContext())
                            .withInt("type",5)
                            .withString("id",String.valueOf(showEffectBean.getId()))
                            .navigation();
                });
                break;
            // Any other type returns before setAdapter, leaving the nested list with whatever
            // adapter it already had.
            default:
                return;
        }
        // Reached only from cases 1, 2 and 5, and only after a new adapter was built.
        recyclerView.setAdapter(adapter);
    }

}
