/*
 * Provides a further set of independent routines of the same kinds: static methods that print a
 * greeting, and instance methods that check whether the millisecond clock has advanced, fail with
 * a wrapped exception, return the current time as a Date, or loop without doing work. No fields
 * exist, so nothing is shared between calls and no call order is required. The methods do not call
 * one another, so which ones run depends entirely on outside callers.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class GreetingClockTwo
{

    /**
     * Static, so it runs without an instance; writes Hello plus a line separator to System.out and
     * ignores its argument.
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

    /**
     * Output is identical to the other greeting methods, so a caller cannot tell them apart from
     * what is printed.
     */
    public static void greet11(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * start is read once and kept final; each comparison below makes its own call to the clock
     * rather than reusing one later reading.
     */
    void checkClockOrder1()
    {
        final long start = System.currentTimeMillis();

        // The three messages exclude one another: a later read below start, then a third read
        // equal to start, then anything greater. Example: readings 500 then 499 print the
        // time-travelling message, and no third read is made.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Runs the body ten times, for i equal to 0 through 9; the body is empty, so the method
     * changes no state.
     */
    void spinLoop1()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    /**
     * Throws on every call; the try lets the checked Exception be rethrown as unchecked without a
     * throws clause.
     */
    void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // This RuntimeException leaves the method, because a try statement's catch clauses
            // cover only its try block, not each other.
            throw new RuntimeException(e);
        }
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

    void spinLoop3()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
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

    /**
     * Wall-clock time, not System.nanoTime, is compared here, so clock adjustments such as
     * synchronisation changes can move the reading backwards.
     */
    void checkClockOrder3()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void checkClockOrder4()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void checkClockOrder5()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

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

    void checkClockOrder6()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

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
     * A stack trace of the thrown exception shows the wrapper first and the original Exception
     * under Caused by, both pointing into this method.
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

    void spinLoop6()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void checkClockOrder7()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void checkClockOrder8()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    /**
     * Because the try-catch cannot complete normally, any statement added after it would be
     * rejected by the compiler as unreachable.
     */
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

    void throwFailure11()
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

    void checkClockOrder9()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void checkClockOrder10()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void spinLoop7()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void throwFailure12()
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
     * Returns a fresh Date per call; its value is fixed at creation and does not advance
     * afterwards.
     */
    Date currentDate1()
    {
        return new Date();
    }

    Date currentDate2()
    {
        return new Date();
    }

    Date currentDate3()
    {
        return new Date();
    }

    void spinLoop8()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void throwFailure13()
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
     * Dates from successive calls compare through before, after or compareTo by their millisecond
     * values; equal values are possible when calls fall in the same millisecond.
     */
    Date currentDate4()
    {
        return new Date();
    }

    void checkClockOrder11()
    {
        final long start = System.currentTimeMillis();

        // On a clock that steps in coarse ticks, both later reads can equal start, giving the
        // standing-still message.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void spinLoop9()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    Date currentDate5()
    {
        return new Date();
    }

    /**
     * The counter is a local variable, so separate calls or threads do not share it.
     */
    void spinLoop10()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

}
