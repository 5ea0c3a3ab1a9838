/*
 * Turns a JSON array into a list of item beans whose class depends on the numeric type passed to
 * the constructor. Each supported type builds an ArrayList in array order, and types 3 and 4 share
 * one branch. Any other type leaves the list null. The list is exposed as List<?>, so callers must
 * know the type before casting its elements.
 */
package com.cydero.m95xiu.bean;

import com.welraro.android.sdk.util.JsonUtils;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 按类型解析的道具列表
 */
public class ItemListBean {
    /**
     * Final and set before the switch, so getType returns the value passed in even when it matched
     * no branch.
     */
    private final int type;
    private final String title;
    /**
     * Null for unsupported types; an empty list, not null, when a supported type gets a null or
     * empty array.
     */
    private List<?> items;

    public ItemListBean(int type, String title, JSONArray array) {
        this.type = type;
        this.title = title;
        switch (type) {
            case 1: {//座驾
                items = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        // Items are added in array order, one per index; an entry fromJson rejects is skipped.
                        CarBean bean = CarBean.fromJson(array.optJSONObject(i));
                        if (bean != null) ((List<CarBean>) items).add(bean);
                    }
                }
            }
            break;
            case 2: {
                items = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        // Each element is turned into text and handed to JsonUtils with the target
                        // class; unlike type 1, the result is added without a null check.
                        MyDecorateBean bean = (MyDecorateBean) JsonUtils.fromJson(array.optJSONObject(i).toString(), MyDecorateBean.class);
                        ((List<MyDecorateBean>) items).add(bean);
                    }
                }
            }
            break;
            // Types 3 and 4 both produce ChatBubbleBean lists.
            case 3:
            case 4: {
                items = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        ChatBubbleBean bean = new ChatBubbleBean(array.optJSONObject(i));
                        ((List<ChatBubbleBean>) items).add(bean);
                    }
                }
            }
            break;
            case 5: {//进场特效
                items = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        // Each ShowEffectBean.parse result is added without a null check.
                        ShowEffectBean bean = ShowEffectBean.parse(array.optJSONObject(i));
                        ((List<ShowEffectBean>) items).add(bean);
                    }
                }
            }
            break;
            // Unknown types leave items null, so callers of getItems must handle null.
            default:
                break;
        }
    }

    public List<?> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
