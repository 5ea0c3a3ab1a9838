/*
 * Holds the same kinds of probes as TimeProbe, in a different mix and order. Static greeters print
 * a fixed line, clock checks compare successive currentTimeMillis readings and print one verdict,
 * and date makers return a new Date. Empty counting loops run ten steps, and thrower methods
 * always raise a RuntimeException that wraps a checked one. No fields exist and no method calls
 * another, so each call stands alone.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.io.PrintStream;
import java.util.Date;

/**
 * Stateless like TimeProbe; any instance serves, and nothing has to be called first.
 */
public class TimeProbeB {

    /**
     * Prints Hello and a line separator; the array argument is never read, so null is accepted as
     * well. printHello2 through printHello13 have this same body.
     */
    public static void printHello1(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] number) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] number) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages: time travelling when the second reading is below the first,
     * otherwise stood still or moving forward depending on whether a third reading equals the
     * first.
     */
    void reportClockDrift1() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        // Only a backward change to the system time between these two reads can make this true,
        // because both values come from the wall clock.
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            // Read after the test above, so this value can differ from the one just compared; for
            // example, readings of 500, 500 and 501 print the moving-forward message.
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    /**
     * Returns a newly built Date holding the moment of the call; callers own the object, since
     * none is kept here.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }
    /**
     * Runs the loop ten times with an empty body, for i = 0 to 9, then returns with nothing to
     * report.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++)
        ;

    }

    void reportClockDrift2() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }
    void spinDelay2() {
        for (int i = 0; i < 10; i++)
        ;

    }
    void spinDelay3() {
        for (int i = 0; i < 10; i++)
        ;

    }

    void reportClockDrift3() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    /**
     * Always ends by throwing: the checked Exception is caught by the very next block and rethrown
     * as the cause of a RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception reachable through getCause, and the new
            // message becomes java.lang.Exception: Failed.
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
    /**
     * Same empty ten-step loop as spinDelay1.
     */
    void spinDelay4() {
        for (int i = 0; i < 10; i++)
        ;

    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay5() {
        for (int i = 0; i < 10; i++)
        ;

    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay6() {
        for (int i = 0; i < 10; i++)
        ;

    }
    void spinDelay7() {
        for (int i = 0; i < 10; i++)
        ;

    }
    void spinDelay8() {
        for (int i = 0; i < 10; i++)
        ;

    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay9() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as reportClockDrift1; the verdict depends only on the readings taken during
     * this call.
     */
    void reportClockDrift4() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    void reportClockDrift5() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    void reportClockDrift6() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }

    Date currentDate10() {
        Date date = new Date();
        return date;
    }

    Date currentDate11() {
        Date date = new Date();
        return date;
    }

    void reportClockDrift7() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            long next = System.currentTimeMillis();
            out = System.out;
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    Date currentDate13() {
        Date date = new Date();
        return date;
    }

    /**
     * Returns a fresh Date for the current instant, like every other currentDate method here.
     */
    Date currentDate14() {
        Date date = new Date();
        return date;
    }

    /**
     * Last thrower in this class; like throwWrapped1 through throwWrapped6, it never returns
     * normally.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
