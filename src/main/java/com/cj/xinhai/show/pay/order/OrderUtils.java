/*
 * Declares an empty class with no fields or methods.
 */
package com.cj.xinhai.show.pay.order;

public class OrderUtils {
}
