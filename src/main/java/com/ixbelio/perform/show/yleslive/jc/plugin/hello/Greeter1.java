/*
 * Groups independent helpers that print a greeting, run empty counting loops, sample the wall
 * clock to report whether it went backward, paused or advanced, return fresh Date objects, and
 * throw a checked exception wrapped in an unchecked one. The class holds no fields, so no method
 * depends on another and calls may come in any order. The static greeting methods work without an
 * instance, while the others need one. Methods that differ only in their trailing number have
 * identical bodies, so a change made to one is not made to the rest.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class Greeter1 {
    /**
     * Prints the line and returns; args is never read, so null, an empty array or any other value
     * behaves the same.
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

    /**
     * Counts i from 0 to 9 with an empty body; it touches no state outside the loop, so a call has
     * no observable effect and always returns.
     */
    void idle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes three readings of System.currentTimeMillis, which follows the adjustable wall clock
     * rather than a monotonic timer, and prints exactly one of three messages.
     */
    void checkTime1() {
        long startTime = System.currentTimeMillis();

        // A second reading below the first happens only if the wall clock was set back between the
        // two calls; for example, startTime 1000 and a second read of 990 prints the
        // time-travelling line.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            // This third reading is separate from the one in the condition, so it reflects any
            // time that has passed up to this point; nowTime is compared with startTime, not with
            // the second reading.
            long nowTime = System.currentTimeMillis();

            // Equal readings mean the calls landed in the same clock tick: startTime 1000 and
            // nowTime 1000 prints the stood-still line, while nowTime 1001 prints the
            // moving-forward line.
            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void idle3() {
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

    void idle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally; every call ends with a RuntimeException, so callers need no throws
     * clause or catch block for the checked Exception.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is kept as the cause, so getCause().getMessage() yields
            // Failed, and the wrapper's own message becomes the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void idle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped2() {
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

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller can
     * mutate the returned object without affecting values from other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    void idle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle10() {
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

    void idle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Repeats the checkTime1 logic unchanged, so an edit to a message or comparison must be made
     * in each numbered copy to keep them consistent.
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

    void idle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void idle15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like failWrapped1, each call throws, so code after a call site in the same block is reached
     * only through a catch of RuntimeException or a finally.
     */
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle19() {
        for (int i = 0; i < 10; i++) {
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

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other empty loops it leaves no trace, so removing or reordering calls to it changes
     * nothing observable.
     */
    void idle20() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
