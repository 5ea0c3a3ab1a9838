/*
 * Groups five behaviours, each repeated under many method names. Public static greeters print
 * Hello. Instance methods that always end by throwing a RuntimeException. Methods that take
 * successive wall-clock readings and print which way time moved. Ten-step loops with empty bodies.
 * Methods that return the current time as a new Date. The class has no fields, so instances share
 * no state and the methods need no call order. Only the greeters are public and static; every
 * other method is package-private and needs an instance of the class.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

public class ClockHelper {
    /**
     * The args array is never read, so any array, or null, is accepted; each call writes Hello and
     * a line separator to System.out.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void greetAgain(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void writeHello(String[] args) { System.out.println("Hello"); }
    public static void echoHello(String[] args) { System.out.println("Hello"); }
    public static void logHello(String[] args) { System.out.println("Hello"); }
    /**
     * The checked Exception is thrown and caught at once, then rethrown inside a RuntimeException,
     * so the method never returns normally and callers need no throws clause; getCause() on what
     * they catch yields the Exception whose message is Failed.
     */
    void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Counts i from 0 to 9 with an empty body and touches nothing outside the loop, so the call
     * leaves no effect a caller can observe.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {}
    }
    void failFast() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportTimeDirection() {
        // Takes up to three readings of System.currentTimeMillis. If the second is below the
        // first, the wall clock was set back and the first message prints. Otherwise a third
        // reading is compared with the first. A pair such as 1000 and 1000 prints Time stood
        // still!, and one such as 1000 then 1001 prints the forward message.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void checkClockSkew() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Each call builds a new mutable Date holding the current wall-clock time to the millisecond,
     * so two results are separate objects and changing one leaves the other untouched.
     */
    java.util.Date currentDate() { return new java.util.Date(); }
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date todayDate() { return new java.util.Date(); }
    void logClockDrift() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void abortWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void signalFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void compareClockTicks() {
        // The second reading only decides the backwards case and is then discarded; the equality
        // test uses a fresh third reading, so the verdict rests on the first and third calls.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void propagateError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void escalateError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The time is captured when this call runs, so a caller that keeps the returned Date keeps
     * that moment, not later time.
     */
    java.util.Date nowDate() { return new java.util.Date(); }
    void fault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    java.util.Date snapshotDate() { return new java.util.Date(); }
    void crash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    java.util.Date timestampDate() { return new java.util.Date(); }
    void reportClockState() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void explode() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void stall() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date newDateValue() { return new java.util.Date(); }
    void inspectClockShift() {
        // Any third reading that differs from the first takes the forward branch, even an earlier
        // one: with a first of 1000, a second of 1000 and a third of 990, the forward message
        // still prints.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void verifyClockOrder() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date createDate() { return new java.util.Date(); }
    java.util.Date makeDate() { return new java.util.Date(); }
    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date freshDate() { return new java.util.Date(); }
    void probeClockFlow() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    void waitBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Date has no timezone of its own; it stores milliseconds since the epoch, and only formatting
     * such as toString applies the default zone.
     */
    java.util.Date sampleDate() { return new java.util.Date(); }
    void spinTen() {
        for (int i = 0; i < 10; i++) {}
    }
    void unwindError() {
        // The RuntimeException built from a cause takes cause.toString() as its own message, so it
        // reads java.lang.Exception: Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
