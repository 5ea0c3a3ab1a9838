/*
 * Holds the same kinds of routines as the two sibling classes: static greeting methods that print
 * Hello without reading their array argument, and instance methods that loop without effect,
 * return current-time Date objects, compare clock readings and throw wrapped exceptions. There are
 * no fields, so each method stands alone and calls can come in any order. Loops here count with a
 * local named tally using pre-increment, and the clock checks reuse that name for their first
 * millisecond reading; the names do not clash because each is local to its own method.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class ProbeHelperSecond {

    /**
     * Prints Hello and a line separator to standard output; the args array is ignored, so null is
     * accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other greeting methods.
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * For an int loop step, ++tally and tally++ give the same ten passes, 0 through 9, and the
     * empty body leaves nothing behind.
     */
    void spinLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    void idleLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    void pauseLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    /**
     * Each call returns a new mutable Date set to the moment of construction; callers may change
     * it without affecting later calls.
     */
    Date currentDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void checkClock() {
        // Here tally is a millisecond clock reading, the reference for the comparisons below.
        long tally = System.currentTimeMillis();
        // Example: tally is 500 and the second read is 499 after the system clock is set back, so
        // less-than holds and the time-travelling message prints without a third read.
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    /**
     * Never completes normally; the Exception is created, thrown, caught and wrapped in a
     * RuntimeException in one step.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            // The RuntimeException carries the caught exception as its cause, so the message
            // Failed survives for anyone who unwraps it.
            throw new RuntimeException(non);
        }
    }

    void verifyClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void waitLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    void delayLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void inspectClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date createDate() {
        return new Date();
    }

    void testClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date freshDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void examineClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void probeClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    void tickLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    Date dateStamp() {
        return new Date();
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void cycleLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    /**
     * Same throw-catch-wrap as throwFailure; the result is always an unchecked RuntimeException.
     */
    void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void faultOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void repeatLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    void breakWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    void countLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    /**
     * Callers get a RuntimeException whose getCause returns an Exception with message Failed.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception non) {
            throw new RuntimeException(non);
        }
    }

    /**
     * The three messages are mutually exclusive, and the choice rests on two or three separate
     * clock reads, not on one snapshot.
     */
    void compareClock() {
        long tally = System.currentTimeMillis();
        String msg = (System.currentTimeMillis() < tally)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == tally)
                ? "Time stood still!"
                : "Ok, time still moving forward";
        System.out.println(msg);
    }

    /**
     * Runs ten empty passes and returns nothing.
     */
    void runLoop() {
        for (int tally = 0; tally < 10; ++tally) {
        }
    }
}
