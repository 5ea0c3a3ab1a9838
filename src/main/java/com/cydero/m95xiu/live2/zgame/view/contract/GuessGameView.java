/*
 * Guess screen contract: GameView plus the empty guess contract.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GuessGameView extends GameView, GameGuessContract {
}
