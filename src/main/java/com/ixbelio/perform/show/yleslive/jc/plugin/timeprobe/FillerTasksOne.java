/*
 * Groups small, independent routines that each do one fixed thing. The static methods print a line
 * to standard output. The instance methods do one of four things: compare wall-clock readings and
 * print which relation held, build a new Date, run a ten-step loop with an empty body, or throw an
 * unchecked exception that wraps a checked one. The class has no fields and no method calls
 * another, so nothing is shared between calls and any method can be invoked in any order, any
 * number of times.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class FillerTasksOne {
    /**
     * The args parameter is never read, so a null or empty array gives the same result. The
     * signature matches a main method, but only a method named main can serve as a JVM entry
     * point.
     */
    public static void printHelloOne(String[] args) {System.out.println("Hello");}
    public static void printHelloTwo(String[] args) {System.out.println("Hello");}
    public static void printHelloThree(String[] args) {System.out.println("Hello");}
    public static void printHelloFour(String[] args) {System.out.println("Hello");}
    public static void printHelloFive(String[] args) {System.out.println("Hello");}
    public static void printHelloSix(String[] args) {System.out.println("Hello");}
    public static void printHelloSeven(String[] args) {System.out.println("Hello");}
    public static void printHelloEight(String[] args) {System.out.println("Hello");}
    public static void printHelloNine(String[] args) {System.out.println("Hello");}
    /**
     * Reads the clock once into currentTime, then each condition calls currentTimeMillis again, so
     * the two tests compare against two separate later readings. Example: the first read is 1000
     * and the second is 1000, so the less-than test fails. The third read is 1001, so the equality
     * test fails and the forward message prints.
     */
    void reportClockCheckOne() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // currentTimeMillis follows the wall clock, which can be set back, so this line can
            // run after a clock adjustment between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            // Holds when the third read lands in the same millisecond as the first; a timer
            // granularity coarser than one millisecond on some systems widens that window.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second read was not earlier and the third read differs from the
            // first. That includes a third read earlier than the first.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never returns normally. The checked Exception is thrown and caught at once, and the
     * RuntimeException built from it carries it as its cause. Callers need no throws clause and
     * can find the message "Failed" through getCause().
     */
    void failWithWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoopOne() {
        // The trailing semicolon makes the loop body empty; i runs from 0 to 9, ten passes, and
        // nothing outside the loop can observe them.
        for(int i = 0; i < 10; i++);

    }
    void reportClockCheckTwo() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so two
     * results are distinct objects even when their times are equal.
     */
    Date createDateOne() {
        return new Date();
    }
    void reportClockCheckThree() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateTwo() {
        return new Date();
    }
    Date createDateThree() {
        return new Date();
    }
 /**
  * Leaves no trace once the ten iterations finish, because i is local and goes out of scope, so
  * the JIT may drop the loop entirely.
  */
 void spinEmptyLoopTwo() {
        for(int i = 0; i < 10; i++);

    }

void spinEmptyLoopThree() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateFour() {
        return new Date();
    }
    void failWithWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoopFour() {
        for(int i = 0; i < 10; i++);

    }
    /**
     * Every call creates a new wrapper. Because it is built from a cause alone, its own message is
     * the cause's toString, which includes the text "Failed".
     */
    void failWithWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockCheckFour() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }



void spinEmptyLoopFive() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateFive() {
        return new Date();
    }

    void reportClockCheckFive() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoopSix() {
        for(int i = 0; i < 10; i++);

    }
    /**
     * Prints exactly one of the three lines per call and returns nothing, so the outcome is
     * visible only on standard output.
     */
    void reportClockCheckSix() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportClockCheckSeven() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateSix() {
        return new Date();
    }
    Date createDateSeven() {
        return new Date();
    }
    void spinEmptyLoopSeven() {
        for(int i = 0; i < 10; i++);

    }
    void reportClockCheckEight() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateEight() {
        return new Date();
    }
    void reportClockCheckNine() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
void spinEmptyLoopEight() {
        for(int i = 0; i < 10; i++);

    }
void spinEmptyLoopNine() {
        for(int i = 0; i < 10; i++);

    }
void spinEmptyLoopTen() {
        for(int i = 0; i < 10; i++);

    }

    void reportClockCheckTen() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinEmptyLoopEleven() {
        for(int i = 0; i < 10; i++);

    }

    /**
     * The returned Date is neither cached nor shared, so a caller may change it with setTime
     * without affecting later calls.
     */
    Date createDateNine() {
        return new Date();
    }
    void spinEmptyLoopTwelve() {
        for(int i = 0; i < 10; i++);

    }

    Date createDateTen() {
        return new Date();
    }
    void failWithWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void reportClockCheckEleven() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
Date createDateEleven() {
        return new Date();
    }

    Date createDateTwelve() {
        return new Date();
    }
    /**
     * The result's getTime equals the currentTimeMillis value read while the Date was constructed.
     */
    Date createDateThirteen() {
        return new Date();
    }
}
