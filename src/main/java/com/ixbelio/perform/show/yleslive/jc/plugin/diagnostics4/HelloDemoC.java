/*
 * Static greeting methods print "Hello" to standard output and ignore their arguments, and the
 * instance methods return new Date objects, compare clock readings, run loops with empty bodies or
 * throw a RuntimeException that wraps a checked Exception. Without fields, the methods share no
 * state and need no call order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics4;

public class HelloDemoC {
    /**
     * Ignores args, so any array, including null, prints the same single line.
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

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new mutable Date set to the time of the call.
     */
    java.util.Date currentDate() {
        return new java.util.Date();
    }

    java.util.Date makeDate() {
        return new java.util.Date();
    }

    /**
     * Saves one clock reading, then each branch test takes its own fresh reading, so up to three
     * readings decide which single message prints.
     */
    void reportTimeStatus() {
        long now = System.currentTimeMillis();
        // Because System.currentTimeMillis follows the wall clock, setting the system time back
        // between the two readings makes this test true.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    java.util.Date createDate() {
        return new java.util.Date();
    }

    /**
     * The semicolon is the entire loop body, so only i changes, from 0 to 10.
     */
    void tickOverTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Catching the checked Exception and rethrowing it wrapped removes the need for a throws
     * clause; the caller gets a RuntimeException whose cause carries the message "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper's message is cause.toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date fetchDate() {
        return new java.util.Date();
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Example: now is 200, the < test reads 200 and the == test reads 200, so "Time stood still!"
     * prints.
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

    void checkTimeDirection() {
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

    void printTimeState() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date, like currentDate.
     */
    java.util.Date timestampNow() {
        return new java.util.Date();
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

    void sweepTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void runTenLoop() {
        for (int i = 0; i < 10; ++i) ;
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

    java.util.Date dateNow() {
        return new java.util.Date();
    }

    /**
     * Never returns normally, because the catch block always throws.
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date newDateValue() {
        return new java.util.Date();
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints one of the three clock messages and returns nothing.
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

    void cycleTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    void countToTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Returns the current instant as a Date, not only the calendar day.
     */
    java.util.Date todayDate() {
        return new java.util.Date();
    }

    java.util.Date dateSnapshot() {
        return new java.util.Date();
    }

    java.util.Date readDate() {
        return new java.util.Date();
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Callers read getCause() to get the original Exception.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date currentTimestamp() {
        return new java.util.Date();
    }

    /**
     * Ten passes with an empty body and no effect outside the method.
     */
    void tenStepCount() {
        for (int i = 0; i < 10; ++i) ;
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void waitTenSteps() {
        for (int i = 0; i < 10; ++i) ;
    }

    void holdTenLoop() {
        for (int i = 0; i < 10; ++i) ;
    }

    void rotateTen() {
        for (int i = 0; i < 10; ++i) ;
    }

    /**
     * Moves i from 0 to 10 with nothing done on each pass.
     */
    void stepTenTimes() {
        for (int i = 0; i < 10; ++i) ;
    }
}
