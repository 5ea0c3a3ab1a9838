/*
 * Provides nine static methods that print "Hello" and a set of package-private instance methods
 * with no shared fields. Some of those methods always throw a RuntimeException wrapping a checked
 * Exception, and some compare up to three wall-clock readings and print one of three messages.
 * Others return a newly created Date, and the rest run an empty ten-pass loop. No method calls
 * another, so nothing depends on call order or object state.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample3;

import java.io.PrintStream;
import java.util.Date;

public class HelloTasksTwo
{
    /**
     * The argument array is unused; the method behaves the same whether it is null, empty or
     * populated.
     */
    public static void printHelloOne(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloThree(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloFive(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloSix(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String args[])
    {
        System.out.println("Hello");
    }

    public static void printHelloEight(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Ninth printer, found only in this class of the three; its body matches the others.
     */
    public static void printHelloNine(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Throws on every call: the checked Exception raised inside try is always caught and replaced
     * by a RuntimeException carrying it as cause.
     */
    void failWrapped1()
    {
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
     * new Date() takes its value from System.currentTimeMillis, so the returned value moves with
     * the system clock, including any adjustments to it.
     */
    Date currentDate1()
    {
        return new Date();
    }

    /**
     * Takes t, then a second reading; if that is below t, the clock went back. Otherwise a third
     * reading, now, decides: any difference from t prints the forward line, and equality prints
     * the standing-still line.
     */
    void reportClockState1()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        // Example: with t = 2000, a second reading of 2002 is not below t, so the else branch runs
        // and takes a fresh reading rather than reusing 2002.
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            // Comparing now with t, not with the second reading, means a single millisecond tick
            // between the first and third reads is enough to print the forward line.
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    /**
     * Ten empty passes with i from 0 to 9; the method reads and writes no object state.
     */
    void idleLoop1()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate2()
    {
        return new Date();
    }

    void failWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3()
    {
        return new Date();
    }

    void failWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void idleLoop3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate4()
    {
        return new Date();
    }

    void failWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5()
    {
        return new Date();
    }

    /**
     * Identical logic to reportClockState1; its output varies between calls only with the clock.
     */
    void reportClockState2()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    void idleLoop4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate6()
    {
        return new Date();
    }

    void reportClockState3()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    void idleLoop6()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop7()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Any caller reaching this method gets a RuntimeException whose getMessage() is the cause's
     * toString(), that is "java.lang.Exception: Failed".
     */
    void failWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void failWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void reportClockState4()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    void reportClockState5()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    void reportClockState6()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    /**
     * Like the other idleLoop methods, it takes no parameters and returns void, so its only effect
     * on a caller is the time it takes to run.
     */
    void idleLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate7()
    {
        return new Date();
    }

    void reportClockState7()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    void idleLoop9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop10()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop11()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop12()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop13()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop14()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Each returned Date is a separate mutable object; changing one through setTime does not
     * affect Dates from other calls.
     */
    Date currentDate8()
    {
        return new Date();
    }

    /**
     * The catch clause is the only exit and it always throws, so a call to this method never
     * completes normally.
     */
    void failWrapped9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void idleLoop15()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Exactly one of three messages is printed per call; which one depends only on how the clock
     * readings taken during the call compare.
     */
    void reportClockState8()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                text = "Time stood still!";
            }
        }
        // text is definitely assigned on every path above, so the compiler accepts printing it
        // here.
        out.println(text);
    }

    /**
     * Last loop helper; the condition i < 10 is checked eleven times and fails on the last check,
     * when i reaches 10.
     */
    void idleLoop16()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
