/*
 * Combines static methods that print Hello on standard output with package-private instance
 * methods of three sorts: ones that always throw a RuntimeException carrying a checked Exception
 * as its cause, ones that sample System.currentTimeMillis and print how the samples compare, and
 * ones that return a new Date or count through ten empty iterations. No fields exist, so there is
 * no shared state and no required order of calls. Every printing method writes to System.out at
 * the moment it is called.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Has only the compiler-supplied public no-argument constructor; static methods are called on the
 * class, instance methods on an object of it.
 */
public class ShowGreeter {
    /**
     * Each call adds exactly one line, Hello plus the platform line separator, to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The outcome depends only on live clock readings, so tests that check its output cannot fix
     * which of the three lines appears.
     */
    void printTimeDelta() {
        long start = System.currentTimeMillis();
        // True only when the wall clock is moved back between the first read and this one, as in
        // start 700 followed by 695.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read happens after the comparison, so the time spent on the check itself
            // can make end larger than start.
            long end = System.currentTimeMillis();
            // With start 700, end 700 prints Time stood still! and end 702 prints Ok, time still
            // moving forward.
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Runs the empty body for i equal to 0 through 9 and then returns.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call throws; code after a call to this method in the same block is reached only if the
     * caller catches the exception.
     */
    void throwWrapped() {
        try {
            // Creating the Exception here records its stack trace at this point, which the wrapper
            // then shows as the cause.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The wrapper's message becomes java.lang.Exception: Failed, taken from the cause's
            // toString().
            throw new RuntimeException(exception);
        }
    }

    void reportClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void showClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * A new Date is allocated on each call, so callers can call setTime on their copy without
     * affecting anyone else's.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    void reportTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void showTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Successive results normally increase, but only as far as the wall clock does, since Date
     * reads the same source as System.currentTimeMillis.
     */
    Date getDateNow() {
        return new Date();
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getClockDate() {
        return new Date();
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void tickClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Of the three messages, only the first needs the clock to move backwards; the other two split
     * on whether end equals start.
     */
    void logClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The counter is an int bounded by 10, so no overflow or negative value can occur.
     */
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void loopWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints the result of comparing live clock readings; nothing is adjusted or stored, and the
     * method returns nothing.
     */
    void syncClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            // A difference of one millisecond or more, such as start 900 and end 901, prints the
            // forward message; identical readings print Time stood still!.
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
