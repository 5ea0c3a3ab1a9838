/*
 * Collects independent helpers that share no fields: static methods that write Hello to standard
 * output, and instance methods that compare successive readings of the system clock, return a new
 * Date, run an empty counted loop, or raise an unchecked exception. Because there is no state, the
 * methods need no set-up and no particular call order. The numbered copies of each kind have
 * identical bodies, so any copy behaves like another. The clock methods read
 * System.currentTimeMillis, a wall clock that can be adjusted while the program runs, which is why
 * they test for a reading going backwards.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class ClockWatcher {

    /**
     * Writes Hello plus the platform line separator to System.out; args is never read, so a null
     * or empty array behaves the same as any other.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last static copy, with the same single println as printHello1.
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines describing how the clock moved across three back-to-back
     * reads; it returns nothing and keeps no record, so the outcome is visible only on standard
     * output.
     */
    void reportClockDirection1() {
        // Baseline reading in milliseconds since the epoch; both later checks compare against this
        // one value.
        final long timeAtMethodStart = System.currentTimeMillis();

        // A second reading below the baseline means the wall clock was set back between the two
        // calls, for example start 1000 and this read 999; the method then reports it and returns
        // before taking endTime.
        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        // Third reading, taken only when the second was not below the baseline.
        final long endTime = System.currentTimeMillis();

        // Equality is common because readings have millisecond granularity, possibly coarser on
        // some systems: start 1000 and end 1000 prints the stood-still line, while 1001 takes the
        // else branch.
        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            // Reached for any endTime other than timeAtMethodStart, since the test above checks
            // equality only.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading logic and output as reportClockDirection1.
     */
    void reportClockDirection2() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection3() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns, reading and writing no state outside
     * the local counter.
     */
    void loopIdle1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void reportClockDirection4() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopIdle2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught within the method, then
     * rethrown as an unchecked RuntimeException, so callers need no throws clause or catch block.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Passing ex as the cause keeps the Failed exception reachable through getCause(), and
            // the wrapper's message becomes ex.toString(), that is java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void loopIdle3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date set to the current time in milliseconds on each call, so two calls give
     * distinct objects and changing one returned Date does not affect another.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Another copy of the three-reading check; a backwards step still ends the call early.
     */
    void reportClockDirection5() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same empty ten-step loop as loopIdle1.
     */
    void loopIdle4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like throwFailure1, ends each call with a RuntimeException wrapping a new Failed exception.
     */
    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockDirection6() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection7() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDirection8() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopIdle6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same as currentDate1: a fresh Date per call, nothing cached.
     */
    Date currentDate6() {
        return new Date();
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void reportClockDirection9() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopIdle7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * The last copy of the clock check; its three reads and single printed line match
     * reportClockDirection1.
     */
    void reportClockDirection10() {
        final long timeAtMethodStart = System.currentTimeMillis();

        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten empty iterations as the other loopIdle copies.
     */
    void loopIdle8() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
