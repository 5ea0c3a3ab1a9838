/*
 * Declares an empty public class with no fields or methods.
 */
package com.cj.lib.myapp.util;

public class EmptyHolder {
}
