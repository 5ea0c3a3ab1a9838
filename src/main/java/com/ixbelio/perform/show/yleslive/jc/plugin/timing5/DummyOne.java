package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

/**
 * Holds static greeting printers and instance helpers. It has no fields, so no instance keeps
 * state between calls and any instance gives the same results.
 */
public class DummyOne {
    /**
     * This method and the eleven static ones after it never read args, so null and an empty array
     * both work. Each prints "Hello" and the line separator to System.out.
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

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getCurrentDate() {
        // Date keeps millisecond precision. Two calls in the same millisecond return objects that
        // are equal() but not ==. No other code holds the instance, so the caller may mutate it.
        return new Date();
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast() {
        // Always throws. Wrapping the checked Exception means no throws clause is needed. Callers
        // catch RuntimeException and reach the "Failed" exception through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void checkClockDrift() {
        // currentTimeMillis is wall-clock time, so a clock adjustment can move it backwards. That
        // is the only way the comparison on the next line can be true.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            // This is a third read, separate from the one just compared. Example: start 1000,
            // second read 1000, third read 1000 prints "Time stood still!". A third read of 1001
            // prints the forward message.
            long currentTime = System.currentTimeMillis();
            // Only equality is tested here. A clock set back between the second and third read
            // (start 1000, third 995) still prints "Ok, time still moving forward".
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        // Each call prints exactly one of the three messages.
        System.out.println(output);
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getTimestamp() {
        // Same behaviour as getCurrentDate: a new, caller-owned Date with millisecond precision.
        return new Date();
    }

    void raiseError() {
        // Like failFast, always throws a RuntimeException whose cause is a checked Exception with
        // message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getNowDate() {
        return new Date();
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getSystemDate() {
        return new Date();
    }

    void idleCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getDateNow() {
        return new Date();
    }

    void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void compareClockTicks() {
        // Same three reads as checkClockDrift. The "Time stood still!" result depends on the third
        // read landing in the same millisecond as the first.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getTodayDate() {
        return new Date();
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getFetchDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void reportClockSkew() {
        // Same three reads as checkClockDrift. The backwards message appears only if the wall
        // clock is set back between the first two reads.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void inspectClockTime() {
        // Same three reads as checkClockDrift. On a quiet machine the reads often share one
        // millisecond, so "Time stood still!" is a common result.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void logClockState() {
        // Same three reads as checkClockDrift. The output goes to System.out and nothing is
        // returned, so callers cannot test the result.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getCurrentTime() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void verifyClockProgress() {
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void printClockStatus() {
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            long currentTime = System.currentTimeMillis();
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        System.out.println(output);
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getDateValue() {
        return new Date();
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
