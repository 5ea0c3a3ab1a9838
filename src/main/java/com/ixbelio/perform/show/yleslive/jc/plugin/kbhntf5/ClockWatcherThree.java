/*
 * Holds stateless utility methods of five kinds, each repeated under numbered names with the same
 * body: printing Hello to standard output, running an empty ten-step loop, returning a new Date,
 * throwing a wrapped exception, and checking the direction of the system clock. No fields are
 * declared, so calls neither depend on nor change each other and may come in any order. Only the
 * printHello methods are static; the rest need an instance, which the implicit no-argument
 * constructor supplies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class ClockWatcherThree {

    /**
     * Prints Hello on its own line through System.out.println; the args array is not touched, so
     * null is accepted.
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

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of fifteen static printHello copies, all with this same body.
     */
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times, i from 0 to 9, with nothing in the body, then returns without touching
     * any state.
     */
    void loopIdle1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a newly allocated Date holding the moment of the call, so callers get their own
     * mutable object rather than a shared one.
     */
    Date currentDate1() {
        return new Date();
    }

    void loopIdle2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Cannot complete normally: the Exception thrown in the try block is caught right away by the
     * matching catch, so only the unchecked wrapper escapes.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException takes ex as its cause, keeping the Failed message and stack
            // trace available through getCause().
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes three clock readings in a row and prints one line: a backwards step between the first
     * two, equal first and third readings, or any other difference.
     */
    void reportClockDirection1() {
        final long timeAtMethodStart = System.currentTimeMillis();

        // If the clock was set back after the baseline, say baseline 5000 and this read 4998, the
        // method prints the time-travelling line and stops here, so endTime is never read.
        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        final long endTime = System.currentTimeMillis();

        // Both readings often land in the same millisecond, giving equality and the stood-still
        // line; a later read such as 5001 against 5000 prints the moving-forward line.
        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever endTime differs from timeAtMethodStart, in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same steps and messages as reportClockDirection1.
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

    Date currentDate3() {
        return new Date();
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopIdle3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another copy of the clock check; the early return after a backwards second reading still
     * applies.
     */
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

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like currentDate1, allocates a new Date per call.
     */
    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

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

    Date currentDate6() {
        return new Date();
    }

    /**
     * Another copy of throwFailure1; each call creates and wraps a fresh Failed exception.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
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

    Date currentDate9() {
        return new Date();
    }

    void throwFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same empty ten-iteration loop as loopIdle1.
     */
    void loopIdle4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last currentDate copy; its result reflects the clock at the moment of this call.
     */
    Date currentDate10() {
        return new Date();
    }

    /**
     * Closes the class with the same wrap-and-rethrow as throwFailure1, so it propagates a
     * RuntimeException to each caller.
     */
    void throwFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
