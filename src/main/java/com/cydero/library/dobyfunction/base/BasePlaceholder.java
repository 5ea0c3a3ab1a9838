/*
 * Declares an empty class with no fields or methods.
 */
package com.cydero.library.dobyfunction.base;

public class BasePlaceholder{
}
