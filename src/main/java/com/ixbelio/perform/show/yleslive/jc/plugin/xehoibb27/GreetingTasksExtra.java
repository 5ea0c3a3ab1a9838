/*
 * Collects sixteen static greeting printers alongside package-private instance helpers that read
 * the wall clock, create Date objects, run empty counting loops or throw a wrapped exception.
 * There are no fields and no calls between methods, so no state is shared and calls may come in
 * any order. Every printer writes the same fixed line and ignores its argument.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

public class GreetingTasksExtra
{
    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting1(String[] strings) {
        // The array argument is never read, so null, an empty array and real arguments all print
        // Hello with a line separator.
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
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting6(String[] strings) {
        // Same output as the other fifteen printers, independent of strings.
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
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting11(String[] strings) {
        // printGreeting11 through printGreeting16 repeat the same single println with no use of
        // the argument.
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting12(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting13(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting14(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting15(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting16(String[] strings) {
        // Last of the sixteen printers; its output matches printGreeting1.
        System.out.println("Hello");
    }

    /**
     * Creates a new Date stamped with the wall-clock time of this call; Date is mutable, and each
     * caller gets its own object.
     */
    java.util.Date currentDate1() {
        return new java.util.Date();
    }

    java.util.Date currentDate2() {
        return new java.util.Date();
    }

    /**
     * Compares two or three wall-clock reads in milliseconds and prints exactly one message; no
     * value is returned and no state changes.
     */
    void reportClockDirection1() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        // Only a system clock moved back between the first two reads lands here, for example time1
        // = 9000 and time = 8990.
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Read only when time is at least time1 and compared with time1: time1 = 9000 and
            // time2 = 9000 print the stood-still message, time2 = 9002 prints the forward one.
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date currentDate3() {
        return new java.util.Date();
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

    java.util.Date currentDate4() {
        return new java.util.Date();
    }

    /**
     * Never completes normally: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() returns the Exception with message Failed; the wrapper's message is that
            // cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate5() {
        return new java.util.Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The trailing semicolon makes the loop body empty; i runs from 0 to 9 and nothing else
     * happens.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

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

    void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate6() {
        return new java.util.Date();
    }

    /**
     * Same comparison as reportClockDirection1; the result depends on clock timing only, so
     * repeated calls can print different lines.
     */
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

    java.util.Date currentDate7() {
        return new java.util.Date();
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

    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Returns a fresh Date each time; no field caches it.
     */
    java.util.Date currentDate8() {
        return new java.util.Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with no output, result or state change.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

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

    void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Every call returns a distinct Date object; two calls within one millisecond can still hold
     * equal times.
     */
    java.util.Date currentDate9() {
        return new java.util.Date();
    }

    java.util.Date currentDate10() {
        return new java.util.Date();
    }

    /**
     * As in the other clock checks, time matters only to the first test; the else branch uses
     * time1 and time2.
     */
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

    void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Another empty ten-step loop; it returns as soon as i reaches 10.
     */
    void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Each call builds a new Exception and a new RuntimeException, so no exception object is
     * reused.
     */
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
     * Last of the throwing helpers; like the others, any caller must expect a RuntimeException on
     * every call.
     */
    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
