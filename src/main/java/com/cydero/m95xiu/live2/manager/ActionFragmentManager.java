/*
 * Keeps the list of actions shown in the live room's action pager and turns it into one
 * sub-fragment per displayed entry. Callers change the list through updateActions, addActionFirst
 * or the remove methods. The methods that rebuild copy actions into displayActions, padding both
 * ends when there are two or more entries. rebuildFragments then creates the fragments and indexes
 * them by action id in fragmentsByType, which the dispatch methods use to push live events to the
 * matching pages. addAction and removeAllOfType edit actions only, so their changes reach the
 * fragments on the next rebuild.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.live2.bean.ActionBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.fragment.LiveActionMainFragment;
import com.cydero.m95xiu.live2.fragment.LiveActionSubFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActionFragmentManager {


    //副屏
    private List<Fragment> fragments;
    //其他类型副屏
    private Map<Integer,List<LiveActionSubFragment>>  fragmentsByType;
    //动作列表
    private ArrayList<ActionBean> actions;
    /**
     * Rebuilt from actions by rebuildDisplayList; fragments are made from this list, not from
     * actions.
     */
    private ArrayList<ActionBean> displayActions;
    private LiveActionMainFragment.PkActionListener mainListener;
    /**
     * Saved address read by prependUrlAction; clear resets it to an empty string.
     */
    private String actionUrl;

    public ActionFragmentManager(LiveActionMainFragment.PkActionListener mainListener){
        this.mainListener = mainListener;
        fragments = new ArrayList<>();
        actions = new ArrayList<>();
        displayActions = new ArrayList<>();
        fragmentsByType = new HashMap<>();
    }

    /**
     * Makes one fragment per entry of displayActions, so padded entries get their own fragment:
     * actions [A(id 3), B(id -1)] give display [B, A, B, A], four fragments and fragmentsByType
     * {-1: [B, B], 3: [A, A]}. Both collections are cleared first, so earlier fragments are
     * dropped from them.
     */
    private void rebuildFragments() {
        ArrayList<ActionBean> actions = displayActions;
        if (fragments == null) fragments = new ArrayList<>();
        if (fragmentsByType == null) fragmentsByType = new HashMap<>();
        fragments.clear();
        fragmentsByType.clear();
        if (ObjectUtils.isNotEmpty(actions)) {
            for (int i = 0; i < actions.size(); i++) {
                final ActionBean actionBean = actions.get(i);
                if (ObjectUtils.isEmpty(actionBean)) {
                    // Empty entries are dropped from displayActions only, not from actions; i is
                    // stepped back so the entry that shifts into this index is still visited.
                    actions.remove(i--);
                    continue;
                }
                LiveActionSubFragment fragment = createFragment(actionBean);
                fragments.add(fragment);
                if (fragmentsByType == null) fragmentsByType = new HashMap<>();
                // Keyed by action id, and several fragments may share one key.
                if (fragmentsByType.get(actionBean.getId()) == null) {
                    fragmentsByType.put(actionBean.getId(), new ArrayList<>() );
                }
                fragmentsByType.get(actionBean.getId()).add(fragment);
            }
        }
    }

    private LiveActionSubFragment createWebFragment(ActionBean actionBean) {
        return ((LiveActionSubFragment) RouteFactory.actionContestFragment()
                .withString("acts_act_url", actionBean.getUrl())
                .withInt("actiton_info", actionBean.getId())
                .withString("actiton_name", actionBean.getName())
                .withInt("actiton_type", actionBean.getType())
                .withInt("actiton_game_id", actionBean.getGameId())
                .withString("actiton_web_url", actionBean.getWebviewUrl())
                .withString("actiton_web_attr", actionBean.getWebviewAttr())
                .navigation());
    }

    /**
     * An id of -2 picks the game page and any other id picks the web page; either way the fragment
     * gets mainListener.
     */
    private LiveActionSubFragment createFragment(ActionBean actionBean) {
        LiveActionSubFragment fragment;
        // 类型 -2 使用游戏页面
        if (actionBean.getId() != -2) {
            fragment = createWebFragment(actionBean);
        } else {
            fragment = createGameFragment(actionBean);
        }
        fragment.setActionListener(mainListener);
        return fragment;
    }

    /**
     * Only the description and id are passed on; for beans made by createUrlAction the description
     * holds the saved address.
     */
    private LiveActionSubFragment createGameFragment(ActionBean actionBean) {
        return (LiveActionSubFragment) RouteFactory.actionPKGameFragment()
                .withString("acts_game_data", actionBean.getDescription())
                .withInt("actiton_info", actionBean.getId())
                .navigation();
    }

    /**
     * Sets only id, url and description; all other fields keep the bean's defaults.
     */
    private ActionBean newActionBean(int id, String url, String data) {
        ActionBean actionBean = new ActionBean();
        actionBean.setId(id);
        actionBean.setUrl(url);
        actionBean.setDescription(data);
        return actionBean;
    }

    /**
     * Copies into the existing list so the field keeps the same list object. It does not rebuild,
     * so callers must follow with rebuildDisplayList and rebuildFragments.
     */
    private void setActions(ArrayList<ActionBean> actions) {
        if (this.actions == null) this.actions = new ArrayList<>();
        this.actions.clear();
        this.actions.addAll(actions);
    }


    private void rebuildDisplayList() {
        if (displayActions == null) displayActions = new ArrayList<>();
        displayActions.clear();
        // The head gets the last action and the tail gets the first, so [A, B, C] becomes [C, A,
        // B, C, A]; a single action is copied with no padding.
        if (actions != null && actions.size() > 1) {
            // 首尾各补一项以便循环滚动
            displayActions.add(actions.get(actions.size() - 1));
            displayActions.addAll(actions);
            displayActions.add(actions.get(0));
        } else {
            displayActions.addAll(actions);
        }
    }

    /**
     * Inserts without rebuilding the display list or fragments; position must lie in 0..size or
     * ArrayList throws.
     */
    public void addAction(int position, ActionBean actionBean) {
        if (actions == null) return;
        actions.add(position, actionBean);
    }

    /**
     * 添加到列表首位
     *
     * @return 是否支持轮播
     */
    public boolean addActionFirst(ActionBean actionBean) {
        if (actions == null) actions = new ArrayList<>();
        actions.add(0, actionBean);
        rebuildDisplayList();
        rebuildFragments();
        // True exactly when the display list was padded for looping, that is with two or more
        // actions.
        return actions.size() > 1;
    }

    /**
     * 如有已保存的地址，则添加到首位
     */
    public void prependUrlAction() {
        // Builds a -2 action, which createFragment turns into a game page.
        if (!TextUtils.isEmpty(actionUrl)) {
            addActionFirst(createUrlAction(actionUrl));
        }
    }

    public void clear() {
        // The empty string makes later prependUrlAction calls do nothing until setActionUrl is
        // called again; fragments and fragmentsByType are left as they were.
        actionUrl = "";
        if (actions != null) {
            actions.clear();
        }
        if (displayActions != null) {
            displayActions.clear();
        }
    }

    //是否有某种类型动作
    public boolean hasActionType(int type) {
        // Searches actions, not the padded display list, and compares against the action id.
        if (actions != null) {
            for (ActionBean bean : actions) {
                if (bean != null && bean.getId() == type) return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list; rebuildFragments clears and refills this same object.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Null when no fragment was built for that id.
     */
    public List<LiveActionSubFragment> getFragmentsByType(int type) {
        List<LiveActionSubFragment> arrays = null;
        if (fragmentsByType != null) {
            arrays = fragmentsByType.get(type);
        }
        return arrays;
    }

    /**
     * The id is always -2, the url comes from LiveConfig, and the given string goes into the
     * description.
     */
    public ActionBean createUrlAction(String url) {
        return newActionBean(-2, LiveConfig.getInstance().getWebUrl(), url);
    }

    public int getActionCount() {
        if (actions != null) return actions.size();
        return 0;
    }

    /**
     * Order matters: fragments are built from the display list, which is built from actions.
     */
    public void updateActions(ArrayList<ActionBean> actions) {
        setActions(actions);
        rebuildDisplayList();
        rebuildFragments();
    }

    /**
     * Counts padded fragments too: one action gives one fragment, two actions give four.
     */
    public boolean hasMultipleFragments() {
        return fragments != null && fragments.size() > 1;
    }

    public void removeActionsOfType(int type){
        if(actions==null || actions.size()==0 || fragments==null) return;
        Iterator<ActionBean> iterator = actions.iterator();
        while (iterator.hasNext()){
            ActionBean actionBean = iterator.next();
            if(actionBean!=null && actionBean.getId() == type){
                iterator.remove();
            }
        }
        rebuildDisplayList();
        rebuildFragments();
    }

    /**
     * Removes by object, which drops the first equal element; i is stepped back to revisit the
     * shifted index. Nothing is rebuilt here.
     */
    public void removeAllOfType(int type) {
        if (actions != null) {
            for (int i = 0; i < actions.size(); i++) {
                final ActionBean actionBean = actions.get(i);
                if (actionBean == null) continue;
                if (actionBean.getId() == type) {
                    actions.remove(actionBean);
                    i--;
                }
            }
        }
    }

    //移除第一个Action，仅当其类型为 -2
    public void removeUrlActionAtHead(){
        // Only the first entry is checked; a -2 action anywhere else stays.
        if(actions==null || actions.size()==0 || fragments==null) return;
        ActionBean actionBean = actions.get(0);
        if(actionBean!=null && actionBean.getId() == -2){
            actions.remove(0);
            rebuildDisplayList();
            rebuildFragments();
        }
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void dispatchPkData(BroadcastMessage data) {
        // Fragments are looked up under action id -1 and also filtered by their own getActionType,
        // so only fragments reporting -1 receive the data.
        List<LiveActionSubFragment> subList = getFragmentsByType(-1);
        if (subList != null) {
            for (LiveActionSubFragment livePkView : subList) {
                if(livePkView.getActionType()== -1) livePkView.updatePkData(data);
            }
        }
    }

    /**
     * Uses the same -1 selection as dispatchPkData.
     */
    public void dispatchIntegral(int bNum) {
        List<LiveActionSubFragment> subList = getFragmentsByType(-1);
        if (subList != null) {
            for (LiveActionSubFragment livePkView : subList) {
                if(livePkView.getActionType()==-1)livePkView.updateIntegral(bNum);
            }
        }
    }

    public void dispatchFunGameEvent(PkBattle pkBattle) {
        // createUrlAction always returns id -2, so the event goes to -2 fragments whatever the
        // source is; a null source becomes an empty string.
        int type = createUrlAction(pkBattle.getSource()!=null?pkBattle.getSource()+"":"").getId();
        List<LiveActionSubFragment> subList = getFragmentsByType(type);
        if (subList != null) {
            for (LiveActionSubFragment livePkView : subList) {
                if(livePkView.getActionType()==type)
                    livePkView.onFunGameEvent(pkBattle);
            }
        }
    }

    public void dispatchRank(ActivityData activityData) {
        // The activity id serves both as the fragmentsByType key and as the action type each
        // fragment must report.
        List<LiveActionSubFragment> subList = getFragmentsByType(activityData.getActivityId());
        if (subList != null) {
            for (LiveActionSubFragment livePkView : subList) {
                if(livePkView.getActionType() == activityData.getActivityId()){
                    livePkView.updateRank(activityData);
                    livePkView.showDebugInfo("id:"+activityData.getActivityId()+" d:"+activityData.getData());
                }
            }
        }
    }
}
