/*
 * Class with no fields or methods; instances carry no data beyond their type.
 */
package com.cydero.m95xiu.bean;

public class EmptyBean {
}
