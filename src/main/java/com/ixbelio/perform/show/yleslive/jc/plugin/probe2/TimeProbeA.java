/*
 * Collects self-contained probe methods of five kinds: static greeters that print a fixed line,
 * clock checks that compare successive System.currentTimeMillis readings, methods that wrap a
 * checked exception in an unchecked one, ten-step loops with empty bodies, and factories for fresh
 * Date objects. The class declares no fields, so nothing is shared between calls and the methods
 * can run in any order. Their only effects are lines written to standard output, thrown exceptions
 * and returned Date objects. Methods with the same stem have identical bodies and differ only in
 * their numbered suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeProbeA {

    /**
     * Static, so it needs no instance; args is never read, so an empty or null array gives the
     * same result, one Hello line on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes three clock readings in turn: time1, an unnamed second read used only for the
     * backwards test, and time2 for the equality test. currentTimeMillis follows the wall clock,
     * so a system clock change between reads can make a later value smaller.
     */
    void checkClock() {
        long time1 = System.currentTimeMillis();
        // True only when the clock was set back after time1 was read; a clock that holds or
        // advances skips to the else branch.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // time2 is a third, fresh read rather than the value tested above, so the two may
            // differ.
            long time2 = System.currentTimeMillis();
            // Reads taken within one millisecond tie: with time1 = 1000 and time2 = 1000 the
            // standing-still line prints, while time2 = 1001 gives the moving-forward line. Only
            // equality is tested here, so a time2 below time1 also reaches the last line.
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrapped() {
        // The Exception is thrown and caught in the same method, so the try block never completes
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the checked Exception out of the method
            // signature; callers receive an unchecked exception whose getCause() is the Exception
            // carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing, so a call has no observable
     * result.
     */
    void spinLoop() {
        for(int i=0; i<10; ++i){

        }
    }

    void checkClockThree() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller may
     * mutate the returned object without affecting dates handed to other callers.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClockFive() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Follows the same three-read sequence as checkClock; which line prints depends only on clock
     * movement between reads.
     */
    void checkClockSix() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopTwo() {
        for(int i=0; i<10; ++i){

        }
    }

    // throw a new exception
    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoopThree() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopFour() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopFive() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopSix() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopSeven() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopEight() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopNine() {
        for(int i=0; i<10; ++i){

        }
    }

    // throw a new exception
    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls in the same millisecond return distinct objects that still compare equal with
     * equals.
     */
    Date currentDateFive() {
        return new Date();
    }

    void spinLoopTen() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopEleven() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopTwelve() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopThirteen() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopFourteen() {
        for(int i=0; i<10; ++i){

        }
    }

    // throw a new exception
    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound of 10 is a literal and the method reads no fields or arguments, so every call does
     * the same fixed work.
     */
    void spinLoopFifteen() {
        for(int i=0; i<10; ++i){

        }
    }

}
