/*
 * Applies the server's answer to a request that wears or takes off a head frame. When the request
 * succeeded, it updates and saves the cached user and refreshes the fragment's list. If the
 * fragment's selected frame is the one that changed, it also relabels the fragment's button.
 */
package com.cydero.m95xiu.fragment;

import androidx.annotation.Nullable;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;

import org.json.JSONObject;

class UpdateHeadFrameCallback extends BaseHttpCallback<JSONObject> {

    final MyHeadFrameFragment fragment;
    final boolean wear;
    final int frameId;

    UpdateHeadFrameCallback(MyHeadFrameFragment fragment, boolean wear, int frameId) {
        this.fragment = fragment;
        this.wear = wear;
        this.frameId = frameId;
    }

    @Override
    public void onHttpListener(boolean isCache, @Nullable JSONObject datas) {
        super.onHttpListener(isCache, datas);
        // httpResult is filled in by super.onHttpListener, so that call has to come first. On
        // success the user's head frame becomes 0 when wear is true and frameId otherwise, and it
        // is saved right away.
        if (httpResult) {
            //保存到本地
            UserManager.getInstance().getUser().setHeadFrame(wear ? 0 : frameId);
            UserManager.getInstance().saveUserJson();

            //刷新列表
            fragment.notifyDataSetChanged();

            //刷新View
            if (fragment.currentFrame != null && fragment.currentFrame.getFrame_id() == frameId){
                // wear true shows title_decorate and false shows title_take_off; the text is
                // fetched through ResourceText.getRequestUrl.
                int resId = wear ? R.string.title_decorate : R.string.title_take_off;
                fragment.btnDecorate.setText(ResourceText.getRequestUrl(resId));
            }
        }
    }

    @Override
    protected String getTag() {
        return "UPDATE_USER_USING";
    }

}
