/*
 * MvvmHost that reports a count of unread items through getUnreadCount.
 */
package com.cydero.m95xiu.amain.view.page;

import com.cydero.library.dobyfunction.base.MvvmHost;

public interface UnreadCountView extends MvvmHost {
    public int getUnreadCount();
}
