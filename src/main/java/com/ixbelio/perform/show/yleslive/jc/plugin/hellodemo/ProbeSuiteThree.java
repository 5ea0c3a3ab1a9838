/*
 * Collects independent probe routines with no fields and no shared state: static greeting
 * printers, clock-reading checks that print one of three messages, methods that always throw a
 * wrapped checked exception, empty ten-step loops, and Date factories. Nothing here calls anything
 * else in the class, so there is no required call order, and each method's result depends only on
 * the system clock or on nothing at all.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeSuiteThree {
    /**
     * Static, so it runs without an instance; it ignores args entirely and writes one line, Hello,
     * to System.out.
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

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always fails: the Exception created in the try is caught at once and rethrown as a
     * RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The constructor taking a Throwable sets the wrapped exception as cause and derives
            // the message from its toString, so the new exception's message reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * No caching: every call returns a new Date reflecting the clock at the moment it is
     * constructed.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Reads the clock into then, then reads it up to twice more for the comparisons, so the result
     * reflects time passing during the call rather than any input.
     */
    void checkClockDrift1() {
        long then = System.currentTimeMillis();
        // Case trace: then is 5000; a second read of 4999 prints the time-travelling message,
        // while 5000 falls through to the equality test, which reads again and prints the
        // standing-still message only if that third read is still 5000; anything else prints the
        // forward-moving message.
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift2() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * The counter i lives only inside the loop, so after ten iterations nothing is left behind and
     * the method returns without output.
     */
    void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift3() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift4() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Independent of the other date methods; each builds its own Date, so results are never shared
     * between calls.
     */
    Date currentDate8() {
        return new Date();
    }

    void checkClockDrift5() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Output is one of three fixed strings printed with println; which one depends solely on the
     * timing of the clock reads.
     */
    void checkClockDrift6() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Any caller must be ready for an unchecked exception; no path through this method completes
     * normally.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift7() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate13() {
        return new Date();
    }

    /**
     * Ten passes, i from 0 to 9, with nothing in the body; the method returns void and touches no
     * state.
     */
    void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
