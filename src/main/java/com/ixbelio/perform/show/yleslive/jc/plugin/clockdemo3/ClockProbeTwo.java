/*
 * Repeats the five kinds of method found in the other probe classes of this package. Static
 * methods print Hello. Instance methods report whether successive System.currentTimeMillis
 * readings went backward, stayed equal or advanced. Others return a new Date for the current
 * instant, throw a checked Exception wrapped in a RuntimeException, or run a ten-step loop with an
 * empty body. The class has no fields, so instances carry no state and calls may come in any
 * order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockProbeTwo
{
    /**
     * Prints Hello followed by the line separator to System.out; args is never read, so null gives
     * the same output, and the nine printHello methods after it do the same.
     */
    public static void printHelloOne(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTwo(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloThree(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFive(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSix(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSeven(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloEight(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloNine(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTen(final String[] args)
    {
        System.out.println("Hello");
    }

    void runEmptyLoop()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    /**
     * Each call builds a new Date from the current millisecond, so the value reflects the time of
     * the call, not the time the class was loaded or the instance was created.
     */
    Date createDate()
    {
        return new Date();
    }

    void runEmptyLoopTwo()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    Date createDateTwo()
    {
        return new Date();
    }

    /**
     * Prints one of three messages by comparing later clock readings with the start reading taken
     * first.
     */
    void checkClockDirection()
    {
        // System.currentTimeMillis follows the wall clock, so it can drop when the system time is
        // set back; a steadily rising clock never reaches the first branch.
        long start = System.currentTimeMillis();
        // For example, start 2000 and a reading of 1995 after a reset prints time travelling; a
        // reading of 2000 or more goes to the else.
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // This is a new reading, not the one tested above: with start 2000, a read of 2000
            // means the clock stood still, while 2003 prints moving forward.
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirectionTwo()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void runEmptyLoopThree()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    /**
     * Always throws, and the Exception created inside the try never leaves the method unwrapped.
     */
    void throwWrappedException()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Passing ex as the cause keeps its stack trace and makes the new message
            // java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionTwo()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same logic as checkClockDirection; the output depends only on the clock, not on instance
     * state.
     */
    void checkClockDirectionThree()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirectionFour()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedExceptionThree()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopFour()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopFourteen()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    /**
     * Like throwWrappedException, it declares no throws clause because only the unchecked
     * RuntimeException escapes.
     */
    void throwWrappedExceptionFour()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionFive()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedExceptionSix()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopSix()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopSeven()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void checkClockDirectionFive()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void runEmptyLoopEight()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void checkClockDirectionSix()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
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
     * Returns a Date whose getTime() equals the millisecond clock at the moment of construction.
     */
    Date createDateThree()
    {
        return new Date();
    }

    void checkClockDirectionSeven()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedExceptionSeven()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDateFour()
    {
        return new Date();
    }

    Date createDateFive()
    {
        return new Date();
    }

    /**
     * When all readings share one millisecond tick, the stood still message prints; the forward
     * message needs the tick to change before the third read.
     */
    void checkClockDirectionEight()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDirectionNine()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedExceptionEight()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDirectionTen()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void runEmptyLoopNine()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void checkClockDirectionEleven()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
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
     * Callers that catch Exception also catch this RuntimeException, since it is a subclass.
     */
    void throwWrappedExceptionNine()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void runEmptyLoopTen()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    /**
     * Shares no cached value with createDate or the other Date methods; each builds its own
     * object.
     */
    Date createDateSix()
    {
        return new Date();
    }

    /**
     * Like the rest of the clock checks, it prints exactly one line and returns nothing.
     */
    void checkClockDirectionTwelve()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            if (System.currentTimeMillis() == start)
            {
                System.out.println("Time stood still!");
            }
            else
            {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void runEmptyLoopEleven()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopTwelve()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopThirteen()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

}
