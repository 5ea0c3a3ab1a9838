/*
 * Gathers methods with no shared state: thirteen static printHello copies that write Hello, plus
 * instance methods that create a current Date, loop ten times with an empty body, throw an
 * unchecked exception wrapping a checked one, or compare three successive wall-clock readings and
 * print the result. Methods of the same kind have identical bodies, and since there are no fields,
 * no call changes what a later call does.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kbhntf5;

import java.util.Date;

public class ClockWatcherTwo {

    /**
     * Writes Hello to standard output followed by a line separator; args is ignored, so any array,
     * null included, gives the same output.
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

    /**
     * Final static copy, with the same single println as printHello1.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date from the current time in milliseconds, so repeated calls
     * return separate objects that may hold different times.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Loop with an empty body over i = 0..9; returns after ten iterations with no reads or writes
     * outside the local counter.
     */
    void loopIdle1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws an Exception inside try and catches it at once, then converts it to a
     * RuntimeException, so the method ends abruptly on each call and declares no checked
     * exception.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // ex becomes the cause; the new exception's message is the cause's toString(),
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void loopIdle2() {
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

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void loopIdle3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void loopIdle5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reports on standard output whether the clock went backwards, stayed put, or advanced over
     * three consecutive reads; it prints exactly one line per call.
     */
    void reportClockDirection1() {
        // First read, the baseline that both later comparisons use.
        final long timeAtMethodStart = System.currentTimeMillis();

        // A lower second read, for example 2000 then 1999, comes from the wall clock being set
        // back between the two calls; the method prints and returns at once.
        if(System.currentTimeMillis() < timeAtMethodStart) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }

        // Read only after the backwards check has passed.
        final long endTime = System.currentTimeMillis();

        // Equal values, such as 2000 and 2000, mean no millisecond tick was seen between the first
        // and third read.
        if(endTime == timeAtMethodStart) {
            System.out.println("Time stood still!");
        } else {
            // Any endTime unequal to the baseline ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats reportClockDirection1 step for step.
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

    void loopIdle6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three reads and one printed line as reportClockDirection1.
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

    Date currentDate5() {
        return new Date();
    }

    /**
     * Same ten empty iterations as loopIdle1.
     */
    void loopIdle9() {
        for(int i = 0; i < 10; i++) {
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

    void loopIdle10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Copy of throwFailure1: a fresh Failed exception wrapped in a RuntimeException on each call.
     */
    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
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

    /**
     * Fresh Date per call, as in currentDate1.
     */
    Date currentDate9() {
        return new Date();
    }

    void loopIdle12() {
        for(int i = 0; i < 10; i++) {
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

    Date currentDate10() {
        return new Date();
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Last clock check in the class; the backwards case still returns before endTime is read.
     */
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

    /**
     * Final method; like the other throwFailure copies it never returns and hands callers a
     * RuntimeException whose cause is the Failed exception.
     */
    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
