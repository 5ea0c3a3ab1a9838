/*
 * Gathers fixed-behaviour methods that have no fields and make no calls to one another. Six public
 * static methods print a greeting. The package-private instance methods return a new Date, throw a
 * checked Exception wrapped in a RuntimeException, run a ten-pass loop with no effect, or compare
 * readings of the wall clock. None of the instance methods reads or writes instance state, so any
 * instance behaves the same and calls may come in any order. The only output is lines on
 * System.out, and the only failure path is the RuntimeException from the throwing methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * These warning suppressions apply to every method below. The instance methods touch no fields,
 * which is what the first suppression concerns.
 */
@SuppressWarnings({"MethodMayBeStatic", "NonThreadSafeLazyInitialization"})
public class DummyTasksOne {

    // Prints Hello and a line separator. Because it is static, it runs without an instance of
    // DummyTasksOne.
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

    // Produces the same output as the other five printers. Two calls print two lines.
    @SuppressWarnings("UnusedParameters")
    public static void printHello6( String[] args ) {
        System.out.println( "Hello" );
    }

    // Chooses among three messages from successive System.currentTimeMillis reads. It reports
    // backwards if the second read is below time0, stood still if a third read equals time0, and
    // forward otherwise.
    void compareClockTimes1( ) {
        long time0 = System.currentTimeMillis( );
        // The value read here is dropped after the comparison, so the later equality test uses a
        // fresh read rather than this one.
        if ( System.currentTimeMillis( ) < time0 ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else {
            // Reached when the second read was at least time0, for example time0 = 5000 with a
            // read of 5000 or 5003.
            long time1 = System.currentTimeMillis( );
            // With time0 = 5000, time1 = 5000 prints the stood-still line and time1 = 5002 prints
            // the moving-forward line.
            if ( time1 == time0 ) {
                System.out.println( "Time stood still!" );
            } else {
                System.out.println( "Ok, time still moving forward" );
            }
        }
    }

    // Always ends by throwing. Code after a call to it in the same block runs only if the caller
    // catches RuntimeException.
    void throwWrappedFailure1( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            // Wrapping turns the checked Exception into an unchecked one, so the method compiles
            // without declaring throws Exception.
            throw new RuntimeException( e );
        }
    }

    // Builds a new Date from the current time on every call. Two calls in the same millisecond
    // give equal but distinct objects.
    Date getCurrentDate1( ) {
        return new Date();
    }

    // Runs the loop body ten times, index 0 through 9, and leaves no trace. The continue only
    // moves on to the update step.
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop1( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    Date getCurrentDate2( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop2( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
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

    // Exactly one of the three println calls runs per invocation, because the branches are nested
    // if-else.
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

    // The caller owns the returned Date and may mutate it without affecting later calls.
    Date getCurrentDate3( ) {
        return new Date();
    }

    void throwWrappedFailure2( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // A value of time1 below time0 is not singled out. A backward jump between the second and
    // third reads still lands on the forward message, since that test checks only equality.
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
    void spinEmptyLoop5( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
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

    // The thrown RuntimeException carries a message equal to the cause's toString,
    // java.lang.Exception: Failed.
    void throwWrappedFailure3( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop6( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void throwWrappedFailure4( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // Its effect on the caller matches throwWrappedFailure1: an unchecked exception whose cause
    // holds the Failed message.
    void throwWrappedFailure5( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getCurrentDate4( ) {
        return new Date();
    }

    // The loop bounds are constants, so every call does the same ten increments.
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop7( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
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

    // Reads the clock two or three times. The count is two only on the backward branch, where no
    // third read is taken.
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

    void throwWrappedFailure6( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFailure7( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // The printed line depends only on the system clock, not on any field or argument.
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

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop8( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    // Date stores milliseconds since the epoch, the same unit that System.currentTimeMillis
    // returns in the clock comparisons here.
    Date getCurrentDate5( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop9( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    void compareClockTimes8() {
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

    void compareClockTimes9() {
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

    void throwWrappedFailure8( ) {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    // Each call's Date is independent of the Dates from the other getCurrentDate methods.
    Date getCurrentDate6( ) {
        return new Date();
    }

    Date getCurrentDate7( ) {
        return new Date();
    }

    void compareClockTimes10() {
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

    Date getCurrentDate8( ) {
        return new Date();
    }

    void compareClockTimes11() {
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

    Date getCurrentDate9( ) {
        return new Date();
    }

    // When index reaches 10 the condition fails and the method returns with nothing changed.
    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop10( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    // The catch block sees only the Exception created in the try, so the wrapped cause is always
    // that one instance.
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

    // Never returns null, since new either yields an object or throws.
    Date getCurrentDate10( ) {
        return new Date();
    }

    @SuppressWarnings( "LoopStatementThatDoesntLoop" )
    void spinEmptyLoop11( ) {
        for ( int index = 0; index < 10; index++ ) {
            continue;
        }
    }

    // Between time0 and the last read, any number of milliseconds may pass, for example when the
    // thread is paused. The method still prints only forward.
    void compareClockTimes12() {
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

    // Neither retries nor waits, so it reports only what the reads show at that instant.
    void compareClockTimes13() {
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
