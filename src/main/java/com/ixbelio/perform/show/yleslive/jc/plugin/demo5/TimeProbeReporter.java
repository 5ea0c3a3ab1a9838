/*
 * Provides small self-contained helpers: static greeters that print Hello, instance methods that
 * return a new Date for now, empty ten-pass loops, wrapped-exception throwers, and clock-order
 * reporters that print one of three messages. Nothing is stored between calls and no method
 * depends on another, so calls need no setup or ordering. Numbered variants repeat the same body,
 * so any change meant for all of them must be made in each copy. All visible output goes to
 * standard output through println.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class TimeProbeReporter {

    /**
     * Static with an unread args parameter, so it works on null or an empty array and prints one
     * Hello line each call.
     */
    public static void sayHello(String[] args) {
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

    /**
     * Behaves like the other greeters; only a method named main is a launch entry point, so this
     * runs only when code calls it.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The semicolon after the for header is the loop's entire body, so i counts 0 to 9 over ten
     * empty passes. A line added below would run once after the loop.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Prints exactly one of three lines. The first test reads the clock once more; if that read is
     * not below start, the else-if reads it again, so the equality test can compare a later value
     * than the one just checked.
     */
    void reportTimeOrder() {
        final long start = System.currentTimeMillis();
        // A wall-clock reading below start means the system clock was set back after start was
        // taken; for example, start 8000 and a read of 7995 prints the time-travel line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Allocates a new Date per call, stamped with the current millisecond, so callers never share
     * or see each other's changes to the result.
     */
    Date currentDate() {
        final Date date = new Date();
        return date;
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportTimeOrder2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot complete normally: the checked Exception is thrown and caught within the method, then
     * rethrown as a RuntimeException carrying it as the cause.
     */
    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void failAndRethrow2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        final Date date = new Date();
        return date;
    }

    void failAndRethrow3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportTimeOrder3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers that want the original failure must unwrap getCause(), because the thrown
     * RuntimeException itself carries the wrapped exception's toString as its message, not Failed
     * alone.
     */
    void failAndRethrow4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++) ;
    }

    Date currentDate3() {
        final Date date = new Date();
        return date;
    }

    void failAndRethrow5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        final Date date = new Date();
        return date;
    }

    Date currentDate5() {
        final Date date = new Date();
        return date;
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Trace with start 3000, second read 3001: the first test fails, the third read gives 3001,
     * the equality test fails, and the moving-forward line is printed.
     */
    void reportTimeOrder4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        final Date date = new Date();
        return date;
    }

    Date currentDate7() {
        final Date date = new Date();
        return date;
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportTimeOrder5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeOrder6() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        final Date date = new Date();
        return date;
    }

    void reportTimeOrder7() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A catch of RuntimeException around a call to this method will catch it; a catch of only
     * Exception also matches, since RuntimeException extends Exception.
     */
    void failAndRethrow6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportTimeOrder8() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date.toString shows this instant in the JVM's default time zone, so printed values depend on
     * that setting.
     */
    Date currentDate9() {
        final Date date = new Date();
        return date;
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void reportTimeOrder9() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void failAndRethrow7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * When the first test holds, the else branches do not run, so only two clock reads are made on
     * that path instead of three.
     */
    void reportTimeOrder10() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate10() {
        final Date date = new Date();
        return date;
    }

    Date currentDate11() {
        final Date date = new Date();
        return date;
    }

    /**
     * The standstill line needs the third reading to equal start exactly, which happens only when
     * both later reads fall in the same millisecond as start.
     */
    void reportTimeOrder11() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws, so any statement placed after the try-catch in this method would never
     * run.
     */
    void failAndRethrow9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
