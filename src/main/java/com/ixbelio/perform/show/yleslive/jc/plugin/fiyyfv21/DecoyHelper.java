/*
 * Holds standalone routines that print a fixed greeting, run empty counting loops, create
 * timestamp objects, throw a wrapped exception, or compare successive wall-clock readings. No
 * method calls another and the class has no fields, so there is no shared state and no required
 * call order. The public methods are static and ignore their String array; the rest are
 * package-private instance methods that need an object made with the implicit no-argument
 * constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

public class DecoyHelper {
    /**
     * The args array is never read, so an empty or null array gives the same result: one "Hello"
     * line on System.out. The six static methods after it behave identically.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body and changes nothing; the JIT compiler may remove
     * such a loop, so its running time is not a measured pause.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * new Date() records System.currentTimeMillis() at construction, so each call returns a
     * separate mutable object; changing one with setTime leaves dates from other calls untouched.
     */
    java.util.Date timestampNow() {
        return new java.util.Date();
    }

    java.util.Date dateSnapshot() {
        return new java.util.Date();
    }

    /**
     * The checked Exception is caught at once and wrapped in an unchecked RuntimeException, so no
     * throws clause is needed; callers get a RuntimeException whose getCause() has message
     * "Failed" and whose own message is "java.lang.Exception: Failed".
     */
    void failFast() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void idleOne() {
        for (int i = 0; i < 10; i++) { }
    }

    void raiseError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    java.util.Date currentTime() {
        return new java.util.Date();
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date freshDate() {
        return new java.util.Date();
    }

    java.util.Date newDateValue() {
        return new java.util.Date();
    }

    void reportClockDrift() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, not a monotonic timer, so this second
        // reading is below start only if the clock was set back; start 5000 and a reading of 4990
        // prints the time-travelling line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // elapsed is a third absolute reading, not a difference: with start 5000, a reading of
            // 5000 prints "Time stood still!", while 5001 or any other value, even a smaller one,
            // prints the moving-forward line.
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void delayTick() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date makeDate() {
        return new java.util.Date();
    }

    void logClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void waitCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date currentInstant() {
        return new java.util.Date();
    }

    java.util.Date nowDate() {
        return new java.util.Date();
    }

    void printTimeStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    java.util.Date timeValue() {
        return new java.util.Date();
    }

    void idleTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleThree() {
        for (int i = 0; i < 10; i++) { }
    }

    void triggerFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void announceClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLong() {
        for (int i = 0; i < 10; i++) { }
    }

    void crashNow() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    java.util.Date generateDate() {
        return new java.util.Date();
    }

    java.util.Date buildDate() {
        return new java.util.Date();
    }

    java.util.Date obtainDate() {
        return new java.util.Date();
    }

    void reportTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long elapsed = System.currentTimeMillis();
            System.out.println(elapsed == start ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleFour() {
        for (int i = 0; i < 10; i++) { }
    }

    void abortRun() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date pickDate() {
        return new java.util.Date();
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    java.util.Date fetchDate() {
        return new java.util.Date();
    }

    java.util.Date readDate() {
        return new java.util.Date();
    }

    java.util.Date captureDate() {
        return new java.util.Date();
    }

    java.util.Date sampleDate() {
        return new java.util.Date();
    }

    /**
     * Two calls within one millisecond give equal but distinct objects, so compare them with
     * equals or getTime, not ==.
     */
    java.util.Date snapshotTime() {
        return new java.util.Date();
    }

}
