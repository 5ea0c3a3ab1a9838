/*
 * Provides static greeting methods that each print Hello, instance methods that always fail by
 * wrapping a checked Exception in a RuntimeException, and instance methods that report on
 * wall-clock readings, return a new Date or run an empty ten-step loop. Nothing is stored between
 * calls, since the class declares no fields, so callers may invoke the methods in any order and
 * any number of times. The instance methods are package-private, so only code in this package can
 * reach them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Instances carry no state, so one shared object or many fresh ones behave the same.
 */
public class DateGreeter {
    /**
     * The array parameter is accepted but the output is always the single line Hello, whatever the
     * array holds, including null or an empty array.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWave(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite its name, this prints one line per call, the same as every other greeting method
     * here.
     */
    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller must catch RuntimeException, or let it propagate, because the method cannot
     * complete normally.
     */
    void throwWrapped() {
        try {
            // The checked Exception is created and thrown on the spot, so the try block always
            // transfers control to the catch.
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping keeps the original as the cause, so a stack trace shows a Caused by section
            // naming java.lang.Exception: Failed below the RuntimeException.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a freshly allocated Date on every call; no instance is cached or shared between
     * callers.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinIdle() {
        // Ten passes with nothing done in each; the method returns once i reaches 10.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void pauseLoop() {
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

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getNowDate() {
        return new Date();
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        for (int i = 0; i < 10; i++) {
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
     * Prints one of three fixed strings and returns nothing, so its only observable result is the
     * console line.
     */
    void printTimeDelta() {
        long start = System.currentTimeMillis();
        // Only a backward step of the wall clock between the first two reads selects this branch,
        // for example start 12000 and the next read 11990.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken when the second read was not below start; end is read again here rather than
            // reusing that second value.
            long end = System.currentTimeMillis();
            // The equality test covers only end against start: start 12000, end 12000 prints Time
            // stood still!, and start 12000, end 12003 prints that time is moving forward.
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    /**
     * The returned Date's getTime() equals the System.currentTimeMillis value at the moment of
     * construction.
     */
    Date getInstant() {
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

    Date getTodayDate() {
        return new Date();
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

    void logTimeCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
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

    void printClockCheck() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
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
     * Same three-way comparison as the other clock-reading methods; because the readings are taken
     * live, repeated calls can print different messages.
     */
    void tickClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void syncClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * The time-travelling branch needs the clock to move back between the first two reads, so on a
     * steady clock one of the other two messages is printed.
     */
    void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            System.out.println(end == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
}
