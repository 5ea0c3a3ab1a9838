/*
 * Provides unrelated, stateless methods of five kinds: thirteen static methods that print a
 * greeting, thirteen methods that return the current time as a new Date, ten clock checks that
 * compare three System.currentTimeMillis reads and print a verdict, seven methods that always
 * throw a RuntimeException wrapping a checked Exception, and seven loops that count to ten with an
 * empty body. No method reads a field or calls another, so call order changes nothing except the
 * clock timing each check observes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

public class ShowSampleC {
    /**
     * Writes Hello and a line separator to System.out through println; nothing is returned or
     * stored.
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

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Thirteenth and last greeting printer; all thirteen produce the same line, so the output
     * alone cannot tell which one ran.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: if the second read is below the first, the clock was set back;
     * otherwise the third read decides between no visible change and forward movement.
     */
    void checkClockDrift1() {
        final long millis = System.currentTimeMillis();

        // E.g. a baseline of 9000 and a second read of 8999 prints the time-travelling message and
        // skips the third read entirely.
        if (System.currentTimeMillis() < millis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long newMillis = System.currentTimeMillis();
            // With a baseline of 9000, a third read of 9000 means no millisecond boundary passed
            // since the baseline; 9001 or more prints the forward message.
            if (newMillis == millis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-read check; two consecutive calls can print different messages because each read
     * is fresh.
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
     * Throws on every call by catching its own checked Exception and rethrowing it wrapped, so it
     * compiles without a throws clause.
     */
    void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor sets the outer message to java.lang.Exception: Failed and
            // keeps the original available through getCause().
            throw new RuntimeException(e);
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

    /**
     * Counts i from 0 to 9 with an empty body; it returns, prints and stores nothing.
     */
    void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * Allocates a new Date for the current millisecond on every call, so callers can change the
     * result without affecting other calls.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    void spinEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Dates from separate calls compare equal only when created within the same millisecond.
     */
    Date getCurrentDate3() {
        return new Date();
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void spinEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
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

    /**
     * As with throwWrappedError1, callers must catch RuntimeException and read getCause() to reach
     * the original checked failure.
     */
    void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        return new Date();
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

    Date getCurrentDate6() {
        return new Date();
    }

    Date getCurrentDate7() {
        return new Date();
    }

    Date getCurrentDate8() {
        return new Date();
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Same fixed ten-pass loop; its bound is a literal, so every call does the same work.
     */
    void spinEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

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

    /**
     * Last of ten identical clock checks; a change to the message logic must be repeated in each
     * of them to keep them in step.
     */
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

    Date getCurrentDate10() {
        return new Date();
    }

    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    /**
     * Thirteenth date method, identical to getCurrentDate1.
     */
    Date getCurrentDate13() {
        return new Date();
    }

    /**
     * Never returns normally, so statements after a call to it in the same block are skipped and
     * control resumes only in an enclosing catch or finally.
     */
    void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
