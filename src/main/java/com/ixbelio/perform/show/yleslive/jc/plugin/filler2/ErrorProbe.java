/*
 * Holds standalone routines: a fixed greeting printer, methods that throw a checked exception and
 * rethrow it wrapped as a RuntimeException, Date factories for the current time, clock-direction
 * reporters and loops with empty bodies. No fields exist, so no state passes between methods and
 * no call order matters. The greet methods are public and static; every other method is a
 * package-private instance method. Callers of the rethrow methods must expect an unchecked
 * exception on every call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.io.PrintStream;
import java.util.Date;

public class ErrorProbe {

    /**
     * Prints Hello on System.out; args is never dereferenced, so passing null is harmless.
     */
    public static void greetA(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetB(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock, then reads it again to test for backwards movement, then a third time to
     * tell equal from later: t = 200, second reading 200, t2 = 200 prints the standing-still
     * message.
     */
    void reportClockA() {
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
     * The loop body is the lone semicolon after the header, so i only counts 0 to 9 and the method
     * returns with no effect a caller can see.
     */
    void spinA() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * The try block always throws, so control always reaches the catch, which rethrows; no path
     * returns normally.
     */
    void rethrowA() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            // The cause passed here keeps the Failed exception reachable through getCause() on
            // what the caller catches.
            throw new RuntimeException(ex);
        }
    }

    void rethrowB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call gives a new, separately mutable Date for the current millisecond.
     */
    Date dateA() {
        return new Date();
    }

    void spinB() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetC(final String[] args) {
        System.out.println("Hello");
    }

    void spinC() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Only a reading below t, from a wall clock moved back, yields the first message; equal
     * readings go to the else branch.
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

    Date dateB() {
        return new Date();
    }

    void spinD() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetD(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers do not need a throws clause or a checked catch, because only an unchecked exception
     * escapes this method.
     */
    void rethrowC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinE() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Calls in the same millisecond return distinct objects whose getTime values match.
     */
    Date dateC() {
        return new Date();
    }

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

    /**
     * The cause's stack trace points into this method's try block, not into the caller.
     */
    void rethrowD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetE(final String[] args) {
        System.out.println("Hello");
    }

    Date dateD() {
        return new Date();
    }

    /**
     * ps and s are locals, so concurrent calls do not disturb one another's message, though their
     * println output can interleave.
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

    Date dateE() {
        return new Date();
    }

    Date dateF() {
        return new Date();
    }

    /**
     * Runs in constant time: the bound of 10 never changes.
     */
    void spinF() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetF(final String[] args) {
        System.out.println("Hello");
    }

    void spinG() {
        for (int i = 0; i < 10; ++i);
    }

    void rethrowE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateG() {
        return new Date();
    }

    void spinH() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetG(final String[] args) {
        System.out.println("Hello");
    }

    Date dateH() {
        return new Date();
    }

    /**
     * Every call creates two exception objects, the checked one and its wrapper.
     */
    void rethrowF() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetH(final String[] args) {
        System.out.println("Hello");
    }

    Date dateI() {
        return new Date();
    }

    void rethrowG() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowH() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowI() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetI(final String[] args) {
        System.out.println("Hello");
    }

    void spinI() {
        for (int i = 0; i < 10; ++i);
    }

    void spinJ() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * t2 comes from its own clock call, so a t2 smaller than t also falls through to the
     * moving-forward message.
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
     * No caching: each call reads the clock again.
     */
    Date dateJ() {
        return new Date();
    }

    void spinK() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetJ(final String[] args) {
        System.out.println("Hello");
    }

    Date dateK() {
        return new Date();
    }

    void spinL() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetK(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The message Failed sits on the cause; the wrapper's own message is whatever the
     * RuntimeException(Throwable) constructor builds from that cause.
     */
    void rethrowJ() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowK() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
