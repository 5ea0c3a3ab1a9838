/*
 * Game tab of the main pages: a grid of games from FindMainPageViewModle, wrapped in a LoadSir
 * layout that shows an empty-state message when there are no games. onBindingCreated sizes the
 * status bar spacer and either builds the grid adapter or shows the empty callback. Each time the
 * page comes on screen through onPause3, the parent's menu is cleared and the adapter's game list
 * is brought in line with the view model's. The page title comes from the view model.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentFindGameBinding;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.FindGameAdapter;
import com.cydero.m95xiu.amain.view.page.FindPageView;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.amain.vm.FindMainPageViewModle;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.loadsir.callback.EmptyDataCallback;
import com.cydero.m95xiu.view.FindGridView;

import java.util.List;

@Route(path = "/95xiu/fragment/findGame", name = "游戏")
public class FindGameFragment extends MainPageFragment<FragmentFindGameBinding, FindMainPageViewModle>
        implements FindPageView {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.gv_find_game)
    FindGridView gvFindGame;

    /**
     * Created only when games exist at binding time; while it is null, refreshGames does nothing.
     */
    FindGameAdapter adapter;

    private LoadService loadService;

    @Override
    public String getPageName() {
        return vm().getTitle();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = super.createContentView(inflater, container, savedInstanceState);
        // The root is registered with LoadSir and the returned load layout becomes the fragment's
        // view, so the empty callback can cover the content.
        loadService = new LoadSir.Builder()
                .addCallback(new EmptyDataCallback(ResourceText.replaceGameAndCoin("这里没有任何游戏哦～")))
                .build()
                .register(root);
        return loadService.getLoadLayout();
    }

    @Override
    protected FindMainPageViewModle createViewModel() {
        return new FindMainPageViewModle(this);
    }

    @Override
    protected FragmentFindGameBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_game, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentFindGameBinding binding) {
        // The status bar spacer is sized before the base binding setup runs.
        StatusBarUtils.setStatusBarHeight(getContext(), statusBar);
        super.onBindingCreated(binding);
        // A non-empty game list builds the adapter and shows the content; an empty list shows only
        // the empty-data callback.
        if (vm().getGameItems().size() > 0) {
            adapter = new FindGameAdapter(getContext(), vm().getGameItems());
            gvFindGame.setAdapter(adapter);
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyDataCallback.class);
        }
    }

    @Override
    public void onPause3() {
        super.onPause3();
        // Clears the parent's menu when this page comes on screen.
        if (getParentFragment() instanceof MenuPageView) {
            ((MenuPageView) getParentFragment()).setMenu(null, null, null);
        }
        refreshGames();
    }

    @Override
    public void showMessageUnreadTips(int unreadMsgCnt) {

    }

    private void refreshGames() {
        if (adapter != null) {
            try {
                List<RecordBean> orgGames = adapter.getGames();
                List<RecordBean> games = vm().getGameItems();
                // Copies the view model's games into the adapter's own list in place, so the
                // adapter keeps the same list reference. This is skipped when that list is null or
                // the ObjectUtils.equals check holds.
                if (!ObjectUtils.equals(games, orgGames) && orgGames != null) {
                    // When both lists are the same object, the equals check holds and this clear
                    // never runs, which keeps clear from emptying the view model's list.
                    orgGames.clear();
                    orgGames.addAll(games);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
