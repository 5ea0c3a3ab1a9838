/*
 * Groups static greeting methods with instance methods that loop, build dates, throw exceptions or
 * compare clock readings. The class declares no fields, so no method shares state with another and
 * calls can come in any order on any instance. Each method only prints to standard output, returns
 * a new Date or throws, and none of them calls another method of the class. The clock methods rely
 * on System.currentTimeMillis, which follows the wall clock, so their output depends on timing
 * between calls.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class ClockDemoA {

    /**
     * Prints one fixed line and never reads args, so null, an empty array or any other array gives
     * the same output.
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

    /**
     * Static, so it runs without a ClockDemoA instance, and its output matches the greeting
     * methods above it.
     */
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
     * The loop runs with i from 0 through 9, ten passes, and its body is empty, so the method
     * returns with no output and no state changed.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a new Date set to the current millisecond, so two calls give distinct
     * objects that still compare equal if made within the same millisecond.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Throws a checked Exception and catches it straight away, so the method always ends by
     * throwing the RuntimeException and callers need no throws clause.
     */
    void failOnPurpose1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, so getCause() on the thrown
            // RuntimeException still yields the "Failed" exception and its stack trace.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Reads the clock up to three times: once into now, once for the backward test and, only when
     * that test fails, once more for the equality test.
     */
    void reportClock1() {
        long now = System.currentTimeMillis();
        // With now = 1000, a second read of 999 prints the time-travel line, which happens only if
        // the wall clock was set back; if the second read is 1000, a third read of 1000 prints the
        // standing-still line and a third read of 1001 prints the moving-forward line.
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

    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate4() {
        return new Date();
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    void failOnPurpose7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void failOnPurpose8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The outcome comes only from timing between reads, not from any field, so repeated calls can
     * print different lines.
     */
    void reportClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    Date currentDate12() {
        return new Date();
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate13() {
        return new Date();
    }

    void failOnPurpose9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failOnPurpose10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void failOnPurpose11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes as in the other counting methods; changing the bound changes nothing
     * visible unless the body gains work.
     */
    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate14() {
        return new Date();
    }

    Date currentDate15() {
        return new Date();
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

    /**
     * Always throws, so code after a call to it in the same block runs only if the caller catches
     * RuntimeException.
     */
    void failOnPurpose13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
