/*
 * Groups independent static and instance helpers that print a fixed greeting, capture the current
 * time as a Date, run a short empty loop, check the system wall clock, or throw an unchecked
 * failure. The class holds no fields, so no state is shared and methods may be called in any order
 * or repeatedly. No instance method reads or writes object state, so a default-constructed
 * instance is enough for all of them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class ClockProbe {
    /**
     * Ignores args entirely, so a null or empty array behaves the same; writes "Hello" and a line
     * separator to standard output.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    public static void printServus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts k from 0 to 9 with an empty body, then returns without output or side effects.
     */
    void pauseIdle() {
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * Each call allocates a new Date holding the wall-clock time in milliseconds at that moment,
     * so two calls may return equal or differing values.
     */
    Date stampNow() {
        return new Date();
    }

    Date stampToday() {
        return new Date();
    }

    Date stampMoment() {
        return new Date();
    }

    void pauseSpin() {
        for (int k = 0; k < 10; k++) { }
    }

    void abortRun() {
        // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
        // clause; callers always receive a RuntimeException whose cause carries the message
        // "Failed", and the method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseRound() {
        for (int k = 0; k < 10; k++) { }
    }

    void auditClock() {
        // Takes three separate clock readings; the second is compared with the first, and the
        // third decides the message only when the clock did not go backward.
        long begin = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so a later
        // reading below begin is possible; for example begin 1000 and a reading of 998 prints the
        // travel message.
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else {
            // This is a fresh read rather than the one just compared: with begin 1000, end 1000
            // prints "Time stood still!", while end 1002 prints the moving-forward line.
            long end = System.currentTimeMillis();
            System.out.println(end == begin
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void pausePass() {
        for (int k = 0; k < 10; k++) { }
    }

    void pauseTurn() {
        for (int k = 0; k < 10; k++) { }
    }

    void auditDrift() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else {
            long end = System.currentTimeMillis();
            System.out.println(end == begin
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void pauseStep() {
        for (int k = 0; k < 10; k++) { }
    }

    /**
     * Same wrap-and-rethrow pattern, always ending with a RuntimeException caused by an Exception
     * with message "Failed".
     */
    void abortStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampFresh() {
        return new Date();
    }

    void pauseBeat() {
        for (int k = 0; k < 10; k++) { }
    }

    void pauseHold() {
        for (int k = 0; k < 10; k++) { }
    }

    void pauseFreeze() {
        for (int k = 0; k < 10; k++) { }
    }

    void pauseCount() {
        for (int k = 0; k < 10; k++) { }
    }

    Date stampCurrent() {
        return new Date();
    }

    void pauseTick() {
        for (int k = 0; k < 10; k++) { }
    }

    void auditState() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else {
            long end = System.currentTimeMillis();
            System.out.println(end == begin
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void pauseMark() {
        for (int k = 0; k < 10; k++) { }
    }

    Date stampInstant() {
        return new Date();
    }

    void abortStep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        return new Date();
    }

    Date stampReading() {
        return new Date();
    }

    Date stampClock() {
        return new Date();
    }

    void abortTask() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseSample() {
        for (int k = 0; k < 10; k++) { }
    }

    void pauseHalt() {
        for (int k = 0; k < 10; k++) { }
    }

    void abortJob() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseRest() {
        for (int k = 0; k < 10; k++) { }
    }

    void auditPulse() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else {
            long end = System.currentTimeMillis();
            System.out.println(end == begin
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void abortLoop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSnapshot() {
        return new Date();
    }

    void abortCycle() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other pause methods, this runs ten empty iterations and yields no result.
     */
    void pauseWait() {
        for (int k = 0; k < 10; k++) { }
    }

    void abortWork() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBreak() {
        for (int k = 0; k < 10; k++) { }
    }
}
