/*
 * Offers the same kinds of probes: static greeting printers, three-reading clock comparisons,
 * methods that throw a wrapped checked exception, empty ten-step loops and new-Date factories.
 * With no fields, each call stands alone and leaves nothing that another method reads. The only
 * observable effects are lines on standard output, returned Date objects and thrown
 * RuntimeExceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class ClockProbeB {
    /**
     * Ignores args entirely and writes "Hello" plus a line separator to standard output. Any
     * array, including null, is accepted.
     */
    public static void chime(String[] args) { System.out.println("Hello"); }

    public static void echo(String[] args) { System.out.println("Hello"); }

    public static void signal(String[] args) { System.out.println("Hello"); }

    public static void broadcast(String[] args) { System.out.println("Hello"); }

    public static void proclaim(String[] args) { System.out.println("Hello"); }

    public static void utter(String[] args) { System.out.println("Hello"); }

    public static void declare(String[] args) { System.out.println("Hello"); }

    public static void murmur(String[] args) { System.out.println("Hello"); }

    public static void recite(String[] args) { System.out.println("Hello"); }

    public static void beckon(String[] args) { System.out.println("Hello"); }

    public static void bellow(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date stamped at construction time. Two calls in the same millisecond give
     * equal but separate objects.
     */
    Date currentDate() { return new Date(); }

    /**
     * Can never return normally. The try block always throws, and the catch turns the checked
     * Exception into an unchecked one that keeps it as its cause.
     */
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Only t1 is kept; the later readings are compared to it once each and then discarded.
        long t1 = System.currentTimeMillis();
        // Three outcomes chosen in order. An earlier second reading prints the travelling line.
        // Otherwise a third reading equal to t1 prints the still line, and anything later prints
        // the forward line. For example, t1 = 2000, then 2000, then 2000 gives "Time stood
        // still!".
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleQuick() {
        // Ten empty iterations (i = 0 through 9); the method returns void and changes nothing.
        for (int i = 0; i < 10; ++i) {}
    }

    void idleSlow() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleMid() {
        for (int i = 0; i < 10; ++i) {}
    }

    Date todayDate() { return new Date(); }

    Date dateNow() { return new Date(); }

    void idleShort() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLong() {
        for (int i = 0; i < 10; ++i) {}
    }

    void idleBrief() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * Callers that catch only Exception still receive this, since RuntimeException extends it; the
     * original "Failed" Exception is reachable through getCause().
     */
    void failLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() { return new Date(); }

    Date timestampNow() { return new Date(); }

    /**
     * The skew check repeats the drift logic exactly: one stored reading, up to two more live
     * reads, and one printed line.
     */
    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    /**
     * Behaves identically on each call; no counter enforces failing twice.
     */
    void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        // If the three reads straddle a millisecond tick, the result depends on where the tick
        // falls. A tick before the second read gives the forward line, and one between the second
        // and third reads still gives the forward line.
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void failSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    void idleSteady() {
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * A separate Date per call, so returned values are never shared between callers.
     */
    Date freshDate() { return new Date(); }

    void idleRepeat() {
        for (int i = 0; i < 10; ++i) {}
    }

    void failAtOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < t1 ? "Time travelling, woo hoo!" :
            System.currentTimeMillis() == t1 ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date latestDate() { return new Date(); }

    /**
     * The wrapped Exception always carries the message "Failed"; the RuntimeException adds no
     * message of its own beyond the cause's description.
     */
    void failAbruptly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() { return new Date(); }

    /**
     * Prints nothing itself. Any output about this failure comes from whoever catches or reports
     * the RuntimeException.
     */
    void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws before doing any other work, so it has no side effects to undo.
     */
    void failEarly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() { return new Date(); }

    /**
     * The loop variable lives only inside the for statement; the count reaches 10, ends the loop,
     * and the method returns.
     */
    void idleCount() {
        for (int i = 0; i < 10; ++i) {}
    }
}
