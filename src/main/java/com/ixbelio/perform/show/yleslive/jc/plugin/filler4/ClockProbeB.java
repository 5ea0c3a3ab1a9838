/*
 * Holds probe methods that work on their own: static greeters print "Hello" to standard output,
 * and instance methods return a new Date for the current moment, loop ten times with an empty
 * body, throw an Exception wrapped in a RuntimeException, or read System.currentTimeMillis up to
 * three times and print whether the clock moved back, held or advanced. There are no fields and no
 * method calls another, so no state passes between calls and any call order gives the same
 * behaviour.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class ClockProbeB {
    /**
     * Writes "Hello" and a line separator to standard output; args is ignored, so null is
     * accepted.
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

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * New Date capturing the current epoch milliseconds; each call returns a separate mutable
     * object.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns nothing.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints one verdict about the wall clock by comparing a first reading with later ones.
     */
    void checkClock1() {
        long time = System.currentTimeMillis();
        // A second read below time means the system clock was set back after the first read.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third read decides between the last two messages: time 2000 with a third read of
            // 2000 prints "Time stood still!", and 2003 prints "Ok, time still moving forward".
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Throws a checked Exception and catches it at once, rethrowing it as an unchecked
     * RuntimeException, so no call returns normally.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the Exception as its cause, and its own message becomes
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void checkClock3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Same check as checkClock1; the second and third reads can differ, so a read equal to time in
     * the test above does not by itself produce "Time stood still!".
     */
    void checkClock4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void checkClock5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped4() {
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
     * Every call ends in a RuntimeException; callers that need to go on must catch it.
     */
    void failWrapped5() {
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

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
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

    Date currentDate8() {
        return new Date();
    }

    /**
     * Three-way clock check; only a clock set back between reads reaches the first message.
     */
    void checkClock6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Wraps the failure so it can pass through callers without a throws clause.
     */
    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            System.out.println(System.currentTimeMillis() == time ? "Time stood still!" : "Ok, time still moving forward");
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

    /**
     * Throws on every call; getCause() on the caught exception returns the Exception with message
     * "Failed".
     */
    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes; nothing is read or written outside the loop variable.
     */
    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
