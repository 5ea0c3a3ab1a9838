/*
 * Groups small, independent routines that print a fixed greeting, turn a thrown checked exception
 * into an unchecked one, return the current time as a Date, report which way the system clock
 * moved between successive readings, or count through a loop with an empty body. The class
 * declares no fields, so its methods share no state and may be called in any order. Only the greet
 * methods are public and static; the rest are package-private instance methods, so callers need an
 * instance and must be in the same package. The clock and Date methods read the wall clock again
 * on every call, so their results differ from call to call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.io.PrintStream;
import java.util.Date;

public class DateProbe {

    /**
     * Static and taking a String array like main, but named differently, so the launcher never
     * starts here and callers must invoke it directly; it prints the same line whatever args
     * holds, null included, because args is never read.
     */
    public static void greetA(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown wrapped, so callers get a RuntimeException whose getCause() is the original with
     * message Failed.
     */
    void rethrowA() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            // Wrapping instead of rethrowing ex itself lets the checked exception leave a method
            // that has no throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date set to the current wall-clock millisecond; Date is mutable, so a
     * fresh object keeps one caller's changes from reaching another.
     */
    Date dateA() {
        return new Date();
    }

    void reportClockA() {
        // t is the reference reading, in milliseconds since the epoch, from a wall clock that can
        // be set back; the first test below checks for exactly that.
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        // A second, separate reading is compared with t, and only a clock moved backwards between
        // the two calls makes it smaller: t = 5000 with a reading of 4990 picks the first message.
        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            // t2 is a third reading, not the value just compared, so the equality test below looks
            // at a new sample.
            long t2 = System.currentTimeMillis();

            // Readings have millisecond granularity, so calls within one millisecond often match:
            // t = 5000 and t2 = 5000 give the second message, t2 = 5001 the third, and any t2
            // other than t, even one below it, takes the last branch.
            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        // The compiler accepts this use of s only because every path through the if/else assigns
        // it.
        ps.println(s);
    }

    /**
     * Two calls within the same millisecond return Date objects that are equal by getTime yet
     * distinct, so compare them with equals, not ==.
     */
    Date dateB() {
        return new Date();
    }

    /**
     * println adds the platform line separator after Hello.
     */
    public static void greetB(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException, so any caller that must go on needs a catch around
     * it.
     */
    void rethrowB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints exactly one of three messages per call; because it reads the clock three times, a
     * thread paused between reads tends to land on the last message.
     */
    void reportClockB() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    /**
     * The semicolon right after the loop header is the whole body, so the loop only steps i from 0
     * to 9, stopping when the eleventh test fails, and changes nothing outside itself.
     */
    void spinA() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetC(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * i lives only inside the loop, so repeated or concurrent calls share nothing.
     */
    void spinB() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * The wrapped exception keeps the stack trace of the throw inside this method, which
     * getCause() exposes to the caller.
     */
    void rethrowC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Output goes to whatever System.out was at the moment ps was read, so redirecting System.out
     * later in the call does not change where this message goes.
     */
    void reportClockC() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    void spinC() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * A clock set backwards by more than the gap between the first two reads is what selects the
     * first message; normal forward movement never does.
     */
    void reportClockD() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetD(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the clock three times: once as the reference, once for the backwards test and once for
     * the equality test.
     */
    void reportClockE() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    /**
     * Ten passes that pass the test and one that fails, and no value comes out, since the method
     * returns void.
     */
    void spinD() {
        for (int i = 0; i < 10; ++i);
    }

    Date dateC() {
        return new Date();
    }

    Date dateD() {
        return new Date();
    }

    void reportClockF() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetE(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the time of this call, not of any earlier call on the same instance, because nothing
     * is cached in a field.
     */
    Date dateE() {
        return new Date();
    }

    /**
     * The message Failed is fixed, so callers that need to tell these failures apart must look at
     * the stack trace, not the text.
     */
    void rethrowD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateF() {
        return new Date();
    }

    Date dateG() {
        return new Date();
    }

    void rethrowF() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateH() {
        return new Date();
    }

    /**
     * When the first two readings are equal or rising, the else branch decides between standing
     * still and moving forward from t2 alone.
     */
    void reportClockG() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    void reportClockH() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetF(final String[] args) {
        System.out.println("Hello");
    }

    void reportClockI() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    /**
     * A null result cannot occur, since the constructor call always yields an object.
     */
    Date dateI() {
        return new Date();
    }

    void reportClockJ() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    void reportClockK() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetG(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Running time does not depend on any input: the bound of 10 is fixed.
     */
    void spinH() {
        for (int i = 0; i < 10; ++i);
    }

    Date dateJ() {
        return new Date();
    }

    void reportClockL() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetH(final String[] args) {
        System.out.println("Hello");
    }

    Date dateK() {
        return new Date();
    }

    Date dateL() {
        return new Date();
    }

    public static void greetI(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catching Exception around the call also catches this RuntimeException, because
     * RuntimeException is a subclass of Exception.
     */
    void rethrowG() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The strings are chosen before printing, so exactly one println runs per call whichever
     * branch is taken.
     */
    void reportClockM() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    void reportClockN() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        ps.println(s);
    }

    public static void greetJ(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetK(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date holds its own millisecond value, so later clock changes do not alter an object
     * already returned.
     */
    Date dateM() {
        return new Date();
    }
}
