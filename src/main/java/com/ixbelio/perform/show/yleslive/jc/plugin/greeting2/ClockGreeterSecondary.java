/*
 * Supplies greeting printers and small instance helpers that do not depend on each other and keep
 * no fields, so no call order or shared state matters. The greeters write a fixed line to standard
 * output and ignore their arguments. The instance helpers either build a Date for the current
 * time, throw an exception wrapped in a RuntimeException, run an empty ten-step loop, or take
 * successive wall-clock readings and print whether the clock went back, stayed within one
 * millisecond, or moved forward.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ClockGreeterSecondary {

    /**
     * args is ignored, so null or an empty array is fine; the method always prints "Hello" and a
     * line separator to System.out.
     */
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed text as the other greeters in this class.
     */
    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Decides among three messages using two comparisons against the first reading, mark.
     */
    void inspectTimeFlow() {
        long mark = System.currentTimeMillis();
        // The second reading falls below mark only if the system clock was set back between the
        // two calls.
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken only when the second reading was not below mark; equality with mark means all
            // readings fell in the same millisecond, for example 3000 and 3000.
            long cur = System.currentTimeMillis();
            if (cur == mark) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void verifyClockFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date set to the current time at construction; callers own the returned
     * instance.
     */
    Date currentDate() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the
     * original is available through getCause().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void compareClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long t2 = System.currentTimeMillis();
            if (t2 == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * Reads 4000, 4000, 4002 print the moving-forward line; reads 4000, 3999 print the
     * time-travelling line and stop there.
     */
    void trackClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long second = System.currentTimeMillis();
            if (second == now) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date freshDate() {
        return new Date();
    }

    Date getTimestampValue() {
        return new Date();
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * Same check as the others in this class, with ts as the reference reading.
     */
    void checkClockSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == ts) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * Empty loop body; the method has no effect beyond counting p from 0 to 9.
     */
    void pauseLoop() {
        for (int p = 0; p < 10; p++) {}
    }

    void reportTimeStatus() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == marker) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoop() {
        for (int s = 0; s < 10; s++) {}
    }

    Date getDateValueNow() {
        return new Date();
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    void countTen() {
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Each call allocates a separate Date instead of sharing one.
     */
    Date createDate() {
        return new Date();
    }

    Date getCurrentTime() {
        return new Date();
    }

    void waitLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    void logClockStep() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == ref) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getNowTime() {
        return new Date();
    }

    void delayTicks() {
        for (int l = 0; l < 10; l++) {}
    }

    /**
     * Always throws, so any statement placed after a call to it in the same block never runs.
     */
    void failNow() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    Date getStampDate() {
        return new Date();
    }

    /**
     * Prints one line chosen by the same comparisons as inspectTimeFlow, with stamp as the
     * reference.
     */
    void judgeClockFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == stamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void tickLoopSecondary() {
        for (int count = 0; count < 10; count++) {}
    }

    Date getCurrentStamp() {
        return new Date();
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Counts t from 0 to 9 with an empty body, changing no state.
     */
    void stallLoop() {
        for (int t = 0; t < 10; t++) {}
    }

    void reportClockDrift() {
        long ref = System.currentTimeMillis();
        if (System.currentTimeMillis() < ref) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Third reading; only equality with ref is tested, so any other value prints the
            // moving-forward line.
            long wtf = System.currentTimeMillis();
            if (wtf == ref) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The checked Exception never leaves the method; callers only see the unchecked
     * RuntimeException that wraps it.
     */
    void throwFailureNow() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }
}
