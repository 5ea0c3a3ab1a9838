/*
 * Prints a three-way report on whether the wall clock moved, hands out the current time as new
 * Date objects, always throws a RuntimeException that wraps a checked Exception, spins empty
 * loops, and prints Hello from static methods. The class keeps no fields, so each call stands
 * alone and no order of calls is required. Each group of numbered methods repeats one body
 * exactly, so the numbers only tell copies apart. Only the print methods are public and static;
 * every other method needs an instance and package access.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

import java.util.Date;

/**
 * With no fields and no declared constructor, one instance serves as well as many.
 */
public class ClockProbeTwo {
    /**
     * Reads the clock up to three times and prints one line saying whether it went back, stayed
     * the same, or moved on.
     */
    void reportClockState1() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        // True only when the wall clock was set back between the first two reads, e.g. before
        // 12000 and the second read 11990.
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            // A third read is taken here instead of reusing the second, so time can pass between
            // the two checks.
            final long after = System.currentTimeMillis();
            // Equality needs both reads in the same clock tick: before 12000 and after 12000
            // prints the middle message, after 12002 the last.
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        // The final local is assigned on every path, so one of the three messages is always
        // printed.
        System.out.println( progressReport );
    }

    /**
     * Same clock report as reportClockState1.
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

    /**
     * Identical to reportClockState1.
     */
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

    /**
     * Another copy of the three-way clock report.
     */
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

    /**
     * Prints Hello plus a line separator; args is never read, so null is accepted.
     */
    public static void printHello1(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Same as printHello1.
     */
    public static void printHello2(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Returns a new Date for the current millisecond; each call allocates its own object.
     */
    Date getCurrentDate1() { return new Date(); }

    /**
     * Cannot return normally: the checked Exception is caught straight away and rethrown inside a
     * RuntimeException.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            // The Failed exception becomes the cause, so callers can still reach it through
            // getCause.
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same as getCurrentDate1.
     */
    Date getCurrentDate2() { return new Date(); }

    public static void printHello3(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello4(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello5(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Identical to getCurrentDate1.
     */
    Date getCurrentDate3() { return new Date(); }

    /**
     * Same wrap-and-throw as throwWrappedFailure1.
     */
    void throwWrappedFailure2() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    public static void printHello6(final String[] args) { System.out.println( "Hello" ); }

    Date getCurrentDate4() { return new Date(); }

    void throwWrappedFailure3() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no effect on any state.
     */
    void idleLoop1() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Same as throwWrappedFailure1.
     */
    void throwWrappedFailure4() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same empty loop as idleLoop1.
     */
    void idleLoop2() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Same greeting body as printHello1.
     */
    public static void printHello7(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello8(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello9(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello10(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Another copy of the wrap-and-throw.
     */
    void throwWrappedFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same as idleLoop1.
     */
    void idleLoop3() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop4() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop5() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Same clock report as reportClockState1.
     */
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
     * Identical to reportClockState1; a backward clock step picks the first message.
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
     * Same three-way report again.
     */
    void reportClockState8() {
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

    void reportClockState9() {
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
     * Last clock report copy, same logic as reportClockState1.
     */
    void reportClockState10() {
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
     * Same as getCurrentDate1: a fresh Date for now.
     */
    Date getCurrentDate5() { return new Date(); }

    Date getCurrentDate6() { return new Date(); }

    Date getCurrentDate7() { return new Date(); }

    Date getCurrentDate8() { return new Date(); }

    /**
     * Last Date copy, identical to getCurrentDate1.
     */
    Date getCurrentDate9() { return new Date(); }

    /**
     * Same wrap-and-throw as throwWrappedFailure1.
     */
    void throwWrappedFailure6() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure7() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure8() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Identical to throwWrappedFailure1; the thrown exception is unchecked, so no throws clause
     * appears.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure11() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void throwWrappedFailure12() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Last wrap-and-throw copy.
     */
    void throwWrappedFailure13() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Empty ten-step loop, same as idleLoop1.
     */
    void idleLoop6() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop7() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Last empty loop copy; a call returns as soon as i reaches 10.
     */
    void idleLoop8() { for ( int i = 0; i < 10; i++ ); }
}
