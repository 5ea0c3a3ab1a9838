package com.ixbelio.perform.show.yleslive.jc.plugin.timing5;

import java.util.Date;

/**
 * Holds static greeting printers and instance helpers. It declares no fields, so every method's
 * result depends only on the clock or is fixed.
 */
public class DummyThree {
    /**
     * This method and the nine static ones after it never read args, so null or an empty array is
     * accepted. Each prints "Hello" and the line separator to System.out.
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    public static void alertHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void deliverWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void showNotice(String[] args) {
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
    Date getOpenDate() {
        // Date stores milliseconds since the epoch. Two calls within one millisecond give objects
        // that are equal() but not ==. The caller owns the returned instance and may change it.
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void inspectClockState() {
        // currentTimeMillis follows the wall clock, which can be set back. Only such a step
        // between this read and the next makes the backwards branch run.
        long startTime = System.currentTimeMillis();
        boolean isTimeInPast = System.currentTimeMillis() < startTime;
        String output;
        if (isTimeInPast) {
            output = "Time travelling, woo hoo!";
        } else {
            // This third read is independent of the second. Example: start 5000, second 5000,
            // third 5000 prints "Time stood still!". A third read of 5002 prints "Ok, time still
            // moving forward".
            long currentTime = System.currentTimeMillis();
            // Only equality is checked, so a backward step between the second and third read
            // (start 5000, third 4998) still prints the forward message.
            boolean timeStandsStill = currentTime == startTime;
            String output2;
            if (timeStandsStill) {
                output2 = "Time stood still!";
            } else {
                output2 = "Ok, time still moving forward";
            }
            output = output2;
        }
        // One message per call. Nothing is returned.
        System.out.println(output);
    }

    void waitShortly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failFast() {
        // Always throws. The checked Exception becomes the cause of an unchecked RuntimeException,
        // so no throws clause is needed and callers read "Failed" from getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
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
    Date getClosingDate() {
        // Like getOpenDate, returns "now" at call time in a new, caller-owned Date.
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
    Date getRequestDate() {
        // Like getOpenDate, returns the current time at the moment of the call.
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
    Date getShipDate() {
        return new Date();
    }

    void spinCycle() {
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
    void checkClockSkew() {
        // Same three-read sequence as inspectClockState. The outcome depends only on clock timing.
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
    void measureTickGap() {
        // Same three-read sequence as inspectClockState. The gap between reads is never computed,
        // only compared for < and ==.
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

    void busyCycle() {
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
    Date getPostedDate() {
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
    Date getApprovalDate() {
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
    Date getReviewDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void logClockDelta() {
        // Same three-read sequence as inspectClockState. No delta is printed, only one of three
        // fixed messages.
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
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void recordClockSpan() {
        // Same three-read sequence as inspectClockState.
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

    void idleWait() {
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
    void compareClockRuns() {
        // Same three-read sequence as inspectClockState. Each call uses its own baseline, so
        // separate runs are never compared.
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

    void runTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycle() {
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
    Date getRenewalDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void traceClockDrift() {
        // Same three-read sequence as inspectClockState.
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
    Date getCancelDate() {
        return new Date();
    }

    void stallTenLoop() {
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
    void auditClockRun() {
        // Same three-read sequence as inspectClockState.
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

    void pollWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void verifyClockSpan() {
        // Same three-read sequence as inspectClockState.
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
    void reportClockGap() {
        // Same three-read sequence as inspectClockState.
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

    void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void delayWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleWait() {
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
    Date getLastSeenDate() {
        return new Date();
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void printClockDelta() {
        // Same three-read sequence as inspectClockState. No delta is printed despite the name.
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

    void crashWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Verifies that system time does not go backwards or stay identical.
     * <p>
     * Captures a baseline, immediately re-reads the clock, and prints status
     * messages depending on the comparison.
     * </p>
     */
    void logClockRun() {
        // Same three-read sequence as inspectClockState. Output goes to System.out, not to any
        // logger.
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
}
