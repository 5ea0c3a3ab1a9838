/*
 * Rewrites each path ARouter is asked to open, in two stages. forString passes the path through
 * each IMultiPathReplaceService resolved from REPLACE_PATHS, each service getting the previous
 * one's output, then moves the result into the app group if a route is registered there. forUri
 * runs the same services over uris. The service list is built once, by the task init posts or by
 * the first forString call.
 */
package com.fenretia.android.mmshow.router.components;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/global/pathreplace", priority = 999)
public class PathReplaceServiceImpl implements PathReplaceService {

    private static final String TAG = "PathReplaceServiceImpl";
    /**
     * Route paths of the rewriting services; this order is the order in which they rewrite a path.
     */
    private static final String[] REPLACE_PATHS = new String[]{"/xiu/pathreplace"};
    Context context;
    /**
     * Stays null until initServices runs; after that it is not rebuilt, even if no service
     * resolved and it is empty.
     */
    private List<IMultiPathReplaceService> replaceServices;


    private void initServices(Context context) {
        LogUtils.logWarnWithTag(TAG, "checkMutiServices:" + context);
        if (replaceServices == null && REPLACE_PATHS.length > 0) {
            replaceServices = new ArrayList<>();
            for (int i = 0; i < REPLACE_PATHS.length; i++) {
                try {
                    String path = REPLACE_PATHS[i];
                    if (!TextUtils.isEmpty(path)) {
                        IMultiPathReplaceService iMultiPathReplaceService =
                                (IMultiPathReplaceService) RouteFactory.resolveService(path);
                        if (iMultiPathReplaceService != null) {
                            replaceServices.add(iMultiPathReplaceService);
                            iMultiPathReplaceService.init(context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * 判断path是否属于group分组
     *
     * @param path  原始路径
     * @param group 分组
     */
    private boolean matchesGroup(String path, String group) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(path) || com.alibaba.android.arouter.utils.TextUtils.isEmpty(group)) {
            return false;
        }
        return path.startsWith("/" + group + "/");
    }

    private String replaceGroup(String originPath, String group) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(originPath) || !originPath.startsWith("/")) {
            throw new HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }

        try {
            // Example: /95xiu/activity/login becomes /app/activity/login; a path with no second
            // '/' gives an empty string.
            return "/" + group + originPath.substring(originPath.indexOf("/", 1));
        } catch (Exception e) {
            return "";
        }

    }


    @Override
    public String forString(String path) {
        LogUtils.logWarnWithTag(TAG, "forString:" + path);
        // Builds the service list here if the task posted by init has not done so yet.
        initServices(context);
        try {
            if (ObjectUtils.isNotEmpty(replaceServices)) {

                for (int i = 0; i < replaceServices.size(); i++) {
                    IMultiPathReplaceService replaceService = replaceServices.get(i);
                    if (replaceService != null) {
                        Postcard pcard = null;
                        try {
                            pcard = new Postcard(path, null);
                            LogisticsCenter.completion(pcard);
                        } catch (Exception e) {
                            // After a completion failure pcard is still the uncompleted postcard;
                            // the blank Postcard is used only if the constructor threw.
                            e.printStackTrace();
                        }
                        // Each service sees the path the one before it returned, so with services
                        // A and B the result is B's rewrite of A's rewrite.
                        path = replaceService.replacePath(context, pcard == null ? new Postcard("", "") : pcard);

                    }
                }
            }
            // A path without a leading '/' throws HandlerException here, which the
            // NoRouteFoundException catch does not handle, so it leaves forString.
            String newPath = replaceGroup(path, "app");
            // The "app"-group path is returned only when this check does not throw
            // NoRouteFoundException. Otherwise the path the services produced is returned.
            LogisticsCenter.completion(new Postcard(newPath, "app"));
            return newPath;
        } catch (NoRouteFoundException e) {
            // 替换分组后的 path 没有对应路由时，保留替换前的 path
        }
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        // Does not call initServices, so until the list is built the uri comes back unchanged.
        if (ObjectUtils.isNotEmpty(replaceServices)) {
            for (int i = 0; i < replaceServices.size(); i++) {
                IMultiPathReplaceService replaceService = replaceServices.get(i);
                if (replaceService != null) {
                    uri = replaceService.forUri(uri);
                }
            }
        }
        return uri;
    }

    @Override
    public void init(Context context) {
        LogUtils.logWarnWithTag(TAG, "init:" + context);
        this.context = context;
        // The lookup is posted, not done inline; if forString runs first it builds the list
        // itself, and a later initServices call then skips the build.
        new SafeHandler<>().post(new Runnable() {
            @Override
            public void run() {
                initServices(context);
            }
        });
    }
}
