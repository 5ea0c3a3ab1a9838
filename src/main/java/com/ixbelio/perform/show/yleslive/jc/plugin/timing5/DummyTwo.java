package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

/**
 * Holds static greeting printers and instance helpers. With no fields, instances carry no state
 * and can be shared or discarded freely.
 */
public class DummyTwo {
    /**
     * This method and the eight static ones after it ignore args, so null or an empty array is
     * accepted. Each prints "Hello" and the line separator.
     */
    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void writeWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logSalutation(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void inspectClockSkew() {
        // The first read is the baseline. The next line compares it with a second read, which can
        // only be smaller if the wall clock was adjusted backwards in between.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            // A third read is taken here, not the second one reused. Example: start 2000, second
            // 2000, third 2000 prints "Time stood still!". A third read of 2003 prints the forward
            // message.
            long currentTime = System.currentTimeMillis();
            // Only == is checked, so a backward step between the second and third read (start
            // 2000, third 1990) still takes the "moving forward" branch.
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        // Exactly one message is printed per call, and the method returns nothing.
        System.out.println(output);
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast() {
        // Always throws. The checked Exception is wrapped in an unchecked RuntimeException, so
        // callers need no throws clause and find "Failed" in getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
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
    Date getStartDate() {
        // Each call returns a distinct Date owned by the caller. Two calls in the same millisecond
        // give equal() but not == objects.
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void compareClockTicks() {
        // Same three-read sequence as inspectClockSkew. Which message appears depends on clock
        // resolution and timing, not on any input.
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

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void reportClockDrift() {
        // Same three-read sequence as inspectClockSkew. The backwards message needs the wall clock
        // to step back between the first two reads.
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

    void runLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void logClockState() {
        // Same three-read sequence as inspectClockSkew. Output goes only to System.out.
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
    void verifyClockProgress() {
        // Same three-read sequence as inspectClockSkew. Equal first and third reads give "Time
        // stood still!".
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

    void stallCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseError() {
        // Like failFast, always throws a RuntimeException wrapping an Exception with message
        // "Failed".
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
    Date getEndDate() {
        // Like getStartDate, returns "now" at call time, not any stored end value.
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void printClockStatus() {
        // Same three-read sequence as inspectClockSkew.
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

    void pollCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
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
    Date getCreatedDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void checkElapsedTime() {
        // Same three-read sequence as inspectClockSkew. No elapsed duration is computed or
        // returned, only one of three messages is printed.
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

    void iterateCycle() {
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
    Date getDueDate() {
        // Like getStartDate, returns the current time at the moment of the call.
        return new Date();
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
    Date getExpiryDate() {
        // Like getStartDate, returns the current time at the moment of the call.
        return new Date();
    }

    void sleepCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void traceClockTime() {
        // Same three-read sequence as inspectClockSkew.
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
     * Returns a fresh Date representing the current time.
     * <p>
     * Each invocation creates a new instance, ensuring callers always have an
     * up-to-date timestamp.
     * </p>
     *
     * @return a new {@link Date} capturing "now"
     */
    Date getReleaseDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void measureClockGap() {
        // Same three-read sequence as inspectClockSkew. The difference between reads is never
        // printed, only whether it was zero.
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

    void waitTenTimes() {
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
    Date getUpdatedDate() {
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
    Date getModifiedDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void recordClockTick() {
        // Same three-read sequence as inspectClockSkew.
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
    void auditClockTime() {
        // Same three-read sequence as inspectClockSkew.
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

    void throwWrapped() {
        // Like failFast, always throws a RuntimeException whose cause carries "Failed".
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
    Date getArchiveDate() {
        return new Date();
    }

    void cycleTen() {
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
    Date getDeliveryDate() {
        return new Date();
    }

    void emptyLoopRun() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
