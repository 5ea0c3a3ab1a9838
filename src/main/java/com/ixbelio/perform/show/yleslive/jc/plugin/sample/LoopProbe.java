/*
 * Bundles the same five kinds of stateless routines found in the other probes: fixed greeting
 * printers, three-read wall-clock checks that print one line, getters returning a new Date for the
 * time of the call, ten-step empty loops, and methods that throw a RuntimeException around a
 * checked Exception with message Failed. No fields exist, so every method works only on its locals
 * and calls can come in any order. Methods of one kind share identical bodies, so picking among
 * them changes nothing but the name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

public class LoopProbe {

    /**
     * The parameter shape of a main method without its name, so the JVM does not launch from here;
     * args is unused, so any value gives one Hello line.
     */
    public static void sayHelloRed(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGreen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBlue(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGold(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSilver(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCopper(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBronze(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIron(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date at the current millisecond; callers never share an instance.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getCreationDate() {
        return new Date();
    }

    Date getStartDate() {
        return new Date();
    }

    /**
     * Prints the backwards message when the second read is below the first; otherwise a third read
     * decides. Example: t0 = 7000, t1 = 7002, t2 = 7003 gives the moving-forward line, while three
     * reads of 7000 give the stood-still line.
     */
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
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

    Date getReferenceDate() {
        return new Date();
    }

    Date getLastUpdated() {
        return new Date();
    }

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

    /**
     * Throws the checked Exception and catches it at once, so it can leave only as the
     * RuntimeException built in the catch, with the Exception as its cause.
     */
    void reportFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body; it reads and writes no state, so its only effect is
     * the time spent counting.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the moment of the call, not any stored schedule, since the class has no fields.
     */
    Date getScheduledDate() {
        return new Date();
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

    void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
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

    void forceFailure() {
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

    void wrapFailure() {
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

    void propagateError() {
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

    void raiseError() {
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

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as loopTenTimes; the bound is fixed at 10, with no parameter to
     * change it.
     */
    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same catch-and-wrap path as reportFailure; no path returns normally.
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
     * Same three reads as checkClockSkew; t1 is used only to test whether the clock went back, and
     * t2 is compared with t0.
     */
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

}
