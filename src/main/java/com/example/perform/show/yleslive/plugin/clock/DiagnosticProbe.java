/*
 * Holds independent, stateless probes: static greeters that print a fixed line, clock checks that
 * compare System.currentTimeMillis readings and print a verdict, Date getters that each capture
 * the current moment, empty counting loops, and methods that always throw. The class declares no
 * fields, so no call depends on an earlier one and the methods can run in any order without
 * sharing data. Only the greeters are static; every other member needs an instance to be called.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class DiagnosticProbe {

    /**
     * Ignores args, which may be null or empty, and writes "Hello" plus a line separator to
     * standard output; the other sayHello variants below behave the same way.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEmber(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFalcon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGrove(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloHarbor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCedar(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIris(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints one of three verdicts; because
     * currentTimeMillis follows system time, a clock set back between the first two reads is what
     * leads to the first branch.
     */
    void reportClockDrift() {
        long now = System.currentTimeMillis();
        // The second read is only compared, never kept: with now = 5000 and this read at 4998, the
        // time-travel line is printed.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            // A third read, compared with the first read and not the second, so equality means
            // both landed in the same millisecond: 5000 and 5000 gives "Time stood still!", while
            // 5000 and 5001 gives the forward message.
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the moment of the call, so getStartDate and getEndDate
     * are unrelated; back-to-back calls usually give equal milliseconds, and a clock adjustment
     * can make the end earlier than the start.
     */
    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    /**
     * The loop body is the bare semicolon, so it only counts i from 0 to 9 and returns with no
     * output, no state change and no sleep.
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }

    void pauseLonger() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause().
     */
    void failGate() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++);
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++);
    }

    void failPath() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failStep() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read sequence as reportClockDrift; nothing is kept between calls, so two
     * calls in a row can print different verdicts.
     */
    void reportClockSkew() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date per call, so a caller that changes the returned object with setTime affects no
     * other caller.
     */
    Date getCreatedDate() {
        return new Date();
    }

    void reportClockJitter() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockShift() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getUpdatedDate() {
        return new Date();
    }

    /**
     * Like failGate, this throws on every call; the wrapped cause carries the message "Failed" and
     * the wrapper's own message is built from that cause.
     */
    void failLoad() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSave() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        return new Date();
    }

    void failSync() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getIssueDate() {
        return new Date();
    }

    void failRead() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        return new Date();
    }

    Date getOpenDate() {
        return new Date();
    }

    void reportClockTrend() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getCloseDate() {
        return new Date();
    }

    /**
     * Same ten-step empty loop as pauseBriefly; its cost does not grow with any input.
     */
    void burnCycles() {
        for (int i = 0; i < 10; i++);
    }

    void failWrite() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockPulse() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getRecordDate() {
        return new Date();
    }

    void failCheck() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failScan() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPostDate() {
        return new Date();
    }

    /**
     * Each verdict is printed with println, so every call adds exactly one line to standard
     * output.
     */
    void reportClockTick() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void stallCycle() {
        for (int i = 0; i < 10; i++);
    }

    void reportClockStatus() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failPush() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSyncDate() {
        return new Date();
    }

    void holdCycle() {
        for (int i = 0; i < 10; i++);
    }

    Date getAuditDate() {
        return new Date();
    }

    /**
     * Again the third read is compared with the first, so a backward jump that happens after the
     * second read ends in the "stood still" or forward branch and not in the time-travel branch.
     */
    void reportClockBeat() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Last of the empty loops; like the others it takes no arguments and can be called any number
     * of times with the same result.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++);
    }
}
