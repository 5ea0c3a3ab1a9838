/*
 * Groups five kinds of stateless routines: static methods that print a fixed greeting, methods
 * that read the wall clock three times and print whether it went back, stood still or moved on,
 * getters that return a new Date for the moment of the call, empty ten-step counting loops, and
 * methods that always end by throwing an unchecked exception. The class declares no fields, so no
 * method reads anything another one wrote and calls may come in any order. Within each kind the
 * methods differ only in name, so what is said of one holds for the rest of its kind.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample;

import java.util.Date;

public class ClockProbe {

    /**
     * The parameter list matches a main method but the name does not, so the JVM never starts a
     * program here; args is never read, so a null or empty array still just prints Hello.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBravo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloCharlie(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGolf(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloHotel(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIndia(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJuliet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloKilo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLima(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloMike(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNovember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reports the clock's behaviour only as one of three lines on standard output and returns
     * nothing, so a caller cannot branch on the result.
     */
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can be set back between two reads, for
        // example by clock synchronisation; only t1 below t0 leads into this branch.
        if (t1 < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The third read is compared with t0, not t1, so t1 serves only the backwards test.
            // Example: t0 = 5000, t1 = 5000, t2 = 5000 prints the stood-still line; t2 = 5001
            // prints the moving-forward line. Equal reads happen often because the clock can tick
            // in steps coarser than one millisecond.
            long t2 = System.currentTimeMillis();
            System.out.println(t2 == t0 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * new Date() holds the current time to the millisecond, and each call builds a separate
     * object, so a caller that changes the returned Date leaves later results untouched; two calls
     * in a row may give equal or different times.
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

    Date getEndDate() {
        return new Date();
    }

    Date getTargetDate() {
        return new Date();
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

    /**
     * Same three reads, same branch order and same messages as checkClockSkew.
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

    /**
     * The body is empty and i is local, so the method changes no state; its only effect is the
     * time spent counting from 0 until i reaches 10.
     */
    void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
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

    /**
     * The checked Exception is caught in the same method and rethrown wrapped, which is why no
     * throws clause is needed. The caller receives a RuntimeException whose getCause() is the
     * Exception with message Failed, and whose own message is that cause's toString.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace reachable through the wrapper.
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
     * As with raiseError, no path returns normally, so code after a call to this method runs only
     * if the caller catches the RuntimeException.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
