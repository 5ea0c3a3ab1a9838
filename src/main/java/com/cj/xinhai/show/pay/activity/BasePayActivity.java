/*
 * Base for pay screens that marks the launching intent as a pay activity and sets up a
 * translucent, hardware-accelerated window.
 */
package com.cj.xinhai.show.pay.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import com.cydero.library.dobyfunction.base.BaseActivity;

public abstract class BasePayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is put on the intent before super.onCreate, so it is already present while the
        // base class creates the activity.
        getIntent().putExtra("is_pay_activity",true);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // A failure to set the flag is only logged and does not stop the activity from
            // creating.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
