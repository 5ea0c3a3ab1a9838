/*
 * Groups stand-alone probe methods that each do one small, self-contained thing: print a fixed
 * greeting, compare readings of the system clock, build a checked exception and rethrow it
 * wrapped, run an empty counting loop, or return a fresh Date. The class holds no fields, so no
 * method reads state another writes, and they can be called in any order and any number of times.
 * The static greeting methods need no instance; the rest are package-private instance methods that
 * still use nothing from the instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hellodemo;

import java.util.Date;

public class ProbeSuiteOne {
    /**
     * The args array is never read, so any array, including null or an empty one, gives the same
     * output: the word Hello followed by the platform line separator on standard output.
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

    void checkClockDrift1() {
        long then = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the two tests may see different clock
        // values. Example: then is 1000; if the first new read is 1000 the less-than test fails,
        // the equality test reads again and, if the millisecond has ticked to 1001 by then, the
        // forward-moving message is printed although no tick had happened at the first test. A
        // reading below then only occurs if the wall clock is set back between calls.
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Never returns normally: every call ends in an unchecked RuntimeException.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the checked Exception, with its message Failed, as the cause, so
            // getCause recovers it, while the unchecked wrapper lets the method omit a throws
            // clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller that
     * mutates its copy does not affect values returned by other calls.
     */
    Date currentDate1() {
        return new Date();
    }

    void checkClockDrift2() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and the counter is local, so the method has no effect visible to
     * callers; it counts i from 0 up to 9 and returns.
     */
    void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift3() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-way clock classification as the other drift checks; the printed line depends on
     * when the millisecond ticks during the call, so repeated calls can print different messages.
     */
    void checkClockDrift4() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift5() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void checkClockDrift6() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Runs exactly ten iterations, i taking 0 through 9; the bound is fixed, so the cost does not
     * grow with any input.
     */
    void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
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

    void checkClockDrift8() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void checkClockDrift9() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void checkClockDrift10() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Because the try block always throws, the catch always runs, and the rethrow inside it
     * escapes the method; no finally block or outer handler is present.
     */
    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift11() {
        long then = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < then
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == then
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinTenTimes11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a Date built from the clock at call time, so two calls in the same millisecond give
     * equal but distinct objects.
     */
    Date currentDate7() {
        return new Date();
    }

    void spinTenTimes12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Callers that need the checked exception must catch RuntimeException and read its cause,
     * whose message is Failed.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
