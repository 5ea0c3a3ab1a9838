/*
 * Holds console-greeting and system-clock helpers with no fields, so calls share no state and can
 * happen in any order. Its thirteen static methods print one Hello line each and ignore their
 * arguments. The instance methods fall into four shapes: ten-step local counting loops, Date
 * factories for the current instant, methods that always throw a wrapped unchecked exception, and
 * clock checks that take three millisecond readings and print whether time appeared to go back,
 * stand still or move forward.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics3;

import java.util.Date;

/**
 * Has no fields and relies on the default constructor, so any instance behaves like any other.
 */
public class GreeterThree {

    /**
     * Prints Hello on its own line to standard output and never touches args, so null, empty or
     * filled arrays give the same output; the twelve static methods after it do the same.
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

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The String array parameter mirrors an entry-point signature, but only a method named main is
     * launched by the JVM, so this and the other static printers run only when called directly.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Increments the local a from 0 until it reaches 10, which takes exactly ten steps; nothing
     * outside the method observes a, so the call has no visible effect.
     */
    void pause() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    /**
     * Takes three readings of System.currentTimeMillis and prints one of three lines; t holds the
     * first reading.
     */
    void reportClockDrift() {
        long t = System.currentTimeMillis();

        // This second reading is compared without being stored, and it can only be below t if the
        // system wall clock was moved backwards between the two calls.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The forward-or-still decision uses a third reading. For example, t 5000 and after
            // 5000 prints Time stood still!, while after 5002 prints Ok, time still moving
            // forward.
            long after = System.currentTimeMillis();

            // Two readings are equal whenever they land inside the same millisecond, since that is
            // the clock's unit.
            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Repeats the reportClockDrift logic with the same three readings and messages.
     */
    void checkClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The checked Exception thrown here is caught immediately and wrapped, so the method needs no
     * throws clause yet still always exits by throwing.
     */
    void failWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException records the caught exception as its cause; with no explicit
            // message, its message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same fixed ten-step loop as pause; delay, spin, idle, linger, dwell, lull, hold,
     * rest, tick, nap and loiter repeat it.
     */
    void stall() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    /**
     * Each call constructs a new mutable Date set to the current time in milliseconds, so callers
     * never share one instance.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Uses the same wrap-and-rethrow as failWithError; raiseFailure and abort follow the identical
     * pattern.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockStatus() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns the same kind of fresh current-instant Date as currentDate; now, timestamp, dateNow,
     * newDate and freshDate do likewise.
     */
    Date currentTime() {
        return new Date();
    }

    void delay() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    Date now() {
        return new Date();
    }

    /**
     * Gives the full current time to the millisecond, not midnight of the current day.
     */
    Date today() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void spin() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void showClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idle() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    /**
     * Follows the same three-reading clock check; printClockStatus, logClock, showClock,
     * verifyClock, inspectClock, traceClock, probeClock, recordClock and examineClock repeat it
     * unchanged.
     */
    void auditClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void linger() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void dwell() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void inspectClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throwing does not stop the process: if the exception is never caught, only the calling
     * thread ends.
     */
    void abort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void lull() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void hold() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void traceClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void rest() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void tick() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void nap() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    void probeClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateNow() {
        return new Date();
    }

    /**
     * Returns no value, so code that needs the clock outcome can only observe it through standard
     * output.
     */
    void recordClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Runs the same ten iterations as the other loops; the bound is a constant, so the cost never
     * depends on input.
     */
    void loiter() {
        int a = 0;
        while (a < 10) {
            a++;
        }
    }

    /**
     * Makes the same comparisons as the other clock checks; with three separate reads, the printed
     * line depends on timing between calls and can differ from one run to the next.
     */
    void examineClock() {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();

            if (t == after) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date on every call, so comparing two results with == is always false, even
     * when they hold the same millisecond.
     */
    Date newDate() {
        return new Date();
    }

    /**
     * Behaves exactly like newDate: a newly allocated Date for the current instant.
     */
    Date freshDate() {
        return new Date();
    }
}
