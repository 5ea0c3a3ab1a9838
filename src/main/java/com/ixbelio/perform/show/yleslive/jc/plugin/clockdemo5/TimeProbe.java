/*
 * Collects probe methods that keep no state and do not call each other. Twelve static methods
 * print a greeting, and some methods turn a checked Exception into an unchecked one and throw it.
 * Others run empty loops of ten steps, sample System.currentTimeMillis up to three times and
 * report what they saw, or return a new Date. Each result depends only on the moment the method
 * runs, so callers need no setup and no particular order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class TimeProbe {

    /**
     * Runs with no TimeProbe object and leaves no trace beyond the Hello line written to standard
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

    /**
     * Control always leaves through the catch: the throw in try passes straight to catch
     * (Exception e), whose own throw exits the method.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A RuntimeException built from a cause returns that cause from getCause and uses the
            // cause's toString as its message. Callers that catch RuntimeException can therefore
            // still unwrap the original Exception with text Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks one of three printed verdicts, using the first clock read as the fixed reference.
     */
    void checkClock1() {
        long now = System.currentTimeMillis();

        // The condition takes a fresh read rather than a stored one. The wall clock is not
        // monotonic, so a reading of 19999 after now 20000 sends control here.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached when the second read was at least now; this third read is taken after it.
            long later = System.currentTimeMillis();

            // Only equality with now selects the stood-still text: with now 20000, later 20000
            // prints it and later 20003 prints the forward text.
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

    /**
     * Allocates a new Date each time, so its value is fixed at the moment of the call and does not
     * advance afterwards.
     */
    Date newDate1() {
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

    Date newDate2() {
        return new Date();
    }

    /**
     * Makes ten passes with an empty body; the condition idx < 10 first fails when idx reaches 10,
     * and the method returns without output.
     */
    void spinIdle1() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle2() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle3() {
        for (int idx = 0; idx < 10; idx++)
            ;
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

    Date newDate3() {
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

    /**
     * Exceptions thrown here carry Failed inside the cause, so code that logs only the outer
     * exception's message still sees it, prefixed by the cause's class name.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle4() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle5() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * Runs the clock check again, sampling the clock anew, so repeated calls share no reading.
     */
    void checkClock10() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void spinIdle6() {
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

    void spinIdle7() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date is created and returned without being stored in any field, so every call gives the
     * caller a separate object.
     */
    Date newDate4() {
        return new Date();
    }

    void checkClock11() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long later = System.currentTimeMillis();

            System.out.println(later == now ? "Time stood still!"
              : "Ok, time still moving forward");
        }
    }

    void spinIdle8() {
        for (int idx = 0; idx < 10; idx++)
            ;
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
     * idx exists only inside the loop, so repeated or concurrent calls never see each other's
     * counter.
     */
    void spinIdle10() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle11() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle12() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle13() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    void spinIdle14() {
        for (int idx = 0; idx < 10; idx++)
            ;
    }

    /**
     * A Date from a later call compares no earlier than one from an earlier call, unless the wall
     * clock is set back in between.
     */
    Date newDate5() {
        return new Date();
    }

    /**
     * Declares nothing in throws, like the other wrap-and-throw methods, because only the
     * unchecked wrapper escapes.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
