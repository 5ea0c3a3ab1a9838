/*
 * Offers the same sets of helpers as its sibling classes: public static greeting printers that
 * ignore their String[] argument, plus package-private instance methods. The instance methods loop
 * ten times doing nothing, return a new Date, throw a RuntimeException wrapping a checked
 * Exception, or print which way the clock moved between readings. The groups are interleaved, but
 * every method is self-contained. With no fields and no calls between methods, there is no shared
 * state or required order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * Holds no state, so the default constructor is enough to reach the package-private instance
 * methods from the same package.
 */
public class DummyTwo {
    /**
     * dummyArgs is unused, so any array or null gives the same result: Hello and a line separator
     * on standard output.
     */
    public static void printHello(String[] dummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Same body as printHello. The printers down to printHelloLast all repeat it.
     */
    public static void printHelloAgain(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwice(String[] dummyArgs) {
        System.out.println("Hello");
    }

    public static void printHelloLater(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloEarlier(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloNow(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloOnce(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloLast(String[] dummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no value returned and no state changed.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Returns a new Date for the current moment on every call. The object is mutable but belongs
     * only to the caller.
     */
    Date currentDate() {
        return new Date();
    }
    
    Date currentDateAgain() {
        return new Date();
    }
    
    Date currentDateTwice() {
        return new Date();
    }
    
    /**
     * Same empty ten-step loop as spinLoop.
     */
    void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    
    Date currentDateLater() {
        return new Date();
    }
    
    /**
     * Cannot complete normally. The checked Exception is caught right away and rethrown wrapped in
     * an unchecked RuntimeException, so callers need no throws clause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping sets the outer message to java.lang.Exception: Failed, taken from the
            // cause's toString. getCause() gives back the original exception.
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateEarlier() {
        return new Date();
    }
    
    /**
     * Compares then against up to two later clock reads, the second taken only when the less-than
     * test is false.
     */
    void reportClock() {
        long then = System.currentTimeMillis();
        // Because each branch reads the clock separately, then at 2000 followed by reads of 2000
        // and 2001 prints the forward message, not the stood-still one. The travelling message
        // needs the clock to go backwards.
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Same wrap-and-throw as failWithError, like every failWithError variant in this class.
     */
    void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockAgain() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockTwice() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockLater() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    Date currentDateNow() {
        return new Date();
    }

    void failWithErrorTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateOnce() {
        return new Date();
    }
    
    void failWithErrorEarlier() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithErrorLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithErrorNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockEarlier() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void failWithErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The comment sits after the braces, but the loop is the same ten empty iterations as
     * spinLoop.
     */
    void spinLoopTwice() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    void spinLoopLater() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    void spinLoopEarlier() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    void failWithErrorLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithErrorFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopNow() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    void reportClockNow() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void reportClockOnce() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    /**
     * Same as currentDate. Each currentDate variant returns its own new instance.
     */
    Date currentDateLast() {
        return new Date();
    }

    void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    void failWithErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDateFirst() {
        return new Date();
    }
    
    void failWithErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        return new Date();
    }

    /**
     * Last wrap-and-throw copy, identical in effect to failWithError.
     */
    void failWithErrorFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        return new Date();
    }
    
    void reportClockLast() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    
    /**
     * Same three-reading clock comparison as reportClock.
     */
    void reportClockFirst() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Same empty ten-step loop, as are spinLoopFirst and spinLoopSecond below.
     */
    void spinLoopLast() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
}
