/*
 * Groups small independent routines: static greeters that print a fixed line, empty ten-pass
 * loops, clock checks that compare successive wall-clock reads and print how time moved, methods
 * that throw a checked exception wrapped in an unchecked one, and methods that return the current
 * time as a Date. The class declares no fields, and none of its methods calls another, so no state
 * is shared and calls may come in any order. Only the greeters are static; the rest need an
 * instance made with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hazurdd81;

import java.util.Date;

/**
 * Has no fields and no explicit constructor, so the compiler-supplied no-argument constructor is
 * how an instance is obtained for the non-static methods.
 */
public class ProbeAlpha {

    /**
     * Ignores args entirely, so a null or empty array behaves the same; it writes Hello followed
     * by the platform line separator to standard output.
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

    /**
     * It is not named main, so the JVM will not choose it as an entry point even though its
     * parameter list matches; it runs only when invoked explicitly.
     */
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
     * Counts i from 0 through 9, ten passes with an empty body; it returns nothing and changes no
     * state, so its only effect is the time spent.
     */
    void spinLoop1() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop2() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop3() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    /**
     * Samples the wall clock up to three times and prints one of three messages. Trace: the start
     * reads 1000; a second read of 999 selects the backwards message; otherwise a third read gives
     * now, where 1000 prints the stood-still message and 1001 the forward one.
     */
    void reportClock1() {
        long startTimeMillis = System.currentTimeMillis();
        // Declared final with no initializer, so the compiler checks that every branch below
        // assigns it exactly once before the print.
        final String status;
        // A later read can be lower than the start when the system time is set back, because
        // currentTimeMillis follows the wall clock rather than a monotonic source.
        if ( System.currentTimeMillis() < startTimeMillis ) {
            status = "Time travelling, woo hoo!";
        } else {
            // This is a fresh read, not the one tested above, so the second read may equal the
            // start while now has already moved on, which yields the forward message.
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
     * Allocates a new Date on every call, so a caller that changes the result with setTime does
     * not alter any other caller's value.
     */
    Date currentDate10() {
        return new Date();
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
     * Never returns normally: it throws the checked Exception and catches it at once, so callers
     * receive a RuntimeException whose getCause() is that Exception with message Failed, and they
     * need no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // Built from the cause alone, so its message becomes the cause's toString,
            // java.lang.Exception: Failed, and the original stack trace stays reachable through
            // getCause().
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

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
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
     * The loop variable is local to the for statement, so repeated or concurrent calls share
     * nothing.
     */
    void spinLoop4() {

        for ( int i = 0; i < 10; i++ ) {
        }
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
        // Exactly one of the three messages is printed per call, followed by a line separator.
        System.out.println( status );
    }

    void spinLoop5() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop6() {

        for ( int i = 0; i < 10; i++ ) {
        }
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

    /**
     * The returned Date has millisecond precision and comes from the same wall clock that the
     * reportClock methods sample.
     */
    Date currentDate1() {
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

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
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

    Date currentDate4() {
        return new Date();
    }

    void spinLoop7() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoop8() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * The catch clause names Exception, so it would also catch a RuntimeException thrown in the
     * try block; here only the Exception created on the next line can arrive.
     */
    void throwWrapped5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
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

    void throwWrapped7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void spinLoop9() {

        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Three reads that all return 1000 print Time stood still!, which happens whenever the calls
     * fall within one clock tick.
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

    /**
     * A caller that must continue after calling this has to catch RuntimeException and inspect
     * getCause(), since no other outcome is possible.
     */
    void throwWrapped9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

}
