/*
 * Holds the same four kinds of helper as its sibling classes alongside eight static "Hello"
 * printers, with more clock-comparison and date methods here. There are no fields, so the instance
 * methods share no state and need no call order; each reads only the system clock or local
 * variables. The failing methods always end in an unchecked exception, and the clock reporters
 * always print exactly one line. The date methods return a new object each time, and the loop
 * methods finish after ten empty passes.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample3;

import java.io.PrintStream;
import java.util.Date;

public class HelloTasksThree
{
    /**
     * args is never read, so any array, including null, gives the same output: "Hello" and a line
     * separator on System.out.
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

    /**
     * The eight static printers have identical bodies; none calls another, so each is edited
     * separately.
     */
    public static void printHelloEight(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Loop index i takes the values 0 through 9; the body is empty and the method has no
     * observable output.
     */
    void idleLoop1()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Picks a message from successive System.currentTimeMillis readings. The first goes into t,
     * the second is used only in the first test, and the third, now, is read only if the second
     * was not smaller than t.
     */
    void reportClockState1()
    {
        long t = System.currentTimeMillis();
        // out holds the stream System.out referred to at this point, and the final print goes to
        // that stream even if System.out is reassigned during the readings.
        PrintStream out = System.out;
        String text;
        // Millisecond granularity makes equal readings common: t = 5000 and a second reading of
        // 5000 fails this test and falls to the else branch.
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            // Because only inequality with t is tested, a third reading below t, such as 4999
            // after t = 5000, also prints the forward message.
            long now = System.currentTimeMillis();
            if (now != t)
            {
                text = "Ok, time still moving forward";
            }
            else
            {
                // Reached when the first and third readings are equal, for example both 5000 when
                // the calls fall within the same millisecond.
                text = "Time stood still!";
            }
        }
        out.println(text);
    }

    /**
     * Each call builds a distinct Date from the current time; the returned objects are mutable and
     * are not cached here.
     */
    Date currentDate1()
    {
        return new Date();
    }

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

    Date currentDate2()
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

    /**
     * The thrown Exception is caught immediately by its own catch clause, so the only exception
     * that leaves the method is the RuntimeException built from it.
     */
    void failWrapped1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps its message "Failed" and its stack trace in the chain
            // printed by printStackTrace.
            throw new RuntimeException(e);
        }
    }

    void idleLoop2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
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

    Date currentDate3()
    {
        return new Date();
    }

    Date currentDate4()
    {
        return new Date();
    }

    Date currentDate5()
    {
        return new Date();
    }

    /**
     * Same three-way decision as reportClockState1; its printed line depends on clock readings,
     * not on any earlier call.
     */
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

    void idleLoop3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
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

    Date currentDate6()
    {
        return new Date();
    }

    void idleLoop4()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * The time-travel line is printed only if the system clock moves back between the first two
     * readings, as a manual clock change can do.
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
        out.println(text);
    }

    /**
     * Declares no throws clause yet always fails, which compiles because RuntimeException is
     * unchecked.
     */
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

    Date currentDate7()
    {
        return new Date();
    }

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

    Date currentDate8()
    {
        return new Date();
    }

    void reportClockState9()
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

    void idleLoop5()
    {
        for (int i = 0; i < 10; i++)
        {
        }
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
     * Two calls made within the same millisecond can return Dates that compare equal, though they
     * are separate objects.
     */
    Date currentDate9()
    {
        return new Date();
    }

    void reportClockState10()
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

    void reportClockState11()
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
        // println writes text plus the line separator; because System.out is a PrintStream, write
        // errors set its error flag instead of throwing.
        out.println(text);
    }

    Date currentDate10()
    {
        return new Date();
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

    /**
     * Finishes after exactly ten iterations, with i ending at 10; nothing outside the loop is
     * touched.
     */
    void idleLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void failWrapped10()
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

    void idleLoop9()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    Date currentDate11()
    {
        return new Date();
    }

    /**
     * Last failing helper in this class. A caller can tell its failure apart from other runtime
     * failures by checking whether getCause() is an Exception with message "Failed".
     */
    void failWrapped11()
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
}
