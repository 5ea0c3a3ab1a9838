package com.cydero.m95xiu.game.base;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.manager.LiveGameManager;

/**
 * 自有游戏：按游戏 id 取图标，并提示下注失败的原因。
 */
public enum GameBetHelper {
    MAIN(LiveGameManager.GAME_SLOT_MAIN, R.drawable.icon_game_fruit),
    MAGIC(LiveGameManager.GAME_SLOT_MAGIC, R.drawable.game_attract),
    PUMPKIN(LiveGameManager.GAME_SLOT_PUMPKIN, R.drawable.game_pumpkin),
    GOPHER(LiveGameManager.GAME_SLOT_GOPHER, R.drawable.game_gopher),
    PURCHASE(LiveGameManager.GAME_SLOT_PURCHASE, R.drawable.game_main_treasure_selector),
    HIDE_SEEK(LiveGameManager.GAME_SLOT_HIDE_SEEK, R.drawable.game_hide_and_seek);

    // 下注结果：金币不足
    private static final int RESULT_COIN_NOT_ENOUGH = 2;
    // 下注结果：游戏已关闭
    private static final int RESULT_GAME_CLOSED = 5;

    private final int gameId;
    private final int iconRes;

    GameBetHelper(int gameId, int iconRes) {
        this.gameId = gameId;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * An id with no entry of its own gets the main game (fruit) entry.
     */
    public static GameBetHelper of(int gameId) {
        for (GameBetHelper helper : values()) {
            if (helper.gameId == gameId) return helper;
        }
        return MAIN;
    }

    /**
     * Shows the reason for the failure codes that have one; other results show nothing here.
     */
    public static void showBetFailure(int result) {
        switch (result) {
            case RESULT_COIN_NOT_ENOUGH:
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
                break;
            case RESULT_GAME_CLOSED:
                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_close_game)));
                break;
        }
    }
}
