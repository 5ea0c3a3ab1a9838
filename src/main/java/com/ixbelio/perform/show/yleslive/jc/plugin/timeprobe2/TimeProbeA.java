/*
 * Holds independent helper methods with no fields or shared state, so they can be called in any
 * order. Eleven public static methods each print "Hello" to standard output. Several instance
 * methods read System.currentTimeMillis up to three times and print one of three verdicts on how
 * the wall clock moved. Others return a new Date for the current instant, throw a RuntimeException
 * that wraps a checked Exception, or run a ten-step loop with an empty body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe2;

import java.util.Date;

public class TimeProbeA {

    /**
     * Writes "Hello" and the line separator to System.out; greet through signal have identical
     * bodies, so the output is the same whichever one is called.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    public static void wave(String[] args) {
        System.out.println("Hello");
    }
    public static void bow(String[] args) {
        System.out.println("Hello");
    }
    public static void chant(String[] args) {
        System.out.println("Hello");
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    public static void shout(String[] args) {
        System.out.println("Hello");
    }
    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Picks a verdict from up to three reads of the wall clock and prints exactly one line;
     * nothing is returned.
     */
    void checkClock() {
        long before = System.currentTimeMillis();
        String message;
        // The second read is compared with the first; System.currentTimeMillis follows the wall
        // clock, which the operating system can set back, so a smaller value is possible and
        // selects this first message.
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            // This is a third read, not the value tested above, so the clock may have moved again
            // between the two.
            long after = System.currentTimeMillis();
            // Equal values mean both reads fell in the same tick, e.g. before=1000 and after=1000;
            // the clock's granularity can be coarser than one millisecond on some systems, which
            // makes this branch more likely.
            if (after == before) {
                message = "Time stood still!";
            } else {
                // Reached for any after that differs from before, e.g. before=1000 and after=1003;
                // a value below before also lands here.
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Throws a checked Exception and catches it at once, so the method needs no throws clause;
     * callers get a RuntimeException whose cause is that Exception.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) uses cause.toString() as its own message, so
            // getMessage() gives "java.lang.Exception: Failed" while getCause().getMessage() gives
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it reads and writes no state and returns nothing.
     */
    void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void linger() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwell() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same three-read check as checkClock, printing one of the same three messages.
     */
    void verifyClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void inspectClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void rest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the instant of the call, at millisecond precision; each call
     * builds a fresh mutable object, so changing one result does not affect later ones.
     */
    Date currentDate() {
        return new Date();
    }

    void warmUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void probeClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * The time is taken when this method runs, not when the object was built, so two calls can
     * return different times.
     */
    Date createdAt() {
        return new Date();
    }

    Date startedAt() {
        return new Date();
    }

    Date lastSeen() {
        return new Date();
    }

    void lag() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date readyAt() {
        return new Date();
    }

    void soak() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With before=5000, a second read of 4999 prints the time-travelling line before any third
     * read is made.
     */
    void testClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void auditClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    Date expiryDate() {
        return new Date();
    }

    void examineClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void hold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tarry() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Same wrap-and-rethrow as raiseFailure; every call ends with an unchecked exception.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deadline() {
        return new Date();
    }

    void churn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void watchClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    Date timeStamp() {
        return new Date();
    }

    Date stampNow() {
        return new Date();
    }

    void loiter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The second and third reads are tested in separate branches, so one call prints one message,
     * not two.
     */
    void gaugeClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void sampleClock() {
        long before = System.currentTimeMillis();
        String message;
        if (System.currentTimeMillis() < before) {
            message = "Time travelling, woo hoo!";
        } else {
            long after = System.currentTimeMillis();
            if (after == before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    /**
     * Completes only by throwing; a caller that needs the original checked Exception can get it
     * with getCause().
     */
    void crashNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
