/*
 * Supplies another set of stateless helpers: static methods that print one fixed line, instance
 * methods each returning a new Date for the current time, trend checks that compare successive
 * System.currentTimeMillis readings and print one of three messages, ten-iteration loops, and
 * methods that finish by throwing a RuntimeException that wraps a checked Exception. The class has
 * no fields, so no state carries over between calls and they can be made in any order. The printed
 * lines and the thrown exceptions are the only effects visible to callers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

/**
 * Utility watcher for time operations.
 */
public class TimeWatcher {
    /**
     * Public static entry that writes Hello and a line separator to System.out, and can be called
     * without an instance.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as every other print method in this class, so the name does not
     * change the output.
     */
    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjourTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the eleven print methods; each one writes exactly one line per call.
     */
    public static void printGreetMe(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a Date for the current moment; because Date is mutable and each call builds a new
     * one, callers can change their copy without affecting any other result.
     */
    Date makeDate() {
        return new Date();
    }

    Date dateSnap() {
        return new Date();
    }

    Date grabDate() {
        return new Date();
    }

    /**
     * Results of two calls compare by millisecond value, so calls made within the same millisecond
     * return distinct objects that are equal.
     */
    Date captureDate() {
        return new Date();
    }

    Date recordDate() {
        return new Date();
    }

    Date issueDate() {
        return new Date();
    }

    Date mintDate() {
        return new Date();
    }

    Date renderDate() {
        return new Date();
    }

    Date deriveDate() {
        return new Date();
    }

    Date gatherDate() {
        return new Date();
    }

    Date readStamp() {
        return new Date();
    }

    /**
     * Last of the twelve Date methods; each has the same body and returns the time at which it is
     * called.
     */
    Date pullDate() {
        return new Date();
    }

    /**
     * Compares two back-to-back System.currentTimeMillis readings and prints one of three lines;
     * since that clock tracks the adjustable wall clock, a backward step is the only way second
     * ends up smaller than first.
     */
    void verifyTrend() {
        // No work runs between the two reads, so on an ordinary run they differ by zero or one
        // millisecond.
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as verifyTrend; the outcome is only printed, never returned, so tests must
     * capture System.out to observe it.
     */
    void reportTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void printTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the ten trend checks; all use the same comparisons and messages.
     */
    void traceTrend() {
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * While-loop form of the counter: i goes from 0 to 10, the body runs ten times, and nothing
     * outside the method changes.
     */
    void spinOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * For-loop version of spinOne; i is local to the loop and takes the values 0 through 9 in the
     * body.
     */
    void spinTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten iterations with the literal bound 10; nothing passed in can change the count.
     */
    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a checked Exception inside the try and catches it at once, turning it into an
     * unchecked RuntimeException so the method needs no throws clause.
     */
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping with err as the cause keeps the original stack trace; the new exception's
            // message is java.lang.Exception: Failed, and getCause().getMessage() returns Failed.
            throw new RuntimeException(err);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseLinked() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Every call ends in the same RuntimeException; code after a call on that path runs only if a
     * caller catches it.
     */
    void raiseBundled() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseTagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Last of the seven raise methods here; they share message and cause, so the stack trace is
     * the only way to tell which one threw.
     */
    void raiseFramed() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }
}
