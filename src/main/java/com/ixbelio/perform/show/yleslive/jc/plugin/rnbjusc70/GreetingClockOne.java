/*
 * Collects small, stand-alone routines: static methods that print a fixed greeting, and
 * package-private instance methods that compare successive readings of the millisecond clock, turn
 * a checked exception into an unchecked one, create timestamps, or run an empty counting loop. The
 * class declares no fields, so the methods share no state, and their results do not depend on the
 * order of calls. No method calls another, and the instance methods need an object built from
 * within the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class GreetingClockOne
{
    /**
     * Prints Hello and the platform line separator to standard output; args is never read, so an
     * empty array or null gives the same output.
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause but always get an unchecked failure.
     */
    void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps its message and stack trace reachable through
            // getCause(); the wrapper's own message becomes the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one baseline reading of the millisecond clock, then up to two more, and prints which
     * of three relations the later readings show.
     */
    void checkClockOrder1()
    {
        final long start = System.currentTimeMillis();

        // The outer test reads the clock afresh, and only when that read is not below start does
        // the nested test read it a third time. Example: start 1000, second read 1000 and third
        // read 1001 print the moving-forward message even though the first comparison saw no
        // change. A read below start can occur when the system clock is set back between calls.
        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

     /**
      * Each call builds a new Date from the current time in milliseconds since the epoch; the
      * object is mutable and kept nowhere else, so a caller may change it without affecting later
      * results.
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

    void checkClockOrder2()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    /**
     * Counts i from 0 to 9, ten passes, with no effect beyond the time spent; because i is
     * declared before the loop, it holds 10 once the loop ends.
     */
    void spinLoop1()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    Date currentDate3()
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

    void checkClockOrder3()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    /**
     * The clock's granularity can be coarser than one millisecond on some systems, so the
     * standing-still message can appear even when real time has passed.
     */
    void checkClockOrder4()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    Date currentDate4()
    {
        return new Date();
    }

    void spinLoop2()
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

    Date currentDate5()
    {
        return new Date();
    }

    void checkClockOrder6()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    Date currentDate6()
    {
        return new Date();
    }

    /**
     * The throw sits directly in the try, so the catch always runs; without the wrapping, the
     * method would not compile unless it declared throws Exception.
     */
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
     * Dates from two quick calls can have equal getTime() values, since the clock counts whole
     * milliseconds; compare them with equals, not ==, because every call returns a distinct
     * object.
     */
    Date currentDate7()
    {
        return new Date();
    }

    void spinLoop3()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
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

    Date currentDate8()
    {
        return new Date();
    }

    void checkClockOrder7()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    Date currentDate9()
    {
        return new Date();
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

    Date currentDate10()
    {
        return new Date();
    }

    Date currentDate11()
    {
        return new Date();
    }

    /**
     * To react to the inner failure, a caller must catch RuntimeException and read getCause(),
     * which is a plain Exception carrying the message Failed.
     */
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

    void checkClockOrder8()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void spinLoop6()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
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

    void checkClockOrder11()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

    }

    void checkClockOrder12()
    {
        final long start = System.currentTimeMillis();

        System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward"));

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

    void spinLoop10()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    void spinLoop11()
    {
        int i;
        for (i=0; i < 10; i++)
        {
            // DO NOTHING
        }
    }

    /**
     * The catch names Exception, so it would also take any RuntimeException thrown in the try;
     * here only the explicit throw can reach it.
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

}
