/*
 * Supplies standalone helpers that print a fixed greeting, compare successive wall-clock readings,
 * throw a wrapped exception, run an empty counting loop, or return a fresh Date. The greeting
 * printers are public static and take a String[] they never read. The rest are package-private
 * instance methods. No method calls another and the class has no fields, so the members share no
 * state and can be called in any order. Within each group the bodies are identical and only the
 * name suffix differs.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

/**
 * With no fields and only the implicit no-argument constructor, any new DummyOne() works equally
 * well for calling the instance methods below, which are visible only inside this package.
 */
public class DummyOne {
    /**
     * dummyArgs is never read, so null, an empty array or any contents behave the same. Each call
     * writes Hello followed by the platform line separator to standard output.
     */
    public static void printHello(String[] dummyArgs) {
        System.out.println("Hello");
    }
 
    /**
     * Same body as printHello, as are the printers down to printHelloQuiet. A change meant for all
     * of them has to be repeated in each one.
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
    
    public static void printHelloPlain(String[] dummyArgs) {
        System.out.println("Hello");
    }
    
    public static void printHelloQuiet(String[] dummyArgs) {
        System.out.println("Hello");
    }
 
    /**
     * Takes up to three clock readings: then, one for the less-than test, and a fresh one for the
     * equality test only when the first test is false.
     */
    void reportClock() {
        long then = System.currentTimeMillis();
        // The equality branch reads the clock again, so it can disagree with the first comparison.
        // For example, if then is 1000, the first read returns 1000 (not less) and the next
        // returns 1001, the forward message is printed. The travelling message appears only if the
        // wall clock is set back between reads.
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Same three-reading comparison as reportClock, as are the variants through reportClockLast.
     */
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
    
    void reportClockEarlier() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then ? "Time travelling, woo hoo!" : System.currentTimeMillis() == then ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor takes the cause's toString as its
            // message, so the outer message reads java.lang.Exception: Failed, and getCause()
            // returns the inner exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like failWithError, as do the remaining failWithError variants through
     * failWithErrorFirst.
     */
    void failWithErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithErrorTwice() {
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
    
    void failWithErrorEarlier() {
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
    
    void failWithErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    /**
     * Runs ten empty iterations, with i going from 0 to 9. It returns nothing and touches no
     * state, so its only effect is the time it takes.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    
    void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
    
    /**
     * Same ten empty iterations as spinLoop. Only the position of the comment differs, which does
     * not change the compiled loop.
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
    
    void spinLoopNow() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
        } // Do nothing
    }
    
    /**
     * Returns a new mutable Date on each call, set to the current time in milliseconds. A caller
     * that changes its Date does not affect the one another caller received.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Same as currentDate, as are all the currentDate variants down to currentDateLast.
     */
    Date currentDateAgain() {
        return new Date();
    }

    Date currentDateTwice() {
        return new Date();
    }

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

    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateSecond() {
        return new Date();
    }

    Date currentDateLast() {
        return new Date();
    }
}
