/*
 * Collects independent routines that each do one small thing: static greeters print Hello, empty
 * loops count to ten, clock checks read System.currentTimeMillis up to three times and print
 * whether time went back, stood still or moved on, wrapper methods throw a RuntimeException around
 * a checked Exception, and date methods return the current moment. No fields exist and no method
 * calls another, so there is no shared state and no required call order. The non-static methods
 * need an instance built with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one that does nothing
 * beyond creating the object.
 */
public class ProbeGamma {

    /**
     * Writes Hello and a line separator to standard output; the args array is not read, so its
     * length and contents, or a null, change nothing.
     */
    public static void sayHello1( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello2( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello3( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello4( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello5( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello6( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello7( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Iterates ten times over an empty body and returns; it reads and writes no state outside the
     * loop counter.
     */
    void spinLoop1() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop2() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Always completes by throwing: the local Exception is caught immediately and rethrown as a
     * RuntimeException, so no checked exception appears in the method signature.
     */
    void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // Chaining e as the cause keeps Failed available through getCause().getMessage(),
            // while getMessage() on the wrapper returns java.lang.Exception: Failed.
            throw new RuntimeException( e );
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Each call builds a separate Date from the current wall-clock time in milliseconds, so the
     * caller owns the returned object.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Decides among three messages from successive clock reads. Example: a start of 2000 with a
     * second read of 1995 prints the backwards message; if the second read is at least 2000, a
     * third read of 2000 prints the stood-still message and 2004 the forward one.
     */
    void reportClock1() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        // currentTimeMillis tracks the system clock, so a backward clock adjustment is the only
        // way this test can pass.
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            // This value is read separately from the comparison above, so the two tests can see
            // different times.
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * The throw and catch sit together in one block, so the RuntimeException is the only way
     * control leaves the method.
     */
    void throwWrapped5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop3() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop4() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void reportClock2() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    Date currentDate8() {
        return new Date();
    }

    void reportClock3() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    void throwWrapped7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop5() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void reportClock4() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    void throwWrapped8() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * status is final and unassigned at declaration, which makes the compiler reject any path that
     * reaches the print without setting it.
     */
    void reportClock5() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        // One message per call is printed, chosen by the branches above.
        System.out.println( status );
    }

    Date currentDate12() {
        return new Date();
    }

    void throwWrapped9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate13() {
        return new Date();
    }

    void reportClock6() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    Date currentDate14() {
        return new Date();
    }

    void reportClock7() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        System.out.println( status );
    }

    Date currentDate15() {
        return new Date();
    }

    /**
     * Loop bound and body are fixed, so every call does the same ten empty passes.
     */
    void spinLoop6() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop7() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Two calls made within the same millisecond return Date objects that are equal but not the
     * same instance.
     */
    Date currentDate16() {
        return new Date();
    }

    void throwWrapped10() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate17() {
        return new Date();
    }

    /**
     * Callers should wrap calls in a catch for RuntimeException and use getCause() to reach the
     * original Failed exception.
     */
    void throwWrapped12() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

}
