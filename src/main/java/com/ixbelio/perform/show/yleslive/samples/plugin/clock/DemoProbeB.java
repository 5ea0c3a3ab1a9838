/*
 * Numbered variants of five small behaviours, each group with identical bodies: printing "Hello",
 * running an empty ten-step loop, throwing a checked exception wrapped in an unchecked one,
 * classifying consecutive wall-clock readings, and returning a fresh Date. No fields exist and no
 * method calls another, so the methods can run in any order and on any instance without affecting
 * each other. Only the greeting methods are static.
 */
package com.ixbelio.perform.show.yleslive.samples.plugin.clock;

import java.util.Date;

public class DemoProbeB {
    /**
     * Prints "Hello" followed by the platform line separator. The param argument is ignored, so
     * passing null does not fail here.
     */
    public static void printHello1(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] param) {
        System.out.println("Hello");
    }

    /**
     * An empty loop whose counter goes from 0 to 10 and is then discarded. The method has no
     * observable effect beyond the time it takes.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns normally after ten iterations. Nothing it does can throw.
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws a RuntimeException whose cause is a new Exception with the message "Failed".
     * The catch clause receives exactly that exception, since it is the only thing the try block
     * can throw.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked exception into an unchecked one, so callers are not
            // forced to catch or declare anything, yet the original remains available through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller that catches RuntimeException and calls getCause().getMessage() gets "Failed".
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start reading, then a second one to detect a backwards clock step, then a third to
     * see whether any time passed. Exactly one message is printed per call.
     */
    void reportTimeCheck1() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis can move backwards when the system clock is adjusted. For example, a
        // start of 5000 followed by a reading of 4990 prints the time-travel line and returns
        // early.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        // At millisecond resolution, consecutive calls often return the same value. Start 5000 and
        // end 5000 prints the stood-still line, and any other end value prints the moving-forward
        // line.
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck3() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck4() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeCheck5() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        long endTime = System.currentTimeMillis();
        if (endTime == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call constructs a new Date set to the current time in milliseconds since the epoch. The
     * returned object is mutable and not held anywhere by this class.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Because every call allocates, holding many returned dates keeps each one alive
     * independently, and two calls never return the same object.
     */
    Date currentDate12() {
        return new Date();
    }
}
