/*
 * Sets the icons of the live menu's public chat, private chat, beauty and camera buttons. Each
 * view is matched by id and, when it is an ImageView, given one of two drawables, the first one
 * when AppEnviron.isOverlayOutdated() returns true. Null views, unknown ids and views of other
 * types are left unchanged.
 */
package com.cydero.m95xiu.linechatstate;

import android.view.View;
import android.widget.ImageView;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class LiveMenuStyler {

    public static void applyMenuIcons(LiveViewModel viewModel, View... views) {
        // Returns without change when no views are given or the viewModel is null.
        if (views == null || views.length == 0 || viewModel == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            int viewId = view.getId();
            if (viewId == R.id.imgv_public_chat) {
                // The instanceof check skips a view that carries this id but is not an ImageView,
                // instead of throwing on the cast.
                if(view instanceof ImageView) {
                    ((ImageView) view).setImageResource(AppEnviron.isOverlayOutdated() ? R.drawable.bg_studio_live_menu_public_chat : R.drawable.ic_live_menu_public_chat);
                }
            } else if(viewId == R.id.imgv_private_chat) {
                if(view instanceof ImageView) {
                    ((ImageView) view).setImageResource(AppEnviron.isOverlayOutdated() ? R.drawable.bg_inter_live_menu_private_chat : R.drawable.ic_live_menu_private_chat);
                }
            } else if(viewId == R.id.imgv_beauty) {
                if(view instanceof ImageView) {
                    ((ImageView) view).setImageResource(AppEnviron.isOverlayOutdated() ? R.drawable.menu_beauty_selector : R.drawable.ic_live_menu_beauty);
                }
            } else if(viewId == R.id.imgv_camera) {
                if(view instanceof ImageView) {
                    ((ImageView) view).setImageResource(AppEnviron.isOverlayOutdated() ? R.drawable.bg_live2_menu_camera : R.drawable.ic_live_menu_camera);
                }
            }

        }

    }
}
