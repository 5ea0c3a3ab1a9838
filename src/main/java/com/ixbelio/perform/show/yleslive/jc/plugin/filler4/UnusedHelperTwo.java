/*
 * Class with no fields whose static methods each print "Hello" and whose instance methods fall
 * into four independent kinds: a clock comparison with a printed result, an empty counting loop, a
 * fresh Date, and a method that always ends in a RuntimeException wrapping a checked Exception.
 * Nothing is stored between calls and no method calls another, so results depend only on the
 * system clock at call time. Static methods run on the class, and the rest need an instance made
 * with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler4;

import java.util.Date;

public class UnusedHelperTwo {
    /**
     * Prints one line and returns; the String[] parameter matches a main signature but is not
     * read, so any array, including null, works.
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

    /**
     * System.out.println appends the platform line separator after "Hello".
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call means two results compared with equals match only if they were built in
     * the same millisecond.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Callers get a RuntimeException on every call, and its getCause() is an Exception with
     * message "Failed".
     */
    void failOnPurpose1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked lets the method declare no throws clause while still
            // carrying the original exception as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one message describing how the clock appeared to move between a saved reading and
     * later readings.
     */
    void reportClockDrift1() {
        // Saved once; the two tests below each call the clock again rather than sharing one second
        // reading.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            // Reachable only if the wall clock was set back, because currentTimeMillis reports
            // wall time and can decrease.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Example: with current = 2000, a second read of 2000 skips the first test and a third
            // read of 2000 prints this line, so the outcome rests on the latest read.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the third reading is later than the saved one, which is the common
            // case once a millisecond has passed.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body runs ten times for i = 0 through 9 and leaves nothing behind once the method
     * returns.
     */
    void idleLoop1() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate2() {
        return new Date();
    }

    void idleLoop2() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift2() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block only turns a checked Exception into an unchecked one, and the throw is its
     * sole statement.
     */
    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift3() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void idleLoop4() {
        for (int i = 0 ; i < 10 ; i++) {

        }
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

    void reportClockDrift4() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Returns as soon as i reaches 10; the bound is fixed, so the run time does not depend on any
     * input.
     */
    void idleLoop5() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop6() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate9() {
        return new Date();
    }

    void idleLoop7() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void idleLoop8() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift5() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift6() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop9() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    /**
     * Makes up to three clock reads per call, each through System.currentTimeMillis, and writes
     * one line to System.out.
     */
    void reportClockDrift7() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop10() {
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void reportClockDrift8() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift9() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift10() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Any statement placed after this try-catch would be unreachable and fail to compile, since
     * both the try and the catch end in a throw.
     */
    void failOnPurpose7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift11() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift12() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing from an earlier call's readings is kept, so repeated calls may print different
     * messages.
     */
    void reportClockDrift13() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The clock is read at construction, and calling toString on the result formats it in the
     * default time zone.
     */
    Date currentDate11() {
        return new Date();
    }
}
