/*
 * Holds the same five kinds of independent probes as ClockProbe under its own method names:
 * greeting printers, three-read wall-clock checks that print one outcome, wrappers that always
 * throw, Date factories and empty ten-step loops. There are no fields and no calls between
 * methods, so no call order is needed.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class ClockProbe1 {

    /**
     * Static, so it runs without an instance; args is ignored and may be null.
     */
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Although it has the shape of an entry point, the Java launcher only starts a method named
     * main, so it never runs this one on its own.
     */
    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Picks one of three outcomes by comparing later clock reads with startTime: below it, equal
     * to it, or anything else; for example, reads of 1000, 1000, 1000 print the standing-still
     * message.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            // If the clock is set back between the second and third reads, say 1000, 1000 and then
            // 995, the forward message is still chosen, because only equality is tested here.
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    /**
     * Allocates a new Date at the current millisecond on every call, so callers never receive the
     * same object twice.
     */
    Date currentDate1() {
        return new Date();
    }


    void checkClock2() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    /**
     * Runs ten empty iterations with i from 0 to 9; with no body, nothing can be observed after it
     * returns.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Throws on every call: the checked Exception never escapes, because the catch turns it into
     * an unchecked RuntimeException that carries it as its cause.
     */
    void failWrapped1() {
        try {
            // The message "Failed" can be read through getCause().getMessage() on the exception
            // the caller receives.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void checkClock3() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two results from back-to-back calls are distinct objects, and equals is true only when both
     * captured the same millisecond.
     */
    Date currentDate2() {
        return new Date();
    }
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }



    Date currentDate4() {
        return new Date();
    }
    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }
    /**
     * A RuntimeException raised inside this try would be caught by the Exception clause and
     * wrapped a second time.
     */
    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * A call that takes the backwards branch reads the clock only twice, because the third read
     * sits in the else branch.
     */
    void checkClock4() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }


    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void countToTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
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

    void failWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Consecutive reads often land in the same millisecond on a fast machine, so the
     * standing-still message is an ordinary outcome.
     */
    void checkClock5() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }

    /**
     * On every path the final msg is assigned in exactly one branch; removing any one assignment
     * breaks compilation at the println.
     */
    void checkClock6() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
    }
    Date currentDate11() {
        return new Date();
    }

    /**
     * The loop counter exists only for the call and stays within 0 to 10, so it cannot overflow.
     */
    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
