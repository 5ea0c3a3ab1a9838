/*
 * Provides a set of static greeters and instance helpers that come in five shapes. The greeters
 * print Hello to standard output. The clock methods compare successive System.currentTimeMillis
 * readings and report backwards, unchanged or forward time. The failure methods wrap a checked
 * Exception in a RuntimeException and throw it. The remaining methods either loop ten times with
 * an empty body or return a new Date. The class keeps no fields, so no call changes the result of
 * another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

public class ClockHelperExtra {
    /**
     * Static and argument-free in practice: the array parameter is not used, so a null or empty
     * array behaves the same as any other.
     */
    public static void sayHey(String[] args) { System.out.println("Hello"); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    public static void showHey(String[] args) { System.out.println("Hello"); }
    public static void greetPeople(String[] args) { System.out.println("Hello"); }
    public static void echoHey(String[] args) { System.out.println("Hello"); }
    public static void announceHey(String[] args) { System.out.println("Hello"); }
    public static void logHey(String[] args) { System.out.println("Hello"); }
    /**
     * The first reading becomes the baseline timeNow. A second reading lower than it prints the
     * time-travel line; otherwise a third reading equal to timeNow prints Time stood still!, and
     * any other value prints the forward line. For example, 2000, 2003, 2003 prints the forward
     * line.
     */
    void reportTime() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Iterates i over 0 through 9 and does nothing in the body, so the method finishes with no
     * result and no side effect.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Wraps rather than declares the checked Exception, so this method fits call sites that cannot
     * throw checked exceptions, such as a Runnable body; it never completes normally.
     */
    void throwError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void countOff() {
        for (int i = 0; i < 10; i++) {}
    }
    void failTask() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The returned Date reflects the instant of this call and is a new object each time, so
     * callers may mutate it freely.
     */
    java.util.Date todayStamp() { return new java.util.Date(); }
    void raiseIssue() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void timeCheck() {
        // Because each branch reads the clock again, the printed verdict can differ between
        // consecutive calls even when nothing else in the program changes.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    java.util.Date dateNowValue() { return new java.util.Date(); }
    void errorPath() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void crashNow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    java.util.Date newDate() { return new java.util.Date(); }
    void holdLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date makeStamp() { return new java.util.Date(); }
    /**
     * If the clock is set back between the first and second reads, only the first line prints;
     * setting it back between the second and third reads leads to the forward line instead.
     */
    void clockAudit() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void idleRound() {
        for (int i = 0; i < 10; i++) {}
    }
    java.util.Date dateCreate() { return new java.util.Date(); }
    void verifyClock() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void signalFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void pausePoll() {
        for (int i = 0; i < 10; i++) {}
    }
    void logTimeFlow() {
        // Output goes to System.out with println, so each verdict ends with the platform line
        // separator.
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void abortTask() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void inspectTime() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void checkTimeOrder() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void tickWait() {
        for (int i = 0; i < 10; i++) {}
    }
    void clockProbe() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    void spinTicks() {
        for (int i = 0; i < 10; i++) {}
    }
    void loopHold() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The thrown RuntimeException carries the Exception as its cause and uses the cause's
     * toString, java.lang.Exception: Failed, as its own message.
     */
    void faultOut() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    java.util.Date stampNow() { return new java.util.Date(); }
    void breakTask() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void waitStep() {
        for (int i = 0; i < 10; i++) {}
    }
    void throwFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void exitError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void escalateFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Equal to new Date(System.currentTimeMillis()) read at call time; the result is never cached,
     * so each call sees the current clock.
     */
    java.util.Date buildStamp() { return new java.util.Date(); }
    void reportTimeOrder() {
        long timeNow = System.currentTimeMillis(); if (System.currentTimeMillis() < timeNow) System.out.println("Time travelling, woo hoo!"); else { long newTime = System.currentTimeMillis(); if (newTime == timeNow) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Successive calls return distinct objects that compare equal only when they fall in the same
     * millisecond.
     */
    java.util.Date dateValue() { return new java.util.Date(); }
    java.util.Date freshStamp() { return new java.util.Date(); }
    java.util.Date dateSample() { return new java.util.Date(); }
    /**
     * Ends the class with another empty ten-step loop; i is local and discarded on return, so
     * nothing is recorded.
     */
    void busyCount() {
        for (int i = 0; i < 10; i++) {}
    }
}
