/*
 * Holds self-contained no-argument routines in five groups: static methods that print a greeting
 * line, clock checks that read System.currentTimeMillis several times and print which ordering
 * they saw, factories that return a fresh java.util.Date, loops that count a local from 0 to 10,
 * and methods that end by throwing a RuntimeException wrapping a checked Exception. The class
 * declares no fields, so no method reads state that another writes, and the methods can be called
 * in any order. Each group repeats one body under numbered names, so editing one copy leaves its
 * siblings unchanged.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class PlaceholderChecks {

    /**
     * The method never reads args, so a null or empty array prints the same single line; println
     * adds the platform line separator after Hello and writes to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as printGreeting1, and args is ignored here too.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This is another copy of the greeting printer; it returns as soon as the write to System.out
     * finishes.
     */
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The method takes up to three clock readings. It stores one, uses a second for the less-than
     * test and, only when that test fails, takes a third for the equality test, so the printed
     * line depends on two separate later reads.
     */
    void reportClock1() {
        // This is wall-clock time in milliseconds, and the system may step it backwards when the
        // time is reset, so a later read can be smaller than this one.
        long earlierTimeMs = System.currentTimeMillis();
        // A smaller second reading selects the backwards message; for example, a stored 1000 and a
        // read of 999 print it.
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equality test compares against a fresh third reading, not the second one. With a
            // stored 1000, a second read of 1000 and a third of 1001, the moving-forward line
            // prints. Because the clock often advances in whole milliseconds or coarser steps,
            // equality is a frequent outcome.
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Repeats the three-read check of reportClock1, and each call decides its own line.
     */
    void reportClock2() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time to the millisecond, so a
     * caller that changes its result does not affect any other call's result.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * A do-while tests after the body, so the body runs at least once; starting from 0, it still
     * runs exactly ten times and stops with i at 10.
     */
    void spinLoop1() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    /**
     * Runs ten empty iterations with i from 0 to 9; i is scoped to the loop header.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * A while loop tests before the body; from 0 it increments ten times and exits when i reaches
     * 10.
     */
    void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The method never returns normally because every call ends in an unchecked exception, so
     * callers need no throws clause for it.
     */
    void throwWrapped1() {
        try {
            // The catch below matches this checked Exception and handles it at once.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as getCause(), and its own message becomes the
            // cause's toString(), which is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fresh-Date factory as currentDate1.
     */
    Date currentDate2() {
        return new Date();
    }

    /**
     * Same three-read clock check; two back-to-back calls can print different lines.
     */
    void reportClock3() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrap-and-throw as throwWrapped1; the new cause is created on each call.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void reportClock4() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Runs ten empty iterations like spinLoop2.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void reportClock5() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClock6() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Uses the same while-loop count to ten as spinLoop3.
     */
    void spinLoop5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Always ends by throwing a RuntimeException with the checked Exception as its cause.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another three-read check; only a backwards step in the clock selects the first message.
     */
    void reportClock7() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Same clock check; the stored reading lives only for this call.
     */
    void reportClock8() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClock9() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same do-while count as spinLoop1, with the body running ten times from 0.
     */
    void spinLoop6() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void spinLoop7() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock10() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClock11() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Here i is declared before the for, so it is still in scope after the loop with the value 10,
     * although the method then returns.
     */
    void spinLoop8() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Same pre-declared counter as spinLoop8, which also stops at 10.
     */
    void spinLoop9() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Same wrapping as the other throwWrapped copies; getCause() returns the Exception whose
     * message is Failed.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as the others; the equality test again takes its own reading.
     */
    void reportClock12() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same while-loop count as spinLoop3.
     */
    void spinLoop10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * This is the last Date factory, and like the others it reads the clock once when the Date is
     * constructed.
     */
    Date currentDate11() {
        return new Date();
    }
}
