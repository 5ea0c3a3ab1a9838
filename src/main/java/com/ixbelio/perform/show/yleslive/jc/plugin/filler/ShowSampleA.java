/*
 * Groups five kinds of self-contained methods that share no fields and never call one another:
 * static methods that print a fixed greeting, methods that return the current wall-clock time as a
 * Date, methods that read the system clock three times and print which way it moved, methods that
 * always throw an unchecked exception wrapping a checked one, and methods that count through a
 * fixed loop with an empty body. With no state, instance methods behave the same in any call order
 * and on any instance. Each clock check's result depends only on the timing between its own reads.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

public class ShowSampleA {
    /**
     * Writes Hello followed by the platform line separator to System.out through println; it
     * returns nothing and changes no state, so each call adds exactly one line of output.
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

    /**
     * Same output as sayHello1; all ten greeting methods here print identical text, so any of them
     * can stand for another.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date on every call, set from the current wall-clock millisecond, so two calls
     * yield distinct objects and a caller may change its copy without affecting later results.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Chooses one of three messages from how three successive System.currentTimeMillis reads
     * relate; the operating system can set the wall clock back, which is what the first branch
     * detects.
     */
    void checkClockDrift1() {
        // First read, kept as the baseline that both later reads are measured against.
        final long millis = System.currentTimeMillis();

        // Second read, used only for this comparison: with a baseline of 5000, a read of 4990
        // means the clock was set back, and only the time-travelling message prints.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third read, reached only when the second was not earlier; this read, not the second,
            // decides between the two remaining messages.
            long newMillis = System.currentTimeMillis();
            // Equality means no millisecond boundary passed between the first and third reads,
            // e.g. 5000 and 5000; a third read of 5003 falls through to the forward message.
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned, printed or stored, so the time
     * the ten iterations take is its only effect.
     */
    void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Always completes by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping with the cause-only constructor makes the outer message the cause's
            // toString, java.lang.Exception: Failed, and keeps the original reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read check as checkClockDrift1; each call reads the clock afresh, so two
     * back-to-back calls can print different messages.
     */
    void checkClockDrift2() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * As with the other throwWrappedError methods, a caller that needs to handle the failure must
     * catch RuntimeException and inspect getCause(), since the checked type never escapes.
     */
    void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift3() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift4() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift5() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift7() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift8() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each getCurrentDate method returns its own new Date, so equals on the results of two calls
     * is false whenever a millisecond passed between them.
     */
    Date getCurrentDate3() {
        return new Date();
    }

    void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    /**
     * Same baseline-then-compare sequence; the message reflects clock movement only within this
     * one call, not across calls.
     */
    void checkClockDrift9() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift10() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    /**
     * Throws on every call, so statements after a call to it in the same block are skipped and
     * control resumes only in an enclosing catch or finally.
     */
    void throwWrappedError8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate6() {
        return new Date();
    }

    void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDrift11() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDrift12() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same fixed ten-pass loop as the other spinEmptyLoop methods; changing the bound 10 changes
     * only how long the call takes.
     */
    void spinEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of thirteen identical clock checks in this class; a change to the message logic must be
     * repeated in each of them to keep them alike.
     */
    void checkClockDrift13() {
        final long millis = System.currentTimeMillis();

        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedError1; the thrown RuntimeException carries the message
     * java.lang.Exception: Failed.
     */
    void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
