/*
 * Child view model for the fruit game's bet panel. It records whether the panel is shown and
 * computes pixel offsets from the live screen's layout. Both offset methods read on-screen
 * positions and heights, so their results mean something only after layout. A missing feature or
 * view gives 0 or a partial sum.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.livegame.R;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameListener;

public class LiveGameFruitBetViewModel extends BaseViewModel<FruitGameListener> {
	protected boolean betShown = false;
	private LiveViewModel liveViewModel;

	public LiveGameFruitBetViewModel(LiveViewModel liveViewModel, FruitGameListener listener) {
		super(listener);
		this.liveViewModel = liveViewModel;
	}

	@Override
	public void onCreate2(@Nullable Bundle save, @Nullable Intent intent) {
		super.onCreate2(save, intent);
	}

	public int calcWebViewOffset(Live2GameBaseActivity activity) {
		BaseFeature bottomFeature = activity.getGameWebView();
		BaseFeature menuFeature = activity.getLiveGameMenu();
		if (bottomFeature == null || menuFeature == null) {
			return 0;
		}
		View view = bottomFeature.getParent();
		View gameMenuView = menuFeature.getParent();
		int h2 = gameMenuView == null ? 0 : gameMenuView.getHeight();

		if (view == null || gameMenuView == null) {
			return 0;
		}

		int[] location = new int[2];

		view.getLocationOnScreen(location);
		// top1 is the web view container's top on screen and top2 is the menu's top, so the gap
		// below runs from the web view's bottom to the menu.
		int top1 = location[1];
		int[] location2 = new int[2];
		gameMenuView.getLocationOnScreen(location2);
		int top2 = location2[1];

		// 上padding + 下padding + 内容高度 = 父容器
		int space = top2 - top1 - view.getHeight();
		// 获取水果游戏的内容高度
		int contentHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live_fruit_game_height);
		// The result is the menu height plus half the space left after the fruit content, which
		// centers that content. For example, menu 120, gap 500 and content 300 give 120 + 100 =
		// 220, and the division truncates.
		return h2 + (space - contentHeight) / 2;
	}

	public int calcChatOffset(Live2GameBaseActivity activity) {
		BaseFeature menuFeature = activity.getLiveGameMenu();
		LiveChatMessage2 liveChatFeature = activity.getLiveChatMessage();

		if (liveChatFeature == null || menuFeature == null) {
			return 0;
		}

		View chatView = liveChatFeature.getRecyclerView();
		View gameMenuView = menuFeature.getParent();

		// The result sums the chat list height, the menu height and the t_2.q value for the
		// activity, and a null view adds 0.
		return (chatView == null ? 0 : chatView.getHeight())
				+ (gameMenuView == null ? 0 : gameMenuView.getHeight())
				+ t_2.q(getActivity2());
	}

	public boolean isBetShown() {
		return betShown;
	}

	public void setBetShown(boolean betShown) {
		this.betShown = betShown;
	}
}
