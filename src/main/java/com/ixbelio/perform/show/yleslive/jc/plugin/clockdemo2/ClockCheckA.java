/*
 * Prints fixed text, returns the current time, wraps a checked failure in an unchecked one,
 * compares clock readings and runs empty counted loops, using many copies of five small bodies
 * that do not call one another. The class has no fields, so no state is shared and the methods can
 * be called in any order. Only the static printers and the clock-drift reports write to standard
 * output. The date methods return a value, and the failure methods end every call by throwing.
 * Copies with the same body behave identically, so a change meant for one kind must be made to
 * each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo2;

import java.io.PrintStream;
import java.util.Date;

public class ClockCheckA {

    /**
     * Writes "Hello" and a line separator to the System.out stream current at the call. args is
     * never read, so an empty array or null gives the same output.
     */
    public static void sayHello2( String[] args )
    {
        System.out.println( "Hello" );
    }

    /**
     * Same body as sayHello2, so each of these printers prints one "Hello" line per call whichever
     * is called first.
     */
    public static void sayHello3( String[] args )
    {
        System.out.println( "Hello" );
    }

    public static void sayHello1( String[] args )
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

    /**
     * Each call throws a RuntimeException whose cause is a checked Exception with the message
     * "Failed". Callers see an unchecked failure and can reach the original through getCause().
     */
    void rethrowFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method have no throws clause. Rethrowing the checked Exception
            // directly would not compile.
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a new Date set to the system time in milliseconds at the call, so two calls give
     * separate objects.
     */
    Date currentDate1() {
        return new Date();
    }

    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Takes up to three clock readings and prints one of three messages based on how they compare
     * with the first. For example, 500 then 499 prints the travelling message and skips the third
     * reading. 500, 500, 500 prints "Time stood still!", and 500, 500, 501 prints the
     * moving-forward message.
     */
    void reportClockDrift1() {
        long currentTimeInMs = System.currentTimeMillis();

        // System.out is read once here, so the message goes to this stream even if System.setOut
        // replaces it before println runs.
        PrintStream ps = System.out;
        // Every branch below assigns msg. A new branch that does not would fail Java's
        // definite-assignment check at println.
        String msg;

        long nowTimeInMs = System.currentTimeMillis();
        // Only a strictly smaller second reading counts as going backward. An equal reading falls
        // through to the else branch.
        if (nowTimeInMs < currentTimeInMs) {

            msg = "Time travelling, woo hoo!";

        } else {
            // The second reading is replaced here, so the equality test compares this third
            // reading with the baseline. For example, 700, 701, 700 prints "Time stood still!".
            nowTimeInMs = System.currentTimeMillis();
            // Readings come back as whole milliseconds, so calls made within the same tick compare
            // equal.
            if (nowTimeInMs == currentTimeInMs) {

                msg = "Time stood still!";

            } else {

                msg = "Ok, time still moving forward";

            }
        }
        // Exactly one message is printed per call, because each path through the branches assigns
        // msg once.
        ps.println( msg );

    }

    Date currentDate3() {
        return new Date();
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Repeats the comparison of reportClockDrift1 with fresh readings, so two calls can print
     * different lines. Readings 40, 40, 42 give the moving-forward line.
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

    Date currentDate4() {
        return new Date();
    }

    void rethrowFailure4() {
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

    /**
     * Runs ten passes with ii from 0 to 9. The body is empty, so the method returns with no output
     * and no change of state.
     */
    void spinTenTimes1() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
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

    Date currentDate6() {
        return new Date();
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

    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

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

    void spinTenTimes2() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    void spinTenTimes3() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    /**
     * Only comparisons are made on the readings, so no subtraction or overflow can occur for any
     * value the clock returns.
     */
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

    Date currentDate7() {
        return new Date();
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

    void spinTenTimes4() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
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

    void spinTenTimes5() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void spinTenTimes6() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    /**
     * The try block throws on its first statement, so the catch block runs on every call and
     * nothing after the try statement is reached.
     */
    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void spinTenTimes7() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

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

    void spinTenTimes10() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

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

    /**
     * The counter is a local int with the constant bound 10, so the count cannot be changed by
     * callers and ends after ten passes.
     */
    void spinTenTimes11() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    Date currentDate12() {
        return new Date();
    }

    void spinTenTimes12() {
        for (int ii = 0; ii < 10; ii++) {
            // loop
        }
    }

    /**
     * The RuntimeException keeps the checked Exception as its cause, so its stack trace shows both
     * the wrapper and the "Failed" exception.
     */
    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

}
