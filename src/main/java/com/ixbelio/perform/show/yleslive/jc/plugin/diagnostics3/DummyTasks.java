/*
 * Holds small, self-contained methods that each do one fixed thing. Fifteen public static methods
 * print a greeting line to standard output. The package-private instance methods do one of four
 * things: build a fresh Date, throw a wrapped exception, run a ten-pass loop that changes nothing,
 * or compare successive wall-clock readings. The class has no fields and no method calls another,
 * so there is no shared state and no required order of calls. The instance methods are reached
 * through the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

public class DummyTasks {

    /**
     * Has the same parameter shape as a Java main method. It writes Hello plus the platform line
     * separator through System.out.
     */
    @SuppressWarnings("UnusedParameters")
    public static void printHello1( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Prints the same line as printHello1. Each call adds one more line, since nothing records
     * earlier calls.
     */
    @SuppressWarnings("UnusedParameters")
    public static void printHello2( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello3( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello4( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello5( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello6( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello7( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello8( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello9( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello10( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello11( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello12( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello13( String[] args ) {
        System.out.println( "Hello" );
    }

    @SuppressWarnings("UnusedParameters")
    public static void printHello14( String[] args ) {
        System.out.println( "Hello" );
    }

    /**
     * Its output follows any stream installed with System.setOut before the call.
     */
    @SuppressWarnings("UnusedParameters")
    public static void printHello15( String[] args ) {
        System.out.println( "Hello" );
    }


    /**
     * Returns a new Date holding the wall-clock time in milliseconds at the moment of the call.
     * Each call allocates a separate mutable object, so a caller that changes its result with
     * setTime affects no other caller.
     */
    Date getCurrentDate1( ) {
        return new Date();
    }

    /**
     * Never returns normally. It raises a checked Exception with message Failed, catches it at
     * once and rethrows it as the cause of an unchecked RuntimeException, which is why no throws
     * clause is needed.
     */
    void throwWrappedFailure1( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // Passing e as the cause keeps its stack trace. A caller sees getCause().getMessage()
            // as Failed, while the outer message becomes the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException( e );
        }
    }

    /**
     * Counts index from 0 to 9 and returns after ten passes with no side effect. The loop variable
     * exists only inside the for statement.
     */
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop1( ) {
        for ( int index = 0; index < 10; index++ ) {
            // Jumps straight to index++, so each pass ends here. The body holds no other
            // statement, so nothing is skipped.
            continue;
        }
    }

    /**
     * Takes two or three readings of System.currentTimeMillis and prints exactly one of three
     * lines, depending on how the readings relate.
     */
    void compareClockTimes1( ) {
        long time0 = System.currentTimeMillis( );
        // This second reading is compared but not stored. It can only be below time0 if the wall
        // clock was set back between the reads, because currentTimeMillis follows system time
        // rather than a monotonic source.
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // A third reading, taken only when the clock did not go back. It is compared with
            // time0, not with the second reading.
            long time1 = System.currentTimeMillis( );
            // Equal whenever both reads fall in the same millisecond tick. For example, time0 =
            // 1000 with time1 = 1000 prints the stood-still line, while time1 = 1001 takes the
            // else branch.
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    @SuppressWarnings("LoopStatementThatDoesntLoop")
    void spinEmptyLoop2( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedFailure1. A caller that wants the checked Exception
     * must unwrap it with getCause.
     */
    void throwWrappedFailure2( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure3( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate2( ) {
        return new Date();
    }

    void throwWrappedFailure4( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop3( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop4( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    /**
     * Every branch reads the clock afresh, so repeated calls may print different lines while no
     * state changes.
     */
    void compareClockTimes2( ) {
        long time0 = System.currentTimeMillis( );
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long time1 = System.currentTimeMillis( );
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    /**
     * The result reflects the time at construction, not at later use. Call again for a newer
     * reading.
     */
    Date getCurrentDate3( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop5( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure5( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure6( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * If the clock jumps back after the second read but before time1, time1 can be below time0.
     * The method then still prints the moving-forward line, because only equality is tested at
     * that point.
     */
    void compareClockTimes3() {
        long time0 = System.currentTimeMillis( );
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long time1 = System.currentTimeMillis( );
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop6( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop7( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    /**
     * The catch block only ever sees the Exception thrown just above, since the try holds no other
     * statement.
     */
    void throwWrappedFailure7( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure8( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure9( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure10( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * The fixed bound of 10 means the work done does not depend on any input or state.
     */
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop8( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    Date getCurrentDate4( ) {
        return new Date();
    }

    Date getCurrentDate5( ) {
        return new Date();
    }

    Date getCurrentDate6( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop9( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    /**
     * Returns a non-null Date on every call. No field caches it.
     */
    Date getCurrentDate7( ) {
        return new Date();
    }

    void throwWrappedFailure11( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Prints through System.out.println and returns nothing, so its only observable effect is one
     * line on standard output.
     */
    void compareClockTimes4() {
        long time0 = System.currentTimeMillis( );
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long time1 = System.currentTimeMillis( );
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    void compareClockTimes5() {
        long time0 = System.currentTimeMillis( );
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            long time1 = System.currentTimeMillis( );
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    /**
     * The thrown RuntimeException's stack trace starts in this method, with the original Exception
     * attached below it as the cause.
     */
    void throwWrappedFailure12( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure13( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Once index reaches 10 the condition fails and the method returns, leaving nothing behind.
     */
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop10( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

}
