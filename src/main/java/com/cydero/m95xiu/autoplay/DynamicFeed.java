/*
 * Holds the dynamics of one anchor, fetched page by page from anchor_dynamics.php, with a flat
 * list of viewable items built from them: one LineChatContact per non-empty image, or one for a
 * video. A cursor into each list is kept in step by the select methods, which map an item to its
 * dynamic through getUser and a dynamic back to an item through getLastComment. refresh reloads
 * from page 0, onItemSelected fetches the next page near the end, and loadFromJson fills the lists
 * from a response already fetched. Results are announced with DynamicLoadEvent and
 * DynamicChangeEvent on EventBus.
 */
package com.cydero.m95xiu.autoplay;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.FileLogger;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.bean.LineChatContact;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechatstate.event.DynamicChangeEvent;
import com.cydero.m95xiu.linechatstate.event.DynamicLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicFeed
{
    private static DynamicFeed instance;
    /**
     * Sent as anchor_id; AnchorQueue sets it before calling refresh.
     */
    private int anchorId;
    private List<LineChatDynamicBean> dynamics = new ArrayList<>();
    private List<LineChatContact> items = new ArrayList<>();
    private int currentDynamicIndex;
    private int currentItemIndex;
    /**
     * Last item passed to onItemSelected, used only to detect a change of dynamic; it is separate
     * from currentItemIndex.
     */
    private LineChatContact currentItem;
    /**
     * Next page to request; appendDynamics increments it only for a non-empty page.
     */
    private int page;
    /**
     * Set when any response has an empty dynamics array; refresh and resetState clear it.
     */
    private boolean hasReachedEnd;
    /**
     * True only while a non-reset request is outstanding, so onItemSelected does not start a
     * second load-more.
     */
    private boolean isLoadingMore;
    
    private DynamicFeed()
    {
    }
    
    private void requestDynamics(final boolean reset)
    {
        if (!reset)
            isLoadingMore = true;
        RequestParams requestParams = new RequestParams();
        requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putInt("anchor_id", anchorId);
        requestParams.putInt("page", page);
        HttpRequests.sendDefault("/anchor_chat/anchor_dynamics.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "LINE_CHAT_USER_DYNAMIC";
            }
            
            @Override
            public void onHttpListener(boolean isSuccess, JSONObject primaryData) {
                super.onHttpListener(isSuccess, primaryData);
                // Cleared before the success check, so a failed load-more can be retried on a
                // later selection.
                if (!reset)
                    isLoadingMore = false;
                if (httpResult)
                {
                    if (ObjectUtils.isNotEmpty(primaryData) && ObjectUtils.isNotEmpty(primaryData.optJSONObject("data")))
                    {
                        // On a reset the lists are emptied only now, so the old items stay visible
                        // until the reply arrives.
                        if (reset)
                            clearLists();
                        JSONObject object = primaryData.optJSONObject("data");
                        JSONArray dynamicArray = object.optJSONArray("dynamics");
                        // Type 3 marks a first page and 4 an appended one; postTypeEvent adds a
                        // DynamicChangeEvent only for 3.
                        appendWithType(dynamicArray, reset ? 3 : 4);
                        
                        if (ObjectUtils.isEmpty(dynamicArray))
                            hasReachedEnd = true;
                    }
                    else
                    {
                        // A reset with no data clears the lists and posts an empty first-page
                        // event but no DynamicChangeEvent; a failed request changes nothing.
                        if (reset)
                        {
                            clearLists();
                            EventBus.getDefault().post(new DynamicLoadEvent(3, true));
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Each dynamic is split into items right after it is added, so items keep the order of their
     * dynamics; page advances once per non-empty array, even if every entry was skipped.
     */
    private void appendDynamics(JSONArray arrayOfDynamics, int dynamicType)
    {
        if (dynamics == null)
            dynamics = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(arrayOfDynamics))
        {
            for (int i = 0; i < arrayOfDynamics.length(); i++)
            {
                JSONObject dynamicObject = arrayOfDynamics.optJSONObject(i);
                if (dynamicObject != null)
                {
                    LineChatDynamicBean dynamicBean = new LineChatDynamicBean(dynamicObject);
                    dynamics.add(dynamicBean);
                    buildItems(dynamicBean);
                }
            }
            page++;
        }
    }
    
    /**
     * Reads data.dynamics as requestDynamics does; without a data object nothing is appended and
     * no event is posted.
     */
    private void parseFirstPage(JSONObject primaryData)
    {
        if (ObjectUtils.isNotEmpty(primaryData) && ObjectUtils.isNotEmpty(primaryData.optJSONObject("data")))
        {
            JSONObject object = primaryData.optJSONObject("data");
            JSONArray arrayOfDynamics = object.optJSONArray("dynamics");
            appendFirstPage(arrayOfDynamics);
        }
    }
    
    public static DynamicFeed getInstance()
    {
        if (instance == null)
        {
            synchronized (DynamicFeed.class)
            {
                if (instance == null)
                    instance = new DynamicFeed();
            }
        }
        
        return instance;
    }
    
    /**
     * An out-of-range index resets both cursors to 0, while a valid one changes only
     * currentDynamicIndex.
     */
    private int clampDynamicIndex(int i)
    {
        if (i < 0 || dynamics == null || i >= dynamics.size())
        {
            currentDynamicIndex = 0;
            currentItemIndex = 0;
        }
        else
        {
            currentDynamicIndex = i;
        }
        
        return currentDynamicIndex;
    }
    
    /**
     * Same rule for the item cursor: an out-of-range index resets both cursors to 0.
     */
    private int clampItemIndex(int i)
    {
        if (i < 0 || items == null || i >= items.size())
        {
            currentItemIndex = 0;
            currentDynamicIndex = 0;
        }
        else
        {
            currentItemIndex = i;
        }
        
        return currentItemIndex;
    }
    
    /**
     * Type 3 posts DynamicLoadEvent(3, true) and then DynamicChangeEvent for the current dynamic,
     * which is null on an empty list; type 4 posts DynamicLoadEvent(4, false) only.
     */
    private void postTypeEvent(int i)
    {
        boolean isEmpty = (i == 3);
        EventBus.getDefault().post(new DynamicLoadEvent(i, isEmpty));
        
        if (isEmpty)
            EventBus.getDefault().post(new DynamicChangeEvent(getCurrentDynamic()));
    }

    /**
     * Splits a dynamic into one item per non-empty image, or a single item for a video.
     */
    private void buildItems(LineChatDynamicBean dynamicBean)
    {
        if (dynamicBean == null)
            return;

        if (items == null)
            items = new ArrayList<>();

        List<String> thumbUrls = dynamicBean.getThumbUrls();
        List<String> imageUrls = dynamicBean.getImageUrls();

        // A non-null image list wins even when empty, in which case no item is made and the video
        // URL is ignored.
        if (imageUrls != null)
        {
            for (int i = 0; i < imageUrls.size(); i++)
            {
                String imageUrl = imageUrls.get(i);
                if (TextUtils.isEmpty(imageUrl))
                    continue;

                LineChatContact chatContactBean = new LineChatContact(dynamicBean, imageUrl);

                chatContactBean.setSortOrder(dynamicBean.getId());

                // Thumbnails pair with images by position; an image past the end of thumbUrls gets
                // no thumbnail.
                if (i < thumbUrls.size())
                    chatContactBean.setNickname(thumbUrls.get(i));

                chatContactBean.setType(dynamicBean.getDynamicType());
                chatContactBean.setCount(dynamicBean.getDuration());
                // The total counts skipped empty URLs too: ["a", "", "c"] gives items reading 1/3
                // and 3/3.
                chatContactBean.setRemark((i + 1) + "/" + imageUrls.size()); // "n/total"

                items.add(chatContactBean);
                // Registering the item on its dynamic lets selectDynamic find an item index
                // through getLastComment.
                dynamicBean.addComment(chatContactBean);
            }
        }
        else if (!TextUtils.isEmpty(dynamicBean.getVideoUrl()))
        {
            LineChatContact chatContactBean = new LineChatContact(dynamicBean);
            chatContactBean.setId(dynamicBean.getVideoUrl());
            chatContactBean.setCount(dynamicBean.getDuration());
            chatContactBean.setNickname(dynamicBean.getVideoCover());
            chatContactBean.setType(dynamicBean.getDynamicType());
            chatContactBean.setLevel(dynamicBean.getVideoWidth());
            chatContactBean.setPriority(dynamicBean.getVideoHeight());
            chatContactBean.setRemark("1/1");

            items.add(chatContactBean);
            dynamicBean.addComment(chatContactBean);
        }
    }
    
    public void selectItem(int position)
    {
        if (items != null && items != null && position >= 0 && items.size() > position)
        {
            currentItemIndex = position;
            LineChatContact chatContactBean = items.get(position);
            if (chatContactBean != null)
            {
                LineChatDynamicBean chatDynamicBean = chatContactBean.getUser();
                // indexOf gives -1 when the owner is not in dynamics; getCurrentDynamic then
                // clamps it and resets both cursors to 0.
                currentDynamicIndex = dynamics.indexOf(chatDynamicBean);
            }
        }
    }
    
    public void selectDynamic(int position)
    {
        if (dynamics != null && items != null && position >= 0 && dynamics.size() > position)
        {
            currentDynamicIndex = position;
            LineChatDynamicBean dynamicBean = dynamics.get(position);
            if (dynamicBean != null)
            {
                LineChatContact chatContactBean = dynamicBean.getLastComment();
                // If the item from getLastComment is not in items, currentItemIndex becomes -1
                // until the next clamp.
                currentItemIndex = items.indexOf(chatContactBean);
            }
        }
    }
    
    public void setItemIndex(int position)
    {
        // Kept even when out of range, because selectItem then ignores the position;
        // getCurrentItem later clamps it to 0.
        currentItemIndex = position;
        selectItem(position);
    }
    
    public void selectItemObject(LineChatContact chatContactBean)
    {
        if (items != null)
        {
            // An item not in the list gives -1, which selectItem ignores, so the cursor stays -1
            // until getCurrentItem resets both cursors.
            currentItemIndex = items.indexOf(chatContactBean);
            selectItem(currentItemIndex);
        }
    }
    
    public void setAnchorId(int newId)
    {
        anchorId = newId;
    }
    
    public void setPage(int page)
    {
        this.page = page;
    }
    
    /**
     * Synchronous counterpart of refresh: clears state, parses the response and posts the
     * first-page events; page becomes 1 when the response has dynamics.
     */
    public void loadFromJson(JSONObject json)
    {
        resetState();
        parseFirstPage(json);
    }
    
    /**
     * Used as given; selection maps items to dynamics with indexOf, so item owners missing from
     * this list leave the dynamic cursor at -1, and a null list makes counts 0 and getters null.
     */
    public void setDynamics(List<LineChatDynamicBean> dynamics)
    {
        this.dynamics = dynamics;
    }
    
    public void setItems(List<LineChatContact> items)
    {
        this.items = items;
    }
    
    /**
     * Like selectItem, but requires dynamics to be non-null and leaves the dynamic cursor alone
     * when the item has no owner.
     */
    public void selectItemFromIndex(int i)
    {
        if (dynamics == null || items == null || i < 0 || i >= items.size())
            return;
        
        currentItemIndex = i;
        LineChatContact item = items.get(i);

        if (item != null)
        {
            LineChatDynamicBean dynamicBean = item.getUser();
            if (dynamicBean != null)
                currentDynamicIndex = dynamics.indexOf(dynamicBean);
        }
    }
    
    public void appendFirstPage(JSONArray arrayOfDynamics)
    {
        appendDynamics(arrayOfDynamics, 3);
        postTypeEvent(3);
    }
    
    public void appendWithType(JSONArray arrayOfDynamics, int type)
    {
        appendDynamics(arrayOfDynamics, type);
        postTypeEvent(type);
    }
    
    public void resetState()
    {
        page = 0;
        clearLists();
        hasReachedEnd = false;
    }
    
    public void clearLists()
    {
        if (dynamics != null)
            dynamics.clear();
        if (items != null)
            items.clear();
        currentDynamicIndex = 0;
        currentItemIndex = 0;
    }
    
    /**
     * Leaves items and both cursors as they were, so items can then refer to dynamics no longer
     * listed.
     */
    public void clearDynamics()
    {
        if (dynamics != null)
            dynamics.clear();
    }
    
    public int getAnchorId()
    {
        return anchorId;
    }

    public LineChatDynamicBean getCurrentDynamic() {
        if (ObjectUtils.isNotEmpty(dynamics)) {
            // Clamping may rewrite both cursors as a side effect of this getter.
            int clampedIndex = clampDynamicIndex(currentDynamicIndex);
            return dynamics.get(clampedIndex);
        } else {
            // An empty or null list is logged with the call stack and answered with null.
            FileLogger.log("getCurrentBean","nDynamicBeans == null: " + ObjectUtils.isEmpty(dynamics) + "\ncurrentIndex: " + currentDynamicIndex + "\nstack: " + SdkUtils.getStackTraceString());
            return null;
        }
    }
    
    public int getCurrentDynamicIndex()
    {
        return currentDynamicIndex;
    }

    public LineChatContact getCurrentItem()
    {
        if (ObjectUtils.isNotEmpty(items))
        {
            // Like getCurrentDynamic, clamping here may reset both cursors to 0.
            int clampedIndex = clampItemIndex(currentItemIndex);
            return items.get(clampedIndex);
        }
        return null;
    }

    public int getCurrentItemIndex()
    {
        return currentItemIndex;
    }
    
    public int getPage()
    {
        return page;
    }
    
    public int getDynamicCount()
    {
        return dynamics != null ? dynamics.size() : 0;
    }

    public LineChatContact getItemAt(int position)
    {
        if (items == null)
            return null;
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
    
    public int getItemCount()
    {
        return items != null ? items.size() : 0;
    }
    
    /**
     * Returns the live list, so callers see later appends and clears.
     */
    public List<LineChatDynamicBean> getDynamics()
    {
        return dynamics;
    }
    
    public List<LineChatContact> getItems()
    {
        return items;
    }
    
    public void onItemSelected(int position)
    {
        if (items == null || position < 0 || position >= items.size())
            return;

        LineChatContact item = items.get(position);
        // Notify when the selected item belongs to another dynamic
        if (currentItem != null && currentItem.getUser() != null && item != null && !currentItem.getUser().equals(item.getUser()))
            EventBus.getDefault().post(new DynamicChangeEvent(item.getUser()));

        // The first selection posts no change event because currentItem is still null; currentItem
        // survives clearLists and resetState, and currentItemIndex is not updated here.
        currentItem = item;
        // Load-more fires only at exactly five before the end, e.g. position 7 of 12 items; with
        // fewer than 5 items it never fires from here.
        if (position == items.size() - 5 && !hasReachedEnd && !isLoadingMore)
            requestDynamics(false);
    }
    
    /**
     * The lists keep their old contents until the reset response arrives.
     */
    public void refresh()
    {
        page = 0;
        hasReachedEnd = false;
        requestDynamics(true);
    }
}
