/*
 * Has the same kinds of members as SampleChecker, with no fields, so nothing links one call to the
 * next. The static methods print a fixed Hello line whatever arguments they get. The instance
 * methods either report on three wall-clock readings, return a fresh Date, run an empty ten-step
 * loop, or throw a RuntimeException that wraps a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class SampleLogger {

    /**
     * Ignores args entirely, so even a null array is accepted; the output never varies.
     */
    public static void printHey(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHiThere(final String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(final String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(final String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(final String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(final String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void dispatch(final String[] args) {
        System.out.println("Hello");
    }

    public static void publish(final String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call captures the current time in a new, mutable Date that belongs to the caller.
     */
    Date currentDate() {
        return new Date();
    }

    void reportClockState() {
        // Reference reading for both comparisons that follow.
        final long before = System.currentTimeMillis();
        // True only when the system clock moved backwards between these two calls; the backwards
        // message is then the only output.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Read again rather than reusing the second reading, so the clock may have advanced by
            // the time of this call.
            final long after = System.currentTimeMillis();
            // Two readings in the same millisecond are equal, for example 2500 and 2500, giving
            // the stood-still message; 2500 then 2503 gives the moving-forward message.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method throw without declaring
     * it. The call always ends with that exception, whose cause has the message Failed.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        return new Date();
    }

    void logClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations of an empty body; no value is computed and nothing is observable from
     * outside.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeState() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    Date freshDate() {
        return new Date();
    }

    void pause() {
        for (int i = 0; i < 10; i++) {}
    }

    void reportTime() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date timestamp() {
        return new Date();
    }

    /**
     * Gives the same kind of result as currentDate: a new Date at the moment of the call.
     */
    Date createDate() {
        return new Date();
    }

    void verifyClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void delay() {
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    /**
     * Ends every call with a RuntimeException whose cause is a checked Exception with the message
     * Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void sleepTen() {
        for (int i = 0; i < 10; i++) {}
    }

    Date dateNow() {
        return new Date();
    }

    void failFast() {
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

    /**
     * Prints one of the three verdicts, chosen by the same rules as reportClockState.
     */
    void describeClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other ten-step loops in this class, it neither waits on the clock nor changes any
     * state.
     */
    void loopTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
