/*
 * Prints "Hello" from static methods, returns new Date objects, wraps a checked failure in an
 * unchecked one, runs empty counted loops, and reports clock movement from three wall-clock
 * readings. Each drift report applies the backward test to both the second and the third reading
 * before testing for equality, so a third reading below the baseline is reported as going
 * backward. The class keeps no fields. Every method works only with locals and standard output, so
 * calls do not depend on one another or on their order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo2;

import java.io.PrintStream;
import java.util.Date;

public class ClockCheckC {

    /**
     * Prints a single "Hello" line per call. args is never read, so any array, empty or null,
     * gives that output.
     */
    public static void sayHello1( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello2( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello3( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello4( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello5( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello6( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello7( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello8( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello9( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello11( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello12( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * The thirteen static printers share one body, so their output cannot be told apart.
     */
    public static void sayHello13( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Returns a new Date for the instant of the call. A caller that changes it does not affect
     * later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Prints one of three fixed lines based on three clock readings. For example, 300 then 299
     * prints the travelling line, and 300, 300, 299 also prints it from the inner check. 300, 301,
     * 300 prints "Time stood still!", because the equality test sees only the third reading.
     */
    void reportClockDrift1() {
        long currentTimeInMs = System.currentTimeMillis();

        // The stream is fixed here, before any reading, so a later System.setOut does not redirect
        // this call's line.
        PrintStream ps = System.out;
        String msg;

        // A second reading strictly below the first is reported at once, and no third reading is
        // taken.
        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            // Re-reading here makes the tests below use a newer value than the one the first
            // backward check saw, so the backward test is repeated on it.
            nowTimeInMs = System.currentTimeMillis();
            // Compared against the same first reading, a third reading one millisecond below it,
            // such as 299 after 300, still gives the travelling line.
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                // Reached only when the third reading is neither below nor above the baseline, as
                // happens when all readings fall within one millisecond tick.
                msg = "Time stood still!";

            } else {

                // Any third reading later than the baseline ends here.
                // For example, 200, 200, 201 prints this line.
                msg = "Ok, time still moving forward";

            }
        }
        // Every branch sets msg, so one line is printed per call. Adding a branch without an
        // assignment would not compile.
        ps.println( msg );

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

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body, returning nothing and printing nothing.
     */
    void spinTenTimes1() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinTenTimes2() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    /**
     * With readings 50, 52, 51 this prints the moving-forward line, since neither later reading is
     * below 50 and 51 is above it.
     */
    void reportClockDrift2() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    /**
     * Every call throws: the checked Exception from the try block is caught straight away and
     * rethrown inside a RuntimeException, which needs no throws clause.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its "Failed" message and stack trace available through
            // getCause().
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockDrift3() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void reportClockDrift4() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockDrift5() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    Date currentDate11() {
        return new Date();
    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The readings are only compared, so no value the clock returns can overflow. The three-way
     * outcome depends solely on their order.
     */
    void reportClockDrift6() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    Date currentDate12() {
        return new Date();
    }

    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate13() {
        return new Date();
    }

    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockDrift7() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs < currentTimeInMs) {

                msg = "Time travelling, woo hoo!";

            } else if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Like spinTenTimes1, this runs ten empty passes and leaves no trace.
     */
    void spinTenTimes3() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    /**
     * A new exception pair is created per call, so nothing is shared between failures from
     * different calls or copies.
     */
    void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Like the other date methods, it reads the clock once and returns a new Date on each call.
     */
    Date currentDate14() {
        return new Date();
    }

}
