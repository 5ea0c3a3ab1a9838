/*
 * Shows the anchor apply-record dialog and, when the user confirms a type 1 dialog, asks the
 * server for the current application status and reacts to it. showApplyRecord wraps the caller's
 * listener: confirm on type 1 starts fetchApplyStatus, and cancel is passed on. The response's
 * result field decides what happens next. A result of 1 sets the user's anchor-apply state to 2
 * and shows a type 2 dialog, 3 shows that dialog without a state change, 2 opens the bind route,
 * and any other value does nothing.
 */
package com.cydero.m95xiu.anchorapply.support;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment.ResultListener;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.anchorapply.config.AnchorApplyUrls;
import com.cydero.m95xiu.anchorapply.config.DialogKeys;
import com.cydero.m95xiu.flavor.widgets.ApplyAnchorDialogFragment;

import org.json.JSONObject;

public class ApplyRecordDialog {

    /**
     * Sends the current user's uid and session id to the apply path; it assumes UserManager
     * already holds a logged-in user.
     */
    private void fetchApplyStatus(final Context context, final ResultListener listener) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        HttpRequests.sendSimple(AnchorApplyUrls.anchorApplyPath, params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "INTER_APPLY_RECORD";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject respObj) {
                // The base callback's own handling runs first, before the result is inspected.
                super.onHttpListener(success, respObj);
                // A null or empty response, for example on a failed request, is ignored without
                // showing anything.
                if (ObjectUtils.isNotEmpty(respObj)) {
                    // optInt yields 0 when "result" is missing, which lands in the final branch
                    // and returns silently.
                    int result = respObj.optInt("result");
                    if (result == 1) {
                        UserManager.getInstance().getUser().setuAnchorApply(2);
                    } else if (result == 2) {
                        // Navigates away instead of showing a dialog, and the caller's listener is
                        // never invoked on this path.
                        RouteFactory.bindActivity(context).navigation();
                        return;
                    } else if (result != 3) {
                        return;
                    }
                    // Reached for results 1 and 3. The caller's original listener is attached
                    // directly, not the wrapper, so confirming this type 2 dialog never starts
                    // another fetch.
                    showDialog(context, 2, listener);
                }
            }

        });
    }

    private void showDialog(Context context, int type, ResultListener listener) {
        // A null context shows nothing and drops the listener.
        if (context != null) {
            // The cast assumes the route resolves to an ApplyAnchorDialogFragment; any other
            // fragment type throws ClassCastException here.
            ApplyAnchorDialogFragment dlgFragment = (ApplyAnchorDialogFragment) RouteFactory.applyRecordDialogFragment()
                    .withInt(DialogKeys.dialogTypeKey, type)
                    .navigation();
            dlgFragment.setListener(listener);
            SdkUtils.showDialogFragmentWithTag(context, dlgFragment, "ApplyAnchorDialogFragment");
        }
    }

    public void showApplyRecord(final Context context, final int type, final ResultListener listener) {
        // The wrapper decides what a confirm means; the caller's onSureClick is never called from
        // this dialog.
        showDialog(context, type, new ResultListener() {
            @Override
            public void onSureClick(View v) {
                // Only type 1 confirms trigger the status request; confirming any other type just
                // closes the dialog with no callback.
                if (type == 1) {
                    fetchApplyStatus(context, listener);
                }
            }

            @Override
            public void onCancelClick(View v) {
                // The caller may pass a null listener; cancel is then swallowed.
                if (listener != null) {
                    listener.onCancelClick(v);
                }
            }
        });
    }
}
