/*
 * Plain mutable holder for a transfer between two chatters, with an amount and a count. It is
 * filled either by the four-argument constructor or by setters after the empty constructor.
 */
package com.cydero.m95xiu.live2.data;

public class TransferRecord {

    private int amount;
    private WSChater receiver;
    private WSChater sender;
    private int count;

    public TransferRecord(){}

    /**
     * Arguments come in the order sender, receiver, amount, count, which differs from the field
     * order above. Callers must match them by position, because the two ints and the two chatters
     * are easy to swap.
     */
    public TransferRecord(WSChater sender, WSChater receiver, int amount, int count){
        this.amount = amount;
        this.receiver = receiver;
        this.sender = sender;
        this.count = count;
    }

    public int getAmount() {
        return this.amount;
    }

    public WSChater getReceiver() {
        return this.receiver;
    }

    public WSChater getSender() {
        return this.sender;
    }

    public int getCount() {
        return this.count;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
