/*
 * Holds two kinds of standalone helpers with no fields and no shared state, so they can be called
 * in any order and none of them calls another. The public static greeters print a fixed line to
 * standard output, and the instance helpers do one of four things: build a Date for the current
 * moment, throw a wrapped exception, run an empty counting loop, or compare several wall-clock
 * readings and print which way time appeared to move.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting2;

import java.util.Date;

public class ClockGreeter {

    /**
     * Every public static greeter in this class ignores args, so null or an empty array works the
     * same; each writes "Hello" plus the platform line separator to System.out.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other greeters; nothing in args changes what is printed.
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    public static void salutePeople(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the wall-clock time at construction to the millisecond,
     * so a caller can mutate the result without touching values from other calls.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed"; the wrapping lets the method skip a throws clause, and callers can
     * get the original through getCause().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void reportTimeDirection() {
        // First reading, used as the reference for both later comparisons.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so a second reading
        // below the first means the clock moved backwards between the two calls.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }else{
            // A third reading, not the second, decides the outcome: reads of 1000, 1000, 1000
            // print "Time stood still!", while 1000, 1000, 1001 print the moving-forward line.
            long newNow = System.currentTimeMillis();
            if(newNow == now){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The body is empty, so the method only counts s from 0 to 9 and returns, changing no state
     * and printing nothing.
     */
    void spinDelay() {
        for (int s = 0; s < 10; s++) {}
    }

    /**
     * Behaves like raiseFailure: the caller always sees a RuntimeException wrapping an Exception
     * with message "Failed".
     */
    void forceFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void abortWithError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void pause() {
        for (int e = 0; e < 10; e++) {}
    }

    void waitTicks() {
        for (int ticks2 = 0; ticks2 < 10; ticks2++) {}
    }

    Date getSystemDate() {
        return new Date();
    }

    void signalFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void idleLoop() {
        for (int l = 0; l < 10; l++) {}
    }

    void countToTen() {
        for (int count = 0; count < 10; count++) {}
    }

    void runLoop() {
        for (int loops = 0; loops < 10; loops++) {}
    }

    /**
     * Same three-reading check as reportTimeDirection; only the local names differ.
     */
    void reportClockCheck() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long curr = System.currentTimeMillis();
            if (curr == timestamp) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ten empty iterations, with no side effects and no return value.
     */
    void busyWait() {
        for (int i2 = 0; i2 < 10; i2++) {}
    }

    Date getTimestamp() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void causeFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void tickLoop() {
        for (int j = 0; j < 10; j++) {}
    }

    void emitFailure() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void failNow() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    void stall() {
        for (int st = 0; st < 10; st++) {}
    }

    Date getDateValue() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void throwError() {
        try {
            throw new Exception("Failed"); // throw
        } catch (Exception e) {
            throw new RuntimeException(e); // rethrow
        }
    }

    /**
     * The comparison in the else branch is only against ts, so any third reading that differs from
     * ts, whether later or earlier, prints the moving-forward line.
     */
    void verifyClock() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long ts2 = System.currentTimeMillis();
            if (ts2 == ts) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same logic as verifyClock, with when as the reference reading.
     */
    void inspectClock() {
        long when = System.currentTimeMillis();
        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long now2 = System.currentTimeMillis();
            if (now2 == when) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Output is one of three fixed lines chosen by the same readings as the other clock checks.
     */
    void logClockStatus() {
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

    void delayLoop() {
        for (int waitCount = 0; waitCount < 10; waitCount++) {}
    }

    void iterateTen() {
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * Counts spin from 0 to 9 with an empty body, so it has no effect other than the time the loop
     * itself takes.
     */
    void spinWait() {
        for (int spin = 0; spin < 10; spin++) {}
    }
}
