/*
 * Prints fixed greetings from public static methods and provides instance helpers that read the
 * clock, build Date objects, throw wrapped exceptions or run empty loops. There are no fields, so
 * instances share nothing and the methods can run in any order, on any thread, without affecting
 * each other. None of the helpers calls another; each one is a self-contained action whose only
 * outputs are a returned Date, a thrown RuntimeException or a line on System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ClockGreeterAlt {

    /**
     * args is never read, so any array or null gives the same output: "Hello" and a line separator
     * on System.out.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    public static void hailGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void hailKid(String[] args) {
        System.out.println("Hello");
    }

    public static void hailCrew(String[] args) {
        System.out.println("Hello");
    }

    public static void hailTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void hailFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every hail method here, the output does not depend on args.
     */
    public static void hailPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void hailGroup(String[] args) {
        System.out.println("Hello");
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes up to three wall-clock readings and prints exactly one of three fixed lines, depending
     * on how they compare with the first.
     */
    void logClockState() {
        long marker = System.currentTimeMillis();
        // The system clock can be adjusted backwards, so a second reading below marker is reported
        // as time travelling.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third reading is compared for equality with marker: both at 2000 prints "Time
            // stood still!", 2000 then 2003 prints the moving-forward line.
            long curr = System.currentTimeMillis();
            if (curr == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * A new Date per call, set to the current time at construction; no instance is reused between
     * calls.
     */
    Date getCurrentDateValue() {
        return new Date();
    }

    /**
     * Same decision as logClockState, with start as the reference and end as the third reading.
     */
    void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long end = System.currentTimeMillis();
            if (end == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getDateNow() {
        return new Date();
    }

    Date getDateStamp() {
        return new Date();
    }

    /**
     * The checked Exception is caught right away and rethrown inside a RuntimeException, so
     * callers get an unchecked exception whose getCause() is the original "Failed" exception.
     */
    void raiseError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now2 = System.currentTimeMillis();
            if (now2 == time) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getSystemTime() {
        return new Date();
    }

    Date getCurrentTimeValue() {
        return new Date();
    }

    /**
     * Always throws; no path returns normally.
     */
    void signalFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void throwRuntimeError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * Each call returns a distinct Date, so two calls in the same millisecond give equal but
     * separate objects.
     */
    Date createCurrentDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void abortFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * The loop body is empty, so the method returns after ten iterations with nothing changed.
     */
    void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTen() {
        for (int s = 0; s < 10; s++) {}
    }

    Date getTimeNow() {
        return new Date();
    }

    /**
     * Repeats the three-reading clock check; reads of 500, 499 take the time-travelling branch
     * without ever taking the third reading.
     */
    void reportClockFlow() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void issueFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void triggerError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    Date getNowStamp() {
        return new Date();
    }

    void causeFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * Ten empty iterations; ticks is local and is discarded on return.
     */
    void idleTicks() {
        for (int ticks = 0; ticks < 10; ticks++) {}
    }

    void emitFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void pauseTicks() {
        for (int idle = 0; idle < 10; idle++) {}
    }

    /**
     * t is the reference: readings 1500, 1500, 1500 print "Time stood still!", and 1500, 1501
     * print time travelling only if the second is below t, which 1501 is not, so the third reading
     * decides.
     */
    void verifyTimeFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long cur = System.currentTimeMillis();
            if (cur == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throws on every call; the message "Failed" stays on the wrapped cause, not on the outer
     * RuntimeException itself.
     */
    void failFast() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void runTicks() {
        for (int tick = 0; tick < 10; tick++) {}
    }

    void throwBoundary() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void waitTicks() {
        for (int count = 0; count < 10; count++) {}
    }

    /**
     * Same three-way clock comparison, with stamp as the reference.
     */
    void auditClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now2 = System.currentTimeMillis();
            if (now2 == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * ref is read once and compared with two later readings, each taken fresh from the system
     * clock.
     */
    void recordClockFlow() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == ref) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * Wraps the checked exception so the method signature needs no throws clause.
     */
    void raiseIssue() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void stepTicks() {
        for (int step = 0; step < 10; step++) {}
    }

    void throwIssue() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * The local now is the third reading here, not the first; beginning is the reference.
     */
    void traceClock() {
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now = System.currentTimeMillis();
            if (now == beginning) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns.
     */
    void cycleTen() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Any third reading different from sample, later or earlier, prints the moving-forward line,
     * because the else branch tests only equality.
     */
    void sampleClock() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long second = System.currentTimeMillis();
            if (second == sample) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
}
