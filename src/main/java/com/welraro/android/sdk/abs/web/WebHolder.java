/*
 * Empty class passed as the result holder in onJsPrompt.
 */
package com.welraro.android.sdk.abs.web;

public class WebHolder {
}
