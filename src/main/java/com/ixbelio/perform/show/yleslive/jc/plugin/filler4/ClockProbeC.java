/*
 * Holds probe methods that work on their own: static greeters write "Hello" to standard output,
 * and instance methods return a new Date for now, run an empty loop of ten passes, throw a checked
 * Exception rethrown as a RuntimeException, or compare System.currentTimeMillis readings and print
 * whether the clock went back, held or advanced. No fields exist and no method calls another, so
 * calls share nothing and may run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class ClockProbeC {
    /**
     * Prints "Hello" followed by a line separator; the args array is never touched, so its
     * contents, length or null make no difference.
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

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly built Date for the current millisecond; callers may change it without
     * affecting other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Counts from 0 while i is below 10, doing nothing on each of the ten passes.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The try block always throws, and the catch turns the checked Exception into an unchecked
     * one, so the method cannot complete normally.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the caught Exception as cause keeps "Failed" reachable through
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * New Date per call; two calls within one millisecond give equal but separate objects.
     */
    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call raises a RuntimeException wrapping an Exception with message "Failed".
     */
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline wall-clock reading and prints one line by comparing it with later reads.
     */
    void checkClock1() {
        long time = System.currentTimeMillis();
        // The second read falls below time only if the system clock was moved back between reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This branch makes its own third read: with time 7000, a read of 7000 prints "Time
            // stood still!", while 7001 or more prints "Ok, time still moving forward".
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Same three-way check; fast calls inside one clock tick usually print "Time stood still!".
     */
    void checkClock3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Ten empty passes; the method has no return value and no side effect.
     */
    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Reads the clock up to three times; only the first value is stored.
     */
    void checkClock5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Callers can let this propagate unchecked; its stack trace shows the RuntimeException with a
     * "Caused by" entry for the Exception.
     */
    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Prints one verdict per call; results depend on clock resolution and any system time
     * adjustment.
     */
    void checkClock7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws on every call, with the Exception message "Failed" carried as the cause.
     */
    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body, then returns.
     */
    void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
