/*
 * Gathers independent routines with no fields, so nothing carries over between calls and any call
 * order gives the same behaviour. Each static method takes a string array it never reads and
 * prints "Hello" on its own line to standard output. The package-private instance methods require
 * an instance from the implicit no-argument constructor. Among them, some print one of three
 * messages based on successive clock readings, some return a new Date for now, some spin an empty
 * ten-pass loop, and some always throw a RuntimeException built around a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class ExampleHelperTwo
{
    /**
     * The argument is ignored, so passing null or an empty array gives the same single "Hello"
     * line.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greet(String[] args)
    {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void showHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void logHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out through println, which appends the platform line separator after
     * "Hello".
     */
    public static void announceHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into foo and then again inside each comparison, so one call may read it
     * up to three times.
     */
    void checkTime()
    {
        long foo = System.currentTimeMillis();
        // The first test reads the clock a second time and checks whether it went backward; only
        // if not does the equality test take a third reading. Readings of 100, 101 and 101 skip
        // both earlier branches and print "Ok, time still moving forward".
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void checkClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Each call allocates a separate mutable Date holding the current instant to the millisecond.
     */
    Date now()
    {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with nothing in the body and returns normally; nothing outside the method
     * is touched.
     */
    void spinLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void compareTimes()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void printTimeState()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date currentDate()
    {
        return new Date();
    }

    void countToTen()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void emptyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void reportTime()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getDate()
    {
        return new Date();
    }

    Date today()
    {
        return new Date();
    }

    void timeCheck()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void failAlways()
    {
        try
        {
            // Throwing and catching inside one method turns the checked Exception into an
            // unchecked one, so no throws clause is needed.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The RuntimeException keeps the Exception as its cause; its own message comes from
            // the cause's toString(), giving "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void idleLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void testTimeFlow()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void checkTimeFlow()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * The backward branch can fire only if the wall clock is set back between readings, since
     * currentTimeMillis follows system time and is not monotonic.
     */
    void describeTime()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void alwaysFail()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new instance for every call, so two callers never share the same Date object.
     */
    Date newDate()
    {
        return new Date();
    }

    Date createDate()
    {
        return new Date();
    }

    void wrapFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void iterateTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void loopTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * The counter is local and discarded at return, so the ten passes leave no trace.
     */
    void busyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date makeDate()
    {
        return new Date();
    }

    void tenIterations()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date dateNow()
    {
        return new Date();
    }

    void signalFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the clock ticks in milliseconds, two quick readings often match, which makes "Time
     * stood still!" a common result.
     */
    void verifyClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Exactly one of the three messages is printed per call, chosen by the order of the tests in
     * the expression.
     */
    void probeClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void runEmptyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * A caller that wants the original failure must catch RuntimeException and call getCause().
     */
    void forceFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void stepTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * For readings 7000, 7001 and 7001, the first test is false because 7001 is not below 7000,
     * the equality test is false, and the forward message prints.
     */
    void inspectClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Every call ends abruptly with the wrapped exception; no path returns normally.
     */
    void triggerFailure()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
