/*
 * Collects independent sample routines: eleven static greeting printers, clock-reading checks,
 * empty counting loops, exception-wrapping throwers and current-time Date factories. Each method
 * keeps only locals, so nothing carries over between calls and no call order matters; the clock
 * checks and Date factories differ between calls only by the time they read. Every visible effect
 * is a line on standard output, a thrown RuntimeException, or a returned Date.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class GreetingAndLoopSamples {
    /**
     * Static, so no instance is needed; prints the single line Hello to System.out each time it is
     * called.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The eleventh greeting, identical in behaviour to the ten above it.
     */
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopOne() {
        // j takes the values 0 through 9 and the braces are empty, so the method returns after ten
        // iterations with nothing changed.
        for(int j = 0; j < 10; j++) {
        }
    }

    void throwFailureOne() {
        try {
            // Thrown inside the try and caught by the matching catch, so the checked type never
            // reaches the method signature.
            throw new Exception("Failed");

        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor sets the cause to e and the message to
            // e.toString(), giving java.lang.Exception: Failed; this is the only way the method
            // exits.
            throw new RuntimeException(e);
        }
    }

    void idleLoopTwo() {
        for(int jj = 0; jj < 10; jj++) {
        }
    }

    /**
     * Returns a new Date for the moment of the call; two calls within the same millisecond give
     * equal but separate objects.
     */
    Date createDateOne() {
        return new Date();
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: ss first, a second read only for the less-than test, then
     * s in the else branch.
     */
    void printClockCheckOne() {
        long ss = System.currentTimeMillis();
        // True only if the wall clock was set backwards between the two reads, for instance ss =
        // 7000 and a second read of 6990.
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            // Equality means both reads fell in the same clock tick, e.g. ss = s = 7000; any other
            // s, such as 7002, gives the moving-forward message.
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date createDateTwo() {
        return new Date();
    }

    void printClockCheckTwo() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date createDateThree() {
        return new Date();
    }

    void idleLoopThree() {
        for(int jjj = 0; jjj < 10; jjj++) {
        }
    }

    Date createDateFour() {
        return new Date();
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockCheckThree() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void printClockCheckFour() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockCheckFive() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void printClockCheckSix() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopFour() {
        // The counter name differs from the loops around it but the behaviour is the same: ten
        // empty passes from 0 to 9.
        for(int jjjjjj = 0; jjjjjj < 10; jjjjjj++) {
        }
    }

    void idleLoopFive() {
        for(int jjjjj = 0; jjjjj < 10; jjjjj++) {
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopSix() {
        for(int jjjjjjj = 0; jjjjjjj < 10; jjjjjjj++) {
        }
    }

    Date createDateFive() {
        return new Date();
    }

    void printClockCheckSeven() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void printClockCheckEight() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date createDateSix() {
        return new Date();
    }

    void idleLoopSeven() {
        for(int jjjjjjjj = 0; jjjjjjjj < 10; jjjjjjjj++) {
        }
    }

    void idleLoopEight() {
        for(int jjjjjjjjj = 0; jjjjjjjjj < 10; jjjjjjjjj++) {
        }
    }

    /**
     * Like the other throwers, callers need no try block for a checked type, but each call throws,
     * so statements after a call to it in the same block do not run.
     */
    void throwFailureEight() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The else branch runs when the second read is at least ss, which covers both an unchanged and
     * an advanced clock.
     */
    void printClockCheckNine() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date createDateSeven() {
        return new Date();
    }

    void printClockCheckTen() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopNine() {
        for(int jjjjjjjjjj = 0; jjjjjjjjjj < 10; jjjjjjjjjj++) {
        }
    }

    void idleLoopTen() {
        for(int jjjjjjjjjjj = 0; jjjjjjjjjjj < 10; jjjjjjjjjjj++) {
        }
    }

    Date createDateEight() {
        return new Date();
    }

    /**
     * Independent of createDateEight just above: each builds its own Date from its own read of the
     * clock.
     */
    Date createDateNine() {
        return new Date();
    }

    void idleLoopEleven() {
        for(int jjjjjjjjjjjj = 0; jjjjjjjjjjjj < 10; jjjjjjjjjjjj++) {
        }
    }

    /**
     * The last thrower in the class; like the others it never returns normally.
     */
    void throwFailureNine() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
