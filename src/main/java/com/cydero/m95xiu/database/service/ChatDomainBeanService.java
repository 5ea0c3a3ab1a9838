/*
 * Gives singleton access to the chat server table, built on DaoHelper with the DAO taken from
 * DatabaseHolder's shared session. refreshFromJson replaces every row with the servers from a JSON
 * array and hands the same beans to DomainSpeedTester. loadAll4 returns the stored rows ordered by
 * takeTime.
 */
package com.cydero.m95xiu.database.service;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subinter.greendao.gen.ChatDomainBeanDao;
import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.m95xiu.chatdomain.speedtest.DomainSpeedTester;
import com.cydero.m95xiu.database.bean.ChatDomainBean;
import com.cydero.m95xiu.database2.DatabaseHolder;
import com.welraro.android.sdk.AppEnviron;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatDomainBeanService extends DaoHelper<ChatDomainBeanDao, ChatDomainBean, Long> {
    private static volatile ChatDomainBeanService instance;

    private ChatDomainBeanService() {
    }

    public static ChatDomainBeanService getInstance() {
        if (instance == null) {
            synchronized (ChatDomainBeanService.class) {
                if (instance == null) {
                    instance = new ChatDomainBeanService();
                }
            }
        }
        return instance;
    }

    @Override
    protected ChatDomainBeanDao getDao() {
        return DatabaseHolder.getSession().getChatDomainBeanDao();
    }

    /**
     * Rows come back by ascending takeTime, with new servers (Long.MAX_VALUE) last. A failing
     * query gives an empty list, never null.
     */
    public List<ChatDomainBean> loadAll4() {
        List<ChatDomainBean> chatDomainBeans = null;
        try {
            chatDomainBeans = getDao().queryBuilder().orderAsc(ChatDomainBeanDao.Properties.TakeTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chatDomainBeans == null ? new ArrayList<>() : chatDomainBeans;
    }

    public void refreshFromJson(JSONArray array) {
        if (AppEnviron.isInternalBuild()) {
            DomainSpeedTester.logHosts(loadAll4());
        }
        // Beans are created before deleteAll2 so each constructor can still load the old row's
        // takeTime.
        List<ChatDomainBean> beans = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(array)) {
            try {
                for (int i = 0; i < array.length(); i++) {
                    // A non-object entry gives null, which the constructor turns into a bean with
                    // default fields.
                    JSONObject obj = array.optJSONObject(i);
                    beans.add(new ChatDomainBean(obj));
                }
                deleteAll2();
                insertAll(beans);
                if (AppEnviron.isInternalBuild()) {
                    DomainSpeedTester.logHosts(loadAll4());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            deleteAll2();
        }
        // Runs on every path, even after a caught exception, and passes whatever beans were built
        // so far. An empty or null array clears the table and passes an empty list.
        DomainSpeedTester.getInstance().setHosts(beans);
    }
}
