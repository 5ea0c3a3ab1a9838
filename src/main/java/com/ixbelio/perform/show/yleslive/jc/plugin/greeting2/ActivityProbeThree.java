/*
 * Offers nine public static methods that each write Hello to System.out, plus package-private
 * instance methods: date getters, ten-step empty loops, methods that always end by throwing an
 * unchecked exception around a checked one, and clock checks that print one of three fixed
 * sentences. The class declares no fields, so every method works only on locals and the current
 * time, and calls can be made in any order or repeated. Static printers need no instance; the rest
 * need one made with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ActivityProbeThree {

    /**
     * The argument plays no part in the result, so calling it with null or an empty array cannot
     * fail on it; output is Hello and a line separator.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello, not a banner of its own; all static printers in this class share this exact
     * text.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of construction; two calls in the same millisecond give
     * equal but distinct objects, so compare them with equals, not ==.
     */
    Date fetchStamp() {
        return new Date();
    }

    /**
     * The loop counter stays local and the body is empty, so ten passes leave nothing behind and
     * produce no result.
     */
    void runSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date obtainStamp() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    Date sampleStamp() {
        return new Date();
    }

    /**
     * time is the baseline read and drifted the second read of the wall clock.
     */
    void checkClock() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        // Decision order: drifted below time prints Time travelling, woo hoo!; otherwise a fresh
        // read equal to time prints Time stood still!; otherwise it prints Ok, time still moving
        // forward. Example: time 5000 and drifted 4990 give the first message, since the wall
        // clock can be set back.
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rotateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date queryStamp() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the same try, then passed as the cause of
     * a RuntimeException, so callers see an unchecked failure whose cause message is Failed.
     */
    void throwWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideStamp() {
        return new Date();
    }

    void logClockDrift() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void auditTime() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void logStamp() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Always propagates a RuntimeException; a caller that needs to continue must catch it.
     */
    void failSafe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureStamp() {
        return new Date();
    }

    Date takeDate() {
        return new Date();
    }

    void raiseAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new instance per call means callers own the returned Date and may change it freely.
     */
    Date grabDate() {
        return new Date();
    }

    void ticksTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void hopLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void signalTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        return new Date();
    }

    /**
     * At most three calls to currentTimeMillis happen; the third runs only when the first test is
     * false, because the conditional operator evaluates only the branch it selects.
     */
    void compareClock() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        return new Date();
    }

    void emitException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportDrift() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void sampleClockFlow() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void monitorTime() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void scanClock() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The thrown RuntimeException carries the message java.lang.Exception: Failed, taken from its
     * cause's toString.
     */
    void throwFault() {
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

    /**
     * Reads the clock when called, not when the object was made, so repeated calls return later or
     * equal times unless the system clock is set back.
     */
    Date recordDate() {
        return new Date();
    }

    /**
     * Like every clock check here, it prints exactly one line per call and returns nothing.
     */
    void traceClock() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }
}
