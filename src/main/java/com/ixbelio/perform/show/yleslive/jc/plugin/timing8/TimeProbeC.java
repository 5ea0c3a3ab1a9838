/*
 * Repeats the probe kinds of TimeProbe and TimeProbeB with yet another mix. Fixed-line greeters,
 * ten-step empty loops, Date makers, wrapped-exception throwers and three-reading clock checks sit
 * side by side. There are no fields and no calls between methods, so every call is independent of
 * order and instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.io.PrintStream;
import java.util.Date;

/**
 * No fields, so nothing is shared between calls apart from the System.out stream.
 */
public class TimeProbeC {

    /**
     * Prints Hello on its own line whatever array is passed, since the argument is never read;
     * printHello2 through printHello11 have this same body.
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

    /**
     * Counts i from 0 until it reaches 10, with an empty body, and returns with no result.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++)
        ;

    }

    /**
     * Builds and returns a new Date for the instant of the call; each call gets a separate object.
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
     * Throws a RuntimeException on every call, wrapping a checked Exception whose message is
     * Failed.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is passed to the constructor, so getCause returns the original and the
            // message reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    void spinDelay2() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    /**
     * Clock check with the same logic as in the other classes: three readings at most, one printed
     * verdict.
     */
    void reportClockDrift1() {
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        // True only if the system time moved backwards between the baseline and this second
        // reading.
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            // Third reading, used only in the equality test below; readings of 2000, 2000 and 2000
            // print the stood-still message.
            long next = System.currentTimeMillis();
            out = System.out;
            // Any value other than first, whether higher or lower, selects the moving-forward
            // message.
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        out.println(message);
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }
    void spinDelay3() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    Date currentDate7() {
        Date date = new Date();
        return date;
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

    Date currentDate8() {
        Date date = new Date();
        return date;
    }
    void spinDelay4() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate9() {
        Date date = new Date();
        return date;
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
    void spinDelay5() {
        for (int i = 0; i < 10; i++)
        ;

    }
    void spinDelay6() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate10() {
        Date date = new Date();
        return date;
    }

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

    Date currentDate11() {
        Date date = new Date();
        return date;
    }

    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinDelay7() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate13() {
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

    Date currentDate14() {
        Date date = new Date();
        return date;
    }
    void spinDelay8() {
        for (int i = 0; i < 10; i++)
        ;

    }
    void spinDelay9() {
        for (int i = 0; i < 10; i++)
        ;

    }

    /**
     * Same three-reading check as reportClockDrift1; separate calls may print different verdicts.
     */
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
    void spinDelay10() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate15() {
        Date date = new Date();
        return date;
    }
    void spinDelay11() {
        for (int i = 0; i < 10; i++)
        ;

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
    /**
     * Last empty ten-step loop in this class, like spinDelay1 through spinDelay11.
     */
    void spinDelay12() {
        for (int i = 0; i < 10; i++)
        ;

    }
}
