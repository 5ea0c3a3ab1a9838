package com.welraro.android.sdk.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A list sheet whose subclass inflates the whole view in onCreateDialogView. After binding, the
 * content layout (lLayout_content, when the layout has one) goes to onContentLayoutReady and then
 * setupViews runs. The cancel text (tv_cancel) dismisses the dialog.
 */
public abstract class BaseBottomListDialogFragment extends CommonDialogFragment implements View.OnClickListener {

    protected View rootView;
    @Nullable
    LinearLayout llytContent;
    TextView tvCancel;

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateDialogView(inflater, container, savedInstanceState);
    }

    @Nullable
    public abstract View onCreateDialogView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void initViews() {
        if (llytContent != null) {
            onContentLayoutReady(llytContent);
        }
        setupViews();
    }

    public abstract void onContentLayoutReady(LinearLayout contentLayout);

    public abstract void setupViews();

    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            dismiss();
        }
    }
}
