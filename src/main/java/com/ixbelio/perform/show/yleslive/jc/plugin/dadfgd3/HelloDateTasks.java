package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

/**
 * Hello date and time tasks.
 * <p>
 * Prints greetings, creates dates, reports clock direction,
 * runs empty loops and throws wrapped failures.
 */
public class HelloDateTasks {

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void sayHello(String[] args) {
        // args is never read, so a null or empty array prints the same single "Hello" line.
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
    public static void displayHello(String[] args) {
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
     * Create a timestamp
     */
    Date makeStamp() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Create a time value
     */
    Date makeTimeValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Check clock for timing bias
     */
    void checkClockBias() {
        // First wall-clock sample. The condition and endTime each take their own later read.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            // Printed only when the second read is below the first, e.g. startTime 1000 and a read
            // of 999 after the system clock is set back.
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third read, separate from the unkept value compared in the condition.
            long endTime = System.currentTimeMillis();
            // Equal reads, e.g. 1000 and 1000, mean both calls fell in the same clock tick. 1000
            // then 1002 prints the forward message.
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Raise an issue with a message
     */
    void raiseIssue() {
        // Wrap in RuntimeException
        try {
            // The checked Exception is caught below, so this method declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws RuntimeException with this Exception as its cause; its message reads
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a date object
     */
    Date makeDateObj() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Escalate an issue exception
     */
    void escalateIssue() {
        // Wrap in RuntimeException
        try {
            // Never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a moment date
     */
    Date makeMomentDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Throw an issue
     */
    void throwIssue() {
        // Wrap in RuntimeException
        try {
            // getCause() on the thrown exception yields the Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pause loop for 10 iterations
     */
    void pauseLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Pause
        }
    }

    /**
     * Check clock for timing gaps
     */
    void checkClockGap() {
        // Depends on wall-clock time, so system time adjustments can change the outcome.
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
     * Report an issue
     */
    void reportIssue() {
        // Wrap in RuntimeException
        try {
            // Caught by the handler below, so only an unchecked exception leaves.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock for timing lead
     */
    void checkClockLead() {
        // Two reads in the same millisecond print the stood-still message.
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
     * Check clock for timing drift
     */
    void checkClockDrift() {
        // Prints one message per call; nothing is returned or stored.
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
     * Create an instant
     */
    Date makeInstant() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Create an epoch date
     */
    Date makeEpoch() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Signal an issue with a message
     */
    void signalIssue() {
        // Wrap in RuntimeException
        try {
            // Callers need no try block to compile a call to this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a record date
     */
    Date makeRecordDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Abort with an issue
     */
    void abortIssue() {
        // Wrap in RuntimeException
        try {
            // Always throws; no path reaches the end of the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fail with an issue
     */
    void failIssue() {
        // Wrap in RuntimeException
        try {
            // Both exceptions appear in the stack trace because the cause is kept.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check clock for timing span
     */
    void checkClockSpan() {
        // A second read of 999 after a startTime of 1000 takes the first branch.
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
     * Break with an issue
     */
    void breakIssue() {
        // Wrap in RuntimeException
        try {
            // Callers catching RuntimeException will receive this failure.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Report an issue
     */
    void faultIssue() {
        // Wrap in RuntimeException
        try {
            // Throws on every call, with no condition.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a date copy
     */
    Date makeDateCopy() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Throw an issue
     */
    void errorIssue() {
        // Wrap in RuntimeException
        try {
            // The original message survives as getCause().getMessage().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Create a timestamp value
     */
    Date makeStampCopy() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Check clock timing trend
     */
    void checkClockTrend() {
        // Only order is tested; the gap between readings is never computed.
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
     * Check for clock shift
     */
    void checkClockShift() {
        // endTime comes from a new call, not from the value compared in the condition.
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
     * Spin counter
     */
    void spinCounter() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Cycle 10 times
     */
    void cycleTen() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Cycle
        }
    }

    /**
     * Create an anchor date
     */
    Date makeAnchorDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Crash with an issue
     */
    void crashIssue() {
        // Wrap in RuntimeException
        try {
            // Unchecked on the way out; checked only inside this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Check for clock pulse
     */
    void checkClockPulse() {
        // Equal startTime and endTime, e.g. both 1000, print the stood-still message.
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
     * Create a reference date
     */
    Date makeRefDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Tick 10 times
     */
    void tickLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Tick
        }
    }

    /**
     * Create a start date
     */
    Date makeStartDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Stop with an issue
     */
    void stopIssue() {
        // Wrap in RuntimeException
        try {
            // Never returns normally; the wrapper carries this Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Jam with an issue
     */
    void jamIssue() {
        // Wrap in RuntimeException
        try {
            // Caught immediately and rethrown unchecked.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Step 10 times
     */
    void stepLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Step
        }
    }

    /**
     * Create an end date
     */
    Date makeEndDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Create a stop date
     */
    Date makeStopDate() {
        // Create current timestamp
        return new Date();
    }
}
