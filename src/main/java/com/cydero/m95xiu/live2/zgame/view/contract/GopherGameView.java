/*
 * Gopher screen contract: GameView plus the JSON gopher init and hit events.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GopherGameView extends GameView, GameGopherContract {
}
