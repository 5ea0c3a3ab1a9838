/*
 * Holds independent probe methods and no fields. They are thirteen static greeting printers,
 * wrap-and-rethrow exception methods, empty ten-step loops, three-read wall-clock checks that
 * print a verdict, and factories for new Date objects. No method calls another and nothing is
 * stored between calls, so they can run in any order, on any instance, and as often as needed.
 * System.out is the only resource they touch.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class DelayProbe {

    /**
     * Needs no DelayProbe instance and prints Hello on its own line through System.out. That
     * stream is shared by the whole JVM, so lines from other threads may appear between its
     * output.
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

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block only raises a checked Exception, which the catch converts at once, so the
     * method cannot complete normally.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException with e as cause lets the checked failure leave a method
            // that declares no throws clause, while getCause still returns the Failed exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date holding the instant of the call, to millisecond precision.
     */
    Date newDate1() {
        return new Date();
    }

    /**
     * The for header does all the work: idx starts at 0, is tested against 10 eleven times and
     * incremented ten times, and the lone semicolon is the empty body.
     */
    void spinIdle1() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * Prints one of three messages based on up to three clock reads; none of the values is
     * returned or stored.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();

        // True only when the wall clock moved backwards between the two reads, for example after a
        // system time change that takes now 5000 to 4990.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            // Compares the third read with the first. With now 5000, later 5000 gives Time stood
            // still! and any other value gives the forward line, because only equality is tested;
            // that includes a value below 5000.
            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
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

    Date newDate2() {
        return new Date();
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle3() {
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

    void spinIdle4() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * Each call allocates a new Exception and a new RuntimeException, so repeated calls produce
     * distinct objects with separate stack traces.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate3() {
        return new Date();
    }

    void spinIdle5() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle6() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate4() {
        return new Date();
    }

    void spinIdle7() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate5() {
        return new Date();
    }

    void spinIdle8() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate6() {
        return new Date();
    }

    Date newDate7() {
        return new Date();
    }

    void spinIdle9() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls close together often print different lines, because the verdict depends on whether
     * the millisecond counter ticked during the call.
     */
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

    void spinIdle10() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate8() {
        return new Date();
    }

    void spinIdle11() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    Date newDate9() {
        return new Date();
    }

    /**
     * The second read is used only in the comparison and never kept, so the message reflects three
     * separate instants.
     */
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

    void spinIdle12() {
        for (int idx = 0; idx < 10; idx++)
            ;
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

    /**
     * Date objects from back-to-back calls may be equal under equals, yet they are never the same
     * object.
     */
    Date newDate10() {
        return new Date();
    }

    /**
     * Like the other loops, it touches no field or output, so running it leaves every other
     * method's results unchanged.
     */
    void spinIdle13() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }
}
