/*
 * Holds five kinds of stateless helpers, each repeated under different letters: Date getters for
 * the current instant, empty ten-step loops, static greeting printers, methods that always end by
 * throwing an unchecked exception, and methods that read the millisecond clock several times and
 * print one of three messages. The class declares no fields, so no method depends on another and
 * calls may come in any order.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockProbe {

    /**
     * Each call builds a new Date holding the milliseconds since the epoch at construction, so two
     * calls return distinct objects and changing one through setTime leaves the other untouched.
     */
    Date getCurrentDateA() {
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so the method only runs ten iterations from
     * 0 to 9 and returns without changing any state or producing output.
     */
    void idleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores argv entirely, so any array or null is accepted; it writes the word followed by the
     * platform line separator to standard output. Its name is not main, so the JVM never starts
     * here.
     */
    public static void printHelloC(String argv[]) {
        System.out.println("Hello");
    }

    public static void printHelloD(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * Takes one reading into t1 and then a fresh reading for each comparison, so the branch
     * depends on two later readings: with t1 at 1000, a second read of 1000 is not less, and a
     * third read of 1001 then skips the equal case and prints the forward message.
     */
    void reportTimeFlowE() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a reading below t1 can only come from the
        // system time being set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The checked Exception is created and caught in the same method, then wrapped, so the method
     * needs no throws clause yet never returns normally; callers receive a RuntimeException whose
     * getCause is the Exception with message Failed.
     */
    void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateJ() {
        return new Date();
    }

    public static void printHelloK(String argv[]) {
        System.out.println("Hello");
    }

    void throwFailureL() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleM() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleN() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloO(String argv[]) {
        System.out.println("Hello");
    }

    void idleP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateQ() {
        return new Date();
    }

    void idleR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleS() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeFlowV() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateW() {
        return new Date();
    }

    Date getCurrentDateX() {
        return new Date();
    }

    public static void printHelloLowerY(String argv[]) {
        System.out.println("Hello");
    }

    Date getCurrentDateLowerA() {
        return new Date();
    }

    void throwFailureLowerB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLowerC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloLowerD(String argv[]) {
        System.out.println("Hello");
    }

    void idleLowerE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateLowerF() {
        return new Date();
    }

    void reportTimeFlowLowerG() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureLowerH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateLowerI() {
        return new Date();
    }

    void idleLowerJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportTimeFlowLowerK() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateLowerL() {
        return new Date();
    }

    Date getCurrentDateLowerM() {
        return new Date();
    }

    /**
     * Every call ends by throwing, so code placed after a call to it in the same block runs only
     * if the caller catches the RuntimeException.
     */
    void throwFailureLowerN() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureLowerO() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLowerP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateLowerQ() {
        return new Date();
    }

    public static void printHelloLowerR(String argv[]) {
        System.out.println("Hello");
    }

    void reportTimeFlowLowerS() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same empty ten-step loop; it reads no fields and leaves nothing behind.
     */
    void idleLowerT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLowerU() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloLowerV(String argv[]) {
        System.out.println("Hello");
    }

    void reportTimeFlowLowerW() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLowerX(String argv[]) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times; the stood-still message appears only when the third
     * reading still equals t1, which happens when all reads fall in the same millisecond.
     */
    void reportTimeFlowLowerZ() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
