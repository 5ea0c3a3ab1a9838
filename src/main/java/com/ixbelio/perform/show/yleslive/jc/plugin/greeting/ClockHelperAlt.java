/*
 * Holds greeters and helper methods in five recurring forms. Public static methods print Hello.
 * Package-private instance methods compare three wall-clock readings and print a verdict. Others
 * throw an unchecked wrapper around a checked Exception, run an empty ten-step loop, or return a
 * new Date for the current time. Nothing is stored between calls, since the class declares no
 * fields, so the methods act on their own and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

public class ClockHelperAlt {
    /**
     * Takes a String array like a main method, but the contents are ignored; output goes to
     * System.out with a trailing line separator.
     */
    public static void playHello(String[] args) { System.out.println("Hello"); }
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }
    public static void echoGreeting(String[] args) { System.out.println("Hello"); }
    public static void greetAll(String[] args) { System.out.println("Hello"); }
    public static void displayHi(String[] args) { System.out.println("Hello"); }
    public static void logHi(String[] args) { System.out.println("Hello"); }
    public static void announceHi(String[] args) { System.out.println("Hello"); }
    /**
     * Loop with an empty body running for i from 0 to 9; the counter is local, so nothing remains
     * after the call returns.
     */
    void pauseOne() {
        for (int i = 0; i < 10; i++) {}
    }
    void logTimeOrder() {
        // If System.currentTimeMillis is read three times as 5000, 5000, 5001, the second is not
        // below the first, and the third differs from the first, so Ok, time still moving forward
        // prints. Readings of 5000, 4990 take the first branch, since the wall clock can be
        // adjusted backwards.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void reportClockOrder() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The Exception is created and caught within the same try statement, so control always reaches
     * the catch. The method always ends by throwing, with the checked exception kept as the cause
     * of the RuntimeException.
     */
    void raiseFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkTimeFlow() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Returns a fresh Date for each call; since Date is mutable, callers can change their copy
     * without affecting later results.
     */
    java.util.Date makeTimestamp() { return new java.util.Date(); }
    java.util.Date currentStamp() { return new java.util.Date(); }
    void loopIdle() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date buildDate() { return new java.util.Date(); }
    void traceClockState() {
        // Prints exactly one of three lines per call. A fourth outcome, where the third reading is
        // earlier than the first, is folded into the forward message because only equality is
        // tested there.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    java.util.Date newTimestamp() { return new java.util.Date(); }
    void countLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void waitTick() {
        for (int i = 0; i < 10; i++) {}
    }
    void spinRound() {
        for (int i = 0; i < 10; i++) {}
    }
    void spinCount() {
        for (int i = 0; i < 10; i++) {}
    }
    void delayLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date dateSnapshot() { return new java.util.Date(); }
    void logClockState() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Callers catching RuntimeException can reach the Failed message through
     * getCause().getMessage(); the outer exception's own message is the cause's toString form.
     */
    void failNow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void reportTimeState() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    java.util.Date sampleStamp() { return new java.util.Date(); }
    void idleCount() {
        for (int i = 0; i < 10; i++) {}
    }
    void throwIssue() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void probeTimeOrder() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void signalError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void verifyTimeFlow() {
        // Within one millisecond all three reads can return the same value, so on a fast run Time
        // stood still! is a common result rather than a rare one.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    java.util.Date nowStamp() { return new java.util.Date(); }
    void errorOut() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void forceFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void breakWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void waitLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The Date value is milliseconds since the epoch, independent of timezone; only formatting
     * applies a zone.
     */
    java.util.Date stampDate() { return new java.util.Date(); }
    void loopDelay() {
        for (int i = 0; i < 10; i++) {}
    }
    void causeFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortNow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void inspectClockFlow() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Two calls within the same millisecond give Dates that are equal by equals() yet distinct
     * objects.
     */
    java.util.Date dateOf() { return new java.util.Date(); }
    /**
     * No work is done per iteration, so the call's duration is not a dependable delay.
     */
    void tickDelay() {
        for (int i = 0; i < 10; i++) {}
    }
}
