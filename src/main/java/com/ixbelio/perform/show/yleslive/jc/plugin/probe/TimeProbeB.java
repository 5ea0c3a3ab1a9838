/*
 * Groups stateless probe methods that each do one fixed thing. The static ones print a constant
 * greeting. The instance ones compare successive wall-clock readings, return a newly built Date,
 * throw an unchecked wrapper around a checked exception, or spin an empty counted loop. Nothing is
 * stored on the object, so the order of calls changes no result beyond what the clock reads.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe;

import java.util.Date;

public class TimeProbeB {
    /**
     * Ignores its argument entirely. The String[] parameter matches a main method's shape, but the
     * method is not named main, so the JVM will not launch it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Writes through System.out, so redirecting standard output with System.setOut also captures
     * this line.
     */
    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start holds the first of up to three clock reads; whether the third read happens depends on
     * the second. Example: with start 5000 and a second read of 4990 after a clock step back, the
     * time-travelling line prints without a third read.
     */
    void reportClockOrder1() {
        long start = System.currentTimeMillis();
        // The nested ternary evaluates left to right: the less-than test comes first, and only if
        // it fails is the equality test made with a fresh read.
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    /**
     * The catch block catches the Exception thrown just above it, so nothing else can reach it,
     * and the method always ends by throwing.
     */
    void raiseWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns the instant of the call, built from the current millisecond clock; no time zone is
     * applied until the Date is formatted.
     */
    Date currentDate1() {
        return new Date();
    }
    Date currentDate2() {
        return new Date();
    }
    void reportClockOrder2() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    Date currentDate3() {
        return new Date();
    }
    /**
     * Runs ten iterations, i from 0 to 9, with an empty body, so the method's only effect is the
     * time spent.
     */
    void spinEmptyLoop1() {
        for(int i=0;i<10;i++) {
        }
    }
    void raiseWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoop2() {
        for(int i=0;i<10;i++) {
        }
    }
    void reportClockOrder3() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void reportClockOrder4() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void raiseWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        return new Date();
    }
    void reportClockOrder5() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop3() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * The messages are fixed literals. Swapping the comparison order would change which one a
     * momentarily frozen clock produces, because equality is only tested after the less-than check
     * fails.
     */
    void reportClockOrder6() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    Date currentDate5() {
        return new Date();
    }
    /**
     * Callers that need the checked Exception can unwrap it with getCause, which is never null
     * here.
     */
    void raiseWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoop4() {
        for(int i=0;i<10;i++) {
        }
    }
    void reportClockOrder7() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop5() {
        for(int i=0;i<10;i++) {
        }
    }
    void spinEmptyLoop6() {
        for(int i=0;i<10;i++) {
        }
    }
    void spinEmptyLoop7() {
        for(int i=0;i<10;i++) {
        }
    }
    void reportClockOrder8() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop8() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * Two calls in the same millisecond give equal Dates that are still distinct objects.
     */
    Date currentDate6() {
        return new Date();
    }
    Date currentDate7() {
        return new Date();
    }
    void reportClockOrder9() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    Date currentDate8() {
        return new Date();
    }
    void reportClockOrder10() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    /**
     * The loop bound is the constant 10, so the cost does not depend on any input.
     */
    void spinEmptyLoop9() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate9() {
        return new Date();
    }
    void spinEmptyLoop10() {
        for(int i=0;i<10;i++) {
        }
    }
    void spinEmptyLoop11() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * A clock step backward between the first two reads is the only way to reach the
     * time-travelling branch.
     */
    void reportClockOrder11() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    /**
     * Each returned Date is owned by the caller; the class keeps no reference to it.
     */
    Date currentDate10() {
        return new Date();
    }
}
