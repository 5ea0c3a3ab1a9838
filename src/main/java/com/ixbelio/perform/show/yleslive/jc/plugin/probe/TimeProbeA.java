/*
 * Exercises the system clock and basic Java control flow through small, independent methods that
 * keep no state between calls. The static methods only write a fixed line to standard output. The
 * instance methods either read the wall clock and print a verdict on how it moved, build a fresh
 * Date, throw a wrapped unchecked exception, or run an empty counted loop. No method calls
 * another, so they can be invoked in any order and any number of times. Instance methods need an
 * object made through the implicit no-argument constructor, which sets up nothing.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe;

import java.util.Date;

public class TimeProbeA {
    /**
     * The args array is never read, so null or an empty array both just produce the single "Hello"
     * line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Output matches printGreeting: each call writes one newline-terminated "Hello", so
     * back-to-back calls print one line per call.
     */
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
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception raised inside the try is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause and callers see an
     * unchecked exception whose getCause() is the "Failed" exception.
     */
    void raiseWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // With the Throwable constructor, the wrapper's message becomes the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the wall clock up to three times and picks a message from how the later reads compare
     * with the first. Because System.currentTimeMillis follows the system clock, a backward
     * adjustment can make the first branch fire.
     */
    void reportClockOrder1() {
        long start = System.currentTimeMillis();
        // The second and third reads are separate calls. For start 1000, a second read of 1000
        // skips the first branch; a third read of 1001 then fails the equality test, so the
        // moving-forward message prints even though the clock had briefly stood still.
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void raiseWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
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
    void raiseWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call allocates a new mutable Date holding the current time in milliseconds, so a caller
     * changing it with setTime affects no other returned value.
     */
    Date currentDate1() {
        return new Date();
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
    void raiseWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() {
        return new Date();
    }
    Date currentDate3() {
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
    /**
     * Counts i from 0 through 9 and leaves when i reaches 10, with no side effect and no result; i
     * is scoped to the loop.
     */
    void spinEmptyLoop1() {
        for(int i=0;i<10;i++) {
        }
    }
    Date currentDate4() {
        return new Date();
    }
    void reportClockOrder6() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    void spinEmptyLoop2() {
        for(int i=0;i<10;i++) {
        }
    }
    void raiseWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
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
    Date currentDate5() {
        return new Date();
    }
    void raiseWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate6() {
        return new Date();
    }
    /**
     * Every clock-order variant prints exactly one of the three messages per call, never more.
     */
    void reportClockOrder8() {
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
    void raiseWrappedFailure7() {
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
    void spinEmptyLoop5() {
        for(int i=0;i<10;i++) {
        }
    }
    void spinEmptyLoop6() {
        for(int i=0;i<10;i++) {
        }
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
    void spinEmptyLoop7() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * Two Date objects from successive calls may carry the same millisecond value yet are never
     * the same object, so compare them with equals or getTime, not ==.
     */
    Date currentDate7() {
        return new Date();
    }
    Date currentDate8() {
        return new Date();
    }
    void spinEmptyLoop8() {
        for(int i=0;i<10;i++) {
        }
    }
    /**
     * Statements placed after a call to this method in a caller do not run, since the throw always
     * escapes.
     */
    void raiseWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate9() {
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
    Date currentDate10() {
        return new Date();
    }
    void raiseWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * No shared field is involved, so successive calls are independent, and two calls in a row can
     * print different messages.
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
    void reportClockOrder12() {
        long start = System.currentTimeMillis();
        String msg = System.currentTimeMillis() < start ?
                "Time travelling, woo hoo!"
                : System.currentTimeMillis() == start ?
                "Time stood still!" :
                "Ok, time still moving forward";
        System.out.println(msg);
    }
    Date currentDate11() {
        return new Date();
    }
    void raiseWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A fresh Exception is wrapped on each call, so the causes from two calls are distinct
     * objects.
     */
    void raiseWrappedFailure12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
