/*
 * Holds the same kinds of helpers, under other names: static printers that ignore their String[]
 * and print a fixed greeting, plus package-private instance methods. These instance methods throw
 * a wrapped exception, compare wall-clock readings, run an empty ten-step loop or return a new
 * Date. The instance groups are interleaved rather than grouped, but each method stands alone. No
 * method calls another and there are no fields, so nothing is shared and no call order is
 * required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * No fields are declared, so instances differ only by identity, and each instance method behaves
 * the same on any DummyThree.
 */
public class DummyThree {
    /**
     * The argument is ignored, so null is accepted. Hello and a line separator are written to
     * System.out on every call.
     */
    public static void printHello(String[] dummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Identical to printHello. All the printers down to printHelloBack share this body.
     */
    public static void printHelloAgain(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwice(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    /**
     * Uses the Fourth suffix where the matching printers in the same package use Later, but the
     * body is unchanged.
     */
    public static void printHelloFourth(String[] dummyArgs) {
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
    
    public static void printHelloFirst(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloSecond(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloThird(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloFinal(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloExtra(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloBack(String[] dummyArgs) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is created and caught inside the same try,
     * then wrapped so the method needs no throws clause.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes java.lang.Exception: Failed, taken from the cause's
            // toString, and the original exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and produces no result or side effect beyond the
     * time spent.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Reads the clock into then, then compares later readings against it.
     */
    void reportClock() {
        long then = System.currentTimeMillis();
        // The second and third calls are separate readings. With then at 500, a first read of 500
        // and a second of 501, the first test fails, the equality test also fails, and the forward
        // message is printed. The travelling text needs the wall clock to move backwards between
        // reads.
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Each call allocates a new Date holding the current millisecond time, so returned objects are
     * never shared between callers.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwError, as is every other throwError variant in this class.
     */
    void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwErrorTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwErrorLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison as reportClock. The later reportClock variants, through reportClockFinal,
     * repeat it unchanged.
     */
    void reportClockAgain() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void throwErrorEarlier() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwErrorNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockTwice() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void reportClockLater() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockEarlier() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    void throwErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-iteration empty loop as idleLoop.
     */
    void idleLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateAgain() {
        return new Date();
    }

    void reportClockNow() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void reportClockOnce() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClockLast() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void reportClockFirst() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    /**
     * Only the comment moves outside the braces. The loop still runs ten empty iterations, like
     * idleLoopLater and idleLoopEarlier below.
     */
    void idleLoopTwice() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    Date currentDateTwice() {
        return new Date();
    }
    
    void throwErrorLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopLater() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    void idleLoopEarlier() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }

    /**
     * Another copy of the throwError body. Any caller must expect a RuntimeException wrapping an
     * Exception with message Failed.
     */
    void throwErrorFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwErrorFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical clock comparison, so the message printed depends only on the three readings, not
     * on which variant is called.
     */
    void reportClockSecond() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    void reportClockThird() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
    
    /**
     * Same as currentDate, as are currentDateEarlier, currentDateNow and currentDateOnce.
     */
    Date currentDateLater() {
        return new Date();
    }
    
    Date currentDateEarlier() {
        return new Date();
    }
    
    Date currentDateNow() {
        return new Date();
    }

    Date currentDateOnce() {
        return new Date();
    }

    /**
     * Last of the clock-comparison copies, with behaviour identical to reportClock.
     */
    void reportClockFinal() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }
}
