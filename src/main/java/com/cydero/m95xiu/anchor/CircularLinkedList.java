/*
 * A doubly linked list that can be made circular at construction; then tail.next points back to
 * head while head.prev stays null, so only forward walks wrap. Index-based insertion and removal
 * find nodes through getNodeAt, which starts from whichever end is nearer. These operations keep
 * head, tail, size and the circular link consistent with each other. Callers get nodes back and
 * walk them with the null-safe nextNode and prevNode, so a walk can simply end on null.
 */
package com.cydero.m95xiu.anchor;

import java.util.List;

public class CircularLinkedList<T> {
    protected boolean circular;

    protected Node<T> head;

    protected Node<T> tail;

    protected int size;

    public CircularLinkedList() {
        this(false);
    }

    public CircularLinkedList(boolean _circular) {
        circular = _circular;
        size = 0;
    }

    /**
     * Appends the values in list order; a null or empty list changes nothing.
     */
    public void addAll(List<T> list) {
        if (list != null && !list.isEmpty())
            for (T t : list)
                addLast(t);
    }

    public Node<T> addFirst(T value) {
        return insertAt(0, value);
    }

    public Node<T> addLast(T value) {
        return insertAt(size, value);
    }

    public boolean isValidIndex(int index) {
        return index >= 0 && index < size;
    }

    /**
     * Acts only on an empty list; the single node becomes both head and tail and, when circular,
     * points to itself.
     */
    protected boolean addToEmpty(T value) {
        if (head == null) {
            head = new Node<T>(value, null, null);
            head.next = circular ? head : null;
            tail = head;
            size++;
            return true;
        }
        return false;
    }

    protected boolean isValidInsertIndex(int index) {
        return index >= 0 && index <= size;
    }

    /**
     * Only the head and tail references are dropped, so nodes still held by callers keep their
     * links.
     */
    public void clear() {
        head = tail = null;
        size = 0;
    }

    /**
     * Counts position from the end: size 4 and index 1 give 2, while a node not in the list (index
     * -1) gives size.
     */
    public int indexFromTail(Node<T> node) {
        int index = indexOf(node);
        return size - (index + 1);
    }

    /**
     * Out-of-range indexes do nothing. The tail check stops a circular tail's next, which is head,
     * from having its prev overwritten, so head.prev stays null. Removing the only node leaves
     * head and tail null, and the removed node keeps its own links.
     */
    public void removeAt(int index) {
        if (!isValidIndex(index))
            return;
        Node<T> node = getNodeAt(index);
        if (node != null) {
            if (node.prev != null)
                node.prev.next = node.next;
            if (node.next != null && node != tail)
                node.next.prev = node.prev;
            if (node == head)
                head = node == tail ? null : node.next;
            if (node == tail)
                tail = node.prev;
            if (circular && tail != null)
                tail.next = head;
            size--;
        }
    }

    public void removeFirst() {
        removeAt(0);
    }

    public void removeLast() {
        removeAt(size - 1);
    }

    public T peekFirst() {
        Node<T> node = head;
        if (node == null)
            return null;
        return getValue(node);
    }

    public T peekLast() {
        Node<T> node = tail;
        if (node == null)
            return null;
        return getValue(node);
    }

    public Node<T> getNodeAt(int index) {
        if (!isValidIndex(index))
            return null;
        // Example: size 5 gives step 2, so index 1 walks one step from head, and index 3 walks
        // 5-(3+1)=1 step back from tail.
        final int step = size / 2;
        Node<T> node = null;
        if (index < step) {
            node = head;
            for (int i = 0; i < index; i++)
                node = node.next;
        } else {
            node = tail;
            final int end = size - (index + 1);
            for (int i = 0; i < end; i++)
                node = node.prev;
        }
        return node;
    }

    public T getValue(Node<T> node) {
        return node == null ? null : node.value;
    }

    public Node<T> nextNode(Node<T> node) {
        return node != null ? node.next : null;
    }

    public Node<T> prevNode(Node<T> node) {
        return node != null ? node.prev : null;
    }

    /**
     * Linear search from head that ends on a null next or on returning to head, so it stops in
     * both modes; a null or absent node gives -1.
     */
    public int indexOf(Node<T> node) {
        Node<T> temp = head;
        if (temp != null && node != null) {
            int index = 0;
            while (true) {
                if (temp == node)
                    return index;
                index++;
                temp = nextNode(temp);
                // 循环链表回到头部时结束
                if (temp == null || temp == head)
                    break;
            }
        }
        return -1;
    }

    public Node<T> insertAt(int index, T value) {
        Node<T> result = null;
        // On an empty list the value becomes the only node whatever the index, even an
        // out-of-range one.
        if (addToEmpty(value))
            return head;
        // Valid indexes run from 0 to size. Index size appends after tail, any other index inserts
        // before the node now at that index, and an invalid index returns null with no change.
        if (isValidInsertIndex(index)) {
            Node<T> node = null;
            if (index == size)
                node = null;
            else
                node = getNodeAt(index);

            if (node == null) {
                result = new Node<T>(value, tail, circular ? head : null);
                tail.next = result;
                tail = result;
            } else {
                result = new Node<T>(value, node.prev, node);
                if (node.prev != null)
                    node.prev.next = result;
                node.prev = result;
                // A new node with no prev is the new head, so a circular tail must be relinked to
                // it.
                if (result.prev == null) {
                    head = result;
                    if (circular)
                        tail.next = head;
                }
            }
            size++;
        }
        return result;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * True for whichever node is head, since head's prev is always null; size is not checked.
     */
    public boolean isOnlyNode(Node<T> node) {
        return node != null && (node == head && node.prev == null);
    }

    public int getSize() {
        return size;
    }

    public static class Node<T> {
        private T value;
        private Node<T> prev;
        private Node<T> next;

        public Node(T value, Node<T> prev, Node<T> next) {
            this.value = value;
            this.prev = prev;
            this.next = next;
        }

        public void setValue(T value) {
            this.value = value;
        }
    }
}
