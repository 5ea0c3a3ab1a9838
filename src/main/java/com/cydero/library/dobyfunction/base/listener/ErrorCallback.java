/*
 * Joins MvvmHost and ValueSource<T> into one type and declares nothing more.
 */
package com.cydero.library.dobyfunction.base.listener;

import com.cydero.library.dobyfunction.base.MvvmHost;

public interface ErrorCallback<T> extends MvvmHost, ValueSource<T> {
}
