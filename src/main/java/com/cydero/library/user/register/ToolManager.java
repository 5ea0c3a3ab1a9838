/*
 * Holds tool data in memory: the server's tool catalogue and the current user's owned tools with
 * their counts. requestTools fetches the catalogue and fills three views of it keyed or ordered by
 * tool id, while parseUserTools, setUserTool, updateUserToolCount and consumeBroadcastTool
 * maintain the owned map. The constructor writes fixed name-to-id ints into a preferences file
 * that getSpInt reads back. The collections are public fields returned directly to callers, so
 * every caller shares and can change the same instances.
 */
package com.cydero.library.user.register;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolUseBean;
import com.cydero.library.user.bean.ToolsBean;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolManager {
    /**
     * 小号喇叭.
     */
    public static final int TOOL_ID_SMALL_BROADCAST = 101;
    public static final String SMALL_BROADCAST_KEY = "smallBroadcast";
    /**
     * 修改名称的道具.
     */
    public static final int TOOL_ID_CHANGE_NAME = 102;
    public static final String CHANGE_NAME_KEY = "changName";
    public static final int TOOL_ID_SMALL_EGG = 301;
    public static final int TOOL_ID_MIDDLE_EGG = 302;
    public static final int TOOL_ID_BIG_EGG = 303;

    public static final String SMALL_EGG_KEY = "SmallEgg";
    public static final String MIDDLE_EGG_KEY = "MiddlEgg";
    public static final String BIG_EGG_KEY = "BigEgg";
    
    
    public static final int TOOL_ID_271 = 271;

    public static final int TOOL_ID_272 = 272;
    /**
     * Owned tools keyed by tool id; each bean's datavalue holds the count.
     */
    public SparseArray<ToolUseBean> userTools;
    /**
     * Catalogue tools whose can_sell is non-zero.
     */
    public SparseArray<ToolsBean> marketTools;

    /**
     * Every catalogue tool received so far, keyed by tool id.
     */
    public SparseArray<ToolsBean> toolsById;

    /**
     * Catalogue tools with show_type 3, in response order.
     */
    public LinkedList<ToolsBean> displayTools;
    private static ToolManager instance;
    private String toolsSpName;

    public static ToolManager getInstance() {
        return getInstance(null);
    }

    public static ToolManager getInstance(Context context) {
        // Only the first call constructs; later calls return the same instance whatever context
        // they pass.
        if (instance == null) {
            synchronized (ToolManager.class) {
                if (instance == null)
                    instance = new ToolManager(context);
            }
        }
        return instance;
    }

    private ToolManager(Context context) {
        // The preferences file name is the device preferences name plus ".tools".
        toolsSpName = DeviceInfo.getPrefsName() + ".tools";
        userTools = new SparseArray<>();
        marketTools = new SparseArray<>();
        toolsById = new SparseArray<>();
        displayTools = new LinkedList<>();
        // Rewritten on every construction, so the stored ids always match the constants; for
        // example, getSpInt("BigEgg") returns 303.
        initSpValues();
    }

    private void initSpValues() {
        PrefsUtils.putInt(toolsSpName,BIG_EGG_KEY,TOOL_ID_BIG_EGG);
        PrefsUtils.putInt(toolsSpName,MIDDLE_EGG_KEY,TOOL_ID_MIDDLE_EGG);
        PrefsUtils.putInt(toolsSpName,SMALL_EGG_KEY,TOOL_ID_SMALL_EGG);
        PrefsUtils.putInt(toolsSpName,CHANGE_NAME_KEY,TOOL_ID_CHANGE_NAME);
        PrefsUtils.putInt(toolsSpName,SMALL_BROADCAST_KEY,TOOL_ID_SMALL_BROADCAST);

    }

    public void clearUserTools(){
        if(userTools !=null && userTools.size()>0){
            userTools.clear();
        }
    }


    /**
     * 获取道具列表.
     */
    public void requestTools() {
        // The user is read once, when the request is built.
        final BaseUser user = UserManager.getInstance().getUser();
        HttpClient.RequestParams getParams = new HttpClient.RequestParams();
        getParams.putInt("uid", user.getuId());
        getParams.putString("session_id", user.getuSessionId());

        HttpRequests.sendSimple("/tool/update_tool.php", getParams,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    public void onHttpListener(boolean success, JSONObject object) {
                        // The super call must run first, because it sets the inherited httpResult
                        // checked below.
                        super.onHttpListener(success, object);
                        try {
                            // httpResult 为父类记录的请求结果
                            if (httpResult) {
                                String json = object.optString("toolData");
                                // An empty or "[]" toolData leaves every collection as it was.
                                if (!TextUtils.isEmpty(json) && !"[]".equals(json)) {
                                    List<ToolsBean> list = JsonUtils.fromJsonList(json, new TypeToken<List<ToolsBean>>() {
                                    });
                                    if (ObjectUtils.isNotEmpty((Object) list)) {
                                        // Only displayTools is rebuilt on each non-empty response.
                                        // toolsById is only added to or overwritten, and
                                        // marketTools drops only tools now marked unsellable, so
                                        // tools missing from a later response stay in them.
                                        displayTools.clear();
                                        for (int i = 0; i < list.size(); i++) {
                                            ToolsBean bean = list.get(i);
                                            if (bean != null) {
                                                // If one response repeats an id, its later entry
                                                // overwrites the earlier one.
                                                toolsById.put(bean.getTool_id(), bean);

                                                // A tool that becomes unsellable is removed from
                                                // marketTools, and one that becomes sellable is
                                                // added.
                                                if (bean.getCan_sell() != 0) {
                                                    //可销售的道具
                                                    marketTools.put(bean.getTool_id(), bean);
                                                } else {
                                                    marketTools.remove(bean.getTool_id());
                                                }
                                                int type = bean.getShow_type();
                                                if (type == 3) {
                                                    displayTools.add(bean);
                                                }
                                            }
                                        }

                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected String getTag() {
                        return "MARKET_TOOL_URL";
                    }
                });
    }

    public SparseArray<ToolUseBean> getUserTools() {
        return userTools;
    }

    public LinkedList<ToolsBean> getDisplayTools() {
        return displayTools;
    }

    /**
     * 获取道具配置，如果没有则返回空.
     */
    public ToolsBean getTool(int toolId) {
        // Returns null for an id never seen in a catalogue response.
        if (toolsById != null && toolsById.get(toolId) != null) {
            return toolsById.get(toolId);
        }
        return null;
    }

    /**
     * 获取道具对象，如果用户不存在此道具则创建.
     */
    public ToolUseBean getOrCreateUserTool(int toolId) {
        // A missing tool gets a new bean that is stored, so later calls return that same instance.
        if (userTools != null && userTools.get(toolId) != null) {
            return userTools.get(toolId);
        } else {
            ToolUseBean tool = new ToolUseBean();
            tool.setToolId(toolId);
            userTools.put(toolId, tool);
            return tool;
        }
    }

    /**
     * 获取配置信息.
     */
    public int getSpInt(String key){
        // Returns 0 for any key not written by initSpValues.
        return PrefsUtils.getIntOr(toolsSpName, key, 0);
    }
    /**
     * 初始化用户道具.
     */
    public void parseUserTools(JSONObject object) {
        try {
            if (ObjectUtils.isNotEmpty(object)) {
                // A missing "usertool" key throws JSONException, which is caught, and userTools is
                // left unchanged.
                JSONArray jsonArray = object.getJSONArray("usertool");
                // An empty array keeps the existing owned tools instead of clearing them.
                if (jsonArray.length() > 0) {
                    clearUserTools();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ToolUseBean bean = new ToolUseBean(jsonArray.getJSONObject(i));
                        // Keyed by the raw tool_id, which optInt reads as 0 when absent.
                        userTools.put(jsonArray.getJSONObject(i).optInt("tool_id"), bean);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除某种用户道具.
     */
    public void removeUserTool(int toolId) {
        if (userTools != null && userTools.get(toolId) != null) {
            userTools.remove(toolId);
        }
    }

    /**
     * 设置指定类型的用户道具
     */
    public void setUserTool(int toolId, int count) {
        // Replaces any existing bean, so only the id and count survive.
        ToolUseBean toolUseBean = new ToolUseBean();
        toolUseBean.setDatavalue(count);
        toolUseBean.setToolId(toolId);
        userTools.put(toolId, toolUseBean);
    }

    /**
     * 更新道具指定的个数.
     */
    public void updateUserToolCount(int toolId, int count){
        // Updates an existing bean in place, keeping its other fields; otherwise a new bean is
        // stored.
        if (userTools.get(toolId) != null) {
            userTools.get(toolId).setDatavalue(count);
        } else {
            ToolUseBean t = new ToolUseBean();
            t.setToolId(toolId);
            t.setDatavalue(count);
            userTools.put(toolId, t);
        }
    }

    /**
     * 消耗一颗小号喇叭.
     */
    public void consumeBroadcastTool(int toolId, int count, int broadcastCanUse) {
        // Example: a count of 3 becomes 2 and broadcastCanUse is stored, while a count of 1
        // removes the tool without updating broadcastCanUse.
        ToolUseBean bean = userTools.get(toolId);
        if (bean != null) {
            int dataNum = bean.getDatavalue() - 1;
            if (dataNum == 0) {
                removeUserTool(toolId);
            } else {
                userTools.get(toolId).setDatavalue(dataNum);
                UserManager.getInstance().getUser().setBroadcastCanUse(broadcastCanUse);
            }
        } else {
            // With no local record, a bean is stored with count as given, not decremented, and
            // broadcastCanUse is still updated.
            ToolUseBean bean2 = new ToolUseBean();
            bean2.setToolId(toolId);
            bean2.setDatavalue(count);
            UserManager.getInstance().getUser().setBroadcastCanUse(broadcastCanUse);
            userTools.put(toolId, bean2);
        }
    }
}
