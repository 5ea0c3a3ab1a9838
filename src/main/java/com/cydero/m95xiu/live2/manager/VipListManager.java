/*
 * Caches VIP price tiers parsed from the JSON string stored by UserManager, and maps VIP types to
 * drawable icons. The first call to any list getter parses all three tiers at once, and later
 * calls return the same lists. saveVipInfo writes new JSON to UserManager but does not clear the
 * cached lists.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipListManager {
    private static VipListManager instance;
    private List<VipPriceBean> vipList;
    private List<VipPriceBean> svipList;
    private List<VipPriceBean> dvipList;

    private VipListManager() {
    }

    public static VipListManager getInstance() {
        if (instance == null) {
            synchronized (VipListManager.class) {
                if (instance == null) {
                    instance = new VipListManager();
                }
            }
        }
        return instance;
    }

    private void loadVipLists() {
        // The lists exist before parsing starts, so an empty string or a JSON error still leaves
        // empty lists, and the getters never return null afterwards.
        vipList = new ArrayList<>();
        svipList = new ArrayList<>();
        dvipList = new ArrayList<>();

        String vipString = UserManager.getInstance().getVipData();
        if (!TextUtils.isEmpty(vipString)) {

            JSONObject object = null;
            try {
                object = new JSONObject(vipString);

                // optJSONArray yields null for a missing key, and parseVipArray skips a null
                // array.
                JSONArray vip = object.optJSONArray("vip");
                parseVipArray(vip, vipList, "普通VIP");


                JSONArray svip = object.optJSONArray("svip");
                parseVipArray(svip, svipList, "尊贵VIP");

                JSONArray dvip = object.optJSONArray("dvip");
                parseVipArray(dvip, dvipList, "钻石VIP");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends to the given list rather than replacing it, and gives every element the same group
     * title.
     */
    private void parseVipArray(JSONArray array, List<VipPriceBean> vipList, String name) {
        if (ObjectUtils.isNotEmpty(array)) {
            for (int i = 0; i < array.length(); i++) {
                VipPriceBean vipPriceBean = new VipPriceBean(array.optJSONObject(i));
                vipPriceBean.setTitle(name);
                vipList.add(vipPriceBean);
            }
        }
    }

    public List<VipPriceBean> getDvipList() {
        // A null list means nothing has been parsed yet; parsing fills all three lists, not only
        // this one.
        if (dvipList != null) {
            return dvipList;
        } else {
            loadVipLists();
            return dvipList;
        }
    }

    public int getVipIcon(int vipType) {
        int resId = 0;
        // Types 1 to 3 each have their own icon; 0 and any other value get the no-VIP icon.
        switch (vipType) {

            case 0: //无
                resId = R.drawable.vip0;
                break;
            case 1: //普通 VIP
                resId = R.drawable.vip1;
                break;


            case 2: //SVIP
                resId = R.drawable.vip2;
                break;
            case 3:
                resId = R.drawable.vip3;
                break;
            default:
                resId = R.drawable.vip0;
                break;
        }

        return resId;
    }

    public List<VipPriceBean> getSvipList() {
        if (svipList != null) {
            return svipList;
        } else {
            loadVipLists();
            return svipList;
        }
    }

    public int getAudienceVipIcon(int vipType) {

        // Starts from the default icon, so 0 and unknown types keep it.
        int resId = R.drawable.phive_audience_default_vip;

        switch (vipType) {
            case 1: //普通 VIP
                resId = R.drawable.phive_audience_vip;
                break;
            case 2: //SVIP
                resId = R.drawable.phive_audience_svip;
                break;
            case 3: //DVIP
                resId = R.drawable.phive_audience_dvip;
                break;
            default:
                break;
        }

        return resId;
    }

    public List<VipPriceBean> getVipList() {
        if (vipList != null) {
            return vipList;
        } else {
            loadVipLists();
            return vipList;
        }
    }

    public void saveVipInfo(JSONObject vipObject) throws NullPointerException {
        // A null argument throws instead of storing anything.
        if (vipObject == null) {
            throw new NullPointerException("vipObject is null");
        } else {
            UserManager.getInstance().setVipData(vipObject.toString());
        }
    }
}
