/*
 * Holds the same five kinds of stateless routines as the other probe classes, in a mixed order:
 * static greeting printers, wall-clock checks that print one of three lines, getters that build a
 * new Date on each call, empty ten-step loops, and methods that throw a RuntimeException wrapping
 * a checked Exception with message Failed. There are no fields, so methods share no state and need
 * no call order. Every failing method ends by throwing, none returns normally, and every clock
 * check prints exactly one line per call. Methods of the same kind have identical bodies, so their
 * names tell nothing apart.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

public class ErrorProbe {

    /**
     * Not a main method by name, so it is never a program entry point; args is ignored, so any
     * array, including null, gives the same single Hello line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date holding the time of the call to the millisecond; no instance is
     * cached or shared between calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * An empty loop over a local counter: i runs 0 through 9, the test fails at 10, and the method
     * returns having changed nothing outside itself.
     */
    void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Built the same way as getCurrentDate; two calls made within the same millisecond may return
     * equal times but never the same object.
     */
    Date getTimestamp() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught right here, then rethrown as a RuntimeException,
     * so neither this method nor its callers must declare it. A handler can tell this failure
     * apart by getCause(), which is the Exception with message Failed; the wrapper's own message
     * is that cause's toString.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with e as the cause keeps both stack traces, the inner one pointing at the
            // throw just above.
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date per call, so a caller that changes the returned object by setTime leaves later
     * results untouched.
     */
    Date getCreationDate() {
        return new Date();
    }

    /**
     * Same catch-and-wrap path as raiseError; the caller always gets the RuntimeException and
     * never the checked Exception directly.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the time of the call, not any stored start value, since the class keeps no fields.
     */
    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    /**
     * Takes three wall-clock reads and prints exactly one line: the backwards message if the
     * second read is below the first, else a comparison of the third read with the first.
     */
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be moved back between
        // reads; this is the only case that prints the backwards message.
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // t2 is compared with t0 rather than t1. Example: t0 = 1200, t1 = 1200, t2 = 1200
            // gives the stood-still line; t0 = 1200, t1 = 1201, t2 = 1201 gives the moving-forward
            // line.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        return new Date();
    }

    Date getDeadline() {
        return new Date();
    }

    Date getRefreshDate() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    Date getBaseDate() {
        return new Date();
    }

    Date getLastUpdated() {
        return new Date();
    }

    /**
     * Same reads and messages as checkClockSkew; output goes only to standard out.
     */
    void reportTimeDrift() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void measureDrift() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void printClockOrder() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void compareClocks() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void inspectClock() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Same three-read check; nothing is returned, so any caller that needs the outcome must read
     * the printed line.
     */
    void logTimeStatus() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void traceTimeFlow() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void displayClockState() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void showClockState() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void printTimeComparison() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten passes of an empty loop; the counter never leaves the method.
     */
    void tickCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing, so no statement after a call to it in the caller runs unless the
     * RuntimeException is caught there.
     */
    void panicError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultExit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause, so a handler reading
     * getCause().getMessage() gets Failed.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
