package com.cydero.m95xiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;

/**
 * Bottom sheet with two choices and cancel. It was made for picking a head picture (take a
 * picture / pick from the album), and callers relabel the two choices with setContent: the first
 * label belongs to onTakePictureClick, the second to onAlbumClick. Either choice closes the sheet.
 */
@Route(path = "/95xiu/fragment/modifyHeadDialogFragment", name = "选择头像")
public class ModifyHeadDialogFragment extends DialogFragment implements View.OnClickListener {

    public interface HeadChooseListener {
        void onAlbumClick(View v);

        void onTakePictureClick(View v);
    }

    private HeadChooseListener headChooseListener;
    private CharSequence firstText;
    private CharSequence secondText;

    public void setHeadChooseListener(HeadChooseListener listener) {
        this.headChooseListener = listener;
    }

    /**
     * Labels of the two choices; the first opens onTakePictureClick, the second onAlbumClick.
     */
    public void setContent(CharSequence first, CharSequence second) {
        this.firstText = first;
        this.secondText = second;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_modify_head, container, false);
        TextView first = root.findViewById(R.id.tv_take_picture);
        TextView second = root.findViewById(R.id.tv_album);
        if (firstText != null) first.setText(firstText);
        if (secondText != null) second.setText(secondText);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
        int id = v.getId();
        if (headChooseListener == null) return;
        if (id == R.id.tv_take_picture) {
            headChooseListener.onTakePictureClick(v);
        } else if (id == R.id.tv_album) {
            headChooseListener.onAlbumClick(v);
        }
    }
}
