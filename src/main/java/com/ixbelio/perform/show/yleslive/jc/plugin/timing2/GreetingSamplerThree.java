/*
 * Gathers repeated copies of five independent behaviours that need no setup and no particular call
 * order. Static methods print a fixed greeting. Instance methods raise a checked Exception and
 * rethrow it inside a RuntimeException. Other methods spin ten empty loop passes, return a new
 * Date for the current time, or take three wall-clock readings and print one of three verdicts.
 * There are no fields and no method calls another, so each call is isolated, and same-stem methods
 * share one identical body.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

/**
 * Without fields, any instance is interchangeable with any other; instance methods need one only
 * because they are not static.
 */
public class GreetingSamplerThree {

    /**
     * Prints the greeting to System.out on every call. The argument is never read, so passing null
     * does not raise a NullPointerException here.
     */
    public static void sayHelloFirst(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSecond(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSixth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloSeventh(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloEighth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloNinth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloTenth(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloEleventh(String args[])
    {
        System.out.println("Hello");
    }
    public static void sayHelloTwelfth(String args[])
    {
        System.out.println("Hello");
    }
    /**
     * Each call to any greeting method adds one output line, so several calls print that many
     * lines.
     */
    public static void sayHelloThirteenth(String args[])
    {
        System.out.println("Hello");
    }

    /**
     * Control always leaves by exception: the try block throws, the catch clause rethrows, and no
     * statement follows, so no value or normal return is possible.
     */
    void throwWrappedFailureFirst()
    {
        try
        {
            // A checked Exception can be thrown here without a throws declaration only because the
            // catch below handles it before it can leave the method.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Passing e as the cause preserves it: getCause() on the RuntimeException gives back
            // this Exception, whose getMessage() is "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSecond()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date on each call, so callers never share an instance. Date is mutable, so
     * this keeps one caller's setTime() from affecting another.
     */
    Date currentDateFirst()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Takes three readings and prints one line. If the second reading is earlier than the first it
     * reports time travel; otherwise the third reading is compared with the first for an equal or
     * a differing value.
     */
    void reportClockDriftFirst()
    {
        // Every comparison below is made against this first reading.
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The check is strict, so an equal second reading, for example 2000 and 2000, falls
        // through to the else branch.
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            // The third reading replaces the second, so with readings 2000, 2002 and 2000 the
            // method prints that time stood still.
            now = System.currentTimeMillis();
            // With readings 2000, 2000 and 2001 the values differ, so the method prints the
            // forward-moving message.
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureThird()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateThird()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateFourth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Loops with i from 0 to 9 and exits when i becomes 10, giving ten passes that change no
     * state.
     */
    void spinIdleLoopFirst()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * With readings 3000, 2999 and any third value, the first branch prints and the third reading
     * is never taken.
     */
    void reportClockDriftSecond()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftThird()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftFourth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The RuntimeException message is the cause's toString(), "java.lang.Exception: Failed",
     * rather than the bare "Failed".
     */
    void throwWrappedFailureFourth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFifth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateSixth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinIdleLoopSecond()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    void spinIdleLoopThird()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * The body matches the other date methods and only the brace placement differs, so it also
     * returns a newly built Date.
     */
    Date currentDateSeventh() {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailureSixth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reading the wall clock rather than a monotonic timer means a system time change can produce
     * any of the three messages.
     */
    void reportClockDriftFifth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counter is local, so calls on one instance from several threads do not interfere.
     */
    void spinIdleLoopFourth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    Date currentDateEighth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void reportClockDriftSixth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date's value is fixed at construction; reading it later with getTime() gives that
     * construction time, not the time of reading.
     */
    Date currentDateNinth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateTenth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailureSeventh()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller needs no try block to compile a call here, because the thrown type is unchecked.
     */
    void throwWrappedFailureEighth()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEleventh()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateTwelfth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinIdleLoopFifth()
    {
        for (int i = 0; i < 10; i++)
        {

        }

    }

    /**
     * Exactly one println runs per call, since the outer if/else and the inner if/else each pick a
     * single branch.
     */
    void reportClockDriftSeventh()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Dates returned by two calls compare in the order they were built, unless the wall clock was
     * set back between the calls.
     */
    Date currentDateThirteenth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date currentDateFourteenth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void reportClockDriftEighth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Readings of 9000, 9000 and 8990, with a clock step before the third read, print the
     * forward-moving message, because the final check tests only for inequality.
     */
    void reportClockDriftNinth()
    {
        long startNow = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startNow)
            System.out.println("Time travelling, woo hoo!");
        else
        {
            now = System.currentTimeMillis();
            if (now == startNow)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every date method here, it returns a new, non-null Date on each call.
     */
    Date currentDateFifteenth()
    {
        Date currentDate = new Date();
        return currentDate;
    }

}
