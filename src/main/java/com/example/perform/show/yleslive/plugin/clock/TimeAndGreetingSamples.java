/*
 * Gathers stand-alone sample methods, mixing six static greeting printers with instance methods
 * that read the wall clock, count through empty loops, wrap a thrown checked exception, or return
 * the current Date. None of them reads or writes a field, so each call depends only on the clock
 * and on standard output, and calls can be made in any order. Two loop methods reuse the counter
 * name rr, which is allowed because each counter is local to its own method.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class TimeAndGreetingSamples {
    /**
     * Prints Hello on its own line to standard output; the String[] parameter gives it an
     * entry-point shape, but it is not named main, so it must be called explicitly.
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

    void idleLoopOne() {
        // rr counts 0 through 9; with an empty body the method's only effect is the time the ten
        // passes take.
        for(int rr = 0; rr < 10; rr++) {
        }
    }

    Date createDateOne() {
        return new Date();
    }

    Date createDateTwo() {
        return new Date();
    }

    void idleLoopTwo() {
        // Declares rr again; the name does not clash with idleLoopOne because a for-loop variable
        // is scoped to its own loop.
        for(int rr = 0; rr < 10; rr++) {
        }
    }

    Date createDateThree() {
        return new Date();
    }

    /**
     * Creates and immediately catches a checked Exception so that it can leave as an unchecked
     * one.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Passing e as the cause keeps its stack trace and the message Failed under
            // getCause(); the outer message reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void idleLoopThree() {
        for(int zz = 0; zz < 10; zz++) {
        }
    }

    /**
     * Prints exactly one of three lines per call, chosen by comparing later clock reads with the
     * first read ss.
     */
    void printClockCheckOne() {
        long ss = System.currentTimeMillis();
        // A later read below ss can occur only when the wall clock is adjusted backwards between
        // the reads; in that case the else branch and its extra read are skipped.
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            // s is read after the test, so it may already be past the value compared above; with
            // ss = 1200 and s = 1200 the still line prints, with s = 1201 the moving-forward line.
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void printClockCheckThree() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    Date createDateFour() {
        return new Date();
    }

    void idleLoopFour() {
        for(int nn = 0; nn < 10; nn++) {
        }
    }

    /**
     * Returns a freshly allocated Date capturing the current time; changing it with setTime does
     * not affect any other Date from this class.
     */
    Date createDateFive() {
        return new Date();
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

    void throwFailureThree() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSix() {
        return new Date();
    }

    void idleLoopFive() {
        for(int mm = 0; mm < 10; mm++) {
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

    Date createDateSeven() {
        return new Date();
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

    void idleLoopSix() {
        for(int pp = 0; pp < 10; pp++) {
        }
    }

    void idleLoopSeven() {
        for(int oo = 0; oo < 10; oo++) {
        }
    }

    void idleLoopEight() {
        for(int qq = 0; qq < 10; qq++) {
        }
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

    Date createDateEight() {
        return new Date();
    }

    /**
     * Always ends by throwing; any caller that does not catch RuntimeException will have it
     * propagate up its own stack.
     */
    void throwFailureFour() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateNine() {
        return new Date();
    }

    void idleLoopNine() {
        for(int kk = 0; kk < 10; kk++) {
        }
    }

    Date createDateTen() {
        return new Date();
    }

    void idleLoopTen() {
        // ii runs from 0 to 9; the same ten-pass empty loop as the others.
        for(int ii = 0; ii < 10; ii++) {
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

    void printClockCheckNine() {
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

    void printClockCheckTen() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void printClockCheckEleven() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopEleven() {
        for(int cc = 0; cc < 10; cc++) {
        }
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopTwelve() {
        for(int bb = 0; bb < 10; bb++) {
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopThirteen() {
        for(int dd = 0; dd < 10; dd++) {
        }
    }

    /**
     * Last of the clock checks; output depends only on the readings, e.g. ss = 3000, second read
     * 3000, s = 3003 prints Ok, time still moving forward.
     */
    void printClockCheckTwelve() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Final method of the class: ten empty passes with ee from 0 to 9, then a normal return.
     */
    void idleLoopFourteen() {
        for(int ee = 0; ee < 10; ee++) {
        }
    }
}
