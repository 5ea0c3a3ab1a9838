/*
 * Groups static printers and package-private instance helpers that share no fields, so they can be
 * called in any order without setup. The eight static print methods each write "Hello" to standard
 * output and ignore their argument array. The instance methods come in four repeated shapes. Some
 * always throw an unchecked wrapper around a checked exception. Some compare successive wall-clock
 * readings and print which of three outcomes they saw. Some return a new Date for the current
 * moment, and some run an empty ten-step loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sample3;

import java.io.PrintStream;
import java.util.Date;

public class HelloTasks
{
    /**
     * Static and never reads args, which may be null or empty without effect; the C-style String
     * args[] declaration is the same type as String[] args. Prints "Hello" followed by the
     * platform line separator.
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
     * Last of eight identical static printers in this class; none delegates to another, so
     * changing the text means editing each one.
     */
    public static void printHelloEight(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the try block throws unconditionally, so control always reaches the
     * catch.
     */
    void failWrapped1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping in the unchecked RuntimeException lets the method omit a throws clause. The
            // original Exception with message "Failed" stays reachable through getCause(), and the
            // wrapper's own message becomes the cause's toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock two or three times and prints one of three lines depending on how the
     * readings compare; it returns nothing and keeps no state between calls.
     */
    void reportClockState1()
    {
        long t = System.currentTimeMillis();
        PrintStream out = System.out;
        String text;
        // The second reading is compared with the first. currentTimeMillis follows the system
        // clock, which can be set back, so a smaller value is possible; for example, t = 1000 and
        // a reading of 999 selects the first message.
        if (System.currentTimeMillis() < t)
        {
            text = "Time travelling, woo hoo!";
        }
        else
        {
            // A third reading, taken only when the clock did not go back, is compared with t, not
            // with the second reading. Example: with t = 1000, now = 1001 prints the forward
            // message and now = 1000 prints the standing-still one. If the clock is set back
            // between the second and third reading, now < t still takes the forward branch,
            // because the test is only inequality.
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
        // Every branch assigns text, which is why the compiler accepts this read of a local
        // declared without an initial value.
        out.println(text);
    }

    /**
     * Returns a new mutable Date holding the current time to the millisecond; each call allocates
     * a separate object, so callers may modify it without affecting later results.
     */
    Date currentDate1()
    {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns; it has no result, reads nothing and
     * changes no field.
     */
    void idleLoop1()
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

    void idleLoop2()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    void idleLoop3()
    {
        for (int i = 0; i < 10; i++)
        {
        }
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

    /**
     * Same shape as failWrapped1: any caller must be prepared for a RuntimeException on every
     * call.
     */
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

    Date currentDate3()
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

    Date currentDate4()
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

    Date currentDate5()
    {
        return new Date();
    }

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

    Date currentDate6()
    {
        return new Date();
    }

    void idleLoop8()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    /**
     * Behaves like reportClockState1; because each call reads the clock afresh, two back-to-back
     * calls can print different lines.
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

    void failWrapped12()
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

    Date currentDate7()
    {
        return new Date();
    }

    void failWrapped13()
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

    Date currentDate8()
    {
        return new Date();
    }

    void failWrapped14()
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
     * Like the other failWrapped methods, it creates a new exception pair on every call. The
     * wrapper's stack trace therefore starts in this method's catch block, and the cause's starts
     * at the throw inside try.
     */
    void failWrapped15()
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
