/*
 * Bundles unrelated one-step helpers: static methods that print "Hello", and instance methods that
 * return a new Date for the current time, run an empty ten-pass loop, print a line describing how
 * three successive millisecond clock readings relate, or throw a RuntimeException carrying a
 * checked Exception as its cause. The class has no fields, so there is no shared state and any
 * method can be called at any time without setup. Greeting methods are public and static, while
 * the remaining methods have package access and are invoked on a DemoHelper2 instance. Nothing
 * flows between methods; each produces its own output, value or exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing;

import java.util.Date;

/**
 * Declares no constructor or fields, so the compiler-supplied constructor creates an instance with
 * no state to initialise.
 */
public class DemoHelper2 {

    /**
     * Accepts an args array in the shape of a main method but never touches it, so its length and
     * contents do not matter.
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

    /**
     * The counter starts at 0 and stops when it reaches 10, with nothing done per pass, so callers
     * see no change.
     */
    void spinLoop1() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * Reads the system time when the Date is constructed; the caller owns the returned object and
     * can change it freely.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException rather than a return.
     */
    void throwFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // Wrapping preserves the original Exception as the cause, so stack traces show both
            // the wrapper and the "Failed" exception.
            throw new RuntimeException( e );
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void spinLoop3() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Makes up to three calls to System.currentTimeMillis and prints exactly one of three messages
     * based on how they compare with the first.
     */
    void reportClockDirection1() {
        long before = System.currentTimeMillis();
        // A second reading below the first means the system clock moved back, such as before = 200
        // and a reading of 150, which ends the method after the first message.
        if ( System.currentTimeMillis() < before ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // The message depends on a fresh reading rather than the one just tested; with before
            // = 200 and after = 200 it reports that time stood still, and with after = 203 that it
            // moved forward.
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

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void throwFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Has no parameters or return value and touches no fields, so it can be called before or after
     * any other method with the same result.
     */
    void spinLoop5() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void throwFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinLoop6() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    Date currentDate9() {
        return new Date();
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

    void throwFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Because the exception is unchecked, callers of this method need neither a catch block nor a
     * throws clause.
     */
    void throwFailure7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop7() {
        for ( int i = 0; i < 10; ++i ) { }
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

    void spinLoop8() {
        for ( int i = 0; i < 10; ++i ) { }
    }

    void spinLoop9() {
        for ( int i = 0; i < 10; ++i ) { }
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

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Since currentTimeMillis follows the system clock, an adjustment to system time during the
     * call can change which message appears.
     */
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

    void spinLoop10() {
        for ( int i = 0; i < 10; ++i ) { }
    }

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

    void throwFailure8() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate12() {
        return new Date();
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

    void throwFailure9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Successive calls never return the same object; two made within one millisecond hold equal
     * time values, so equals reports them as equal.
     */
    Date currentDate13() {
        return new Date();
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

    Date currentDate14() {
        return new Date();
    }

    /**
     * Each call builds a new Exception and a new RuntimeException, so no exception object is
     * shared between calls.
     */
    void throwFailure10() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
}
