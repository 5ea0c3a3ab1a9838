/*
 * LinkedList whose add(T) removes the head first when one more element would exceed capacity.
 * Other insert methods are not bounded.
 */
package com.cydero.m95xiu.live2.adapter;

import java.util.LinkedList;

public class BoundedLinkedList<T> extends LinkedList<T> {

    private int capacity;

    public BoundedLinkedList(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(T object) {
        if (size() + 1 > capacity)
            super.removeFirst();
        return super.add(object);
    }
}
