/*
 * Groups independent helpers that print a fixed greeting, return the current time as a Date, run
 * an empty counting loop, compare successive wall-clock readings and print which way time moved,
 * or throw an unchecked exception that wraps a checked one. The class declares no fields, so no
 * method shares state with another, and no call order is required. The greeting methods are static
 * and ignore their argument array, while the rest are package-private instance methods reachable
 * from this package through an instance. Results leave only as standard-output lines, a returned
 * Date or a thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * With no fields and only the implicit no-argument constructor, every instance behaves the same,
 * so any new DemoHelper0 can serve the instance methods.
 */
public class DemoHelper0 {

    /**
     * Never reads args, so null, an empty array or any contents give the same single line on
     * standard output.
     */
    public static void printGreeting1(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting14(String [] args) {
        System.out.println("Hello");
    }

    public static void printGreeting15(String [] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so no throws clause is needed; the wrapper's message is the
     * cause's toString, "java.lang.Exception: Failed", and getCause() returns the original.
     */
    void throwFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Builds a new mutable Date on each call, holding the wall-clock time in milliseconds at
     * construction, so a caller that modifies it does not affect later results.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method returns with nothing observable
     * changed.
     */
    void spinLoop1() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Prints exactly one line per call, chosen from up to three System.currentTimeMillis readings;
     * that clock follows system time and can move backwards if the system time is adjusted.
     */
    void reportClockDirection1() {
        long before = System.currentTimeMillis();
        // The second reading only tests for a backward jump: with before = 1000 and a reading of
        // 999, the first message is printed and no third reading is taken.
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // A third reading, not the second, picks the message: before = 1000 and after = 1001
            // gives the forward message, and readings in the same millisecond give the stood-still
            // one; an after smaller than before also lands on the forward message, because only
            // equality is tested.
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void reportClockDirection2() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void spinLoop2() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop3() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop4() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void throwFailure2() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop5() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop6() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void reportClockDirection3() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void throwFailure3() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * The output depends only on the clock readings, never on the state of this instance.
     */
    void reportClockDirection4() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void spinLoop7() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop8() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void reportClockDirection5() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Takes no input and returns nothing, so calling it any number of times, in any order with the
     * other methods, has the same effect.
     */
    void spinLoop9() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void throwFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClockDirection6() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void reportClockDirection7() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void throwFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void reportClockDirection8() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Every path ends in the throw inside the catch block, so code after a call to this method in
     * the same block never runs.
     */
    void throwFailure7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop10() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * Two calls in the same millisecond return distinct Date objects that still compare equal
     * through equals and compareTo.
     */
    Date currentDate9() {
        return new Date();
    }

    void spinLoop11() {
        for ( int i = 0; i < 10; ++i ) { }
    }
}
