/*
 * Shows a full-screen splash poster from a ViewStub and tells the caller when to move on by
 * calling the callback's onSuccess with the caller's result code. showPoster decides whether a
 * poster applies, loads its bitmap through ShareData, inflates the stub, fills the image and close
 * label, and starts a SplashCountDownTimer that updates the label once per second. The caller
 * continues when the timer finishes, when the poster or close label is tapped, or when any step
 * fails, since each failure path also hands back the result code. The timer is kept in countDown
 * so cancelCountDown can stop it.
 */
package com.cydero.m95xiu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;

public class SplashPosterHelper {

    ViewStub             viewStub;
    ViewGroup            posterView;
    CountdownTimer countDown;

    private SplashPosterHelper(ViewStub viewStub) {
        this.viewStub = viewStub;
    }

    public static SplashPosterHelper create(ViewStub viewStub) {
        return new SplashPosterHelper(viewStub);
    }


    /**
     * Fills the close label by formatting the welcome_splash_close string resource with the
     * seconds as its argument, and skips a null label.
     */
    final void setCloseText(TextView closeView, int seconds) {
        if (closeView != null) {
            String format = StringUtils.getString(R.string.welcome_splash_close);
            closeView.setText(String.format(format, seconds));
        }
    }

    public void showPoster(Context context, final int resultCode, @NonNull final ResultCallback2<Integer> callback) {
        // By Java precedence the test reads as: no welcome URL, or posters not allowed and the
        // user not high level, or no stub. For example, when posters are not allowed but the user
        // is high level, the poster is still shown. Any skip reports resultCode at once.
        if (!ShareData.getInstance().hasWelcomeUrl()
                || !AppEnviron.isPosterAllowed() && !UserManager.getInstance().isHighLevel()
                || viewStub == null) {
            callback.onSuccess(resultCode);
            return;
        }

        // The event is tracked before the inflation check, so a repeat call is also recorded.
        LoginStats.trackSimpleEvent("u_reg__welcome_get_info", "state", "show_poster");

        // A repeat call after inflation returns without calling the callback. The first call's
        // timer or clicks still report the result.
        if (posterView != null) {
            return; // already inflated
        }

        try {
            ShareData.getInstance().loadSplashScreenPoster(context, new ResultCallback<Bitmap>() {
                @Override
                public void onSuccess(final Bitmap bitmap) {
                    super.onSuccess(bitmap);

                    try {

                        // The listener must be set before inflate() below, which calls it with the
                        // new view, so the image, label and timer are all set up during that call.
                        viewStub.setOnInflateListener((stub, inflated) -> {
                            try {
                                // The poster starts transparent and fades to fully opaque over 100
                                // ms once setup finishes.
                                inflated.setAlpha(0f);
                            ImageView imageView = (ImageView) inflated.findViewById(R.id.iv_image);
                            imageView.setImageBitmap(bitmap);

                            TextView closeView = (TextView) inflated.findViewById(R.id.tv_close);

                            // The same value is shown first, then handed to the timer with a 1000
                            // ms tick interval.
                            int seconds = ShareData.getInstance().getSplashTime();
                            setCloseText(closeView, seconds);
                            countDown = new SplashCountDownTimer(SplashPosterHelper.this, seconds, 1000, closeView, callback, resultCode);
                            countDown.start();

                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.iv_image) {
                                        LogUtils.logWarnWithTag("SplashScreen_click", "click poster!");
                                        ShareData.SplashScreen splashScreen = ShareData.getInstance().getSplashScreen();
                                        // A web page is flagged only when a splash screen exists,
                                        // its action is above zero and its target is non-empty.
                                        boolean showWebPage = splashScreen != null && splashScreen.getAction() > 0 && !TextUtils.isEmpty(splashScreen.getTarget());
                                        ShareData.getInstance().setSplashClicked(showWebPage);
                                    }
                                    // Both the close label and the image end the splash the same
                                    // way, but only the image records the web-page flag first.
                                    callback.onSuccess(resultCode);
                                }
                            };

                            closeView.setOnClickListener(onClickListener);
                            imageView.setOnClickListener(onClickListener);

                                inflated.animate().alpha(1).setDuration(100).start();

                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onSuccess(resultCode);
                            }
                        });
                        posterView = (ViewGroup) viewStub.inflate();
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onSuccess(resultCode);
                    }

                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    callback.onSuccess(resultCode);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess(resultCode);
        }

    }

    /**
     * Stops and drops the timer. A second call finds null and does nothing.
     */
    public void cancelCountDown() {
        if (countDown != null) {
            countDown.stop();
            countDown = null;
        }
    }
}
