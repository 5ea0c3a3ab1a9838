/*
 * Empty contract for the guess game view; it declares no methods.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GameGuessContract {

}
