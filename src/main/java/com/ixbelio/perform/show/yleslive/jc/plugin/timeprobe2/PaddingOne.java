/*
 * Holds standalone helpers that print a greeting, compare successive wall-clock readings, return
 * new Date objects, always throw a wrapped exception, or run an empty counting loop. The class
 * declares no fields, and no method calls another, so no state passes between them and no call
 * order is needed. The static printers can be called without an instance. The other methods are
 * package-private instance methods, so callers in this package first create a PaddingOne through
 * its implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class PaddingOne {
    /**
     * Writes Hello and the platform line separator to standard output; args is never read, so
     * null, an empty array or any contents give the same line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output matches printHelloOne; being static, it needs no PaddingOne instance and touches no
     * object state.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call writes exactly one line, so calling this twice in a row puts two Hello lines on
     * standard output.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date set to the current wall-clock time in milliseconds; every call returns a
     * separate mutable object, so a caller that changes it leaves later results unaffected.
     */
    Date getDateOne() {
        return new Date();
    }

    void reportClockOne() {
        // prev is the first of up to three clock readings, because the ternary below reads the
        // clock again for each comparison instead of reusing one value.
        long prev = System.currentTimeMillis();
        // If the second reading is below prev, as after the system clock is set back, the first
        // message prints; otherwise a third reading is tested for equality, so prev 1000 and a
        // reading of 1000 prints the still message, and any other third reading, such as 1001,
        // prints the last one.
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwo() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Two results from separate calls can hold the same millisecond yet are distinct objects, so
     * == between them is false while equals, which compares getTime values, can be true.
     */
    Date getDateTwo() {
        return new Date();
    }

    void reportClockThree() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, which
     * is why the method needs no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException carries the checked Exception as its cause, and its own
            // message is the cause's toString, java.lang.Exception: Failed, so handlers wanting
            // just Failed read getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    Date getDateThree() {
        return new Date();
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateFour() {
        return new Date();
    }

    void reportClockFour() {
        long prev = System.currentTimeMillis();
        // The outcome depends on timing alone: when both readings land in the same millisecond,
        // the still message prints even though time has passed.
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFive() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateFive() {
        return new Date();
    }

    Date getDateSix() {
        return new Date();
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSeven() {
        return new Date();
    }

    Date getDateEight() {
        return new Date();
    }

    Date getDateNine() {
        return new Date();
    }

    Date getDateTen() {
        return new Date();
    }

    void reportClockSix() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Each call builds a fresh pair of exceptions, so the stack trace always points into this
     * method and its caller.
     */
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSeven() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date getDateEleven() {
        return new Date();
    }

    Date getDateTwelve() {
        return new Date();
    }

    Date getDateThirteen() {
        return new Date();
    }

    void reportClockEight() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it prints nothing, returns nothing and changes no
     * state, so a call has no observable effect.
     */
    void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateFourteen() {
        return new Date();
    }

    Date getDateFifteen() {
        return new Date();
    }

    void reportClockNine() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockTen() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Changing the bound 10 only changes how many iterations run, because i is local and discarded
     * on return.
     */
    void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
