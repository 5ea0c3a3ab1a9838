/*
 * Collects independent small routines: static methods that print a greeting, and instance methods
 * that loop ten times doing nothing, return a new Date for the current moment, raise a
 * RuntimeException around a checked Exception, or report how consecutive clock readings compare.
 * No fields exist and no method calls another, so nothing is shared between calls and no setup or
 * ordering is needed before any of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

public class DecoyHelperTwo {
    /**
     * Writes "Hello" and a line break to System.out whatever args holds, since the parameter is
     * never read; the other six static methods do the same.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping the checked Exception lets this method throw without declaring it; a caller
     * catching RuntimeException gets the original through getCause(), whose getMessage() is
     * "Failed".
     */
    void failTask() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The returned Date is created on each call and not kept by this class, so the caller owns it
     * and may change it freely.
     */
    java.util.Date nowStamp() {
        return new java.util.Date();
    }

    /**
     * The loop runs i from 0 through 9 with nothing in its body, so the method returns with no
     * visible effect.
     */
    void idleLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date dateValue() {
        return new java.util.Date();
    }

    void pauseTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void abortTask() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void raiseFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void stallTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date currentStamp() {
        return new java.util.Date();
    }

    /**
     * Up to three wall-clock readings are taken and compared; the printed line tells whether the
     * clock went back, stayed in the same millisecond, or moved on.
     */
    void reportDrift() {
        long start = System.currentTimeMillis();
        // A smaller second reading happens only after a backward clock adjustment; start 2000 and
        // then 1998 prints the time-travelling message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            // elapsed is a fresh timestamp, not a duration, and only equality with start is
            // checked: start 2000 and then 2000 prints "Time stood still!", and 2001 prints the
            // moving-forward message.
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void logSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date snapshotDate() {
        return new java.util.Date();
    }

    java.util.Date makeStamp() {
        return new java.util.Date();
    }

    void failHard() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void printClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date freshStamp() {
        return new java.util.Date();
    }

    /**
     * Like the other loop methods here, it ends after ten empty iterations and leaves no state
     * behind.
     */
    void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date captureStamp() {
        return new java.util.Date();
    }

    void failOnce() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    java.util.Date timeStampC() {
        return new java.util.Date();
    }

    void announceClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date fetchStamp() {
        return new java.util.Date();
    }

    void throwAlert() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void pauseFour() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) { }
    }

    void reportTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void waitFive() {
        for (int i = 0; i < 10; i++) { }
    }

    void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleSix() {
        for (int i = 0; i < 10; i++) { }
    }

    void abortTwo() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void delayTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void showClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void raiseAlert() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void stopRun() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failSoft() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitSix() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseSix() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleSeven() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always throws, so a statement after a call to it in the same block runs only if the
     * RuntimeException is caught.
     */
    void crashOnce() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

}
