/*
 * Holds probes of the system clock and of exception and loop handling, with static greeting
 * printers alongside. Instance methods return a new Date for the current time, throw a
 * RuntimeException wrapping a checked one, spin an empty loop ten times, or print how several
 * System.currentTimeMillis readings relate. The class keeps no fields, so its methods share no
 * state and need no particular call order. Each method stands alone and none calls another, so
 * each can be changed without affecting the rest.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class ClockProbeC {

    /**
     * args is not used, so the call succeeds with a null, empty or filled array and always prints
     * one Hello line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The same body as the eight greetings above it; they are separate copies and do not delegate
     * to one another.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");

    }


    /**
     * The empty body means nothing happens per pass; the loop ends after ten passes, when i
     * reaches 10.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    /**
     * Samples the wall clock up to three times and reports the relation through a single println,
     * returning no value.
     */
    void reportClock1() {
        // Only startTime is set at declaration; endTime gets a value in the else branch, which is
        // the only place it is used.
        long endTime, startTime = System.currentTimeMillis();

        // True only if the system time was moved backward between the first read and this one,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh read taken after the backward check, so a clock that advanced in between
            // shows up here as a larger value.
            endTime = System.currentTimeMillis();
            // Start 2000 with end 2000 means both reads fell within one millisecond and Time stood
            // still prints; end 2003 prints the moving-forward line instead.
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void reportClock2() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Every call throws; no path returns normally, so code placed after a call to it in the same
     * block never runs.
     */
    void throwFailure1() {
        try {
            // The checked Exception exists only to be wrapped; the catch below receives it at
            // once.
            throw new Exception("Failed");
        } catch (Exception failure) {
            // The RuntimeException constructor that takes a cause copies cause.toString(),
            // java.lang.Exception: Failed, into its own message and keeps the cause for
            // getCause().
            throw new RuntimeException(failure);
        }
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call returns a separate, newly allocated Date, so mutating one result leaves every
     * other result unchanged.
     */
    Date currentDate1() {
        return new Date();

    }

    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void reportClock3() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate2() {
        return new Date();

    }


    /**
     * The loop variable is local, so concurrent calls on the same instance do not interfere with
     * each other.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate3() {
        return new Date();

    }


    void reportClock4() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop9() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    void spinLoop10() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop11() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    Date currentDate4() {
        return new Date();

    }

    Date currentDate5() {
        return new Date();

    }


    /**
     * Same comparison as reportClock1; because the outcome rests on timing alone, repeated calls
     * can print different lines.
     */
    void reportClock5() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    Date currentDate6() {
        return new Date();

    }
    Date currentDate7() {
        return new Date();

    }


    void reportClock6() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    Date currentDate8() {
        return new Date();

    }


    void reportClock7() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    /**
     * Like throwFailure1, each call builds new exception objects whose stack traces begin in this
     * method.
     */
    void throwFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }


    /**
     * Returns after exactly ten checks of i < 10 that succeed and one that fails, with no effect
     * outside the method.
     */
    void spinLoop12() {
        for (int i = 0; i < 10; ++i) {
        }
    }


    void reportClock8() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    /**
     * The last clock check in this class; its readings live only in locals and are gone once it
     * returns.
     */
    void reportClock9() {
        long endTime, startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            endTime = System.currentTimeMillis();
            System.out.println(endTime == startTime ? "Time stood still!"
                                                    : "Ok, time still moving forward");
        }

    }


    void spinLoop13() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Two calls within one millisecond can yield Dates with equal getTime() values, yet they
     * remain distinct objects.
     */
    Date currentDate9() {
        return new Date();

    }
}
