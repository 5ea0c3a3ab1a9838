/*
 * Collects standalone methods that share no state. Ten public static methods print a greeting. The
 * package-private instance methods return a fresh Date, fail with a RuntimeException wrapping a
 * checked Exception, loop ten times to no effect, or classify successive clock readings as
 * backwards, equal or forward. There are no fields, no constructor beyond the implicit one and no
 * calls between methods, so each method can be invoked alone and in any order. Output appears only
 * on System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * These suppressions cover the whole class. The instance methods read no instance state.
 */
@SuppressWarnings({"MethodMayBeStatic", "MethodOnlyUsedFromInnerClass"})
public class DummyTasksTwo {

    // Has the same parameter shape as main. It writes one Hello line to standard output.
    @SuppressWarnings("UnusedParameters")
    public static void printHello1( String[] args ) {
        System.out.println( "Hello" );
    }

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

    // The last greeting printer, with the same output as the nine before it.
    @SuppressWarnings("UnusedParameters")
    public static void printHello10( String[] args ) {
        System.out.println( "Hello" );
    }

    // Steps index through 0 to 9 and returns. The continue makes each pass end immediately with no
    // work done.
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop1( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    // Returns a newly allocated Date set to the current wall-clock time in milliseconds.
    Date getCurrentDate1( ) {
        return new Date();
    }

    // Cannot complete normally. The checked Exception it creates is caught and rethrown inside a
    // RuntimeException.
    void throwWrappedFailure1( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // The RuntimeException constructor taking a cause keeps e reachable through getCause,
            // so its message Failed is not lost.
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure2( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate2( ) {
        return new Date();
    }

    // Prints exactly one line after comparing two or three System.currentTimeMillis reads against
    // the first.
    void compareClockTimes1( ) {
        long time0 = System.currentTimeMillis( );
        // This second read goes below time0 only when the system clock was set back, since
        // currentTimeMillis is not monotonic.
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // The third read happens only on this path. For example, time0 = 2000 with time1 =
            // 2000 gives stood still, and time1 = 2004 gives forward.
            long time1 = System.currentTimeMillis( );
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    void compareClockTimes2() {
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

    // Each call allocates a fresh object, so Dates from earlier calls keep their own times.
    Date getCurrentDate3( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop2( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure3( ) {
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

    // The forward message also covers time1 below time0 when the clock moves back between the
    // second and third reads, as only equality is checked there.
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

    void throwWrappedFailure4( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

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

    // A caller catching RuntimeException can recover the original Exception with getCause and find
    // the message Failed.
    void throwWrappedFailure5( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop4( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop5( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop6( ) {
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

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop7( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure6( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop8( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    // Three calls in quick succession can give three different messages if the clock is adjusted
    // meanwhile.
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

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop9( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure9( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // Ten passes always, since the bound is the constant 10 and the body never touches index.
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop10( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop11( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure10( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop12( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure11( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop13( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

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

    // Wrapping lets the failure pass through callers that declare no checked exceptions.
    void throwWrappedFailure14( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // The time captured is that of construction, and the result is not cached in any field.
    Date getCurrentDate6( ) {
        return new Date();
    }

    void compareClockTimes6() {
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

    // Depends only on the system clock and leaves no state behind, so calling it again is a fresh,
    // independent check.
    void compareClockTimes7() {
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

}
