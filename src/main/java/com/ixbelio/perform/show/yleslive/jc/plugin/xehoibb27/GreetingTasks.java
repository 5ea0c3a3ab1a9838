/*
 * Holds ten static greeting printers and a set of package-private instance helpers that read the
 * wall clock, build Date objects, run empty counting loops or throw a wrapped exception. The class
 * has no fields and no method calls another, so there is no shared state and no call order to
 * keep. Each method can be called alone, on any instance. Output goes only to standard output, and
 * no printer reads the array it is given.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

public class GreetingTasks
{
    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting1(String[] strings) {
        // The strings array is not read, so null, an empty array or any arguments all print the
        // same line: Hello followed by the platform line separator.
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting2(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting3(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting4(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting5(String[] strings) {
        // Like every printer in this class, the output does not depend on strings; printGreeting1
        // to printGreeting10 behave the same.
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting6(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting7(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting8(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting9(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting10(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Takes two or three wall-clock readings in milliseconds and prints one of three messages
     * chosen by how they compare; it returns nothing and touches no state.
     */
    void reportClockDirection1() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back between two
        // reads, so time may be below time1: with time1 = 5000 and time = 4990 this branch prints
        // the travel message.
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read happens only when the clock did not go back, and it is compared with
            // time1 rather than time: time1 = 1000 and time2 = 1000 prints the stood-still
            // message, time2 = 1001 prints the forward one.
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Each call creates a new Date holding the wall-clock time at construction, so two results can
     * differ and changing one does not affect another.
     */
    java.util.Date currentDate1() {
        return new java.util.Date();
    }

    java.util.Date currentDate2() {
        return new java.util.Date();
    }

    void spinLoop1() {
        // The semicolon is the whole loop body, so i just counts from 0 up to 10 and the method
        // ends with no output, result or state change.
        for (int i = 0; i < 10; i++);
    }

    void reportClockDirection2() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date currentDate3() {
        return new java.util.Date();
    }

    /**
     * Never returns normally: the checked Exception is caught right away and rethrown as the cause
     * of an unchecked RuntimeException, which lets the method skip a throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers can reach the original through getCause(), whose message is Failed; the
            // wrapper's own message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate4() {
        return new java.util.Date();
    }

    java.util.Date currentDate5() {
        return new java.util.Date();
    }

    /**
     * Same three-read clock comparison as reportClockDirection1; the printed line depends only on
     * the clock, not on this object.
     */
    void reportClockDirection3() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate6() {
        return new java.util.Date();
    }

    void reportClockDirection4() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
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

    /**
     * Counts ten empty iterations; nothing observable happens.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    void reportClockDirection5() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Which message prints depends on timing: reads within one millisecond give equal values, so
     * repeated calls can print different lines.
     */
    void reportClockDirection6() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    void reportClockDirection7() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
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
     * Returns a new Date on every call; nothing is cached between calls.
     */
    java.util.Date currentDate7() {
        return new java.util.Date();
    }

    void reportClockDirection8() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void reportClockDirection9() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Every throwWrapped method ends the same way, so a call site must expect a RuntimeException
     * each time.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDirection10() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate8() {
        return new java.util.Date();
    }

    /**
     * Like the other clock checks, the variable time is read only in the first comparison; the
     * else branch works from time1 and time2.
     */
    void reportClockDirection11() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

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

    /**
     * Builds the Date from the current wall-clock time; the result is not stored in any field.
     */
    java.util.Date currentDate9() {
        return new java.util.Date();
    }

    void reportClockDirection12() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on each call with a new RuntimeException wrapping a new Exception, so no exception
     * object is shared between calls.
     */
    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty-bodied loop over i from 0 to 9; the method has no effect beyond the time the loop
     * takes.
     */
    void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }
}
