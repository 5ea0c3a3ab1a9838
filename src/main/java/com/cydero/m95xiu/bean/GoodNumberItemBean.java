/*
 * Serializable holder of three public String fields, price, isBuy and num, all null until
 * assigned.
 */
package com.cydero.m95xiu.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GoodNumberItemBean implements Serializable {

    public String price;
    public String isBuy;
    public String num;
}
