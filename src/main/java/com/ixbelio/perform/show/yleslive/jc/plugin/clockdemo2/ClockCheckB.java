/*
 * Holds many independent copies of five small behaviours. Static methods print "Hello", and date
 * methods return the current time. Failure methods wrap a checked exception in an unchecked one,
 * drift reports compare three clock readings and print the result, and loops count to ten with
 * empty bodies. There are no fields, so no call leaves state for another and the order of calls
 * does not matter. Only the printers and the drift reports write to standard output; the rest
 * either return a value or throw.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo2;

import java.io.PrintStream;
import java.util.Date;

public class ClockCheckB {

    /**
     * Being static, it needs no instance. It prints one "Hello" line and ignores args, which may
     * be null or empty.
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

    /**
     * All ten printers share this body, so output from any one of them looks the same.
     */
    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Each call builds a new Date from the current system time in milliseconds since the epoch.
     * Nothing is cached between calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Throws on every call: the checked Exception raised in the try block is caught at once and
     * rethrown as a RuntimeException with it as the cause.
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch receives the exception from the only statement in the try block. Wrapping
            // it lets the method omit a throws clause.
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints one line describing how a second and third clock reading compare with a first. For
     * example, 1000 then 999 prints the travelling line without a third reading. 1000, 1000, 1000
     * prints "Time stood still!", and 1000, 1002, 1003 prints the moving-forward line.
     */
    void reportClockDrift1() {
        long currentTimeInMs = System.currentTimeMillis();

        // Holding System.out in a local means a replacement stream set during the readings does
        // not receive this call's message.
        PrintStream ps = System.out;
        String msg;

        // This second reading decides only the backward case. On the other path it is overwritten
        // before any further test.
        long nowTimeInMs = System.currentTimeMillis();
        // A difference of one millisecond is enough; no tolerance is applied.
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            // The equality test below uses this third reading, taken after the backward test
            // passed.
            nowTimeInMs = System.currentTimeMillis();
            // Readings are whole milliseconds, so calls made within one tick of the clock compare
            // equal and land here.
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        // msg is set on each path, so println receives a non-null string on every call.
        ps.println( msg );

    }

    /**
     * Counts ii from 0 to 9 and exits. The empty body means the call takes no input, produces no
     * output and changes nothing.
     */
    void spinTenTimes1() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Each call takes its own readings, so repeated calls may print different lines. Readings 12,
     * 12, 12 give the stand-still line, while 13, 14, 14 give the moving-forward line.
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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void spinTenTimes2() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void spinTenTimes3() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void spinTenTimes4() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    /**
     * Each call creates a new pair of exceptions, so the stack trace points into the copy that was
     * called.
     */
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

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void spinTenTimes5() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void spinTenTimes6() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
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
     * The readings are only compared, never subtracted, so the outcome depends solely on their
     * order.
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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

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
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void spinTenTimes7() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void reportClockDrift8() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    Date currentDate5() {
        return new Date();
    }

    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * The bound is the constant 10, so callers cannot change the count and ii stays far below the
     * int limit.
     */
    void spinTenTimes8() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void spinTenTimes9() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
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

    Date currentDate7() {
        return new Date();
    }

    void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void reportClockDrift9() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    /**
     * Readings 8, 8, 9 print the moving-forward line here, as they would in any other drift report
     * in this class.
     */
    void reportClockDrift10() {
        long currentTimeInMs = System.currentTimeMillis();

        PrintStream ps = System.out;
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            nowTimeInMs = System.currentTimeMillis();
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        ps.println( msg );

    }

    void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * None of the empty loops has a side effect, so calling any of them produces no output and
     * leaves the object unchanged.
     */
    void spinTenTimes10() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

}
