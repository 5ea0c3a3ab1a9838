/*
 * Combines the shared game screen contract with the fruit game's bet callbacks.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface FruitGameView extends GameView, FruitGameListener, GameFruitContract{
}
