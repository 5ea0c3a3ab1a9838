/*
 * Names the bundle keys shared by the routing code: RouteBuilder and GlobalInterceptor write
 * ROUTER_EXTRA, RouteBuilder writes ROUTER_PATH, and the rest are extra names for callers.
 */
package com.fenretia.android.mmshow.router;

public class RouterKeys {

    // skip path list
    public static final String PARAM_SKIP_PATH = "param_router_skip_path";
    /**
     * router-original-path
     */
    public static final String ROUTER_PATH = "router_path";
    /**
     * router extra
     */
    public static final String ROUTER_EXTRA = "router_extra";
    public final static String ANCHOR_UID = "anchor_uid";
    public final static String ANCHOR_MSG = "anchor_msg";
    public final static String GAME_CONFIG = "game_config";

}
