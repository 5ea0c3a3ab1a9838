/*
 * Holds five kinds of probe methods that have no fields and never call one another. Static methods
 * print a greeting. Some methods throw a checked exception and rethrow it as an unchecked one.
 * Some run an empty ten-step loop. Some read the wall clock up to three times and print a verdict,
 * and the rest return a new Date. No state is kept, so no call order is needed and any instance
 * method works on a fresh ClockProbe; System.out is the only output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class ClockProbe {

    /**
     * Static, so it runs without an instance, and each call writes Hello and the platform line
     * separator to System.out. The String[] parameter matches the shape of main, but the launcher
     * only looks for a method named main, so this is never an entry point by itself.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception raised inside try is caught at once by the
     * matching catch, so the signature needs no throws clause and callers only ever see an
     * unchecked RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the first stack trace under Caused by, and the new
            // exception's message becomes the cause's toString, here java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts idx from 0 to 9 and stops when the test fails at idx 10. The body is empty and idx is
     * local, so the method returns with nothing changed.
     */
    void spinIdle1() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle2() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle3() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * Reads System.currentTimeMillis up to three times and prints exactly one of three lines, each
     * time comparing a later read with the first.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a second read below
        // now is possible. With now 1000 and a second read of 999, this branch prints the
        // time-travel line.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is compared with now, not with the second read, so the second read
            // only decides the branch above.
            long later = System.currentTimeMillis();

            // Millisecond resolution makes equality common: now 1000 and later 1000 print Time
            // stood still!, while later 1001 prints the moving-forward line.
            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void spinIdle4() {
        for (int idx = 0; idx < 10; idx++)
            ;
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

    void spinIdle5() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void checkClock2() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds. Date is mutable, and
     * because every call hands out a fresh object, one caller's changes never reach another.
     */
    Date newDate1() {
        return new Date();
    }

    Date newDate2() {
        return new Date();
    }

    void spinIdle6() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate3() {
        return new Date();
    }

    Date newDate4() {
        return new Date();
    }

    Date newDate5() {
        return new Date();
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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle7() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * Runs the same three-read check, so two calls in a row can print different lines; each
     * verdict depends only on the clock at that moment.
     */
    void checkClock3() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    Date newDate6() {
        return new Date();
    }

    Date newDate7() {
        return new Date();
    }

    void spinIdle8() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void checkClock4() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. A caller that wants to continue must catch RuntimeException, and
     * statements after the call inside the same try block never run.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void checkClock6() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void checkClock7() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void spinIdle9() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * The returned Date is not kept anywhere in this class, so the caller owns it.
     */
    Date newDate8() {
        return new Date();
    }

    void checkClock8() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate9() {
        return new Date();
    }

    void checkClock9() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle10() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other wrap-and-throw methods, it builds a new checked exception on every call, so
     * each rethrow carries its own fresh stack trace.
     */
    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
