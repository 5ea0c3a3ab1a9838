/*
 * Gathers self-contained routines of several fixed kinds: static greeting printers, and instance
 * methods that test clock progression, raise a wrapped failure, produce a current Date, or spin
 * through a short empty loop. The class holds no state of its own, so calls are independent and
 * can come in any order. Nothing here calls anything else in the class.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class GreetingClockZero
{
    /**
     * The args parameter is accepted but not read, so the output is the single line Hello whatever
     * is passed.
     */
    public static void greet1(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet2(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet3(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet4(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet5(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet6(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet7(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet8(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet9(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet10(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet11(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet12(String [] args)
    {
        System.out.println("Hello");
    }

    public static void greet13(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * PrintStream swallows write errors and sets an internal flag checked by checkError(), so this
     * call does not throw on a broken output stream.
     */
    public static void greet14(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages per call, chosen from up to two clock reads compared
     * with a baseline.
     */
    void checkClockOrder1()
    {
        final long start = System.currentTimeMillis();

        // The equality test is reached only when the previous read was not earlier than start, and
        // the two later reads may differ: after start 2000, reads of 2000 then 2001 print the
        // moving-forward message.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    /**
     * Every call ends in a RuntimeException, which propagates to the caller unless caught.
     */
    void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping keeps the original as the cause, so the chain has exactly two levels.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date from the current time; since nothing else keeps a reference, calling
     * setTime on the returned object affects only that object.
     */
    Date currentDate1()
    {
        return new Date();
    }

    void throwFailure2()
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

    Date currentDate2()
    {
        return new Date();
    }

    void throwFailure3()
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

    void throwFailure4()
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

    /**
     * Ten empty passes, with i from 0 to 9; the method returns no value and touches no fields.
     */
    void spinLoop1()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    Date currentDate4()
    {
        return new Date();
    }

    Date currentDate5()
    {
        return new Date();
    }

    void checkClockOrder2()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void spinLoop2()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    Date currentDate6()
    {
        return new Date();
    }

    void throwFailure5()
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

    void spinLoop3()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop4()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop5()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    /**
     * A later call can return an earlier time than a previous call if the system clock is set back
     * in between.
     */
    Date currentDate7()
    {
        return new Date();
    }

    Date currentDate8()
    {
        return new Date();
    }

    /**
     * Three sequential reads, not one, so the messages describe the clock at slightly different
     * moments.
     */
    void checkClockOrder3()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    Date currentDate9()
    {
        return new Date();
    }

    void checkClockOrder4()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void throwFailure6()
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

    void throwFailure7()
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
     * The limit 10 is fixed, and with no parameters the running time depends only on the platform.
     */
    void spinLoop6()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop7()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop8()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop9()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void checkClockOrder5()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void throwFailure8()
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
     * The thrown RuntimeException's getMessage() is java.lang.Exception: Failed, taken from the
     * cause's toString.
     */
    void throwFailure9()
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

    void throwFailure10()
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
     * Behaves like the other timestamp methods, and the returned Date is never null.
     */
    Date currentDate10()
    {
        return new Date();
    }

    Date currentDate11()
    {
        return new Date();
    }

    void checkClockOrder6()
    {
        final long start = System.currentTimeMillis();

        // If the clock moves backwards between the baseline and the first comparison, only two
        // reads occur and the time-travelling message is printed.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

}
