/*
 * Collects self-contained helpers that write the greeting "Hello" to standard output, create Date
 * objects for the present moment, spin through a ten-step empty loop, sample the wall clock to
 * report whether it went back, stayed put or advanced, and convert a checked Exception into a
 * RuntimeException. No fields exist, so the methods share no state and none relies on another
 * having run first. The static greeting methods need no instance; the others are package-private
 * and need a DemoHelper1 object from the same package. Each method's only effects are its printed
 * line, its return value or its exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * Holds no state, so instances are interchangeable and constructing one has no side effects beyond
 * allocation.
 */
public class DemoHelper1 {

    /**
     * The args parameter is unused, so the method prints one line whatever is passed, including
     * null.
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

    /**
     * Each call allocates a fresh Date set to the clock's current millisecond; the object is not
     * shared with earlier or later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The loop variable stays local and the body is empty, so ten iterations run with no visible
     * result.
     */
    void spinLoop1() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop2() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * Raising a checked Exception and catching it in the same method lets the caller receive only
     * an unchecked RuntimeException; its cause is the Exception with message "Failed".
     */
    void throwFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // The RuntimeException(Throwable) constructor copies the cause's toString into the
            // message, giving "java.lang.Exception: Failed".
            throw new RuntimeException( e );
        }
    }

    /**
     * Takes a first clock reading as the reference, then compares later readings against it to
     * choose one of three messages.
     */
    void reportClockDirection1() {
        long before = System.currentTimeMillis();
        // Fires only when the system clock is set back between the two reads, for example before =
        // 5000 and a second read of 4990.
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // The reading compared here is taken after the backward check, so it can differ from
            // the value that passed that check: before = 5000, a second read of 5000 and a third
            // of 5001 prints the moving-forward message.
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void spinLoop3() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop4() {
        for ( int i = 0; i < 10; ++i ) { }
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

    Date currentDate2() {
        return new Date();
    }

    /**
     * Each call is independent; repeated calls can print different messages because they depend
     * only on when the clock ticks between reads.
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

    void spinLoop6() {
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

    Date currentDate3() {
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

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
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

    Date currentDate6() {
        return new Date();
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

    /**
     * Fast machines often finish all three reads inside one millisecond, making the stood-still
     * message the common outcome.
     */
    void reportClockDirection9() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void spinLoop7() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    Date currentDate9() {
        return new Date();
    }

    void spinLoop8() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop9() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void reportClockDirection10() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    void reportClockDirection11() {
        long before = System.currentTimeMillis();
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long after = System.currentTimeMillis();
            System.out.println(
                after == before ? "Time stood still!" : "Ok, time still moving forward" );
        }
    }

    /**
     * Callers catching RuntimeException can recover the original checked Exception through
     * getCause().
     */
    void throwFailure3() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Date keeps millisecond precision, so consecutive calls may return equal timestamps in
     * separate objects.
     */
    Date currentDate10() {
        return new Date();
    }

    void throwFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate11() {
        return new Date();
    }

    void throwFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Returns after the tenth iteration; the count is fixed and does not depend on any input.
     */
    void spinLoop10() {
        for ( int i = 0; i < 10; ++i ) { }
    }
}
