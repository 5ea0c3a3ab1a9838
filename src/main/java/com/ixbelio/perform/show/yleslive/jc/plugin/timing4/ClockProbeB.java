/*
 * Collects independent probes of console output, the millisecond clock, Date creation,
 * checked-to-unchecked exception wrapping and empty loops. The class has no fields, so the
 * instance methods only need some instance to be called on and leave nothing behind between calls.
 * Clock probes take up to three System.currentTimeMillis readings and print one of three messages
 * depending on how the readings compare. The other instance methods either return a new Date,
 * throw, or finish without any visible effect.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

public class ClockProbeB {

    /**
     * Static and independent of args: writes one Hello line to standard output whatever array, or
     * null, is passed.
     */
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same single-line print; declaring it public static lets code in other packages call it
     * without creating a ClockProbeB.
     */
    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloLowerL( String[] args )
    { System.out.println( "Hello" ); }
    public static void printHelloLowerO( String[] args )
    { System.out.println( "Hello" ); }
    public static void printHelloLowerS(String[] args)
    { System.out.println("Hello"); }
    public static void printHelloLowerT( String[] args )
    { System.out.println( "Hello" ); }
    /**
     * Closing static printer; calling it twice prints Hello on two separate lines because println
     * appends a line separator each time.
     */
    public static void printHelloLowerZ( String[] args )
    { System.out.println( "Hello" ); }

    /**
     * Throws on every call: the inner throw always lands in the catch, which rethrows it as the
     * cause of a RuntimeException.
     */
    void throwWrappedA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time, so the returned objects are
     * independent of one another.
     */
    Date currentDateC() {
        return new Date();
    }

    void throwWrappedE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages. The clock is read first into firstStartTime, again
     * only for the less-than test, and a third time into laterStartTime; with reads of 500 and
     * then 499, the first message prints and no third read happens.
     */
    void printTimeStatusH() {
        final long firstStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            final long laterStartTime = System.currentTimeMillis();
            // Ties are expected on fast back-to-back reads because currentTimeMillis advances only
            // in whole milliseconds, or in coarser steps on some systems.
            if (laterStartTime == firstStartTime) {
                System.out.println("Time stood still!");
            } else {
                // Reached only when the third read is strictly greater than the first, for example
                // 500 and then 501.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void printTimeStatusJ() {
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

    Date currentDateK() {
        return new Date();
    }

    /**
     * Ten passes with loopCount running from 0 through 9, with no side effects and no return
     * value.
     */
    void spinLoopM() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateN() {
        return new Date();
    }

    Date currentDateO() {
        return new Date();
    }

    /**
     * Wraps the checked Exception so the method needs no throws clause; the original exception
     * stays reachable through getCause.
     */
    void throwWrappedP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One-line form of the same Date factory, with behaviour matching currentDateC.
     */
    Date currentDateQ() { return new Date(); }

    void spinLoopR() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopS() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopU() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    /**
     * Same three-read clock comparison as printTimeStatusH; the second read is never stored, so
     * the equality test compares the first and third reads.
     */
    void printTimeStatusV() {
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

    Date currentDateW() {
        return new Date();
    }

    Date currentDateX() { return new Date(); }

    void throwWrappedLowerA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is the literal 10, so the iteration count never depends on any input.
     */
    void spinLoopLowerB() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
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

    /**
     * Clock probe copy; if the system clock is set back between the first and second reads, the
     * time-travel message prints.
     */
    void printTimeStatusLowerD() {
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

    void throwWrappedLowerE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLowerF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeStatusLowerG() {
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

    void printTimeStatusLowerH() {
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
     * Throw-and-wrap probe; the RuntimeException takes its message from the cause's toString,
     * giving java.lang.Exception: Failed.
     */
    void throwWrappedLowerI() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeStatusLowerJ() {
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

    void spinLoopLowerK() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void throwWrappedLowerM() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopLowerN() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void printTimeStatusLowerP() {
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
     * Returns a new Date; comparing two results with equals gives true only when both were created
     * in the same millisecond.
     */
    Date currentDateLowerQ() {
        return new Date();
    }

    void spinLoopLowerR() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateLowerU() {
        return new Date();
    }

    void throwWrappedLowerV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compact single-line Date factory with the same result as the others.
     */
    Date currentDateLowerW() { return new Date(); }

    Date currentDateLowerX() {
        return new Date();
    }

    /**
     * Last empty loop in the class; it finishes after ten increments and leaves no state behind.
     */
    void spinLoopLowerY() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }
}
