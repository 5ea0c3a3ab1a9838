/*
 * Collects unrelated small routines: greetings printed to System.out, Date factories,
 * clock-direction reporters, checked-to-unchecked rethrow methods and empty counting loops. There
 * are no fields, so methods share no state and can run in any order or at the same time without
 * touching one another's data. Only the greet methods are public and static; the others are
 * package-private instance methods. Every reportClock method prints exactly one of three fixed
 * messages per call, chosen by comparing separate System.currentTimeMillis readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler2;

import java.io.PrintStream;
import java.util.Date;

public class TimeProbe {

    /**
     * Has main's parameter list but not its name, so it runs only when called directly; the output
     * never depends on args.
     */
    public static void greetA(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * First reading t serves as the baseline; the next two reads are compared with it in turn.
     */
    void reportClockA() {
        final long t = System.currentTimeMillis();
        PrintStream ps = System.out;
        String s;

        // True only when the wall clock was set back between the two reads: t = 9000 and a reading
        // of 8995 selects the first message.
        if (System.currentTimeMillis() < t)
            s = "Time travelling, woo hoo!";
        else {
            long t2 = System.currentTimeMillis();

            // Millisecond resolution makes equal readings common when calls are quick: t2 = 9000
            // against t = 9000 selects the second message, t2 = 9001 the third.
            if (t2 == t)
                s = "Time stood still!";
            else
                s = "Ok, time still moving forward";
        }

        // The compiler allows s here because both branches of the outer if, and both of the inner
        // one, assign it.
        ps.println(s);
    }

    /**
     * Returns a freshly allocated Date for the current millisecond; Date is mutable, so callers
     * should not assume another call's object is shared.
     */
    Date dateA() {
        return new Date();
    }

    Date dateB() {
        return new Date();
    }

    /**
     * Always throws: the checked exception is caught at once and leaves as a RuntimeException
     * whose cause has message Failed.
     */
    void rethrowA() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateC() {
        return new Date();
    }

    public static void greetB(final String[] args) {
        System.out.println("Hello");
    }

    Date dateD() {
        return new Date();
    }

    /**
     * The semicolon after the header is the loop's only body, so i simply counts from 0 to 9 and
     * the method returns with nothing changed.
     */
    void spinA() {
        for (int i = 0; i < 10; ++i);
    }

    void spinB() {
        for (int i = 0; i < 10; ++i);
    }

    void spinC() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Reads System.out once into ps, so swapping System.out during the call does not redirect this
     * message.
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
     * Code calling this must expect an unchecked exception on every call; a catch of
     * RuntimeException or Exception handles it.
     */
    void rethrowB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetC(final String[] args) {
        System.out.println("Hello");
    }

    void spinD() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Three separate clock calls mean the message reflects movement across the whole call, not a
     * single instant.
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

    /**
     * Two calls in one millisecond give objects equal by getTime but not identical.
     */
    Date dateE() {
        return new Date();
    }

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

    Date dateF() {
        return new Date();
    }

    /**
     * A large backwards jump selects the first message only if it falls between the first and
     * second reads.
     */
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

    public static void greetD(final String[] args) {
        System.out.println("Hello");
    }

    void spinE() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * The cause keeps the stack trace of the throw inside this method's try block.
     */
    void rethrowC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinF() {
        for (int i = 0; i < 10; ++i);
    }

    Date dateG() {
        return new Date();
    }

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

    Date dateH() {
        return new Date();
    }

    /**
     * Runs ten passes whatever the caller passes or the object holds, since the loop reads no
     * input.
     */
    void spinG() {
        for (int i = 0; i < 10; ++i);
    }

    void spinH() {
        for (int i = 0; i < 10; ++i);
    }

    public static void greetE(final String[] args) {
        System.out.println("Hello");
    }

    Date dateI() {
        return new Date();
    }

    void spinI() {
        for (int i = 0; i < 10; ++i);
    }

    void rethrowD() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinJ() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Any t2 different from t, larger or smaller, prints the moving-forward message.
     */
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

    public static void greetG(final String[] args) {
        System.out.println("Hello");
    }

    void spinK() {
        for (int i = 0; i < 10; ++i);
    }

    void spinL() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Wrapping lets the checked exception escape without a throws clause on the method.
     */
    void rethrowE() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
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

    /**
     * Nothing is cached: each call reads the current time into a new object.
     */
    Date dateJ() {
        return new Date();
    }

    void rethrowF() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowG() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Exactly one println runs per call, after s has been chosen.
     */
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

    void spinM() {
        for (int i = 0; i < 10; ++i);
    }

    void spinN() {
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Like the other counting loops, i is local, so concurrent calls never interfere.
     */
    void spinO() {
        for (int i = 0; i < 10; ++i);
    }
}
