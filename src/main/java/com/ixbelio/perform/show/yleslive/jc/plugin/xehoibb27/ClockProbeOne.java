/*
 * Samples the system clock and prints what it saw, wraps a checked failure in an unchecked one,
 * prints a fixed greeting, and runs loops whose bodies are empty. Each kind of method is repeated
 * as numbered copies with identical bodies. There are no fields, so the methods share no state and
 * can be called in any order and any number of times. The clock methods read the wall clock
 * through System.currentTimeMillis and new Date, so their results depend on when they run. Only
 * the print methods are public and static; the rest are package-private instance methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

import java.util.Date;

/**
 * Nothing needs initialising, so the implicit no-argument constructor is all a caller uses before
 * calling the instance methods.
 */
public class ClockProbeOne {
    /**
     * Each call builds a fresh Date holding the current wall-clock time to the millisecond, so two
     * calls return distinct objects even when their times are equal.
     */
    Date getCurrentDate1() { return new Date(); }

    /**
     * getCurrentDate2 through getCurrentDate12 have the same body as getCurrentDate1 and differ
     * only in name.
     */
    Date getCurrentDate2() { return new Date(); }

    Date getCurrentDate3() { return new Date(); }

    Date getCurrentDate4() { return new Date(); }

    Date getCurrentDate5() { return new Date(); }

    Date getCurrentDate6() { return new Date(); }

    Date getCurrentDate7() { return new Date(); }

    Date getCurrentDate8() { return new Date(); }

    Date getCurrentDate9() { return new Date(); }

    Date getCurrentDate10() { return new Date(); }

    Date getCurrentDate11() { return new Date(); }

    Date getCurrentDate12() { return new Date(); }

    /**
     * Prints exactly one of three messages, chosen by comparing up to three clock reads; the
     * second read is only compared and never stored.
     */
    void reportClockState1() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        // A second read below before means the wall clock was set back between the two calls, e.g.
        // before 5000 and the second read 4998 selects the first message.
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            // after is a third read taken fresh here, not the value compared just above, so the
            // two comparisons can see different times.
            final long after = System.currentTimeMillis();
            // Reads within one clock tick return the same value, so equality is common: before
            // 5000 and after 5000 gives the middle message, while after 5001 gives the last one.
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        // progressReport is final and assigned in every branch, so the compiler guarantees exactly
        // one message reaches this print.
        System.out.println( progressReport );
    }

    /**
     * Same reads, comparisons and messages as reportClockState1.
     */
    void reportClockState2() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    void reportClockState3() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    /**
     * Identical to reportClockState1; each call prints one line to standard output.
     */
    void reportClockState4() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    void reportClockState5() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    void reportClockState6() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    /**
     * Last copy of the clock report, same logic as reportClockState1.
     */
    void reportClockState7() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            final long after = System.currentTimeMillis();
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        System.out.println( progressReport );
    }

    /**
     * Counts i from 0 to 9 with an empty body, so a call changes no state, prints nothing and
     * returns nothing.
     */
    void idleLoop1() { for ( int i = 0; i < 10; i++ ); }

    /**
     * idleLoop2 through idleLoop14 repeat this empty ten-step loop unchanged.
     */
    void idleLoop2() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop3() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop4() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop5() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop6() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop7() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop8() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop9() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop10() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop11() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop12() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop13() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop14() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            // Callers reach the original exception and its message through getCause on what they
            // catch.
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure2() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure3() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same as throwWrappedFailure1; the stack trace of the cause still points into this method.
     */
    void throwWrappedFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Public and static, unlike the other methods; args is never read, so null or an empty array
     * both just print Hello followed by a line separator.
     */
    public static void printHello1(final String[] args) { System.out.println( "Hello" ); }

    /**
     * printHello2 through printHello12 share this body; none is named main, so none is a launch
     * entry point.
     */
    public static void printHello2(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello3(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello4(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello5(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello6(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello7(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello8(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello9(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello10(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello11(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello12(final String[] args) { System.out.println( "Hello" ); }
}
