/*
 * Bundles small clock and console probes that share no fields and never call each other, so they
 * can run in any order on any instance. Static greeters print one fixed line. Instance methods
 * sample System.currentTimeMillis and print which way the clock moved between readings. Others
 * return a Date for the current instant, count through a ten-step loop with an empty body, or
 * throw a checked exception wrapped in an unchecked one. Copies with the same body differ only in
 * their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.io.PrintStream;
import java.util.Date;

/**
 * Has no fields, so no setup or call order is needed before any method, and an instance carries
 * nothing from one call to the next; the only outside state touched is the System.out stream.
 */
public class TimeProbe {

    /**
     * Writes Hello and a line separator to System.out. The array argument is never read, so a
     * null, empty or long array gives the same single line; printHello2 through printHello14 have
     * this same body.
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

    public static void printHello14(String[] number) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times and prints exactly one of three messages, telling
     * whether a later reading was below, equal to or above the first.
     */
    void reportClockDrift1() {
        // Baseline reading in milliseconds since the epoch; both later comparisons are made
        // against this one value.
        long first = System.currentTimeMillis();
        PrintStream out;
        String message;
        // A second, fresh reading; it can come out lower than the baseline only if the system time
        // was set back between the two calls, since currentTimeMillis follows the wall clock
        // rather than a monotonic source.
        if (System.currentTimeMillis() < first) {
            out = System.out;
            message = "Time travelling, woo hoo!";
        } else {
            // A third reading, taken only on this branch, so the reading used in the test above is
            // not the one compared here.
            long next = System.currentTimeMillis();
            out = System.out;
            // Example: first = 1000 and next = 1000 when both fall in the same millisecond gives
            // the stood-still message, while next = 1003 gives the moving-forward one; a next
            // below first also lands on moving forward, since only equality is tested here.
            message = next == first ? "Time stood still!" : "Ok, time still moving forward";
        }


        // Both branches assign out and message, which is what lets these locals be declared
        // without initial values; exactly one line is printed per call.
        out.println(message);
    }
    /**
     * Counts i from 0 up to 10 with an empty body and returns; it gives no result, prints nothing
     * and touches no shared state.
     */
    void spinDelay1() {
        for (int i = 0; i < 10; i++)
        ;

    }

    /**
     * Returns a new mutable Date set to the current time at millisecond precision. Each call
     * builds its own object, so a caller may change it without affecting any other result; the
     * other currentDate methods have this same body.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void spinDelay2() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading clock check as reportClockDrift1; each call takes its own readings, so
     * two calls in a row can print different messages.
     */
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

    /**
     * Never returns normally: the checked Exception thrown in the try block is caught at once and
     * rethrown inside an unchecked RuntimeException, which is why the method needs no throws
     * clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause takes the cause's toString as its own message,
            // so callers see java.lang.Exception: Failed and can reach the original exception
            // through getCause.
            throw new RuntimeException(e);
        }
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
     * Identical to throwWrapped1; a caller must expect a RuntimeException on every call.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    /**
     * Same ten-step loop with an empty body as spinDelay1.
     */
    void spinDelay3() {
        for (int i = 0; i < 10; i++)
        ;

    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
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

    void reportClockDrift8() {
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

    /**
     * Like currentDate1, returns a fresh Date for the instant of this call.
     */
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

    void reportClockDrift9() {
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

    void reportClockDrift10() {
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

    void reportClockDrift11() {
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
     * Throws on every call, like throwWrapped1; the wrapped cause carries the message Failed.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift12() {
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

    void reportClockDrift13() {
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

    /**
     * Last of the fourteen clock-drift copies in this class, with the same three readings and a
     * single printed line.
     */
    void reportClockDrift14() {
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
}
