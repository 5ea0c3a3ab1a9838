/*
 * Gathers unrelated helpers: static methods that print Hello, and instance methods that return the
 * current time as a Date, throw an unchecked exception wrapping a checked one, print a message
 * chosen by comparing clock readings, or loop without doing work. No fields exist and no method
 * calls another, so each call stands alone and results never depend on earlier calls. Instance
 * methods are package-private, so only code in this package can reach them, through an instance
 * made with the implicit constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class PaddingThree {
    /**
     * Ignores args entirely; the same Hello line is printed whether the array is null, empty or
     * full.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * Printing goes through System.out, so redirecting standard output with System.setOut also
     * redirects this line.
     */
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loop runs ten times, i taking 0 through 9, and leaves no result, since the body is empty and
     * i goes out of scope afterwards.
     */
    void runEmptyLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date from the current time in milliseconds since the epoch;
     * callers may mutate it freely because nothing else holds it.
     */
    Date getDateOne() {
        return new Date();
    }

    Date getDateTwo() {
        return new Date();
    }

    /**
     * Control always leaves by the throw in the catch block; code placed after the try statement
     * could never run.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers are not
            // forced to catch it; getCause returns the original exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * prev holds the first wall-clock reading in milliseconds, the baseline for every comparison
     * that follows.
     */
    void reportClockOne() {
        long prev = System.currentTimeMillis();
        // The equality test runs only when the first comparison fails, and it takes its own new
        // reading; with prev 5000, a second reading of 5000 passes the first test and a third
        // reading of 5000 prints the still message.
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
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

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Consecutive calls a millisecond or more apart return dates whose getTime values differ by at
     * least that amount, because each reads the clock when called.
     */
    Date getDateFive() {
        return new Date();
    }

    void reportClockTwo() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockThree() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockFour() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Any caller must expect a RuntimeException on every invocation; there is no input that lets
     * the method complete.
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSix() {
        return new Date();
    }

    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateSeven() {
        return new Date();
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEight() {
        return new Date();
    }

    /**
     * With no body and no side effects, the loop's only cost is the iterations themselves; nothing
     * outside sees its work.
     */
    void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNine() {
        return new Date();
    }

    void runEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returning a Date rather than a shared field means concurrent callers each get their own
     * object.
     */
    Date getDateTen() {
        return new Date();
    }

    void runEmptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis follows the system clock, so an adjustment made while this runs can
     * send the second reading below prev and select the first message.
     */
    void reportClockFive() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    void runEmptyLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateEleven() {
        return new Date();
    }

    void reportClockSix() {
        long prev = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < prev ? "Time travelling, woo hoo!" : System.currentTimeMillis() == prev ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date getDateTwelve() {
        return new Date();
    }

    /**
     * Catching Exception here also matches the thrown checked Exception itself, which is why no
     * other handler is needed.
     */
    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, this one takes no input and returns nothing, so its ten iterations
     * change nothing anywhere.
     */
    void runEmptyLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
