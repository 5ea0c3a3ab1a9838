/*
 * Collects standalone demo methods: public static ones that each print Hello and ignore their
 * argument, and package-private instance ones. The instance methods throw a wrapped exception,
 * report how clock readings compare, return a new Date, or loop without doing anything. Nothing is
 * stored in fields, so the methods can be called in any order or from several threads without
 * affecting one another, though lines printed by different threads may interleave. The wrapping
 * methods end abnormally on every call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeThree {
    /**
     * The args parameter is never read, so any array, including null, produces one Hello line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like every other printHello method here; the numbered names differ but the output
     * does not.
     */
    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * System.out is shared by the whole JVM, so this line lands among whatever else the program
     * prints at that moment.
     */
    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers must expect an unchecked exception here; wrapping lets the method compile without
     * declaring a checked one.
     */
    void throwWrapped1() {
        try {
            // Control jumps straight to the catch below, so nothing after this throw inside the
            // try could run.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception becomes the cause, keeping its message Failed and its stack trace
            // available through getCause().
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three possible outputs, chosen by how fresh clock readings compare with the first one taken
     * on entry.
     */
    void checkClock1() {
        // Baseline timestamp in milliseconds since the epoch, taken from the adjustable wall clock
        // rather than a monotonic timer.
        long now = System.currentTimeMillis();
        // The less-than test runs first; only if it fails is the clock read once more for the
        // equality test. Example: now=500, second read 500, third read 501 prints moving forward
        // even though the second read matched.
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing is computed or returned.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * A new Date per call, holding the time at construction; it does not keep updating afterwards.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void checkClock2() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No caching: calling twice in a row yields two separate objects whose times may differ by a
     * millisecond or more.
     */
    Date currentDate2() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * Same wrap-and-throw pattern as throwWrapped1; the method can never complete normally.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void checkClock6() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    Date currentDate7() {
        return new Date();
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * The Failed message sits on the cause; the outer exception's message is the cause's
     * toString(), not Failed by itself.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Printing backward time needs the system clock to be set back between the first and second
     * reads.
     */
    void checkClock7() {
        long now = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
              System.currentTimeMillis() == now ? "Time stood still!" :
                "Ok, time still moving forward");
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++ i) {

        }
    }

    /**
     * Date is mutable, so sharing a returned value lets other holders change it through setTime.
     */
    Date currentDate9() {
        return new Date();
    }

    /**
     * Since the body is empty, changing the bound or the counter alters nothing observable.
     */
    void spinLoop7() {
        for (int i = 0; i < 10; ++ i) {

        }
    }
}
