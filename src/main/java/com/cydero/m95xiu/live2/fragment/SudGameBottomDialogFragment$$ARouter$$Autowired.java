/*
 * Copies the game dialog's routed values from its argument bundle into its fields; inject has to
 * run before the fragment's setupContent reads gameId, dragId and popPosition.
 */
package com.cydero.m95xiu.live2.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SudGameBottomDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SudGameBottomDialogFragment substitute = (SudGameBottomDialogFragment) target;
        // The keys match the @Autowired names; Bundle.getInt yields 0 for a missing key, so an
        // absent position means bottom alignment and an absent game id reads as 0, while a missing
        // drag id stays null.
        substitute.gameId = substitute.getArguments().getInt("param_sud_game_id");
        substitute.dragId = substitute.getArguments().getString("param_webview_drag_id");
        substitute.popPosition = substitute.getArguments().getInt("param_webview_pop_position");
    }
}
