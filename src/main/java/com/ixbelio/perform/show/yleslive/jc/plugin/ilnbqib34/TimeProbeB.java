/*
 * Offers standalone helpers that print a fixed greeting, return the present time as a new Date,
 * run a body-less ten-step loop, throw an unchecked exception wrapping a checked one, or take
 * successive System.currentTimeMillis readings and print whether the clock went back, held still
 * or advanced. No fields exist, so every method works only on its own locals and calls can come in
 * any order. The greeting methods are public and static; all others are package-private instance
 * methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.ilnbqib34;

import java.util.Date;

public class TimeProbeB {
    /**
     * Prints the greeting followed by a line separator on standard output; the args parameter is
     * ignored, so any array, including null, gives the same output.
     */
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloT(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloW(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloX(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloP(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloX2(String[] args) {
        System.out.println("Hello");
    }

    void loopTenTimesA() {
        // With the bound fixed at 10, the loop always makes ten passes and produces nothing,
        // whatever state the object is in.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failAndWrapC() {
        try {
            // Throwing inside the try guarantees the catch runs; the checked Exception is confined
            // to this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller sees a RuntimeException carrying the original as its cause, so code that
            // wants the "Failed" message must unwrap it with getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date set to the moment of the call, measured in milliseconds since
     * the epoch.
     */
    Date currentDateD() {
        return new Date();
    }

    Date currentDateE() {
        return new Date();
    }

    void checkClockF() {
        // This is the baseline reading that both later comparisons measure against.
        long start = System.currentTimeMillis();
        // This read is compared and then dropped; if an adjustment of the system clock moved time
        // backwards since the baseline, it is smaller and the first message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is taken only when the clock did not go back, and it may differ from
            // the value just tested.
            long ending = System.currentTimeMillis();
            // Trace: start 5000, test read 5000 and ending 5000 give "Time stood still!"; ending
            // 5002 gives "Ok, time still moving forward".
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond produce equal Dates that are still separate objects, so
     * changing one leaves the other intact.
     */
    Date currentDateI() {
        return new Date();
    }

    void loopTenTimesL() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateM() {
        return new Date();
    }

    Date currentDateN() {
        return new Date();
    }

    void loopTenTimesO() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesP() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockQ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapR() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrapS() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimesU() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateV() {
        return new Date();
    }

    void loopTenTimesA2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesB() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClockD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateE2() {
        return new Date();
    }

    void loopTenTimesF() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void checkClockH2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void loopTenTimesI() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimesK2() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateL() {
        return new Date();
    }

    /**
     * Empty ten-step loop; it has no result and changes nothing, so repeated calls leave no trace.
     */
    void loopTenTimesM() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    Date currentDateN2() {
        return new Date();
    }

    void checkClockO() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failAndWrapR2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockS() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateT() {
        return new Date();
    }

    void checkClockU() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateV2() {
        return new Date();
    }

    /**
     * Same three-read pattern as the other clock checks: only a read below start prints the
     * time-travelling line, and only ending equal to start prints the standstill line.
     */
    void checkClockW() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ending = System.currentTimeMillis();
            System.out.println(ending == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDateY() {
        return new Date();
    }

    /**
     * Never completes normally; every call ends in a RuntimeException whose cause is a plain
     * Exception with message "Failed".
     */
    void failAndWrapZ() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
