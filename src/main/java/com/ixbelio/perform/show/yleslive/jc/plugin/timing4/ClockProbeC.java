/*
 * Provides self-contained probes: static Hello printers, clock-direction checks, fresh Date
 * factories, exception wrappers and empty counted loops. Nothing is stored in fields, so each
 * method works alone and the call order does not matter. Instance methods are reached through the
 * implicit no-argument constructor, while the printers are static and can be called through the
 * class name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing4;

import java.util.Date;

public class ClockProbeC {
    /**
     * Ignores args and writes Hello plus a line separator to System.out; the output goes to
     * whatever stream System.out currently is, including one installed with System.setOut.
     */
    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }
    static public void printHelloS( String[] args )
    { System.out.println( "Hello" ); }
    static public void printHelloW( String[] args )
    { System.out.println( "Hello" ); }
    /**
     * Another Hello printer; its only effect is the console line, and nothing is returned.
     */
    public static void printHelloLowerI(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloLowerM(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing: the Exception created in the try is caught immediately and
     * wrapped, so the method declares no checked exceptions.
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
     * Reads the clock up to three times and prints one line. Trace: a first read of 2000 and a
     * second of 2000 fail the less-than test, so the else path runs; a third read of 2001 gives
     * the moving-forward message, while a third read of 2000 would give the stood-still message.
     */
    void printTimeStatusC() {
        final long firstStartTime = System.currentTimeMillis();
        // The less-than test uses a fresh read, so it is true only if the system clock was set
        // backward between these two calls.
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

    void printTimeStatusD() {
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

    void printTimeStatusE() {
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

    void throwWrappedF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printTimeStatusG() {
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
     * Runs ten empty iterations; loopCount starts at 0 and the test fails once it reaches 10.
     */
    void spinLoopI() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    /**
     * Builds a Date from the current millisecond time, creating a new object on each call.
     */
    Date currentDateK() {
        return new Date();
    }

    void spinLoopM() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopN() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateO() {
        return new Date();
    }

    /**
     * Single-line version of the Date factory.
     */
    Date currentDateP() { return new Date(); }

    void spinLoopQ() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopR() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    /**
     * Same wrapper as throwWrappedA; the cause's stack trace still points at the original throw
     * inside the try.
     */
    void throwWrappedT() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedU() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock probe with the same logic as printTimeStatusC; laterStartTime is read only after the
     * backward-step check fails.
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

    void spinLoopLowerB() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopLowerC() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void throwWrappedLowerD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compact Date factory; its result equals a Date from currentDateK made in the same
     * millisecond.
     */
    Date currentDateLowerE() { return new Date(); }

    void printTimeStatusLowerF() {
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

    Date currentDateLowerG() {
        return new Date();
    }

    void spinLoopLowerH() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateLowerJ() { return new Date(); }

    Date currentDateLowerK() {
        return new Date();
    }

    /**
     * Exception wrapper; the catch clause here can only see the Exception thrown just above it.
     */
    void throwWrappedLowerL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateLowerN() {
        return new Date();
    }

    void spinLoopLowerO() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void throwWrappedLowerP() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwWrappedLowerR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLowerS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopLowerT() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    /**
     * Clock probe near the end; if the clock advances in coarse steps, for example 10 ms, reads
     * within one step are equal and the stood-still message prints.
     */
    void printTimeStatusLowerU() {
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

    void throwWrappedLowerV() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten no-op passes; the loop changes no output and no state.
     */
    void spinLoopLowerW() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    void spinLoopLowerX() {
        for (int loopCount = 0; loopCount < 10; ++loopCount) {
        }
    }

    Date currentDateLowerY() {
        return new Date();
    }

    /**
     * Final Date factory; like the others it is not static, so calling it needs an instance of
     * ClockProbeC.
     */
    Date currentDateLowerZ() {
        return new Date();
    }
}
