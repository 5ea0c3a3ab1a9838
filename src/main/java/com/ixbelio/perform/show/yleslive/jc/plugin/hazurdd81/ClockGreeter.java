/*
 * Holds three kinds of self-contained behaviour: static methods that print Hello on standard
 * output, instance methods that always end by throwing a RuntimeException that wraps a checked
 * Exception, and instance methods that either compare wall-clock readings, build a new Date or run
 * a ten-pass loop with an empty body. The class has no fields, so no method depends on another
 * having run first. Methods with identical bodies are separate copies, so editing one leaves its
 * look-alikes unchanged.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Only the implicit public no-argument constructor exists; the static printers need no instance,
 * while the package-private instance methods need an object created inside this package.
 */
public class ClockGreeter {
    /**
     * println writes Hello followed by the platform line separator to System.out, a stream shared
     * by the whole process, so lines from different threads appear in whatever order the calls
     * run.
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
     * Never returns normally: every call ends with the RuntimeException thrown from the catch
     * block.
     */
    void throwWrapped() {
        try {
            // Exception is checked, so throwing and catching it inside the method lets the
            // signature omit a throws clause while the failure still reaches the caller.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The one-argument RuntimeException constructor takes its message from
            // cause.toString(), so the caller sees java.lang.Exception: Failed, and getCause()
            // returns the inner Exception whose message is Failed.
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinIdle() {
        // i takes the values 0 through 9, so the test runs eleven times and the body ten times;
        // the counter is local and disappears on return.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads System.currentTimeMillis up to three times and prints exactly one of three messages
     * according to how the readings compare.
     */
    void printTimeDelta() {
        long start = System.currentTimeMillis();
        // The wall clock can be set back by the system, so a second reading below start is
        // possible; start 5000 with a second read of 4998 prints the time-travelling message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // end is a third, separate reading, not the value compared just above, so it may
            // differ from it.
            long end = System.currentTimeMillis();
            // Clock granularity is a millisecond or coarser, so reads often land in the same tick:
            // start 5000 and end 5000 print Time stood still!, while end 5001 prints the forward
            // message.
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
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
     * Each call builds a new mutable Date holding milliseconds since the epoch at construction, so
     * a caller may change the returned object without affecting later results.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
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

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Two calls within the same millisecond give distinct objects that are nonetheless equal under
     * equals, since Date compares by its millisecond value.
     */
    Date getTimestamp() {
        return new Date();
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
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

    Date getDateNow() {
        return new Date();
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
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

    Date getClockDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getInstant() {
        return new Date();
    }

    void idleLoop() {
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

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The message goes to whatever System.out is at call time, so a caller that installs another
     * stream with System.setOut beforehand captures it.
     */
    void printClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        return new Date();
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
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

    void rethrowChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * new Date() reads the same wall clock as System.currentTimeMillis, so values from successive
     * calls can go down if the clock is reset.
     */
    Date getCreationDate() {
        return new Date();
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

    /**
     * The int counter stops at 10, far from any overflow.
     */
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
