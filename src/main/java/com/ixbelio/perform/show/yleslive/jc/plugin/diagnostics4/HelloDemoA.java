/*
 * Static greeting methods print a fixed line to standard output and ignore their arguments, while
 * the instance methods read the wall clock, create Date objects, run loops with empty bodies or
 * throw a wrapped exception. The class has no fields, so the methods share no state and need no
 * call order; the only thing they share is System.out. The clock methods compare one saved
 * System.currentTimeMillis reading with later readings and print one of three messages. Every
 * throwing method ends by throwing a RuntimeException whose cause is a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

public class HelloDemoA {
    /**
     * The args array is never read, so a null or empty array changes nothing; println writes
     * "Hello" followed by the platform line separator.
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
     * Takes one clock reading, and then each branch condition reads the clock again, so the < test
     * and the == test compare against two separate later readings. Example: now is 100, the first
     * test reads 100 and fails, the second test reads 101 and also fails, so the else message
     * prints.
     */
    void checkTimeDirection() {
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch can run even though the value normally grows.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen() {
        // The semicolon is the whole loop body, so the loop only moves i from 0 to 10 and has no
        // other effect.
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Exception is checked, so catching it and rethrowing it inside a RuntimeException lets the
     * method compile without a throws clause. The caller gets a RuntimeException whose getCause()
     * is the Exception with message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException(Throwable) uses cause.toString() as its own message, here
            // "java.lang.Exception: Failed", and keeps the original exception as its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same wrap and rethrow as throwWrappedFailure; the catch block never completes
     * normally, so the method never returns.
     */
    void raiseFailure() {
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
     * Each call builds a new mutable Date set to the current time in milliseconds, so a caller
     * that changes the result does not affect later calls.
     */
    java.util.Date currentDate() {
        return new java.util.Date();
    }

    void failWithWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Works as checkTimeDirection does: up to three clock readings, one printed message and no
     * return value.
     */
    void reportTimeStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void logClockStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date, the same as currentDate.
     */
    java.util.Date makeDate() {
        return new java.util.Date();
    }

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

    void traceClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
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
     * Counts i from 0 to 10 with an empty body, like countToTen.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    java.util.Date createDate() {
        return new java.util.Date();
    }

    void rethrowFailure() {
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

    /**
     * Returns a new Date for each call; two calls within the same millisecond give equal but
     * distinct objects.
     */
    java.util.Date fetchDate() {
        return new java.util.Date();
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    void checkClockProgress() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The message "Failed" is fixed, so the text alone cannot tell this method apart from the
     * other throwing methods; the stack trace of the cause shows where it was thrown.
     */
    void throwCheckedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date timestampNow() {
        return new java.util.Date();
    }

    java.util.Date dateNow() {
        return new java.util.Date();
    }

    void iterateTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten passes with an empty body, so nothing outside the method changes.
     */
    void repeatTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runTenLoop() {
        for (int i = 0; i < 10; ++i) ;
    }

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

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pauseTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    void tickTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sweepTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Prints exactly one of the three messages, picked by the first branch whose fresh clock
     * reading passes its test.
     */
    void printClockStatus() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    java.util.Date todayDate() {
        return new java.util.Date();
    }

    void reportTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date at call time.
     */
    java.util.Date dateSnapshot() {
        return new java.util.Date();
    }
}
