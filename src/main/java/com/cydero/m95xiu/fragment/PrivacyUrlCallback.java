/*
 * Receives a domain from a request and builds the service-and-privacy text URL from it, then
 * passes that URL to loadAgreement on the owning ContentLoader's outer object. A failed or empty
 * result falls back to the defaultUrl given at construction.
 */
package com.cydero.m95xiu.fragment;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback;

class PrivacyUrlCallback extends ResultCallback<String> {

    final AgreementDialogFragmentV2.ContentLoader owner;
    final String defaultUrl;

    PrivacyUrlCallback(AgreementDialogFragmentV2.ContentLoader owner, String defaultUrl) {
        this.owner = owner;
        this.defaultUrl = defaultUrl;
    }

    @Override
    protected void onResult(boolean isSuccess, @Nullable String result, int resultCode, String errorMessage) {
        super.onResult(isSuccess, result, resultCode, errorMessage);
        String url = defaultUrl;
        if (isSuccess && !TextUtils.isEmpty(result)){
            String urlTemplate = "https://img.{domain}/upload/service_privacy/serviceAndPrivacy.txt?v=1";
            // Only the {domain} token is replaced, so a result d gives the host img.d with the
            // rest of the template unchanged.
            url = urlTemplate.replace("{domain}", result);
        }
        // Runs on success and on failure alike, so each onResult call ends in exactly one
        // loadAgreement call.
        owner.outer.loadAgreement(url);
    }
}
