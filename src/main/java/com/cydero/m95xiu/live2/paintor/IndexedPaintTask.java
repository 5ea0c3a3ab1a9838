/*
 * Carries a paintor, an index and a payload to the calculating thread, where MSG_UPDATE_ITEM hands
 * the index and payload to that paintor's onUpdate.
 */
package com.cydero.m95xiu.live2.paintor;

public class IndexedPaintTask {
    Paintor paintor;
    int index;
    Object payload;

    public IndexedPaintTask(Paintor paintor, int index, Object payload) {
        this.paintor = paintor;
        this.index = index;
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }

    public Paintor getPaintor() {
        return paintor;
    }

    public int getIndex() {
        return index;
    }
}
