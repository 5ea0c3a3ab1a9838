/*
 * Holds standalone probe methods that each exercise one simple behaviour: printing a fixed
 * greeting, checking how System.currentTimeMillis moves across consecutive reads, converting a
 * checked exception into an unchecked one, running a fixed empty loop, and creating a Date for the
 * current instant. No fields exist, so calls share no state, need no setup and can be made in any
 * order. Methods sharing a stem have the same body, so a change to one behaviour must be repeated
 * in each numbered copy to keep them alike.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe2;

import java.util.Date;

public class TimeProbeB {

    /**
     * The args parameter is never read, so callers may pass any array, including null, and still
     * get exactly one Hello line.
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

    /**
     * Output goes to System.out, so redirecting standard output with System.setOut captures these
     * lines too.
     */
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares three successive clock reads: time1, a second read used only to detect a backward
     * step, and time2 for the tie test. Because currentTimeMillis is wall-clock time, setting the
     * system clock back between the first two reads is the only way to print the first message.
     */
    void checkClock() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second read is at least time1; time2 is then taken afresh and is
            // not that second value.
            long time2 = System.currentTimeMillis();
            // Reads a few instructions apart can land in the same millisecond: time1 = 5000 and
            // time2 = 5000 prints the standing-still line, while time2 = 5002 prints the
            // moving-forward line.
            if (time2 == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // throw a new exception
    void throwWrapped() {
        // Throwing a checked Exception inside its own try means the catch block always runs and
        // the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so a stack trace
            // shows both and getCause().getMessage() yields Failed; no throws clause is needed
            // because the wrapper is unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates exactly ten times, i taking 0 through 9, with nothing in the body and no value
     * returned.
     */
    void spinLoop() {
        for(int i=0; i<10; ++i){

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

    /**
     * Returns a newly allocated Date for the current millisecond on every call, so no two calls
     * hand out the same object even when their times match.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Same as currentDate; the class keeps no cached Date between calls.
     */
    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    void spinLoopTwo() {
        for(int i=0; i<10; ++i){

        }
    }

    /**
     * Repeats checkClock's logic; one call prints exactly one of the three messages.
     */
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

    void spinLoopThree() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopFour() {
        for(int i=0; i<10; ++i){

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

    Date currentDateFour() {
        return new Date();
    }

    Date currentDateFive() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers of throwWrappedFour see the same unchecked wrapper as throwWrapped, with the
            // same cause.
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    /**
     * Date.equals compares millisecond values, so results from two calls in the same millisecond
     * are equal but distinct.
     */
    Date currentDateSeven() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing; its only result is one of the three lines on standard output.
     */
    void checkClockEight() {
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

    void spinLoopFive() {
        for(int i=0; i<10; ++i){

        }
    }

    void spinLoopSix() {
        for(int i=0; i<10; ++i){

        }
    }

    void checkClockNine() {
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
    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    /**
     * The loop counter is local and the limit fixed, so calls neither depend on nor change
     * anything outside the method.
     */
    void spinLoopSeven() {
        for(int i=0; i<10; ++i){

        }
    }

    void checkClockTen() {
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

    Date currentDateEight() {
        return new Date();
    }

    void checkClockEleven() {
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
    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each returned Date is owned by the caller alone, as none is stored here.
     */
    Date currentDateNine() {
        return new Date();
    }

    // throw a new exception
    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // throw a new exception
    void throwWrappedTwelve() {
        // As in every throwWrapped method here, the call always ends with an exception, so code
        // after the call in the caller runs only if the caller catches it.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
