/*
 * Repeats the probe set of the two sibling classes with its own numbering: static greeting
 * printers, clock checks that print one of three messages, methods that always throw a wrapped
 * exception, Date factories and empty ten-step loops. Each method is self-contained, with no
 * fields or calls between methods, so the only effects are lines on standard output, thrown
 * exceptions and new Date objects.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Prints one fixed line; the array parameter is not read, so any value, including null, gives
     * the same output.
     */
    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends every call with a RuntimeException whose cause is the checked Exception built in the
     * try, so callers need no catch or throws for the checked type.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message is the cause's toString(), so a log shows the wrapped class
            // name followed by "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for each call, holding the current time in milliseconds since the epoch.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Compares a second and a third clock read with the first; for example, 1000, 1002 and 1003
     * print the forward message, since the second read is not lower and the third differs.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();
        final String msg;

        // The condition reads the clock again instead of reusing startTime, and that value is
        // dropped after the comparison.
        if (System.currentTimeMillis() < startTime) {
            msg = "Time travelling, woo hoo!";
        } else {
            // Declared inside the else branch because only this path needs it; the backwards path
            // uses two reads in total.
            long currTime = System.currentTimeMillis();
            if (currTime == startTime) {
                msg = "Time stood still!";
            } else {
                msg = "Ok, time still moving forward";
            }
        }

        System.out.println(msg);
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
    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop has no body; i runs from 0 to 9 and the method returns once the test fails at 10.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }
    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }
    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        return new Date();
    }
    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate4() {
        return new Date();
    }
    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate5() {
        return new Date();
    }
    /**
     * The result is printed, not returned, so a test must capture System.out to see which branch
     * was taken.
     */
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

    Date currentDate6() {
        return new Date();
    }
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
    Date currentDate7() {
        return new Date();
    }
    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate8() {
        return new Date();
    }
    /**
     * Each call makes one allocation, and results from separate calls are never the same object.
     */
    Date currentDate9() {
        return new Date();
    }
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

    Date currentDate10() {
        return new Date();
    }
    Date currentDate11() {
        return new Date();
    }
    Date currentDate12() {
        return new Date();
    }
    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * The wall clock can jump either way when system time is adjusted, and such a jump is the only
     * way the first branch can be taken.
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

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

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
    /**
     * Both exception objects are created anew on each call, each with its own stack trace taken at
     * construction.
     */
    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * The print comes after the branching, so exactly one line is written per call, whichever
     * branch assigned msg.
     */
    void checkClock7() {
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
    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date currentDate13() {
        return new Date();
    }
    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Completes ten empty iterations and returns; nothing depends on its timing or its outcome.
     */
    void countToTen12() {
        for (int i = 0; i < 10; i++) {

        }
    }
    /**
     * Like the other Date factories in this class, it takes no input and reads only the current
     * time.
     */
    Date currentDate14() {
        return new Date();
    }
}
