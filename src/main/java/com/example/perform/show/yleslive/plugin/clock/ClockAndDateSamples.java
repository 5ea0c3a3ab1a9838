/*
 * Holds self-contained sample methods of five kinds: static greetings that print a fixed line,
 * clock checks that read the wall clock several times and report how the readings compare, empty
 * counting loops, methods that raise a checked exception and leave by rethrowing it unchecked, and
 * factories for the current Date. No method touches a field or calls another, so calls may come in
 * any order, and repeated calls differ only in the clock values they see. Output goes only to
 * standard output.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class ClockAndDateSamples {
    /**
     * Has the parameter shape of a program entry point, yet the JVM starts only a method named
     * main, so this runs only when called directly; println writes Hello followed by the platform
     * line separator.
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
     * Compares successive System.currentTimeMillis readings and prints one of three messages. For
     * example, with ss = 5000: a second read of 4998 prints the travelling line; a second read of
     * 5000 with a third read s of 5000 prints the still line; s of 5001 prints the moving-forward
     * line.
     */
    void printClockCheckOne() {
        // ss is the baseline; currentTimeMillis follows the wall clock, which the system may set
        // back, so a later read can be smaller and the first branch is reachable.
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            // A fresh third read rather than reuse of the value tested above, so the two
            // comparisons may see different times; only exact equality with ss selects the still
            // message, and the clock often advances in whole-millisecond or coarser steps.
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void idleLoopOne() {
        // Counts i from 0 up to 9, ten passes, leaving no state behind; i is local, so every call
        // starts again at zero.
        for(int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoopTwo() {
        for(int ii = 0; ii < 10; ii++) {
            // Do nothing
        }
    }

    void idleLoopThree() {
        for(int iii = 0; iii < 10; iii++) {
            // Do nothing
        }
    }

    void throwFailureOne() {
        try {
            // The Exception thrown here is caught by the catch right below, so it never escapes;
            // the method always completes by throwing the RuntimeException instead.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as getCause(), so its message Failed stays
            // reachable; the wrapper's own message is the cause's toString, java.lang.Exception:
            // Failed, and no throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    void idleLoopFour() {
        for(int iv = 0; iv < 10; iv++) {
            // Do nothing
        }
    }

    /**
     * new Date() records the current time in milliseconds at construction, so each call returns a
     * distinct, mutable object that a caller may change without affecting later calls.
     */
    Date createDateOne() {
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

    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopFive() {
        for(int v = 0; v < 10; v++) {
            // Do nothing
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

    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void idleLoopSix() {
        for(int vi = 0; vi < 10; vi++) {
            // Do nothing
        }
    }

    Date createDateTwo() {
        return new Date();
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

    Date createDateThree() {
        return new Date();
    }

    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateFour() {
        return new Date();
    }

    /**
     * Behaves as the other clock checks: if the second read is below ss the travelling message
     * prints and no third read occurs; otherwise s decides between the other two messages.
     */
    void printClockCheckSix() {
        long ss = System.currentTimeMillis();
        if(System.currentTimeMillis() < ss) {
            System.out.println("Time travelling, woo hoo!");

        } else {
            long s = System.currentTimeMillis();
            System.out.println(s == ss ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopSeven() {
        for(int vii = 0; vii < 10; vii++) {
            // Do nothing
        }
    }

    void idleLoopEight() {
        for(int viii = 0; viii < 10; viii++) {
            // Do nothing
        }
    }

    void idleLoopNine() {
        for(int ix = 0; ix < 10; ix++) {
            // Do nothing
        }
    }

    void idleLoopTen() {
        for(int x = 0; x < 10; x++) {
            // Do nothing
        }
    }

    void idleLoopEleven() {
        for(int xi = 0; xi < 10; xi++) {
            // Do nothing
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

    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateFive() {
        return new Date();
    }

    /**
     * Every call ends abruptly; a caller sees a RuntimeException whose getCause() is a
     * java.lang.Exception with message Failed.
     */
    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * xii runs through 0 to 9 and is gone when the method returns; the loop has no body, so its
     * only cost is ten comparisons and increments.
     */
    void idleLoopTwelve() {
        for(int xii = 0; xii < 10; xii++) {
            // Do nothing
        }
    }

    Date createDateSix() {
        return new Date();
    }

    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as the other Date factories here: a new instance per call, holding the time read at
     * that moment.
     */
    Date createDateSeven() {
        return new Date();
    }
}
