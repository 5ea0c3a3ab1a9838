/*
 * Circular doubly linked list built around one sentinel node: sentinel.next is the first element
 * and sentinel.prev the last. When the list is empty, both point back to the sentinel. Index-based
 * reads, inserts and removals locate nodes through getNode, which checks bounds against size. Each
 * insert or removal adjusts size to match the number of linked nodes.
 */
package com.welraro.android.sdk;

public class LinkedDeque<T> {
    private int size;

    public LinkedDeque() {
        // The sentinel holds a null value and is never counted in size.
        sentinel = new Node<T>(null, null, null);
        sentinel.prev = sentinel;
        sentinel.next = sentinel;
        this.size = 0;
    }

    private static class Node<T> {
        private Node<T> prev;
        private T value;
        private Node<T> next;

        public Node(T newValue, Node<T> pre, Node<T> nex) {
            value = newValue;
            prev = pre;
            next = nex;
        }
    }

    public void checkIndex(int index) {
        // Valid indices are 0 to size-1. On an empty list every index fails, so getFirst, getLast,
        // removeFirst and removeLast throw IndexOutOfBoundsException.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException();
        }
    }

    public void removeAt(int index) {
        checkIndex(index);
        Node<T> nodeToRemove = getNode(index);
        // Unlinks the node by joining its neighbours. The sentinel makes this work the same at
        // either end.
        nodeToRemove.prev.next = nodeToRemove.next;
        nodeToRemove.next.prev = nodeToRemove.prev;
        size--;
    }

    public void removeFirst() {
        removeAt(0);
    }

    public void removeLast() {
        removeAt(this.size - 1);
    }

    public T getFirst() {
        return getValue(getNode(0));
    }

    public T getLast() {
        return getValue(getNode(this.size - 1));
    }

    /**
     * Walks from whichever end of the list is closer to the index.
     */
    public Node<T> getNode(int index) {
        checkIndex(index);

        // For example, with size 5, index 1 is below 2 and is reached in one step forward from the
        // first node. Index 3 walks back 5-(3+1)=1 step from the last node.
        if (index < (size >> 1)) {
            Node<T> x = this.sentinel.next;
            for (int i = 0; i < index; i++) {
                x = x.next;
            }
            return x;
        } else {
            Node<T> x = this.sentinel.prev;
            for (int i = 0; i < size - (index + 1); i++) {
                x = x.prev;
            }
            return x;
        }
    }

    public int size() {
        return size;
    }

    public T getValue(Node<T> node) {
        return node.value;
    }

    public void insertAt(int index, T value) {
        // Index 0 is handled without getNode so that it also works on an empty list. Any other
        // index must lie in 0 to size-1, so appending at size throws; addLast covers that case.
        if (index == 0) {
            Node<T> node = new Node<>(value, this.sentinel, this.sentinel.next);
            this.sentinel.next.prev = node;
            this.sentinel.next = node;
        } else {
            Node<T> tNode = getNode(index);
            // The new node goes in front of the node now at that index, so it takes over that
            // index.
            Node<T> node = new Node<>(value, tNode.prev, tNode);
            tNode.prev.next = node;
            tNode.prev = node;
        }
        size++;
    }

    public void addFirst(T value) {
        insertAt(0, value);
    }

    public void addLast(T value) {
        // Links the new node between the current last node and the sentinel without calling
        // getNode, which works on an empty list too.
        Node<T> newNode = new Node<>(value, this.sentinel.prev, this.sentinel);
        this.sentinel.prev.next = newNode;
        this.sentinel.prev = newNode;
        size++;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    private Node<T> sentinel;
}
