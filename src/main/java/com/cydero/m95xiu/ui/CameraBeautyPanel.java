/*
 * Binds the top bar of a camera beauty screen (back text, beauty icon, finish text and the bar
 * itself) by resource id, then lets callers attach click listeners and show or hide parts of it.
 * Both constructors fill the same four fields, from an Activity's content or from a given root
 * view. The setters need those ids present in the searched layout.
 */
package com.cydero.m95xiu.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretia.android.subanchor.R;

public class CameraBeautyPanel {
    /**
     * Only one of activity or rootView is set, depending on which constructor ran; the other stays
     * null.
     */
    private Activity activity;
    private View rootView;
    private TextView backText;
    private ImageView beautyIcon;
    private TextView finishText;
    private LinearLayout topBar;

    public CameraBeautyPanel(View rootView){
        this.rootView = rootView;
        bindViews(this.rootView);
    }

    /**
     * Lookups search the activity's current content view, so setContentView must already have run.
     */
    public CameraBeautyPanel(Activity activity){
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        backText = (TextView) activity.findViewById(R.id.tv_back);
        beautyIcon = (ImageView) activity.findViewById(R.id.iv_cfg_camera_beauty);
        finishText = (TextView) activity.findViewById(R.id.tv_finish);
        topBar = (LinearLayout) activity.findViewById(R.id.rl_beauty_top);
    }

    private void bindViews(View root) {
        backText = (TextView) root.findViewById(R.id.tv_back);
        beautyIcon = (ImageView) root.findViewById(R.id.iv_cfg_camera_beauty);
        finishText = (TextView) root.findViewById(R.id.tv_finish);
        topBar = (LinearLayout) root.findViewById(R.id.rl_beauty_top);
    }

    public TextView getFinishText(){
        return finishText;
    }

    public void setBackClickListener(View.OnClickListener listener){
        backText.setOnClickListener(listener);
    }

    public void setFinishClickListener(View.OnClickListener listener){
        finishText.setOnClickListener(listener);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setFinishVisibility(int visiblity){
        finishText.setVisibility(visiblity);
    }

    public void setBeautyClickListener(View.OnClickListener listener){
        beautyIcon.setOnClickListener(listener);
    }

    public void setTopBarVisibility(int visiblity){
        topBar.setVisibility(visiblity);
    }
}
