/*
 * Has members of the same kinds as SampleChecker and SampleLogger, with no fields or shared state.
 * Fourteen static methods each print Hello and ignore their argument. The instance methods compare
 * wall-clock readings, return a new Date, loop ten times doing nothing, or throw a wrapped
 * exception. Here crash returns a Date rather than throwing, so the same name behaves differently
 * from the crash methods in the other two classes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class SampleTimer {

    /**
     * The argument array is never read; each call writes Hello and a line separator to standard
     * output.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet(final String[] args) {
        System.out.println("Hello");
    }

    public static void announce(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built at call time; repeated calls never share an instance.
     */
    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    /**
     * The loop variable stays local and the body is empty, so a call has no effect beyond its own
     * running time.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A caller that needs the original checked exception must unwrap it with getCause on the
     * RuntimeException thrown here.
     */
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        // All later comparisons in this method are made against this reading.
        final long before = System.currentTimeMillis();
        // A lower second reading means the system clock was set back, since currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh third reading; the second reading is not kept.
            final long after = System.currentTimeMillis();
            // Example: before 40 and after 40 prints Time stood still!; after 41 or later prints
            // the moving-forward line. Any unequal after, even a lower one, takes the
            // moving-forward branch.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * Never returns normally: the thrown Exception is always caught and rethrown inside a
     * RuntimeException.
     */
    void throwError() {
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

    Date buildDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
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

    void countTen() {
        for (int i = 0; i < 10; i++) {}
    }

    Date timestamp() {
        return new Date();
    }

    /**
     * Same result as createDate and makeDate: a fresh Date per call.
     */
    Date generateDate() {
        return new Date();
    }

    void pause() {
        for (int i = 0; i < 10; i++) {}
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

    void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    void inspectClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {}
    }

    Date dateNow() {
        return new Date();
    }

    void delay() {
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same three-reading check as reportClockState, with at most one line printed per
     * call.
     */
    void probeClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date todayDate() {
        return new Date();
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDate() {
        return new Date();
    }

    /**
     * Unlike the crash methods in SampleChecker and SampleLogger, this one throws nothing and
     * returns a new Date, like newDate.
     */
    Date crash() {
        return new Date();
    }

    /**
     * Always ends with a RuntimeException wrapping a checked Exception with the message Failed.
     */
    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
