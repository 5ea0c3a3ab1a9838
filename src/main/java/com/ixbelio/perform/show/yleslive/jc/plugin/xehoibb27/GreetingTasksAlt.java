/*
 * Pairs ten static greeting printers with package-private instance methods that take wall-clock
 * readings, return new Date objects, spin through empty loops or throw a wrapped exception. No
 * field exists and no method calls another, so each call is independent and order does not matter.
 * The only effects are lines written to standard output and thrown exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.xehoibb27;

public class GreetingTasksAlt
{
    /**
     * prints a greeting
     *
     * @param strings input arguments
     */
    public static void printGreeting1(String[] strings) {
        // strings is ignored; any array, an empty array or null prints Hello and a line separator.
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
        // Output is identical to the other nine printers here, whatever is passed.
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
        // printGreeting10 behaves the same as printGreeting1; the argument has no effect.
        System.out.println("Hello");
    }

    /**
     * The for statement ends at its semicolon, so the ten iterations run with an empty body and
     * leave no trace.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Every call allocates a fresh Date set to the wall-clock time at that moment.
     */
    java.util.Date currentDate1() {
        return new java.util.Date();
    }

    /**
     * Reads the clock two or three times and prints exactly one message; nothing is returned.
     */
    void reportClockDirection1() {
        long time1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        // The clock can be moved back between reads, for example time1 = 7000 and time = 6995,
        // which selects the travel message.
        if (time < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when time is not below time1; equality of time2 with time1, for
            // instance both 7000, picks the stood-still message, and any other value picks the
            // forward one.
            long time2 = System.currentTimeMillis();
            System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date currentDate2() {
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

    void spinLoop2() {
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

    /**
     * Always throws: the checked Exception is caught immediately and rethrown wrapped in a
     * RuntimeException, so callers need no try block at compile time.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the Exception as its cause; its message becomes the cause's
            // toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate3() {
        return new java.util.Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate4() {
        return new java.util.Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate5() {
        return new java.util.Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate6() {
        return new java.util.Date();
    }

    java.util.Date currentDate7() {
        return new java.util.Date();
    }

    java.util.Date currentDate8() {
        return new java.util.Date();
    }

    /**
     * Same logic as reportClockDirection1 in this class; results depend only on the system clock.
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

    /**
     * Empty loop of ten steps; no output and no result.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }

    java.util.Date currentDate9() {
        return new java.util.Date();
    }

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

    /**
     * A new Date per call, so the returned object is not shared with earlier callers.
     */
    java.util.Date currentDate10() {
        return new java.util.Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDate11() {
        return new java.util.Date();
    }

    void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }

    void spinLoop9() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Messages can differ from call to call, since they depend on whether the reads fall in the
     * same millisecond or the clock was changed.
     */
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

    void spinLoop10() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Returns the current wall-clock time as a new Date; no field keeps it.
     */
    java.util.Date currentDate12() {
        return new java.util.Date();
    }

    java.util.Date currentDate13() {
        return new java.util.Date();
    }

    /**
     * Each call throws a new RuntimeException around a new Exception whose message is Failed.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends by throwing like every throwWrapped method here; code after a call to it on the same
     * path will not run.
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
