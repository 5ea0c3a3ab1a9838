/*
 * Collects self-contained probe methods that share no state: static greeters printing "Hello",
 * instance clock checks that compare up to three System.currentTimeMillis reads and print one
 * verdict line, getters that each return a new Date for the current instant, empty ten-step loops,
 * and raise methods that throw unchecked exceptions on every call. No fields are declared, so
 * results never depend on call order or on other instances. Callers of the raise methods must
 * expect a RuntimeException, since none of them returns normally.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class ProbeRunner {

    /**
     * Static, so callable without an instance; the args array is never read, so null is accepted,
     * and the only effect is one "Hello" line on standard output.
     */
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

    public static void sayHelloGrove(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloHarbor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception created inside the try is caught by the catch
     * right after it and wrapped, so what escapes is a RuntimeException whose getCause() has the
     * message "Failed".
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon after the for header is the whole body, so the loop just counts i from 0 to 9;
     * there is no delay argument and no Thread.sleep.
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
     * Creates a new Date on each call, stamped with the current wall-clock milliseconds;
     * getOpenDate and getCloseDate are not linked, so their order depends only on when each is
     * called.
     */
    Date getOpenDate() {
        return new Date();
    }

    Date getCloseDate() {
        return new Date();
    }

    void pauseLonger() {
        for (int i = 0; i < 10; i++);
    }

    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a first reading, then a second just for the comparison; only if the system clock was
     * set back in between is the second reading smaller, which prints the time-travel line.
     */
    void reportClockDrift() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            // The third reading is checked against the first: with now = 7000, a reading of 7000
            // means the same millisecond and prints "Time stood still!", and 7003 prints the
            // forward message.
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getIssueDate() {
        return new Date();
    }

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow pattern as raiseFault; a caller catching RuntimeException handles it,
     * and a catch of Exception also matches.
     */
    void raiseBreak() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++);
    }

    Date getDueDate() {
        return new Date();
    }

    /**
     * No observable work: i is local to the loop and nothing is printed or stored.
     */
    void burnCycles() {
        for (int i = 0; i < 10; i++);
    }

    void stallCycle() {
        for (int i = 0; i < 10; i++);
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++);
    }

    Date getExpiryDate() {
        return new Date();
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrap() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A separate Date for every call, so mutating one returned value leaves earlier or later
     * results unchanged.
     */
    Date getCreatedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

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
     * The verdict can change from call to call because it depends only on how the clock moves
     * during these reads.
     */
    void reportClockJitter() {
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

    void spinCycle() {
        for (int i = 0; i < 10; i++);
    }

    void raiseStop() {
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

    /**
     * Another fixed ten-step empty loop; like the rest it has no parameters, so it cannot be
     * tuned.
     */
    void coolDown() {
        for (int i = 0; i < 10; i++);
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

    void throttleLoop() {
        for (int i = 0; i < 10; i++);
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

    /**
     * Always ends by throwing; any code placed after a call to it is reached only if the exception
     * is caught.
     */
    void raiseJam() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void settleLoop() {
        for (int i = 0; i < 10; i++);
    }

    void raiseHalt() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void drainCycle() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Prints exactly one of the three messages per call, each on its own line.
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

    void reportClockStatus() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else{
            long later = System.currentTimeMillis();
            System.out.println(later == now ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void lingerCycle() {
        for (int i = 0; i < 10; i++);
    }

    void raiseSnag() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a RuntimeException wrapping an Exception with the message "Failed"; this never
     * depends on input, since the method takes none.
     */
    void raiseFlaw() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        return new Date();
    }

    /**
     * Like the other getters, returns the moment of the call rather than any stored sync time,
     * since the class keeps no fields.
     */
    Date getSyncDate() {
        return new Date();
    }
}
