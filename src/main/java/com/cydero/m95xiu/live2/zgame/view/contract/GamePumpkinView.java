/*
 * Pumpkin screen contract made of the shared GameView and the empty pumpkin contract;
 * Live2GamePumpkinActivity implements it.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GamePumpkinView extends GameView, GamePumpkinContract{
}
