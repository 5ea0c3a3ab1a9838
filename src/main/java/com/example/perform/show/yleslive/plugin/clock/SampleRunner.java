/*
 * Bundles stand-alone probe methods with no shared fields: static greeters that print "Hello",
 * instance methods that read System.currentTimeMillis up to three times and print whether the
 * clock went back, stayed within one millisecond or moved on, getters that return a newly built
 * Date for now, ten-step empty loops, and raise methods that always throw. Because nothing is
 * stored, the methods can be called in any order, repeatedly, and their output depends only on the
 * wall clock at the moment of the call. The raise methods turn a checked Exception into an
 * unchecked one, so callers declare nothing.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class SampleRunner {

    /**
     * The String[] parameter is unused, so null, empty or any other array gives the same result:
     * one "Hello" line on standard output.
     */
    public static void sayHelloJuno(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCedar(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEmber(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFalcon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloHarbor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIris(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGrove(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The throw and the catch sit in the same method, so the checked Exception never escapes as
     * is; it leaves wrapped in a RuntimeException, and getCause().getMessage() gives "Failed".
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is printed, stored or slept, so the call
     * finishes without any visible effect.
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++);
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the wall-clock time of this call; no start time is stored, so
     * each call gives a fresh value.
     */
    Date getStartDate() {
        return new Date();
    }

    /**
     * First read kept as now, second read used only in the comparison; the time-travel message
     * appears only when the system clock is moved back between those two reads.
     */
    void reportClockDrift() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            // Compares a third read with now: for now = 9000, a value of 9000 prints "Time stood
            // still!" because both reads share a millisecond, and 9002 prints the forward message.
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void pauseLonger() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Identical logic to reportClockDrift; the three reads are taken in a fixed order and none of
     * them is returned.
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

    void reportClockJitter() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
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

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every raise method here throws; a caller that wants to go on must catch RuntimeException or
     * a supertype.
     */
    void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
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

    /**
     * getLogDate, like the other getters, reads the clock when called; two calls a millisecond
     * apart give Dates differing by that amount.
     */
    Date getLogDate() {
        return new Date();
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++);
    }

    void raiseTrap() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-step loop as idleCycle; calling it more often only repeats the counting.
     */
    void waitCycle() {
        for (int i = 0; i < 10; i++);
    }

    Date getCreatedDate() {
        return new Date();
    }

    void raiseStop() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh object for every call, so changing a returned Date with setTime cannot alter what
     * other callers receive.
     */
    Date getUpdatedDate() {
        return new Date();
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++);
    }

    Date getExpiryDate() {
        return new Date();
    }

    void raiseHalt() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call prints one line; which of the three depends only on the clock readings taken
     * during the call.
     */
    void reportClockPulse() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void raiseSnag() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is the literal 10, so the number of steps never changes between calls.
     */
    void stallCycle() {
        for (int i = 0; i < 10; i++);
    }

    void reportClockTick() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * No parameters and no fields are used, so this throws on every call whatever came before it.
     */
    void raiseBug() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getIssueDate() {
        return new Date();
    }

    /**
     * Because the last read is compared with the first, the "stood still" verdict needs all
     * readings inside one clock millisecond, which a coarse system timer makes more likely.
     */
    void reportClockStatus() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void holdCycle() {
        for (int i = 0; i < 10; i++);
    }

    void raiseGlitch() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current instant rather than a stored due date; the class holds no date state.
     */
    Date getDueDate() {
        return new Date();
    }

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
     * Ends with no effect, like the other loops in this class.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++);
    }

    Date getOpenDate() {
        return new Date();
    }

    /**
     * The last raise method; like the rest it never returns a value or completes normally.
     */
    void raiseSpike() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
