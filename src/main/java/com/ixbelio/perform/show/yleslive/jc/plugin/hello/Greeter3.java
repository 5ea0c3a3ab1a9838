/*
 * Provides standalone utilities with no shared state: static greeting printers, instance loops of
 * ten steps with no effect, clock checks that print whether System.currentTimeMillis went back,
 * stayed put or moved on, methods returning a new Date, and methods that always throw an unchecked
 * wrapper around a checked exception. The class has no fields, so every instance behaves alike and
 * methods may be called in any order. Methods that differ only in their trailing number share the
 * same body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class Greeter3 {
    /**
     * Prints Hello on its own line to standard output; args is unused, so its length or contents
     * change nothing.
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

    /**
     * Allocates a Date initialised from the current system time; the result is never cached or
     * reused between calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException; the Exception created inside leaves the method
     * only as that exception's cause.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper built from e reports java.lang.Exception: Failed as its message, and
            // getCause returns the original Exception, letting handlers inspect the checked
            // failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages based on three successive wall-clock readings in
     * milliseconds.
     */
    void checkTime1() {
        long startTime = System.currentTimeMillis();

        // True only when the clock was adjusted backward between two adjacent reads, such as a
        // start of 2000 and a second read of 1995.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            // A fresh reading is taken here instead of reusing the one from the condition, so
            // extra time that elapsed before this line can still count as forward movement.
            long nowTime = System.currentTimeMillis();

            // For startTime 2000, a nowTime of 2000 yields the stood-still message and 2003 yields
            // the forward message; only exact equality selects the first.
            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    /**
     * Runs ten empty iterations with a local counter; no field or argument is touched, so the call
     * returns with nothing changed.
     */
    void idle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    Date currentDate3() {
        return new Date();
    }

    void idle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    /**
     * Has no normal return path, so any statement after a call in the caller's block runs only
     * inside a catch or finally.
     */
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    Date currentDate4() {
        return new Date();
    }

    void idle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime7() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same logic as checkTime1: readings within one clock tick print the stood-still line, and a
     * backward step between the first two reads prints the time-travelling line.
     */
    void checkTime8() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime9() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime10() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime11() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void idle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a distinct mutable Date, so changing one with setTime leaves dates from
     * other calls untouched.
     */
    Date currentDate5() {
        return new Date();
    }

    void checkTime12() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Each call prints to System.out and returns void, so a test can observe it only by capturing
     * standard output.
     */
    void checkTime13() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    /**
     * Like the other date methods, it takes no input, and the only way it can fail is if
     * allocation fails.
     */
    Date currentDate7() {
        return new Date();
    }

    /**
     * The loop bound is fixed at ten and independent of any input, so every call does the same
     * constant work.
     */
    void idle14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle15() {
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

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throwing from the catch block ends the method; the original Exception is neither
            // suppressed nor lost, only carried as the cause.
            throw new RuntimeException(e);
        }
    }
}
