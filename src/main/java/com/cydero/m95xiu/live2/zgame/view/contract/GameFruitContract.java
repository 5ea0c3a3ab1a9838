/*
 * Fruit game contract that only inherits the web messaging methods of ProgressDrawable.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

public interface GameFruitContract extends ProgressDrawable {

}
