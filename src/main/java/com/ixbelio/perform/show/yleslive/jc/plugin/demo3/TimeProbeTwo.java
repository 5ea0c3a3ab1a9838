/*
 * Package-private and static demo methods with no fields, so calls share no state and may come in
 * any order. The greeters write a fixed line to standard output. The clock-drift reporters sample
 * the wall clock, re-sample it inside a two-level conditional and print the matching message. The
 * date builders return a new Date for the current millisecond. The wrapping methods throw an
 * unchecked exception whose cause is a checked one, and the idle loops count to ten with no
 * effect.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class TimeProbeTwo {
    /**
     * Writes Hello and a line separator through System.out. The String array is accepted but never
     * read, so its length and contents have no effect.
     */
    public static void sayHello1(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] aa) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * The greeters differ only in name; each produces the same single line of output.
     */
    public static void sayHello9(String[] aa) {
        System.out.println("Hello");
    }

    /**
     * Prints one verdict line chosen from clock readings. A baseline is captured first, and every
     * later reading is compared against it.
     */
    void reportClockDrift1() {
        long before = System.currentTimeMillis();
        // The nested conditional reads the clock separately for its less-than test and for its
        // equality test. For example, with before at 200, reads of 200 then 200 print the
        // standing-still message, while reads of 200 then 201 print the forward message. The
        // backward message appears only when the wall clock reads below the baseline.
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    /**
     * Returns a new Date set to the current time in milliseconds, so results from separate calls
     * are distinct objects even when their times are equal.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Ten empty iterations, x from 0 to 9; the method returns nothing and changes nothing.
     */
    void idleLoop1() {
        for (int x = 0; x < 10; x++) { }
    }

    /**
     * The try block always throws, so the catch always runs and the method never completes
     * normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            // The checked exception is kept as the cause, so its message Failed and its stack
            // trace stay reachable through getCause.
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift2() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop2() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void idleLoop3() {
        for (int x = 0; x < 10; x++) { }
    }

    Date currentDate5() {
        return new Date();
    }

    void idleLoop4() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop5() {
        for (int x = 0; x < 10; x++) { }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop6() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop7() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift3() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void reportClockDrift4() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    void idleLoop8() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift5() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift6() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Each idle loop has its own counter confined to the loop, so the loops never affect one
     * another.
     */
    void idleLoop9() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop10() {
        for (int x = 0; x < 10; x++) { }
    }

    void idleLoop11() {
        for (int x = 0; x < 10; x++) { }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift7() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void reportClockDrift8() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * No state survives between calls, so each call's verdict is based only on the readings taken
     * inside it.
     */
    void reportClockDrift9() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void idleLoop12() {
        for (int x = 0; x < 10; x++) { }
    }

    void reportClockDrift10() {
        long before = System.currentTimeMillis();
        String message = (System.currentTimeMillis() < before)
                ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == before)
                ? "Time stood still!"
                : "Ok, time still moving forward";

        System.out.println(message);
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception cause) {
            // The rethrow leaves no other exit, so a caller must catch RuntimeException or let it
            // propagate further.
            throw new RuntimeException(cause);
        }
    }
}
