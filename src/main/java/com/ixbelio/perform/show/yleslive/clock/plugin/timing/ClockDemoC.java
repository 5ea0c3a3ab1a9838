/*
 * Combines static greeting methods with instance methods that loop, return dates, throw or report
 * how the clock moved between readings. There are no fields, so methods share no state, any call
 * order works, and each call depends only on when it runs. Results leave a method only through
 * standard output, a new Date or a thrown RuntimeException; no method calls another in the class.
 * The clock-reporting methods make up most of the class and all follow one three-branch pattern
 * built on System.currentTimeMillis.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class ClockDemoC {

    /**
     * Never reads args, so the printed line is the same for a null, empty or filled array.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }

    /**
     * Static, so it needs no ClockDemoC instance and prints the same greeting as the methods
     * before it.
     */
    public static void sayHello7(String[] args){
        System.out.println("Hello");
    }

    /**
     * Builds a new Date set to the current millisecond on each call, so the caller owns the
     * returned object.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The throw and catch sit in one try block, so control always reaches the catch and the method
     * always ends by throwing.
     */
    void failOnPurpose1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its "Failed" message and stack trace can
            // be read through getCause().
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is stored in now; each later branch test reads the clock again instead of
     * reusing one second reading.
     */
    void reportClock1() {
        long now = System.currentTimeMillis();
        // Taken only if the wall clock moved back between the first and second reads, since
        // System.currentTimeMillis follows adjustments to system time.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate2() {
        return new Date();
    }

    void reportClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop makes ten passes with i from 0 to 9; the empty body means the method only spends
     * those passes and returns.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        return new Date();
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * With now = 2000, a second read of 1999 prints the time-travel line; otherwise a third read
     * of 2000 prints the standing-still line and 2001 or later prints the moving-forward line.
     */
    void reportClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Distinct objects from each call; two calls within one millisecond still compare equal by
     * equals().
     */
    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

    void reportClock10() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Callers see only the unchecked RuntimeException, so a catch for Exception or
     * RuntimeException is needed to carry on after calling it.
     */
    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock11() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * When the clock ticks to a new millisecond between the second and third reads, the
     * moving-forward line prints even though the second read matched now.
     */
    void reportClock12() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Ten empty passes, the same as the other counting methods; nothing is printed or returned.
     */
    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate7() {
        return new Date();
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch needs the third reading to match now exactly, so it is the likely
     * outcome when calls run within one millisecond.
     */
    void reportClock13() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two calls in a row can print different lines, because nothing but read timing decides the
     * branch.
     */
    void reportClock14() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock15() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The Date reflects the moment of the call, so keeping it and calling again later gives a
     * later time.
     */
    Date currentDate8() {
        return new Date();
    }

    /**
     * Never returns normally: the Exception thrown inside the try always reaches the catch, which
     * throws again.
     */
    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Up to three clock reads; the third happens only when the second read was not earlier than
     * now.
     */
    void reportClock16() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other failing methods, always throws a RuntimeException whose cause is the "Failed"
     * exception.
     */
    void failOnPurpose7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
