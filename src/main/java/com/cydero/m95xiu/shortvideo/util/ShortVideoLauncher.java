/*
 * Starts the clip-watch player from a feed. It converts the type-3 items of a
 * com.cydero.m95xiu.bean.DynamicBean list into live2 DynamicBean objects and finds where the
 * tapped item sits among them. It then maps the calling page to a player type and hands all of
 * this to LiveUtils.startAvClipWatchQue.
 */
package com.cydero.m95xiu.shortvideo.util;

import android.content.Context;

import com.blankj.utilcode.util.g;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoLauncher {
    public static void launch(Context context, DynamicBean currentBean, List<DynamicBean> list, int from_page) {
        ArrayList<com.cydero.m95xiu.live2.bean.DynamicBean> clipWatchList = new ArrayList<com.cydero.m95xiu.live2.bean.DynamicBean>();
        int currentIndex = 0;
        if (list != null) {// 确定当前视频下标
            for (int index = 0; index < list.size(); index++) {
                DynamicBean bean = list.get(index);
                // Only entries of type 3 are converted, so currentIndex counts positions in the
                // filtered list, not the original one. If the current id is absent the index stays
                // 0, and if it appears twice the later position wins.
                if (bean.getType() == 3) {
                    com.cydero.m95xiu.live2.bean.DynamicBean b = new com.cydero.m95xiu.live2.bean.DynamicBean(
                            bean.getAnchor().getUid(), bean.getVideoId(), bean.getVideoPath(), bean.getVideoImagePath(),
                            bean.getVideoWidth(), bean.getVideoHeight());
                    // Integer.parseInt throws NumberFormatException if the id string is not
                    // numeric.
                    b.setWeiboId(Integer.parseInt(bean.getId()));
                    clipWatchList.add(b);
                    if (bean.getId().equals(currentBean.getId())) {
                        currentIndex = clipWatchList.size() - 1;
                    }
                }
            }
        }

        int type = 4;
        // Example: from_page 2 maps to type 5 and 6 maps to type 2, while 0 or any unlisted value
        // such as 4 keeps type 4.
        switch (from_page) {
        case 0:
            type = 4;
            break;
        case 1:
        case 2:
        case 3:
            type = 5;
            break;
        case 6:
            type = 2;
            break;
        }
        LiveUtils.startAvClipWatchQue(context, type, g.a(),clipWatchList, currentIndex, 0);
    }
}
