/*
 * Collects small stand-alone methods that touch only the system clock, standard output or
 * exception wrapping. No method reads or writes a field, so there is no shared state and no
 * required call order. The greet methods print a fixed line, and the date methods return a fresh
 * timestamp. The loop methods run ten empty passes, the fail methods always end by throwing an
 * unchecked exception, and the time methods compare clock readings and print one of three
 * messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

/**
 * Declares no fields or constructors, so every instance is interchangeable and is built by the
 * default no-argument constructor.
 */
public class ClockDemo {
    /**
     * The args parameter is never read, so an empty array or null gives the same single Hello
     * line.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Two calls within
     * the same millisecond return distinct objects that still compare equal.
     */
    Date date1() {
        return new Date();
    }

    /**
     * Never returns normally. Callers get a RuntimeException whose cause is the Exception with
     * message Failed, and whose own message is java.lang.Exception: Failed.
     */
    void fail1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the caught exception in an unchecked one is what lets the method omit a
            // throws clause; rethrowing e as it is would require one.
            throw new RuntimeException(e);
        }
    }

    void loop1() {
        // The trailing semicolon is the whole loop body: i runs 0 through 9, ten passes with no
        // effect, and then the method returns.
        for (int i = 0; i < 10; i++) ;
    }

    void time1() {
        // Baseline for the comparisons below. currentTimeMillis follows the wall clock, which can
        // be set back, so later readings may fall below it.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The else-if condition takes a fresh reading rather than reusing the one tested
            // above. With start 1000, a first reading of 1000 skips the first branch, but a second
            // reading of 1001 lands in the else. So this line prints only when both later readings
            // equal start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date date2() {
        return new Date();
    }

    void loop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    Date date3() {
        return new Date();
    }

    void loop3() {
        for (int i = 0; i < 10; i++) ;
    }

    void fail2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    Date date4() {
        return new Date();
    }

    void time2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop4() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void loop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void time3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void time4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop6() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void time5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns an object the caller owns; the class keeps no reference to it.
     */
    Date date5() {
        return new Date();
    }

    void loop7() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop8() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void fail3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same logic as time1, so one call can print a different message from the next even
     * on a steady clock, depending on where each reading lands between millisecond ticks.
     */
    void time6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop9() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop10() {
        for (int i = 0; i < 10; i++) ;
    }

    void time7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    void fail4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date6() {
        return new Date();
    }

    void time8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date7() {
        return new Date();
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns after ten passes whatever the state of the instance, since the loop touches only its
     * own local counter.
     */
    void loop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void fail6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date8() {
        return new Date();
    }

    Date date9() {
        return new Date();
    }

    void time9() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date10() {
        return new Date();
    }

    void time10() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void fail7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void time11() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date11() {
        return new Date();
    }

    /**
     * Any caller that wants to continue must catch RuntimeException, and can unwrap the original
     * Exception through getCause.
     */
    void fail8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
