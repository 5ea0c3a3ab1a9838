/*
 * Collects fourteen static methods that print "Hello" and a set of parameterless instance routines
 * of four kinds: clock comparisons that report on standard output, creation of a new Date,
 * ten-pass empty loops, and methods that always end by throwing an unchecked wrapper around a
 * checked exception. There are no fields and no method calls another, so calls are independent and
 * need no order. Results reach the caller only as printed text, a returned Date or a thrown
 * exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe;

import java.util.Date;

public class FillerTasksThree {
     /**
      * The printed text is always "Hello" followed by the platform line separator that println
      * appends, whatever args holds.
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
     public static void printHelloTen(String[] args) {System.out.println("Hello");}
    public static void printHelloEleven(String[] args) {System.out.println("Hello");}
    public static void printHelloTwelve(String[] args) {System.out.println("Hello");}
    public static void printHelloThirteen(String[] args) {System.out.println("Hello");}
    public static void printHelloFourteen(String[] args) {System.out.println("Hello");}
    /**
     * Makes three separate currentTimeMillis calls: one stored, one for the less-than test and one
     * for the equality test. Example: the first read is 500 and a clock set-back makes the second
     * read 499. The first message prints, and the third call never happens.
     */
    void reportClockCheckOne() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            // Only reached after the less-than test failed. The value compared here is a fresh
            // read, not the one used in that test.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a freshly allocated Date holding the time of construction; repeated calls never
     * return the same object.
     */
    Date createDateOne() {
        return new Date();
    }
    /**
     * With an empty statement as its body, the loop only increments i ten times, from 0 up to the
     * exit at 10, and the method then returns.
     */
    void spinEmptyLoopOne() {
        for(int i = 0; i < 10; i++);

    }
    void spinEmptyLoopTwo() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateTwo() {
        return new Date();
    }
    Date createDateThree() {
        return new Date();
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
     * The try block always throws, so control always reaches the catch, which always throws in
     * turn; no path reaches the end of the method.
     */
    void failWithWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    void spinEmptyLoopThree() {
        for(int i = 0; i < 10; i++);

    }
    void spinEmptyLoopFour() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateFour() {
        return new Date();
    }
    /**
     * The original stack trace is kept inside the cause, so a printed trace of the wrapper shows
     * both where the Exception was created and where it was wrapped.
     */
    void failWithWrappedExceptionTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoopFive() {
        for(int i = 0; i < 10; i++);

    }
    void spinEmptyLoopSix() {
        for(int i = 0; i < 10; i++);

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
    /**
     * The else branch also covers a third read earlier than the first, because it only requires
     * that read not to equal currentTime.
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
    void failWithWrappedExceptionThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinEmptyLoopSeven() {
        for(int i = 0; i < 10; i++);

    }
    void failWithWrappedExceptionFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * catch (Exception e) would also catch a RuntimeException from the try block, but only the
     * explicitly thrown checked Exception can occur here.
     */
    void failWithWrappedExceptionFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateFive() {
        return new Date();
    }
    Date createDateSix() {
        return new Date();
    }
    Date createDateSeven() {
        return new Date();
    }
    void spinEmptyLoopEight() {
        for(int i = 0; i < 10; i++);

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
    void spinEmptyLoopNine() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateEight() {
        return new Date();
    }
    /**
     * The bound 10 is a literal and i is never read afterwards, so the method has a fixed cost and
     * no result.
     */
    void spinEmptyLoopTen() {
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
    /**
     * When the first two reads fall in the same millisecond and so does the third, the "stood
     * still" line prints. Back-to-back calls make that outcome common.
     */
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
    void spinEmptyLoopEleven() {
        for(int i = 0; i < 10; i++);

    }
    Date createDateNine() {
        return new Date();
    }
    /**
     * Produces a RuntimeException whose getCause() is a plain Exception with the message "Failed";
     * callers that unwrap must handle that checked type.
     */
    void failWithWrappedExceptionSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * getTime on the result reflects the moment of construction and does not change unless the
     * caller mutates the Date.
     */
    Date createDateTen() {
        return new Date();
    }
}
