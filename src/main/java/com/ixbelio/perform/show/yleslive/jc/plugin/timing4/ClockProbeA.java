/*
 * Holds standalone probes that exercise the console, the system clock, java.util.Date and
 * exception wrapping. There are no fields, so no call depends on another and the methods can run
 * in any order. The static printHello methods need no instance and ignore their args array. The
 * instance probes read System.currentTimeMillis up to three times and report which way it moved,
 * build a fresh Date, wrap a checked Exception in a RuntimeException, or run an empty counted
 * loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

public class ClockProbeA {

    /**
     * Prints Hello followed by the platform line separator to System.out; args is never read, so
     * any array or null gives the same output.
     */
    static public void printHelloA( String[] args )
    { System.out.println( "Hello" ); }
    /**
     * Same output as printHelloA; the parameter list mirrors main(String[]), but the JVM will not
     * launch it as an entry point because it is not named main.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    static public void printHelloH( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloJ( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloM( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloN( String[] args )
    { System.out.println( "Hello" ); }
    public static void printHelloS(String[] args)
    { System.out.println("Hello"); }
    static public void printHelloV( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerD( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerI( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerM( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerN( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerO( String[] args )
    { System.out.println( "Hello" ); }
    public static void printHelloLowerS(String[] args)
    { System.out.println("Hello"); }
    static public void printHelloLowerT( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloLowerU( String[] args )
    { System.out.println( "Hello" ); }
    /**
     * Last of the static printers; each one writes a single Hello line and returns, so calling
     * several in sequence prints one line per call.
     */
    static public void printHelloLowerV( String[] args )
    { System.out.println( "Hello" ); }

    /**
     * Compares three successive readings of the wall clock: the first is kept, the second is read
     * inside the if test and discarded, and the third is kept only on the else path. Example:
     * reads of 1000, 1000, 1000 print Time stood still, while 1000, 1000, 1001 print that time is
     * moving forward.
     */
    void printTimeStatusB() {
        // Wall-clock time in milliseconds since the epoch; it can be set back by the operating
        // system, which is the only way the next test can be true.
        final long firstStartTime = System.currentTimeMillis();
        // This second read is compared but not stored, so the equality check below uses a third
        // read, not this one.
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            // Equality means the third read landed in the same clock tick as the first, which is
            // common because the reads happen back to back.
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read check as printTimeStatusB; whichever branch runs, exactly one line is
     * printed per call.
     */
    void printTimeStatusC() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
     * can reach the original through getCause.
     */
    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-taking constructor sets the new exception's message to the cause's
            // toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the clock comparison; a backward step of the clock between the first two
     * reads prints Time travelling and skips the third read entirely.
     */
    void printTimeStatusF() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date set to the current millisecond time; every call allocates a separate
     * object, so a caller that changes its Date with setTime does not affect other results.
     */
    Date currentDateG() {
        return new Date();
    }

    /**
     * Counts loopCount through 0 to 9 with an empty body, then returns; ten iterations run and
     * nothing is stored or returned.
     */
    void spinLoopI() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopK() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateL() {
        return new Date();
    }

    Date currentDateO() {
        return new Date(); }

    /**
     * Same wrap-and-throw as throwWrappedE; a caller catching RuntimeException finds an Exception
     * with message Failed in getCause.
     */
    void throwWrappedP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateQ() {
        return new Date();
    }

    Date currentDateR() {
        return new Date();
    }

    void throwWrappedT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock probe identical to printTimeStatusB; because the first branch needs the clock to go
     * backward, a clock that is never adjusted only ever produces the last two messages.
     */
    void printTimeStatusU() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedX() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLowerA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeStatusLowerB() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void printTimeStatusLowerC() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void printTimeStatusLowerE() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedLowerF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopLowerG() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void throwWrappedLowerH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopLowerJ() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopLowerK() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void throwWrappedLowerL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopLowerP() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void printTimeStatusLowerQ() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Fresh Date per call, as in currentDateG; two calls in the same millisecond give objects that
     * are equal under equals but are distinct instances.
     */
    Date currentDateLowerR() {
        return new Date();
    }

    void throwWrappedLowerW() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateLowerX() {
        return new Date();
    }

    /**
     * Clock probe at the end of the class, with the same order of reads: the first is stored, the
     * second is only compared, and the third is stored only when the clock did not step back.
     */
    void printTimeStatusLowerY() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Final wrapping probe; the thrown RuntimeException records its stack trace at the throw in
     * the catch block, while the original Exception keeps its own trace as the cause.
     */
    void throwWrappedLowerZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
