/*
 * Holds stand-alone helpers that print a greeting, read the wall clock, run an empty counting
 * loop, or throw a wrapped exception. The class has no fields, and no method calls another, so
 * there is no shared state and no required call order. The clock readers either wrap the current
 * instant in a new java.util.Date or compare successive System.currentTimeMillis readings and
 * print which ordering they saw. The failure helpers turn a checked Exception into an unchecked
 * RuntimeException, so callers need no throws clause. Methods whose names differ only by a number
 * have identical bodies and behave the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

public class TimeHelper {

    /**
     * Static and ignores args, so null or an empty array changes nothing. The String[] parameter
     * mirrors a main signature, but only a method named main is a launch entry point, so this runs
     * only when called directly.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHello2(String[] args) {

        System.out.println("Hello");
    }


    public static void sayHello3(String[] args) {

        System.out.println("Hello");
    }


    /**
     * Builds a new Date on every call from the current wall-clock time in milliseconds, so each
     * caller owns a mutable object no other caller shares. Two calls in the same millisecond give
     * objects where equals is true but == is false.
     */
    Date currentDate() {

        final Date date = new Date();

        return date;
    }


    Date currentDate2() {

        final Date date = new Date();

        return date;
    }

    Date currentDate3() {

        final Date date = new Date();
        return date;
    }

    /**
     * Counts i from 0 to 9, ten passes, with no other effect. The trailing semicolon is the whole
     * loop body, so a statement added on the next line would run once after the loop, not on each
     * pass.
     */
    void spinLoop() {

        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {

        for (int i = 0; i < 10; i++) ;


    }

    Date currentDate4() {


        final Date date = new Date();


        return date;
    }


    /**
     * Always ends by throwing: the checked Exception is caught at once and wrapped, so the method
     * needs no throws clause. Callers get a RuntimeException whose getCause() is the Exception
     * with message Failed.
     */
    void failAndRethrow() {


        try {

            throw new Exception("Failed");


        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void failAndRethrow2() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    Date currentDate5() {

        final Date date = new Date();
        return date;
    }

    Date currentDate6() {

        final Date date = new Date();
        return date;
    }


    void failAndRethrow3() {


        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }

    void spinLoop3() {

        for (int i = 0; i < 10; i++) ;

    }


    /**
     * Reads the clock up to three times and prints exactly one line. Each test takes a fresh
     * reading: with start 1000, a second read of 1000 and a third of 1001, neither test holds, so
     * it prints the moving-forward line.
     */
    void reportTimeOrder() {

        final long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // when the clock is moved backward between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void spinLoop4() {

        for (int i = 0; i < 10; i++) ;


    }

    void reportTimeOrder2() {

        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void failAndRethrow4() {

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop5() {

        for (int i = 0; i < 10; i++) ;

    }


    void reportTimeOrder3() {

        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Same as currentDate: a new Date per call, so changing the returned object affects no other
     * result.
     */
    Date currentDate7() {

        final Date date = new Date();


        return date;
    }

    void reportTimeOrder4() {

        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void reportTimeOrder5() {


        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void failAndRethrow5() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void failAndRethrow6() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Ten empty passes, as in spinLoop; the method returns nothing and changes no state.
     */
    void spinLoop6() {


        for (int i = 0; i < 10; i++) ;

    }


    Date currentDate8() {

        final Date date = new Date();


        return date;
    }


    void spinLoop7() {

        for (int i = 0; i < 10; i++) ;

    }

    void spinLoop8() {

        for (int i = 0; i < 10; i++) ;


    }

    Date currentDate9() {

        final Date date = new Date();


        return date;
    }

    void spinLoop9() {

        for (int i = 0; i < 10; i++) ;


    }

    /**
     * Never returns normally, so a caller's statements after the call run only through a catch or
     * finally block.
     */
    void failAndRethrow7() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }


    void failAndRethrow8() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }

    Date currentDate10() {

        final Date date = new Date();

        return date;
    }


    void spinLoop10() {

        for (int i = 0; i < 10; i++) ;

    }


    void failAndRethrow9() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }

    Date currentDate11() {


        final Date date = new Date();


        return date;
    }


    Date currentDate12() {


        final Date date = new Date();


        return date;
    }


    void failAndRethrow10() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }


    /**
     * Prints the standstill line only when the second read is not below start and the third read
     * equals it.
     */
    void reportTimeOrder6() {


        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    /**
     * Date.toString shows this instant in the JVM's default time zone, so printed output depends
     * on that setting.
     */
    Date currentDate13() {


        final Date date = new Date();


        return date;
    }


    void reportTimeOrder7() {


        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void reportTimeOrder8() {


        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }

    void spinLoop11() {

        for (int i = 0; i < 10; i++) ;


    }

    /**
     * If the second read is below start, the else branches are skipped, so the third clock read
     * never happens.
     */
    void reportTimeOrder9() {


        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }


    }


    void spinLoop12() {

        for (int i = 0; i < 10; i++) ;

    }


    void spinLoop13() {

        for (int i = 0; i < 10; i++) ;

    }


    void spinLoop14() {

        for (int i = 0; i < 10; i++) ;

    }


    /**
     * Wrapping keeps the original exception as the cause, so a printed stack trace shows the
     * RuntimeException followed by the caused-by Exception.
     */
    void failAndRethrow11() {


        try {

            throw new Exception("Failed");

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }


    }


}
