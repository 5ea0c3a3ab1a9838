/*
 * Provides independent helpers with no fields. Static greet methods print Hello, and date methods
 * return the current time as a new Date. Loop methods count to ten and do nothing else, fail
 * methods always throw an unchecked wrapper around a checked Exception, and time methods print one
 * of three messages from successive clock reads. Because no state is kept between calls, any
 * method can be called at any time and in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.util.Date;

/**
 * Carries no state, so every instance behaves identically.
 */
public class ClockStubDemo {
    /**
     * Prints one fixed line regardless of args, which may be null because it is never
     * dereferenced.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. The message Failed is kept only on the cause, reachable through
     * getCause on the RuntimeException the caller receives.
     */
    void fail1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date captures the moment of the call to millisecond precision, and it does not
     * change afterwards unless the caller mutates it.
     */
    Date date1() {
        return new Date();
    }

    void loop1() {
        // Runs ten iterations of an empty statement. The counter is local, so the loop leaves
        // nothing behind.
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    void loop2() {
        for (int i = 0; i < 10; i++) ;
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void loop3() {
        for (int i = 0; i < 10; i++) ;
    }

    Date date2() {
        return new Date();
    }

    void fail2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date date3() {
        return new Date();
    }

    void fail3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loop4() {
        for (int i = 0; i < 10; i++) ;
    }

    void time1() {
        // The wall clock read here can be moved back by a system time change, which is the only
        // way the first branch below can run.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the second read was not below start and a third read equals it, for
            // example start 5000, then 5000, then 5000. A third read of 5001 instead drops into
            // the else.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date date4() {
        return new Date();
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void loop5() {
        for (int i = 0; i < 10; i++) ;
    }

    void fail4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date date5() {
        return new Date();
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    Date date6() {
        return new Date();
    }

    void loop6() {
        for (int i = 0; i < 10; i++) ;
    }

    Date date7() {
        return new Date();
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

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    Date date8() {
        return new Date();
    }

    void loop7() {
        for (int i = 0; i < 10; i++) ;
    }

    Date date9() {
        return new Date();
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

    public static void greet7(String[] args) {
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
     * A catch clause for RuntimeException or any of its supertypes intercepts this; one for a
     * checked type such as IOException does not.
     */
    void fail5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    void loop8() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop9() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Static, so it can be called without an instance. Each call prints one Hello line.
     */
    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    void loop10() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Nothing is cached: each call reads the clock again, so successive results never go backward
     * unless the system clock is set back.
     */
    Date date10() {
        return new Date();
    }

    void loop11() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop12() {
        for (int i = 0; i < 10; i++) ;
    }

    void loop13() {
        for (int i = 0; i < 10; i++) ;
    }

    Date date11() {
        return new Date();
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

    void loop14() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * It returns nothing and changes no state, so the printed line on System.out is the method's
     * only observable effect.
     */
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

    /**
     * Returns after exactly ten passes. The bound is a literal, so neither input nor state can
     * change it.
     */
    void loop15() {
        for (int i = 0; i < 10; i++) ;
    }
}
