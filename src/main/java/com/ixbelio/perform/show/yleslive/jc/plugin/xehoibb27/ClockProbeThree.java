/*
 * Mixes copies of one small set of behaviours in no particular order: a clock check that prints
 * which of three outcomes it saw, methods that return the current time as a Date, methods that
 * always throw a RuntimeException wrapping a checked Exception, loops with empty bodies, and
 * static methods that print Hello. The class has no fields, so no method reads anything another
 * leaves behind, and calls can come in any order. Methods with the same base name but different
 * numbers have identical bodies, so changing one copy leaves the others as they were. Output goes
 * to standard output through System.out.println.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

import java.util.Date;

/**
 * No constructor is declared and there is no state to set up, so any instance behaves like any
 * other.
 */
public class ClockProbeThree {
    /**
     * Takes before, then a second clock read for comparison, and only if that read is not earlier
     * takes a third read named after.
     */
    void reportClockState1() {
        final long before = System.currentTimeMillis();
        final String progressReport;
        // The wall clock can be set back by the operating system, which is the only way the second
        // read can be smaller, e.g. before 7000 and the read 6995.
        if ( System.currentTimeMillis() < before ) {
            progressReport = "Time travelling, woo hoo!";
        } else {
            // The second read is discarded, so after may already differ from it.
            final long after = System.currentTimeMillis();
            // Two reads within the same clock tick are equal, e.g. before 7000 and after 7000
            // prints the middle message; after 7003 prints the last.
            if ( after == before ) {
                progressReport = "Time stood still!";
            } else {
                progressReport = "Ok, time still moving forward";
            }
        }
        // Exactly one of the three strings is printed per call, since the final local is assigned
        // once on every path.
        System.out.println( progressReport );
    }

    /**
     * args is ignored, so any array, empty or null, gives the same single line of output.
     */
    public static void printHello1(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Same three-way clock report as reportClockState1.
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
     * Same as printHello1; being static, it needs no instance.
     */
    public static void printHello2(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Identical to reportClockState1; the outcome depends only on the clock at the moment of the
     * call.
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

    /**
     * Another unchanged copy of the clock report.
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

    /**
     * Returns a new Date set to the current time in milliseconds; a later call returns a separate
     * object.
     */
    Date getCurrentDate1() { return new Date(); }

    /**
     * Runs ten empty iterations, from i equal to 0 through 9, and leaves no trace.
     */
    void idleLoop1() { for ( int i = 0; i < 10; i++ ); }

    void idleLoop2() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Always ends by throwing; the try block throws before anything else runs.
     */
    void throwWrappedFailure1() {
        try {
            // This checked Exception never leaves the method unwrapped, because the catch just
            // below takes it.
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            // Wrapping in RuntimeException keeps Failed as the cause's message while letting the
            // method declare no checked exceptions.
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same as getCurrentDate1: a fresh Date for the current instant.
     */
    Date getCurrentDate2() { return new Date(); }

    /**
     * Prints Hello and ignores its argument.
     */
    public static void printHello3(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Same as throwWrappedFailure1; callers see a RuntimeException whose getCause is the Failed
     * exception.
     */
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

    void throwWrappedFailure5() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Identical to getCurrentDate1.
     */
    Date getCurrentDate3() { return new Date(); }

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
     * Another copy of the wrap-and-throw; no code after the catch can run.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same empty ten-step loop as idleLoop1.
     */
    void idleLoop3() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Same logic as reportClockState1; a backward clock step gives the first message.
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
     * Same as getCurrentDate1.
     */
    Date getCurrentDate4() { return new Date(); }

    /**
     * Same body as printHello1.
     */
    public static void printHello4(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Identical wrap-and-throw; the RuntimeException is unchecked, so callers need no try block to
     * compile.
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

    /**
     * Empty loop, same as idleLoop1.
     */
    void idleLoop4() { for ( int i = 0; i < 10; i++ ); }

    void throwWrappedFailure12() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void idleLoop5() { for ( int i = 0; i < 10; i++ ); }

    public static void printHello5(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Same clock report; equal readings print the middle message.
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

    /**
     * Same as throwWrappedFailure1.
     */
    void throwWrappedFailure13() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Another empty ten-step loop.
     */
    void idleLoop6() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Identical to reportClockState1.
     */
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
     * Same one-line greeting as printHello1.
     */
    public static void printHello6(final String[] args) { System.out.println( "Hello" ); }

    public static void printHello7(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Last clock report copy, identical to reportClockState1.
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
     * Same as idleLoop1.
     */
    void idleLoop7() { for ( int i = 0; i < 10; i++ ); }

    public static void printHello8(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Same wrap-and-throw as the other throwWrappedFailure methods.
     */
    void throwWrappedFailure14() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    void idleLoop8() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Prints Hello; args is unused.
     */
    public static void printHello9(final String[] args) { System.out.println( "Hello" ); }

    void idleLoop9() { for ( int i = 0; i < 10; i++ ); }

    /**
     * Same as throwWrappedFailure1.
     */
    void throwWrappedFailure15() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Identical wrap-and-throw.
     */
    void throwWrappedFailure16() {
        try {
            throw new Exception( "Failed" );
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

    /**
     * Same body as printHello1.
     */
    public static void printHello10(final String[] args) { System.out.println( "Hello" ); }

    /**
     * Last greeting copy; like the others it prints one line and returns.
     */
    public static void printHello11(final String[] args) { System.out.println( "Hello" ); }
}
