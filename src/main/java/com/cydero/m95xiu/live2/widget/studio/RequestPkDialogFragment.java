/*
 * A routed dialog showing an incoming PK invitation, with the cancel button labelled as a reject
 * button that counts down. onResume starts a CountdownTimer built with 16 and 1000L; each tick
 * writes one less than its count into the reject button. When the timer finishes, the dialog
 * dismisses itself and reports a cancel click to the result listener, as if the user had rejected.
 * dismiss always stops the timer, and taps on the full-screen backdrop are ignored.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.util.ImageHelper;

@Route(path = "/anchor/fragment/RequestPkDialogFragment", name = "请求PK对话框")
public class RequestPkDialogFragment extends StudioSplitPkDialog {

    @Autowired(name = "head_url")
    public String headUrl;
    @Autowired(name = "name")
    public String name;
    private CountdownTimer countDownTimer;

    /**
     * Stops the timer and drops the reference, so later calls do nothing.
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    private void updateCancelText(int count) {
        // Negative counts leave the text unchanged.
        if (count >= 0) {
            if (null != tv_cancel) {
                tv_cancel.setText("拒绝 (" + count + ")");
            }
        }
    }
    @Override
    protected void onInitCustomView(View view) {
        if(null == view){
            return;
        }
        // Unlike the refuse dialog, the avatar and name views are used here without a null check.
        if(!TextUtils.isEmpty(headUrl)){
            ImageHelper.loadCircleImage(getHostContext(),headUrl,imgv_head,R.drawable.img_user_icon);
        }
        if(!TextUtils.isEmpty(name)){
            tv_name.setText(name);
        }
        if(null != tv_cancel){
            tv_cancel.setText("拒绝");
        }
        if(null != tv_tip){
            tv_tip.setText("向你发起了连麦PK邀请");
        }
    }

    @Override
    public void dismiss() {
        // The dialog is dismissed first and the timer stopped afterwards; the timer's own finish
        // path reaches here and then finds the timer already cleared.
        super.dismiss();
        cancelCountDown();
    }

    @Override
    public void onClick(View view) {
        // Taps on the backdrop return before the superclass sees them, so they neither dismiss nor
        // report anything.
        if(R.id.llyt_full == view.getId()){
            return;
        }
        super.onClick(view);
        // After the superclass handles the close icon, the dialog is dismissed here as well.
        if(R.id.imgv_close == view.getId()){
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer is created and stored on every resume, replacing the field's previous value.
        countDownTimer = new CountdownTimer(16, 1000L) {

            @Override
            public void onTimerFinish() {
                // Dismisses first, then passes the reject button to the listener as the clicked
                // view.
                RequestPkDialogFragment.this.dismiss();
                if(null != resultListener){
                    resultListener.onCancelClick(tv_cancel);
                }
                cancelCountDown();
            }

            @Override
            public void onTick(int count) {
                // A tick with count 16 shows 15, and a tick with count 1 shows 0.
                if (count >= 1) {
                    updateCancelText(count - 1);
                }
            }
        };

        countDownTimer.start();
    }

}
