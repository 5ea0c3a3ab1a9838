/*
 * Joins MvvmView and ValueSource<T> into one type and declares nothing more.
 */
package com.cydero.library.dobyfunction.base.listener;

import com.cydero.library.dobyfunction.base.MvvmView;

public interface ValueCallback2<T> extends MvvmView, ValueSource<T> {
}
