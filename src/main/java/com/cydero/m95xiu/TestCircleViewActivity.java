/*
 * A test screen for CircleView. It has two circle items with keys 1 and 2, and a callback that
 * makes a TestCircleView for each item CircleView asks to display. Both items are created in
 * onCreate before initView installs the callback. The two buttons then add them directly, while
 * the show and hide helpers add or remove them only when cv_test is bound.
 */
package com.cydero.m95xiu;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.widget.circleviewpager.CircleView;

public class TestCircleViewActivity extends BaseActivity {

    /**
     * Assigned by TestCircleViewActivity_ViewBinding.
     */
    @BindView(5811)
    CircleView cv_test;
    /**
     * Created in onCreate and reused, so the same object is passed to addItem and removeItem.
     */
    private CircleView.CircleItem baccaratCircle;
    private CircleView.CircleItem baccaratCircle2;
    /**
     * The keys that createView switches on to choose the view for an item.
     */
    private static final int CIRCLE_TYPE_FIRST = 1;
    private static final int CIRCLE_TYPE_SECOND = 2;

    /**
     * The first item is made on demand when null before being shown; hiding passes the current
     * reference unchanged.
     */
    private void setCircleVisible(boolean isVisible) {
        if (isVisible) {
            if (baccaratCircle == null) {
                baccaratCircle = new CircleView.CircleItem(CIRCLE_TYPE_FIRST);
            }
            showCircle(baccaratCircle);
        } else {
            hideCircle(baccaratCircle);
        }
    }

    private void initView() {
        cv_test.setCallBack(new CircleView.ItemViewCallback() {
            @Override
            public View createView(CircleView.CircleItem item) {
                View view = null;
                // A null item, or a key other than 1 or 2, yields a null view.
                if (item == null) return view;
                switch (item.key) {
                    case CIRCLE_TYPE_FIRST:
                        view = new TestCircleView(TestCircleViewActivity.this);
                        break;
                    case CIRCLE_TYPE_SECOND:
                        view = new TestCircleView(TestCircleViewActivity.this);
                        break;
                }
                return view;
            }

            // Views handed back by CircleView are left as they are.
            @Override
            public void recycleView(View view) {

            }
        });
    }

    /**
     * Returns the result of removeItem, or true without removing anything when cv_test is null.
     */
    private boolean hideCircle(CircleView.CircleItem circle) {
        if (cv_test != null) {
            return cv_test.removeItem(circle);
        }
        return true;
    }

    /**
     * Does nothing while cv_test is null.
     */
    private void showCircle(CircleView.CircleItem circle) {
        if (cv_test != null) {
            cv_test.addItem(circle);
        }
    }

    /**
     * On the first call it creates the second item, then shows it on every call.
     */
    public void checkBaccaratBean(int time, String bean) {
        if (baccaratCircle2 == null) {
            baccaratCircle2 = new CircleView.CircleItem(CIRCLE_TYPE_SECOND);
        }
        showCircle(baccaratCircle2);

    }

    @Override
    public String getPageName() {
        return "test";
    }

    public void hideBaccaratBean() {
        hideCircle(baccaratCircle2);

    }

    /**
     * Chooses by view id: btn_test1 adds the first item and btn_test2 the second. It calls cv_test
     * directly, without the null check used by showCircle.
     */
    @OnClick({5718, 5719})
    public void onClick(View v) {

        if (v.getId() == R.id.btn_test1) {
            cv_test.addItem(baccaratCircle);
        } else if (v.getId() == R.id.btn_test2) {
            cv_test.addItem(baccaratCircle2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_circle_view);
        // Both items exist from here on, so the button clicks never pass null to addItem.
        baccaratCircle = new CircleView.CircleItem(CIRCLE_TYPE_FIRST);
        baccaratCircle2 = new CircleView.CircleItem(CIRCLE_TYPE_SECOND);
        initView();
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.bg_main));
    }


    /**
     * A FrameLayout that adds a TextView reading "hello" in each constructor. Clicks on iv_image
     * or iv_close are passed to the Callback2 set through setCallback, and are dropped while no
     * callback is set.
     */
    public static class TestCircleView extends FrameLayout implements View.OnClickListener {
        Callback2 callback;
        @BindView(6426)
        ImageView iv_image;
        @BindView(6339)
        View iv_close;
        @BindView(8069)
        TextView tv_time;


        public TestCircleView(@NonNull Context context) {
            super(context);
            addTextView(context);
        }

        private void addTextView(Context context) {
            TextView textView = new TextView(context);
            textView.setText("hello");
            addView(textView);
        }

        public TestCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            addTextView(context);
        }

        public TestCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            addTextView(context);
        }

        @Override
        public void onClick(View v) {
            // The clicked view is compared by identity with the bound fields; any other view does
            // nothing.
            if (iv_image == v) {
                if (callback != null) {
                    callback.onImageClick();
                }
            } else if (iv_close == v) {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        }


        public void setCallback(Callback2 callback2) {
            this.callback = callback2;
        }


        /**
         * onImageClick is reported for iv_image clicks and onDismiss for iv_close clicks.
         */
        public interface Callback2 {
            void onImageClick();

            void onDismiss();
        }

    }
}
