/*
 * Groups copies of five small kinds of method that share no fields. Static printHello methods
 * write Hello to standard output. Instance clock checks read System.currentTimeMillis and report
 * whether the wall clock went backward, held still or moved on. Date methods return a new Date for
 * the current instant. throwWrappedException methods raise a checked Exception wrapped in a
 * RuntimeException, and the remaining methods run a ten-step loop with an empty body. Methods of
 * one kind have identical bodies and need no call order, so any one can be called alone on a new
 * instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ClockProbe
{
    /**
     * Writes Hello and the line separator to System.out whatever args holds, including null or an
     * empty array; the five printHello methods after it behave the same.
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

    /**
     * Classifies how the wall clock moved between readings taken within this one call; it returns
     * nothing and only prints a message.
     */
    void checkClockDirection()
    {
        // This is wall-clock time in milliseconds since the epoch, so it can step backward when
        // the system clock is set back, which is what the first branch detects.
        long start = System.currentTimeMillis();
        // A second reading earlier than start, for example start 1000 and a reading of 998 after a
        // clock reset, prints the time travelling message.
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        {
            // This is a third, separate reading, so the equal case needs start and this reading in
            // the same millisecond, for example 1000 and 1000, while a reading of 1001 falls to
            // the forward message.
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
     * Each call allocates a new Date set to the current millisecond, so a caller can mutate its
     * copy without affecting any other result.
     */
    Date createDate()
    {
        return new Date();
    }

    void runEmptyLoop()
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
     * Always ends with an unchecked RuntimeException, so callers need no throws clause and never
     * get a normal return.
     */
    void throwWrappedException()
    {
        try
        {
            // The handler below catches this checked Exception, whose message is Failed, straight
            // away and wraps it.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Passing ex as the cause keeps it reachable through getCause() with its stack trace,
            // and the new exception's message becomes java.lang.Exception: Failed.
            throw new RuntimeException(ex);
        }
    }

    Date createDateThree()
    {
        return new Date();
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

    Date createDateFour()
    {
        return new Date();
    }

    /**
     * Uses the same three-way comparison as checkClockDirection: start is read once, then each
     * branch test takes a fresh reading.
     */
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

    void runEmptyLoopTwo()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    Date createDateFive()
    {
        return new Date();
    }

    void runEmptyLoopThree()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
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

    /**
     * Like createDate, returns a fresh Date for the instant of the call; two calls in the same
     * millisecond give equal but distinct objects.
     */
    Date createDateFourteen()
    {
        return new Date();
    }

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

    /**
     * As in the other clock checks, exactly one message prints per call, chosen by the first test
     * that holds.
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

    Date createDateSeven()
    {
        return new Date();
    }

    Date createDateEight()
    {
        return new Date();
    }

    Date createDateNine()
    {
        return new Date();
    }

    void runEmptyLoopSix()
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

    void runEmptyLoopSeven()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopEight()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

    void runEmptyLoopNine()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
        }
    }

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

    Date createDateEleven()
    {
        return new Date();
    }

    /**
     * Throws the same wrapped exception as throwWrappedException; a caller catching
     * RuntimeException finds an Exception with message Failed as its cause.
     */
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

    void runEmptyLoopTen()
    {
        for (int i = 0; i < 10; i++)
        {
            // Empty loop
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

    Date createDateTwelve()
    {
        return new Date();
    }

    /**
     * The readings come in order: start first, then the backward test, then the equality test, so
     * a clock tick between the last two readings decides which message appears.
     */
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

    /**
     * Date holds milliseconds since the epoch with no time zone; a zone only matters when the
     * value is formatted.
     */
    Date createDateThirteen()
    {
        return new Date();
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

    /**
     * None of the wrapped-exception methods reads or writes instance state, so calling one on any
     * instance gives the same outcome.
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

}
