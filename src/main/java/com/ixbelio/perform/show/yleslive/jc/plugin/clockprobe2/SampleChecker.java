/*
 * Holds small probes of the JVM wall clock and of exception wrapping, with no fields and no shared
 * state, so its methods can be called in any order on any instance. The static greeting methods
 * each print one fixed line and ignore their argument array. The clock checks take up to three
 * readings of System.currentTimeMillis and print one of three verdicts. The Date methods return a
 * fresh timestamp per call, the failure methods always end in an unchecked exception, and the
 * counting methods run an empty ten-step loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class SampleChecker {

    /**
     * The args array is never read, so a null or empty array gives the same result: the single
     * line Hello followed by the platform line separator on standard output.
     */
    public static void sayHi(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly what sayHi prints; only the name tells the greeting methods apart.
     */
    public static void printLine(final String[] args) {
        System.out.println("Hello");
    }

    public static void printText(final String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(final String[] args) {
        System.out.println("Hello");
    }

    public static void putHello(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time at the moment of the call. Date is mutable, so
     * a caller that changes the returned value affects only that instance.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Throws a checked Exception and catches it at once so that it can be rethrown wrapped in a
     * RuntimeException, which lets the method fail without a throws clause. It never returns
     * normally, and callers see a RuntimeException whose cause carries the message Failed.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        // First reading; both later comparisons are made against it.
        final long before = System.currentTimeMillis();
        // The second reading can be lower only if the wall clock was set back between the two
        // calls, because currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third, separate reading, so the verdict below compares before with this
            // value and not with the second reading.
            final long after = System.currentTimeMillis();
            // Example: before 1000 and after 1000 prints Time stood still!, which is common
            // because reads within the same millisecond return the same value, while after 1001
            // prints the moving-forward line. An after below before, from a clock set back after
            // the second read, also takes the moving-forward branch, since only equality is
            // tested.
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * Runs the same three-reading check, with the same messages, as reportClockState.
     */
    void checkClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date freshDate() {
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

    /**
     * Runs ten empty iterations with no side effect. It neither sleeps nor reads the clock, so it
     * gives no delay that other methods could rely on.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same catch-and-wrap as throwError, so callers must be ready for a RuntimeException
     * on every call.
     */
    void failWithException() {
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

    void inspectClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void describeClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Behaves like spinLoop: the counter is local and nothing outside the loop changes.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    Date presentDate() {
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

    Date makeDate() {
        return new Date();
    }

    /**
     * Always throws, so any statement a caller places after this call in the same block runs only
     * if the exception is caught.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void examineClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, so two calls give two distinct objects even when they hold the
     * same millisecond.
     */
    Date timestamp() {
        return new Date();
    }

    void countTen() {
        for (int i = 0; i < 10; i++) {}
    }

    Date buildDate() {
        return new Date();
    }

    void waitTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void trackClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void measureClock() {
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

    Date dateNow() {
        return new Date();
    }

    /**
     * Has the same empty ten-step body as spinLoop, with nothing returned or stored.
     */
    void delay() {
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Prints exactly one of the three clock messages per call, chosen as in reportClockState.
     */
    void printTimeState() {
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

    void recordClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The wrapped cause is a plain Exception with message Failed, so code that catches the
     * RuntimeException can tell this failure apart only through getCause.
     */
    void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        return new Date();
    }

    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every failure method here, it never returns normally and leaves no state behind.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
