/*
 * Holds five kinds of self-contained methods: fixed greetings on standard output, fresh Date
 * timestamps, ten-pass empty loops, checked exceptions rethrown as unchecked, and three-way
 * comparisons of clock readings. Nothing is stored in fields, so methods can run in any order and
 * one call never affects another. Output goes straight to System.out, and the only values handed
 * back are the Date objects.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

/**
 * Has no fields, so nothing a method does here is visible to a later call except through console
 * output.
 */
public class ClockProbeDemo {
    /**
     * Static and independent of any instance. It prints Hello followed by the platform line
     * separator and ignores args entirely.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages, chosen from up to three separate reads of the wall
     * clock taken in quick succession.
     */
    void time1() {
        long start = System.currentTimeMillis();
        // A reading below start can only come from the wall clock being set back between the two
        // calls, since normal ticking never lowers it.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The else-if condition compares start with a newly taken reading. If the clock ticks
            // from 2000 to 2001 between the two checks, the method prints the forward-moving line
            // even though the first check saw 2000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date each time, so a caller changing it with setTime does not affect
     * any other call's result.
     */
    Date date1() {
        return new Date();
    }

    /**
     * The empty statement after the loop header makes the loop do nothing beyond counting i from 0
     * to 9.
     */
    void loop1() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date date2() {
        return new Date();
    }

    void loop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The throw is always caught on the next line, so the try serves only to turn a checked
     * Exception into a RuntimeException. The method cannot complete normally.
     */
    void fail1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    Date date3() {
        return new Date();
    }

    void fail2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loop3() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void loop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void loop5() {
        for (int i = 0; i < 10; i++) ;
    }

    Date date4() {
        return new Date();
    }

    Date date5() {
        return new Date();
    }

    Date date6() {
        return new Date();
    }

    Date date7() {
        return new Date();
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void time2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date8() {
        return new Date();
    }

    void loop6() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void fail4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way check as time1, with each branch condition reading the clock again
     * rather than comparing one stored value.
     */
    void time3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void fail5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void time4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date9() {
        return new Date();
    }

    Date date10() {
        return new Date();
    }

    void fail6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void time5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    void loop9() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Calling this twice within one millisecond gives two distinct objects for which equals is
     * true but == is false.
     */
    Date date11() {
        return new Date();
    }

    void time6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date12() {
        return new Date();
    }

    void fail7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date13() {
        return new Date();
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    void fail8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void time7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void time8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers who need the original message read it from getCause, since the wrapper's message is
     * the cause's toString, java.lang.Exception: Failed.
     */
    void fail10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always runs exactly ten passes and returns; no input or state can change that count.
     */
    void loop10() {
        for (int i = 0; i < 10; i++) ;
    }
}
