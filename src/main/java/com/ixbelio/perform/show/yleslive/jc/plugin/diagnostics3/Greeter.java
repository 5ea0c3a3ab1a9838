/*
 * Holds console-greeting and system-clock helpers with no fields and no shared state, so its
 * methods can be called in any order and on any instance. Each static method prints one Hello line
 * and ignores its argument array. The instance methods follow four repeated shapes: a ten-step
 * counting loop with no lasting effect, a Date for the current moment, a method that ends by
 * throwing an unchecked exception, and a three-read check of the system millisecond clock that
 * prints one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * Declares no fields or constructors, so the default no-argument constructor is the only way to
 * get an instance for the package-private methods.
 */
public class Greeter {

    /**
     * Writes Hello and a line separator to standard output and never reads args, so a null or
     * empty array works as well as any other; the ten static methods after it behave the same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * These methods take a String array like a program entry point, but the JVM only launches a
     * method named main, so none of them starts the program.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 up to 10 and stops after exactly ten increments; the counter never
     * leaves the method, so a call prints nothing and changes no state.
     */
    void pause() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Uses the same fixed ten-step loop as pause; delay, spin, idle, linger, dwell, lull, hold,
     * rest, tick and nap repeat it.
     */
    void stall() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void delay() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Builds a new Date from the current system time in milliseconds, so each call returns a
     * separate mutable object that the caller may change without affecting anyone else.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, which is why no throws clause is needed.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the caught exception as its cause, and because no message is
            // given, its message becomes the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis three times and prints exactly one line based on how the
     * later reads compare with the first.
     */
    void reportClockDrift() {
        long before = System.currentTimeMillis();

        // The second read is compared inline and not kept; it is lower than before only if the
        // system wall clock was set back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The comparison uses a third read, not the second. For example, before 1000 and after
            // 1000 prints Time stood still!, while after 1001 prints the moving-forward line.
            long after = System.currentTimeMillis();

            // Equal values occur whenever both reads fall within the same millisecond tick of the
            // clock.
            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Repeats the three-read check from reportClockDrift; printClockStatus, logClock, showClock,
     * auditClock, verifyClock, inspectClock, traceClock, probeClock and recordClock do the same.
     */
    void checkClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spin() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void printClockStatus() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a fresh Date for the moment of the call, as currentDate does; now, dateNow, newDate,
     * freshDate and presentDate are identical as well.
     */
    Date currentTime() {
        return new Date();
    }

    void logClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses the same wrap-and-rethrow as failWithError, so callers receive an unchecked
     * RuntimeException whose cause carries the message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void showClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void linger() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void auditClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date now() {
        return new Date();
    }

    void dwell() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void lull() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void inspectClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, the result is the full current instant to the millisecond, not the start
     * of the day.
     */
    Date today() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void hold() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void traceClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void rest() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Only throws; it does not exit the process. An uncaught throw ends just the calling thread,
     * as with raiseFailure, crash, explode and fail.
     */
    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        return new Date();
    }

    void tick() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void crash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        return new Date();
    }

    /**
     * The bound 10 is fixed, so every call does the same ten steps regardless of any caller state.
     */
    void nap() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date freshDate() {
        return new Date();
    }

    void probeClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like every clock check here, it returns nothing, so the outcome can only be seen as the
     * printed line.
     */
    void recordClock() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (before == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date presentDate() {
        return new Date();
    }

    /**
     * A caller that must continue has to catch RuntimeException around this call, because no path
     * through the method returns.
     */
    void fail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
