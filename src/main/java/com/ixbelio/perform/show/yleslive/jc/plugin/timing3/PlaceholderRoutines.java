/*
 * Holds independent no-argument routines: static greeting printers, three-read checks of
 * System.currentTimeMillis that print what ordering they observed, factories for a new
 * java.util.Date, loops that count a local up to 10, and methods that always throw a
 * RuntimeException around a checked Exception. There are no fields, so the methods share no state
 * and need no calling order. Members of each group have identical bodies, so a behaviour change
 * must be made to each numbered copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class PlaceholderRoutines {

    /**
     * Ignores args entirely, so null works as well as an array; prints Hello followed by a line
     * separator on standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Copy of printGreeting1, and args is unread here too.
     */
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No call returns normally; the checked Exception is caught in the same method and rethrown as
     * unchecked, so callers need not declare it.
     */
    void throwWrapped1() {
        try {
            // The catch clause below catches this exception, which never leaves the method as a
            // checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the cause preserves it for getCause() and stack traces, and the wrapper's
            // message becomes java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The do-while checks its condition after each pass, so at least one pass always happens; from
     * 0 that gives ten passes, ending with i at 10.
     */
    void spinLoop1() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    /**
     * The counter is declared outside the for and reset to 0 in its header, so it remains in scope
     * at 10 after the loop until the method returns.
     */
    void spinLoop2() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * The condition is tested before each pass; ten increments bring i from 0 to 10.
     */
    void spinLoop3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns a newly allocated Date holding the current time in milliseconds, so separate calls
     * never return the same object.
     */
    Date currentDate1() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void spinLoop5() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is stored, a second is used only for the less-than test, and a third is
     * taken for the equality test when the first test fails.
     */
    void reportClock1() {
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so later
        // reads are not guaranteed to be larger.
        long earlierTimeMs = System.currentTimeMillis();
        // Only a second reading below the stored one takes this branch, for example 5000 then
        // 4998.
        if (System.currentTimeMillis() < earlierTimeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a new reading rather than the second one: a stored 5000, a second of 5000
            // and a third of 5001 print the forward message. With millisecond or coarser clock
            // ticks, an equal reading is common.
            if (earlierTimeMs == System.currentTimeMillis()) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinLoop6() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void spinLoop7() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    /**
     * Repeats reportClock1's three-read logic.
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

    Date currentDate2() {
        return new Date();
    }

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
     * Same wrap-and-throw as throwWrapped1.
     */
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
     * Same do-while count as spinLoop1.
     */
    void spinLoop8() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    void spinLoop9() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // Spin
        }
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Same clock check; each call makes its own readings and prints one line.
     */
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

    void spinLoop10() {
        int i = 0;
        while (i < 10) {
            i++;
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

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Here the counter is scoped to the for header, unlike spinLoop2, where it outlives the loop.
     */
    void spinLoop11() {
        for (int i = 0; i < 10; i++) {
            // Spin
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop12() {
        int i = 0;
        do {
            i++;
        } while (i < 10);
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Same while-loop count as spinLoop3.
     */
    void spinLoop13() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same three-read check as reportClock1.
     */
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

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws the same wrapped exception as the other throwWrapped methods.
     */
    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        return new Date();
    }

    /**
     * Same pre-tested count to 10 as spinLoop3.
     */
    void spinLoop14() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same Date factory; the clock is read once, when the Date is constructed.
     */
    Date currentDate11() {
        return new Date();
    }

    /**
     * This is the last wrap-and-throw copy; callers receive a RuntimeException whose getCause() is
     * an Exception with the message Failed.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
