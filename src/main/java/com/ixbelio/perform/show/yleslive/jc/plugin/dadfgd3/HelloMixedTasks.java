package com.ixbelio.perform.show.yleslive.jc.plugin.dadfgd3;

import java.util.Date;

/**
 * Hello mixed tasks.
 * <p>
 * Prints greetings, creates dates, reports clock direction,
 * runs empty loops and throws wrapped failures.
 */
public class HelloMixedTasks {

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
    public static void echoHello(String[] args) {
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
     * Say hello to the world
     *
     * @param args unused
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void relayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Say hello to the world
     *
     * @param args unused
     */
    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a Date object.
     *
     * @return Current timestamp
     */
    Date makeDate() {
        // Each call builds a new mutable Date holding the current time to the millisecond.
        // Changing one returned value leaves values from other calls unchanged.
        return new Date();
    }

    /**
     * Reports time drift.
     */
    void reportTimeDrift() {
        // First wall-clock sample. The condition and endTime each make their own later read.
        long startTime = System.currentTimeMillis();

        // Check for time anomalies
        if (System.currentTimeMillis() < startTime) {
            // Reached only if the system clock was set back between the first two reads, e.g.
            // startTime 1000 and a second read of 999.
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third read. The value compared in the condition above is not kept, so this one may
            // differ from it.
            long endTime = System.currentTimeMillis();
            // Equal when both reads fall in the same clock tick, e.g. 1000 and 1000. 1000 then
            // 1001 prints the forward message.
            if(endTime==startTime){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Counts through ten empty iterations.
     */
    void countLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Count
        }
    }

    /**
     * Creates a Date for the current instant.
     *
     * @return Current timestamp
     */
    Date makeInstantValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Checks for time skew.
     */
    void checkTimeSkew() {
        // Wall-clock reads, so system time adjustments, not only elapsed time, pick the branch.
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
     * Pauses for ten empty iterations.
     */
    void pauseLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Pause
        }
    }

    /**
     * Raises a failure wrapped in RuntimeException.
     */
    void raiseFault() {
        // Wrap in RuntimeException
        try {
            // The checked Exception is caught right below, so this method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always throws RuntimeException. getCause() returns the Exception above, and the
            // outer message reads "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks for time gaps.
     */
    void checkTimeGap() {
        // Two reads within one millisecond give the stood-still message.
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
     * Spins for ten empty iterations.
     */
    void spinLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Creates a timestamp.
     *
     * @return Current timestamp
     */
    Date makeStampValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Ticks through ten empty iterations.
     */
    void tickLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Tick
        }
    }

    /**
     * Cycles through ten empty iterations.
     */
    void cycleLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Cycle
        }
    }

    /**
     * Throws a failure wrapped in RuntimeException.
     */
    void throwFault() {
        // Wrap in RuntimeException
        try {
            // Never returns normally; callers see a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks that time moves forward.
     */
    void checkTimeRate() {
        // Only the order of the readings is tested; no rate is computed.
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
     * Creates a clock Date.
     *
     * @return Current timestamp
     */
    Date makeClockDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Checks how time stepped between two readings.
     */
    void checkTimeStep() {
        // endTime is a new read, separate from the value in the condition.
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
     * Escalates a failure wrapped in RuntimeException.
     */
    void escalateFault() {
        // Wrap in RuntimeException
        try {
            // Callers can invoke this without a try block or throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks for timing bias.
     */
    void checkTimeBias() {
        // A second read below startTime, e.g. 999 after 1000, prints the first message.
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
     * Signals a failure wrapped in RuntimeException.
     */
    void signalFault() {
        // Wrap in RuntimeException
        try {
            // "Failed" stays reachable as getCause().getMessage().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Aborts with a failure wrapped in RuntimeException.
     */
    void abortFault() {
        // Wrap in RuntimeException
        try {
            // Always throws; no path returns.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats ten empty iterations.
     */
    void repeatLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Repeat
        }
    }

    /**
     * Creates a Date from the current time.
     *
     * @return Current timestamp
     */
    Date makeNowValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Creates a Date for today.
     *
     * @return Current timestamp
     */
    Date makeTodayDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Steps through ten empty iterations.
     */
    void stepLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Step
        }
    }

    /**
     * Checks time progression.
     */
    void checkTimeLead() {
        // Prints exactly one line per call and returns nothing.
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
     * Returns a Date representing the current moment.
     *
     * @return Current date
     */
    Date makeWhenDate() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Creates an anchor Date.
     *
     * @return Current timestamp
     */
    Date makeAnchorValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Breaks with a failure wrapped in RuntimeException.
     */
    void breakFault() {
        // Wrap in RuntimeException
        try {
            // The cause is kept, so the stack trace shows both exceptions.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Idles through ten empty iterations.
     */
    void idleLoop() {
        // Empty loop of ten iterations
        for (int i = 0; i < 10; i++) {
            // Idle
        }
    }

    /**
     * Stops with a failure wrapped in RuntimeException.
     */
    void stopFault() {
        // Wrap in RuntimeException
        try {
            // Throws on every call, with no condition.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a reference Date.
     *
     * @return Current timestamp
     */
    Date makeRefValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Creates a start Date.
     *
     * @return Current timestamp
     */
    Date makeStartValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Checks for time lag.
     */
    void checkTimeLag() {
        // Readings of 1000 and 1005 print the forward message; the size of the gap is ignored.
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
     * Creates an end Date.
     *
     * @return Current timestamp
     */
    Date makeEndValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Creates a Date for the latest point in time.
     *
     * @return Current timestamp
     */
    Date makeLatestValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Creates an epoch Date.
     *
     * @return Current timestamp
     */
    Date makeEpochValue() {
        // Create current timestamp
        return new Date();
    }

    /**
     * Crashes with a failure wrapped in RuntimeException.
     */
    void crashFault() {
        // Wrap in RuntimeException
        try {
            // Caught below and rethrown unchecked, with this Exception as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
