/*
 * Gathers independent helper methods that keep no state between calls, so no setup or call order
 * is required. They include empty counting loops, static methods that print Hello, factories for
 * the current Date, methods that turn a checked Exception into a RuntimeException, and methods
 * that test whether the system clock moved between reads. Copies with the same base name have the
 * same body, so behaviour depends only on the kind of method called, not on its number.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class TimeProbeC {
    /**
     * Delegates to Object's constructor; with no fields declared, there is nothing else to set up.
     */
    public TimeProbeC() {
        super();
    }


    /**
     * Iterates i through 0 to 9 without doing anything in the body. The method has no return value
     * and changes no state.
     */
    void spinIdle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final spinIdle copy, with the same bound of 10 as the seven before it, so the iteration
     * count is the same whichever copy is called.
     */
    void spinIdle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Writes the single line Hello to standard output. The args array is ignored entirely, so its
     * length and contents, and whether it is null, make no difference.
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
     * Static like the other ten greeting methods, so it can run before any TimeProbeC instance
     * exists.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Builds a fresh Date from the current wall-clock time in milliseconds. Because the object is
     * new each time, a caller who changes it with setTime does not affect what later calls return.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    /**
     * Calls made within the same millisecond return different objects that compare equal under
     * equals(), because Date equality compares the stored millisecond value.
     */
    Date currentDate12() {
        return new Date();
    }


    /**
     * Throws every time it is called. The checked Exception exists only so that it can be caught
     * and rethrown in unchecked form.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause chain keeps the original, so getCause().getMessage() gives "Failed". The
            // wrapper's getMessage() gives "java.lang.Exception: Failed", because the cause's
            // toString() becomes the wrapper's message.
            throw new RuntimeException(ex);
        }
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

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The stack trace of the thrown RuntimeException points at the catch block, while the original
     * throw site stays visible in the trace of the nested cause.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Takes a baseline from System.currentTimeMillis and compares it with two later readings, one
     * per test, then prints a single message chosen by those tests.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();

        // Reachable only when system time is adjusted backwards between the two reads, because
        // currentTimeMillis follows the wall clock and may decrease.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Uses a third reading, not the one just compared. With startTime 2000, a second read
            // of 2000 skips the first branch, and a third read of 2000 prints "Time stood still!",
            // the usual result when both reads fall in the same clock tick.
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses only a local baseline, so repeated or interleaved calls to the checkClock methods never
     * see one another's readings.
     */
    void checkClock10() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }


}
