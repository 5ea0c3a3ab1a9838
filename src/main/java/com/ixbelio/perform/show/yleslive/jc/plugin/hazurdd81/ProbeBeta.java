/*
 * Offers self-contained methods of five shapes: static greeters that write Hello to standard
 * output, clock checks that sample System.currentTimeMillis and print one of three verdicts,
 * methods that always end by throwing a RuntimeException wrapping a checked Exception, empty
 * counting loops, and methods that return a newly allocated Date. The class has no fields, so
 * nothing is kept between calls, and no method depends on another having run first. Only the
 * greeters are static; the others are reached through an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Relies on the implicit no-argument constructor; creating an instance does no work because there
 * are no fields or initializers.
 */
public class ProbeBeta {

    /**
     * The args parameter is never read, so any array, empty or null, gives the same single Hello
     * line on System.out.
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

    public static void sayHello8( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello9( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello10( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Being static, it can be called as ProbeBeta.sayHello11(null) without an instance; its output
     * goes through System.out, which a caller can redirect with System.setOut to capture it.
     */
    public static void sayHello11( String[] args ) {
        System.out.println( "Hello" );
    }

    public static void sayHello12( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Compares a start reading with later reads of System.currentTimeMillis. Example: with a start
     * of 5000, a second read of 4990 selects the backwards message; second and third reads of 5000
     * select Time stood still!; a third read of 5003 selects the forward message.
     */
    void reportClock1() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        // Only a wall-clock adjustment, such as the system time being set back, can make this read
        // smaller than the start, because the value is milliseconds since the epoch taken from the
        // system clock.
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            // Re-reading here means the equality test does not reuse the value compared above; the
            // clock may tick between those two reads.
            final long now = System.currentTimeMillis();
            if ( now == startTimeMillis ) {
                status = "Time stood still!";
            } else {
                status = "Ok, time still moving forward";
            }
        }
        // Printing after the branches join gives one output line per call, whichever path was
        // taken.
        System.out.println( status );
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

    /**
     * Ends every call with a RuntimeException; a caller reading e.getCause().getMessage() gets
     * Failed.
     */
    void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9, and leaves nothing behind; the counter
     * goes out of scope when the loop ends.
     */
    void spinLoop1() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Returns a new Date holding the time of the call; two calls in the same millisecond yield
     * equal but distinct objects.
     */
    Date currentDate1() {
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
        System.out.println( status );
    }

    void reportClock6() {
        long startTimeMillis = System.currentTimeMillis();
        final String status;
        if ( System.currentTimeMillis() < startTimeMillis ) {
            // Each branch must assign status because it is final and has no initializer; removing
            // any assignment stops the code from compiling.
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

    void reportClock8() {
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

    Date currentDate2() {
        return new Date();
    }

    /**
     * The try block turns the checked Exception, which would otherwise need a throws clause on the
     * method, into an unchecked one.
     */
    void throwWrapped2() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // The wrapper's message is the cause's toString, java.lang.Exception: Failed, while
            // getCause() returns the original exception with its stack trace.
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
     * The test i < 10 is evaluated eleven times; the last check fails when i reaches 10 and ends
     * the loop.
     */
    void spinLoop2() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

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

    void spinLoop5() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * When the start and both later reads fall within the same millisecond, say all 7000, the
     * stood-still line is printed.
     */
    void reportClock9() {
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

    void throwWrapped10() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void reportClock10() {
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

    void throwWrapped11() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * The catch parameter e can only be the Exception thrown on the line above, since the try
     * block holds nothing else.
     */
    void throwWrapped12() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void reportClock11() {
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

    void spinLoop6() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop7() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * java.util.Date is mutable, but a new object is created per call, so changes a caller makes
     * through setTime stay within its own object.
     */
    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * The output depends only on the clock reads; the method uses no fields or arguments, so
     * results can differ from one run to the next.
     */
    void reportClock12() {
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

    /**
     * A caller that must go on after calling this has to catch RuntimeException, since no call
     * returns normally.
     */
    void throwWrapped13() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Returns after the tenth pass with no value and no effect other than elapsed time.
     */
    void spinLoop8() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

}
