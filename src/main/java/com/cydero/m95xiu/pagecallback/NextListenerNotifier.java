package com.cydero.m95xiu.pagecallback;

/**
 * @interface NextListenerNotifier
 * @description 通知下一个节点有player。 换句话说，主动提交player给下一个节点来处理。
 */

public interface NextListenerNotifier {
    /**
     * Hands the given PlayerControlListener on to the next node to handle.
     */
    void notifyNext(PlayerControlListener on);
}
