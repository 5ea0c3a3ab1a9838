/*
 * Empty listener contract mixed into GameView; it declares no methods.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GameViewListener {

}
