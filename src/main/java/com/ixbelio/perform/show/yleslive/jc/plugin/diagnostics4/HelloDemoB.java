/*
 * Static greeting methods write a fixed line to standard output, and the instance methods read the
 * clock, return new Date objects, run loops with empty bodies or throw a RuntimeException that
 * wraps a checked Exception. No fields exist, so nothing is shared between calls apart from
 * System.out, and the methods can run in any order. The clock checks save one
 * System.currentTimeMillis reading and compare it with later readings to pick one of three
 * messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

public class HelloDemoB {
    /**
     * The args parameter is unused, so null, empty and non-empty arrays all print the same single
     * line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" like the other static greeting methods.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The trailing semicolon is the loop body, so the loop only moves i from 0 up to 10 and has no
     * effect outside the method.
     */
    void tickOverTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * The checked Exception is caught right away and wrapped, so the method needs no throws
     * clause; callers catch RuntimeException and read getCause() to get the Exception with message
     * "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message becomes cause.toString(), which is "java.lang.Exception:
            // Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date holding the current time in milliseconds each time it is called.
     */
    java.util.Date currentDate() {
        return new java.util.Date();
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    void repeatTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    java.util.Date makeDate() {
        return new java.util.Date();
    }

    java.util.Date createDate() {
        return new java.util.Date();
    }

    java.util.Date fetchDate() {
        return new java.util.Date();
    }

    /**
     * Each test reads the clock again instead of reusing one second reading. Example: now is 5000,
     * the < test reads 4990 after the wall clock is set back, and the first message prints without
     * the == test ever running.
     */
    void reportTimeStatus() {
        long now = System.currentTimeMillis();
        // The saved value and the later reading both come from the wall clock, so a change to the
        // system time between them decides the outcome.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same logic as reportTimeStatus; it prints one message and returns nothing.
     */
    void logClockStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    java.util.Date timestampNow() {
        return new java.util.Date();
    }

    /**
     * The catch block always throws, so this method never returns normally.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date nowDate() {
        return new java.util.Date();
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void iterateTenRuns() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Three outcomes: an earlier reading, the same millisecond, or a later reading, each with its
     * own message.
     */
    void verifyTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void printTimeState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a separate mutable Date for each call.
     */
    java.util.Date newDateValue() {
        return new java.util.Date();
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void traceClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten empty passes; changing the bound changes only how long the loop runs.
     */
    void cycleTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void runTenLoop() {
        for (int i = 0; i < 10; ++i) ;
    }

    void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * When both tests run in the millisecond after now, the < test and the == test both fail and
     * the "moving forward" message prints.
     */
    void checkClockProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClockOrder() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns the current time as a new Date.
     */
    java.util.Date dateSnapshot() {
        return new java.util.Date();
    }

    java.util.Date readDate() {
        return new java.util.Date();
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date todayDate() {
        return new java.util.Date();
    }

    /**
     * Same as currentDate: a new Date for the moment of the call.
     */
    java.util.Date currentTimestamp() {
        return new java.util.Date();
    }

    /**
     * Counts i to 10 with an empty body.
     */
    void cycleTenSteps() {
        for (int i = 0; i < 10; ++i) ;
    }
}
