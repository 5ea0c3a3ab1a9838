package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

/**
 * Hello clock and progress tasks.
 * <p>
 * Prints greetings, creates timestamps, reports clock direction,
 * runs empty loops and throws wrapped failures.
 */
public class HelloClockTasks {

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void sayHello(String[] args) {
        // args is never read, so null, an empty array or any contents all print the same single
        // line.
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Report clock drift and time anomalies
     */
    void reportClockDrift() {
        // First wall-clock sample. Each later check calls currentTimeMillis again, so the three
        // reads can differ.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the system clock was set back between the first two reads, for
            // example startTime 1000 and a second read of 999.
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third read. The value compared in the condition above is not kept, so this one may
            // differ from it.
            long endTime = System.currentTimeMillis();
            // Equal when both reads fall in the same clock tick, e.g. 1000 and 1000. Reads of 1000
            // and 1001 print the forward message instead.
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Create a timestamp
     */
    Date makeTimestamp() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Create a date value
     */
    Date makeDateValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Check if clock is moving forward
     */
    void checkClockDirection() {
        // Wall-clock reads, so a backward adjustment of system time prints the first message.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check whether the clock is stable
     */
    void checkClockStability() {
        // Two reads within one millisecond compare equal and print the stood-still message.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Create a date for a clock event
     */
    Date makeClockDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Check if clock is progressing normally
     */
    void checkClockProgress() {
        // System time changes, not only elapsed time, decide which branch runs.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Throw a runtime failure
     */
    void throwRuntimeFailure() {
        // Wrap in RuntimeException
        try {
            // The checked Exception is caught right below, so this method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends in RuntimeException. getCause() returns the Exception above, and the
            // outer message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Loop spinning for 10 iterations
     */
    void spinTenTimes() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Create the current date
     */
    Date makeNowDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Create a timestamp
     */
    Date makeStampDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Check if clock is flowing forward
     */
    void checkClockOrder() {
        // Only a second read below startTime prints the first message, e.g. 1000 then 999.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check the clock between two readings
     */
    void checkClockSync() {
        // endTime is a fresh read, independent of the value compared in the condition.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Count to 10
     */
    void countToTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Count
        }
    }

    /**
     * Check if clock is ticking
     */
    void checkClockTicks() {
        // A fast machine can read the same millisecond twice, which gives the stood-still message.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Iterate 10 times
     */
    void iterateTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Iterate
        }
    }

    /**
     * Check the clock rate
     */
    void checkClockRate() {
        // Readings of 1000 and 1003 print the forward message; the size of the difference is not
        // used.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Loop 10 times
     */
    void loopTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Loop
        }
    }

    /**
     * Run a loop
     */
    void runLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Run
        }
    }

    /**
     * Raise a failure
     */
    void raiseFailure() {
        // Wrap in RuntimeException
        try {
            // Never returns normally; the caller sees a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signal a failure with a message
     */
    void signalFailure() {
        // Wrap in RuntimeException
        try {
            // The text "Failed" stays reachable through getCause().getMessage().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pause loop for 10 iterations
     */
    void pauseTenTimes() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Pause
        }
    }

    /**
     * Create the current date object
     */
    Date makeCurrentDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Idle loop for 10 iterations
     */
    void idleTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Idle
        }
    }

    /**
     * Report a failure
     */
    void reportFailure() {
        // Wrap in RuntimeException
        try {
            // Caught by the handler below, so nothing checked escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check for clock delta
     */
    void checkClockDelta() {
        // Only the order of the readings matters; no difference is computed or reported.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check the clock jitter
     */
    void checkClockJitter() {
        // Prints exactly one of three messages and returns nothing.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Repeat loop 10 times
     */
    void repeatTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Repeat
        }
    }

    /**
     * Create the latest date
     */
    Date makeLatestDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Escalate a failure exception
     */
    void escalateFailure() {
        // Wrap in RuntimeException
        try {
            // The unchecked wrapper lets callers skip a try block or throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock for timing offset
     */
    void checkClockOffset() {
        // Backward jumps in wall-clock time, such as a manual clock change, take the first branch.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Check for clock phase issues
     */
    void checkClockPhase() {
        // Each call prints exactly one line to standard output.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Propagate a failure
     */
    void propagateFailure() {
        // Wrap in RuntimeException
        try {
            // Always throws; no path returns.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrap a failure
     */
    void wrapFailure() {
        // Wrap in RuntimeException
        try {
            // The cause is kept, so the stack trace shows both exceptions.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rethrow a failure
     */
    void rethrowFailure() {
        // Wrap in RuntimeException
        try {
            // getCause() on the thrown RuntimeException yields this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock for skew
     */
    void checkClockSkew() {
        // Three separate currentTimeMillis reads; the first branch needs the second read below the
        // first.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Abort with a failure
     */
    void abortWithFailure() {
        // Wrap in RuntimeException
        try {
            // Callers catching Exception or RuntimeException will see this failure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check the clock window
     */
    void checkClockWindow() {
        // endTime equal to startTime, e.g. both 1000, prints the stood-still message.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long endTime = System.currentTimeMillis();
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Fail fast
     */
    void failFast() {
        // Wrap in RuntimeException
        try {
            // Throws on every call; the wrapper carries this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
