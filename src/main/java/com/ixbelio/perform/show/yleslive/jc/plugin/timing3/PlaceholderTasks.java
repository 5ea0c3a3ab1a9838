/*
 * Holds independent no-argument routines that share no fields: static greeting printers, methods
 * that build and immediately rethrow a checked Exception inside a RuntimeException, loops that
 * count to ten, factories for a new java.util.Date, and checks that compare successive
 * System.currentTimeMillis readings and print which ordering they saw. Because nothing is stored
 * between calls, the methods can run in any order and repeat freely. Every group repeats one body
 * under numbered names, and here the braces stand on their own lines, which does not change
 * behaviour.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing3;

import java.util.Date;

public class PlaceholderTasks {

    /**
     * args is never read, so a null or empty array gives the same output: Hello plus the platform
     * line separator on standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as printGreeting1; the argument array is ignored.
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
     * This is the last greeting copy and, like the others, it returns once System.out has accepted
     * the line.
     */
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends by throwing an unchecked RuntimeException, so the method has no normal
     * return and callers need no throws clause.
     */
    void throwWrapped1() {
        try
        {
            // The catch right below catches this checked exception, so it never propagates as
            // checked.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The original is kept as getCause(), and since no message is passed, the wrapper's
            // message is the cause's toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty; i goes from 0 to 9, so there are ten iterations, and i is scoped to
     * the loop.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    /**
     * Reads the clock up to three times: once to store, once for the less-than test and, only if
     * that fails, once more for the equality test, so the two tests see different readings.
     */
    void reportClock1() {
        // This is wall-clock milliseconds, which the operating system may set backwards, so a
        // later reading can be lower.
        long earlierTimeMs = System.currentTimeMillis();
        // For example, a stored 7000 followed by a reading of 6990 lands here.
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // The equality test reads the clock again instead of reusing the earlier comparison's
            // value: a stored 7000, then 7000, then 7001 prints the forward message. Clocks that
            // tick in whole milliseconds or coarser steps make equality frequent.
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same ten empty iterations as spinLoop1.
     */
    void spinLoop2() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    void throwWrapped2() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a newly allocated, mutable Date for the current millisecond, so changing
     * one result never affects another.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Same three-read logic as reportClock1.
     */
    void reportClock2() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Another copy of the clock check; consecutive calls can print different lines.
     */
    void reportClock3() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClock4() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrap-and-throw as throwWrapped1.
     */
    void throwWrapped3() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-pass loop as spinLoop1.
     */
    void spinLoop3() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    /**
     * Same fresh-Date factory as currentDate1.
     */
    Date currentDate3() {
        return new Date();
    }

    void throwWrapped5() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Same clock check; the stored reading is local to each call.
     */
    void reportClock5() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Like every throwWrapped copy, it never completes normally.
     */
    void throwWrapped8() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same ten-pass loop as spinLoop1.
     */
    void spinLoop4() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    void throwWrapped11() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same Date factory; the time is captured when the object is constructed.
     */
    Date currentDate6() {
        return new Date();
    }

    void throwWrapped12() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Same three-read check as reportClock1.
     */
    void reportClock6() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClock7() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same clock logic; only a backwards step in the wall clock selects the first message.
     */
    void reportClock8() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same check again; the equality branch depends on a third, separate reading.
     */
    void reportClock9() {
        long earlierTimeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTimeMs)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (earlierTimeMs == System.currentTimeMillis())
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same empty loop that counts from 0 to 9.
     */
    void spinLoop5() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * The cause keeps the message Failed, which can be read back through getCause().getMessage().
     */
    void throwWrapped13() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same fresh-Date factory as currentDate1.
     */
    Date currentDate9() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }

    /**
     * Same wrap-and-throw as throwWrapped1.
     */
    void throwWrapped14() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped15() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw; a new Exception and wrapper are created on each call.
     */
    void throwWrapped16() {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * This is the last loop copy: ten empty passes with i scoped to the for header.
     */
    void spinLoop8() {
        for (int i = 0; i < 10; i++)
        {
            // Spin
        }
    }
}
