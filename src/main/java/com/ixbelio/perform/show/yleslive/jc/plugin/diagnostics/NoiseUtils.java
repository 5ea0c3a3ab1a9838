/*
 * Collects small helpers that each do one fixed thing: print Hello, return a new Date for the
 * current moment, run a ten-step loop with an empty body, throw a wrapped failure, or read the
 * system clock several times and print which way it moved. No method reads its arguments, calls
 * another, or touches shared state, so they can be called in any order. The only side effects are
 * lines written to standard output and, for the failure helpers, a thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

/**
 * Holds no fields, so instances carry no state, and the instance methods below behave the same on
 * every new NoiseUtils().
 */
public class NoiseUtils {
    /**
     * Prints Hello and the platform line separator to standard output. The args array is never
     * read, so a null or empty array gives the same output as a full one; the twelve static
     * methods after this one share the same body.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void greet(String[] args) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void announce(String[] args) {
        System.out.println("Hello");
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void broadcastMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void logMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void writeMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void echoMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void outputMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void emitMessage(String[] args) {
        System.out.println("Hello");
    }


    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a checked Exception with message Failed and at once wraps it in a RuntimeException,
     * so the method needs no throws clause and never returns normally. Callers see the
     * RuntimeException, whose getCause() is the inner Exception and whose message is that cause's
     * toString(), java.lang.Exception: Failed.
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the clock at the moment of the call, to the millisecond. Each call
     * allocates a separate object, so two results are equal only if both calls fell in the same
     * millisecond.
     */
    Date systemDate() {
        return new Date();
    }

    /**
     * Steps i from 0 to 9 and stops; the body is empty, so the method takes no input, returns
     * nothing and changes no state.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateNow() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Stores one clock reading, then re-reads the clock separately for each test, so the two
     * comparisons do not see the same value. For example, with startMillis 1000, a first re-read
     * of 1000 fails the less-than test and a second re-read of 1001 fails the equality test, so
     * the last message prints.
     */
    void reportTimeOrder() {
        long startMillis = System.currentTimeMillis();
        // Can be true only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (referenceTime)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeStatus() {
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (moment)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClock() {
        long tss = System.currentTimeMillis();
        if (System.currentTimeMillis() < tss) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (tss)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date freshDate() {
        return new Date();
    }

    void tickWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does the same wrap-and-throw as raiseFault: the method always ends by throwing, so code
     * after a call to it does not run.
     */
    void explodeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() {
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void emitTimeStatus() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date instantDate() {
        return new Date();
    }

    void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date momentNow() {
        return new Date();
    }

    Date currentMoment() {
        return new Date();
    }

    void observeTime() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (startMillis)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read comparison as reportTimeOrder under another local name. Which
     * message prints depends only on how the clock moves between reads, not on arguments or
     * fields.
     */
    void judgeClock() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (reference)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowMoment() {
        return new Date();
    }

    void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like systemDate, builds a new Date from the current time on every call rather than keeping
     * one.
     */
    Date getTimestamp() {
        return new Date();
    }


}
