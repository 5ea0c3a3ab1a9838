/*
 * Supplies families of standalone routines whose members have identical bodies: public static
 * greeters printing one fixed line, and package-private instance methods that return a newly made
 * Date, loop ten times doing nothing, fail with a RuntimeException wrapping a checked Exception,
 * or print which way the wall clock moved between readings. The class keeps no state and its
 * methods never call one another, so each can be used alone and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimingDemoC {
    /**
     * The parameter is unused; any argument, including null, yields the same output of one "Hello"
     * line.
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
     * Returns a new Date each time; callers comparing two results should use getTime() or
     * equals(), since == is false for distinct objects.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    /**
     * Control never leaves this method normally; the try block exists only to throw, and the catch
     * turns the checked Exception into a RuntimeException.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes "java.lang.Exception: Failed" from the cause's
            // toString(), while getCause() returns the original Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Eleven evaluations of i < 10 occur, ten true and one false at i = 10, after which the method
     * returns with nothing changed.
     */
    void spin1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClock1() {
        long now = System.currentTimeMillis();
        // With now = 2000, a second reading of 1999 prints the first message; otherwise a third
        // reading decides, 2000 giving the second message and any larger value the last. A
        // backward step of the system clock between the first two readings is what reaches the
        // first branch.
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate3() {
        Date d = new Date();
        return d;
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    void spin2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The thrown object is a RuntimeException, so a catch for RuntimeException or Exception
     * intercepts it, while one for only checked subtypes of Exception does not.
     */
    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints and returns nothing, so tests must capture standard output to see which of the three
     * messages was chosen.
     */
    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void reportClock6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spin6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        Date d = new Date();
        return d;
    }


    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate10() {
        Date d = new Date();
        return d;
    }

    Date currentDate11() {
        Date d = new Date();
        return d;
    }

    Date currentDate12() {
        Date d = new Date();
        return d;
    }

    void spin10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Two or three clock calls happen per invocation, depending on whether the first comparison
     * succeeds.
     */
    void reportClock8() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Ends every call by throwing, so statements after a call to it in the same try block never
     * run.
     */
    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input, so its result differs between calls only by the clock reading it captured.
     */
    Date currentDate13() {
        Date d = new Date();
        return d;
    }
}
