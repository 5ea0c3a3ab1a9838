/*
 * Collects five public static methods that print Hello to standard output whatever array they
 * receive, plus package-private instance methods that sample the wall clock, spin through ten
 * empty iterations, return a newly made Date, or always throw a RuntimeException wrapping a
 * checked Exception with message Failed. With no fields, nothing carries over between calls, so
 * order and repetition change nothing beyond the current time read. Output goes straight to
 * System.out, one line per printing call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ActivityProbeTwo {

    /**
     * The array parameter is never dereferenced, so null is accepted; the line written is Hello
     * plus the line separator.
     */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a Date at call time; its getTime value is the milliseconds since the epoch at that
     * moment.
     */
    Date fetchCurrentDate() {
        return new Date();
    }

    /**
     * Always completes abruptly: the checked Exception cannot escape because it is caught and
     * wrapped, so the signature stays free of throws.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, with i running 0 through 9 and nothing in the body; no field or argument is
     * touched.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The first two reads are back to back, so drifted is below time only if the system clock was
     * moved backwards between them.
     */
    void logTimeCheck() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        // If that did not happen, a third read decides the rest: equal to time, for example 2000
        // and 2000, prints Time stood still!; greater, such as 2003, prints Ok, time still moving
        // forward. A third read below time, after a later step back, also lands on the
        // moving-forward message, since only equality is tested.
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        return new Date();
    }

    void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date obtainDate() {
        return new Date();
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleDate() {
        return new Date();
    }

    void checkClockMovement() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date stampDate() {
        return new Date();
    }

    /**
     * Catching the exception right after throwing it means the catch always runs; the wrapper's
     * cause is that same Exception instance.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date queryDate() {
        return new Date();
    }

    Date provideDate() {
        return new Date();
    }

    void emitFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pulseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No numeric delta is printed; only one of the three fixed sentences is written.
     */
    void printTimeDelta() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void countdownTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void measureTimeShift() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void reportTimeFlow() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void verifyTimeStatus() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void inspectClockState() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void stepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward step is caught only between the first two reads, as the first test compares
     * drifted with time.
     */
    void detectTimeJump() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void runCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No ticks are counted; the output is one of the same three sentences as the other clock
     * checks.
     */
    void logClockTicks() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void traceTimeStatus() {
        long time = System.currentTimeMillis();
        long drifted = System.currentTimeMillis();
        boolean timeTravel = drifted < time;
        System.out.println(timeTravel ? "Time travelling, woo hoo!" : System.currentTimeMillis() == time ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * getCause on the thrown RuntimeException returns the Exception whose getMessage is Failed.
     */
    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other empty ten-pass loops, it returns nothing and leaves no trace but elapsed
     * time.
     */
    void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
