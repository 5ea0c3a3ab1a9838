/*
 * Keeps one process-wide, paged list of anchors and a cursor into it, used to step to the next
 * anchor. reset starts a fresh list and fetches the first page from anchor_list_v4.php, and a
 * later page is requested when the cursor sits five entries before the end. nextAnchorSkipping
 * stops only at anchors whose isDynamic() is true, then points DynamicFeed at that anchor and
 * refreshes it; peekNextAnchor steps without that filter. Landing on an entry posts
 * AnchorSwitchEvent, and each loaded page posts AnchorListUpdateEvent. restore reinstates a saved
 * list, page and cursor, and clearAll drops the list.
 */
package com.cydero.m95xiu.autoplay;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechatstate.event.AnchorListUpdateEvent;
import com.cydero.m95xiu.linechatstate.event.AnchorSwitchEvent;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AnchorQueue {
    private static AnchorQueue instance;
    /**
     * Null after clearAll and before reset or restore; while it is null, navigation returns null
     * and loaded pages are dropped.
     */
    private List<AnchorDetailBean> anchors;
    private int currentIndex;
    /**
     * Index where the latest nextAnchorSkipping started; nextAnchor returns null when a search
     * wraps back to it.
     */
    private int lastRequestedIndex;
    /**
     * True once two dynamic anchors were counted within one loaded page or one restored list;
     * nextAnchor returns null until then.
     */
    private boolean hasMultipleLive;
    /**
     * ID of one anchor to leave out of loaded pages; after its first match it becomes -1, so later
     * entries with that ID are kept.
     */
    private int excludedAnchorId;
    /**
     * Page number sent as page_index; it grows only after a response with a non-empty user_info
     * array.
     */
    private int pageIndex;
    
    private AnchorQueue()
    {
    }

    private AnchorDetailBean getAnchorAt(int index)
    {
        if (anchors == null || index < 0 || index >= anchors.size())
            return null;
        else
            return anchors.get(index);
    }
    
    public static AnchorQueue getInstance()
    {
        if (instance == null)
        {
            synchronized (AnchorQueue.class)
            {
                if (instance == null)
                    instance = new AnchorQueue();
            }
        }

        return instance;
    }
    
    // Advances until an anchor with isDynamic() is found; gives up after a full round
    private AnchorDetailBean nextAnchor()
    {
        // Without a second dynamic anchor there is nothing to switch to, so no search is made.
        if (anchors == null || anchors.isEmpty() || !hasMultipleLive)
            return null;

        // Prefetch fires only at exactly five before the end, e.g. at index 15 of 20 entries; the
        // request is asynchronous, so this step still uses the current list.
        if (currentIndex == anchors.size() - 5)
            loadMoreAnchors();

        // clampIndex moves the cursor itself and wraps past the end to 0, so with 3 entries and
        // the cursor at 2 the entry checked next is index 0.
        int clampedIndex = clampIndex(currentIndex + 1);
        AnchorDetailBean anchor = anchors.get(clampedIndex);

        // A null entry also ends the search: the event is posted and null is returned without
        // touching DynamicFeed.
        if (anchor == null || anchor.isDynamic())
        {
            if (anchor != null)
            {
                DynamicFeed.getInstance().setAnchorId(anchor.getAnchorId());
                DynamicFeed.getInstance().refresh();
            }

            EventBus.getDefault().post((new AnchorSwitchEvent()));
        }
        else if (lastRequestedIndex == currentIndex)
        {
            anchor = null;
        }
        else
        {
            // Recursion depth grows with the run of non-dynamic entries, up to the list size.
            anchor = nextAnchor();
        }

        return anchor;
    }
    
    /**
     * Writes the result back into currentIndex, so even getters move or reset the cursor; an index
     * below 0 or at or past the end becomes 0.
     */
    private int clampIndex(int index)
    {
        if (index < 0 || anchors == null || index >= anchors.size())
            index = 0;
        
        currentIndex = index;
        return currentIndex;
    }
    
    private void loadMoreAnchors()
    {
        RequestParams requestParams = new RequestParams();
        requestParams.putString("version", "1");
        requestParams.putInt("area_id", LibraryConfig.getRequestCode());
        requestParams.putInt("type", 23);
        // uid is 0 when no user is logged in.
        requestParams.putInt("uid", UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().getuId() : 0);
        requestParams.putString("page_index", pageIndex + "");
        HttpRequests.sendDefault("/show/anchor_list_v4.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_LIVE";
            }
            
            @Override
            public void onHttpListener(boolean isSuccess, JSONObject primaryData) {
                super.onHttpListener(isSuccess, primaryData);
                if (httpResult)
                {
                    JSONArray dataArray = primaryData.optJSONArray("user_info");
                    // A response arriving after clearAll finds anchors null and is ignored; an
                    // empty array leaves pageIndex unchanged, so the same page is asked for next
                    // time.
                    if (ObjectUtils.isNotEmpty(dataArray) && anchors != null)
                    {
                        int numberOfDynamics = 0;
                        for (int i = 0; i < dataArray.length(); i++)
                        {
                            AnchorDetailBean anchorDetailBean = new AnchorDetailBean(dataArray.optJSONObject(i));
                            // Only the first entry with the excluded ID is dropped, and it still
                            // counts toward numberOfDynamics below.
                            if (anchorDetailBean.getAnchorId() == excludedAnchorId)
                                excludedAnchorId = -1;
                            else
                                anchors.add(anchorDetailBean);

                            // The count restarts with every response, so two dynamic anchors split
                            // across two pages do not set hasMultipleLive.
                            if (!hasMultipleLive)
                            {
                                if (anchorDetailBean.isDynamic())
                                    ++numberOfDynamics;

                                if (numberOfDynamics > 1)
                                    hasMultipleLive = true;
                            }
                        }

                        pageIndex++;
                        EventBus.getDefault().post(new AnchorListUpdateEvent());
                    }
                }
            }
        });
    }
    
    /**
     * Unlike reset, this leaves anchors null and fetches nothing, so navigation returns null until
     * reset or restore.
     */
    public void clearAll()
    {
        pageIndex = 0;
        currentIndex = 0;
        lastRequestedIndex = 0;
        hasMultipleLive = false;
        
        if (anchors != null)
        {
            anchors.clear();
            anchors = null;
        }
    }
    
    /**
     * Until the first page arrives the list is empty and getCurrentAnchor returns null.
     */
    public void reset()
    {
        pageIndex = 0;
        currentIndex = 0;
        anchors = new ArrayList<>();
        loadMoreAnchors();
    }
    
    /**
     * An out-of-range cursor is reset to 0 here; the result is null when the list is empty or
     * null.
     */
    public AnchorDetailBean getCurrentAnchor()
    {
        int clampedIndex = clampIndex(currentIndex);
        return getAnchorAt(clampedIndex);
    }
    
    /**
     * Records the start index that nextAnchor compares against to stop after one full loop.
     */
    public AnchorDetailBean nextAnchorSkipping()
    {
        lastRequestedIndex = currentIndex;
        return nextAnchor();
    }
    
    /**
     * Advances the cursor like nextAnchor but takes the next entry whether dynamic or not, ignores
     * hasMultipleLive, leaves DynamicFeed alone, and wraps to 0 after the last entry; an empty
     * list gives null and no event.
     */
    public AnchorDetailBean peekNextAnchor()
    {
        if (anchors == null)
            return null;
        
        if (currentIndex == anchors.size() - 5)
            loadMoreAnchors();
        
        int clampedIndex = clampIndex(currentIndex + 1);
        
        if (clampedIndex >= 0 && clampedIndex < anchors.size())
        {
            AnchorDetailBean anchorDetailBean = anchors.get(clampedIndex);
            EventBus.getDefault().post((new AnchorSwitchEvent()));
            return anchorDetailBean;
        }
        else
        {
            return null;
        }
    }
    
    public int getPageIndex() {
        return pageIndex;
    }
    
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * currentIndex is not shifted, so after the insert it names the entry that was one before the
     * previous current one.
     */
    public void addFirst(AnchorDetailBean anchorDetailBean) {
        if (anchors != null)
            anchors.add(0, anchorDetailBean);
    }

    /**
     * The given list itself becomes the queue, so later appends also change the caller's list;
     * lastRequestedIndex and excludedAnchorId keep their values.
     */
    public void restore(int pageIndex, int currentIndex, List<AnchorDetailBean> list)
    {
        this.pageIndex = pageIndex;
        this.currentIndex = currentIndex;
        hasMultipleLive = false;
        
        anchors = list;
        if (anchors != null)
        {
            int numberOfDynamics = 0;
            // Unlike page loading, the dynamic count runs over the whole list and skips null
            // entries, stopping at the second dynamic anchor.
            for (int i = 0; i < anchors.size(); i++)
            {
                AnchorDetailBean anchorDetailBean = anchors.get(i);
                if (anchorDetailBean != null && anchorDetailBean.isDynamic())
                    ++numberOfDynamics;
                if (numberOfDynamics > 1)
                {
                    hasMultipleLive = true;
                    break;
                }
            }
            return;
        }
    }
    
    public void setExcludedAnchorId(int excludedAnchorId) {
        this.excludedAnchorId = excludedAnchorId;
    }
}
