/*
 * Hide-and-seek screen contract: GameView plus its empty contract.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface HideAndSeekGameView extends GameView, GameHideAndSeekContract {
}
