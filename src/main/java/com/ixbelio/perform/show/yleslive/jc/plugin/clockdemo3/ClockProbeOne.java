/*
 * Holds the same kinds of method as ClockProbe in a different mix, with no fields. Static methods
 * print Hello. Instance methods compare successive System.currentTimeMillis readings and print how
 * the clock moved. Others return a new Date, throw a checked exception wrapped in a
 * RuntimeException, or run a ten-step loop with an empty body. No method depends on another having
 * run first, and every copy of a kind behaves the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockProbeOne
{
    /**
     * Prints Hello on its own line; args is not read, so any array or null gives the same output,
     * as in the seven printHello methods that follow.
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

    /**
     * Reads the clock once into start and then compares fresh readings against it; if the wall
     * clock is set back between the first two reads, the first message is chosen.
     */
    void checkClockDirection()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // Equality needs this third reading to stay in start's millisecond: with start 500, a
            // reading of 500 prints stood still and 501 prints moving forward.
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
     * Returns a new mutable Date for the current time; nothing is cached, so each call yields its
     * own object.
     */
    Date createDate()
    {
        return new Date();
    }

    /**
     * Never returns normally: its own handler catches the thrown Exception and rethrows it as a
     * RuntimeException.
     */
    void throwWrappedException()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The cause is kept, so getCause() returns the Exception whose message is Failed, and
            // this exception's message becomes java.lang.Exception: Failed.
            throw new RuntimeException(ex);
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

    void runEmptyLoop()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopTwo()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopThree()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopFour()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopFive()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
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

    Date createDateTwo()
    {
        return new Date();
    }

    Date createDateThree()
    {
        return new Date();
    }

    /**
     * Identical to checkClockDirection; exactly one of the three messages is printed per call.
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

    Date createDateFour()
    {
        return new Date();
    }

    Date createDateFive()
    {
        return new Date();
    }

    void runEmptyLoopEight()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    Date createDateSix()
    {
        return new Date();
    }

    Date createDateSeven()
    {
        return new Date();
    }

    /**
     * Each test takes its own reading, so a clock that advances between the second and third reads
     * prints the forward message even though the second read equalled start.
     */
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

    Date createDateEight()
    {
        return new Date();
    }

    Date createDateNine()
    {
        return new Date();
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

    void runEmptyLoopNine()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    Date createDateTen()
    {
        return new Date();
    }

    Date createDateEleven()
    {
        return new Date();
    }

    Date createDateTwelve()
    {
        return new Date();
    }

    Date createDateThirteen()
    {
        return new Date();
    }

    /**
     * Two Dates from calls in the same millisecond are equal under equals() yet are different
     * objects.
     */
    Date createDateFourteen()
    {
        return new Date();
    }

    /**
     * Code that wraps a call to this method in a catch of RuntimeException sees the original
     * Exception through getCause().
     */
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

    Date createDateFifteen()
    {
        return new Date();
    }

    Date createDateSixteen()
    {
        return new Date();
    }

    void runEmptyLoopTen()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    /**
     * Like the other Date methods here, it takes no arguments and reads only the system clock.
     */
    Date createDateSeventeen()
    {
        return new Date();
    }

    void runEmptyLoopEleven()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

}
