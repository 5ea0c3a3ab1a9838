/*
 * Declares an empty class that has no fields, methods or constructors.
 */
package com.cydero.m95xiu.database;

public class DbPlaceholder {
}
