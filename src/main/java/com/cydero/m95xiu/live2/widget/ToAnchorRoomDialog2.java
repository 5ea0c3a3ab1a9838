package com.cydero.m95xiu.live2.widget;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * Asks whether to go to another anchor's room. RoomJumper sets the listener (sure switches the
 * room) and the anchor's name before showing it.
 */
@Route(path = "/baselive/dialog/toAnchorRoomDialog2", name = "跳转主播房间提示框")
public class ToAnchorRoomDialog2 extends NormalDialogFragment {

    /**
     * Shows the anchor's name in the question.
     */
    public void setJumpTip(String toName) {
        setContentText(ResourceText.getRequestUrlFormatted(R.string.jump_tip2, toName == null ? "" : toName));
    }
}
