/*
 * Collects standalone routines that keep no state, so callers may use them in any order. The
 * static methods accept an argument array they never read and each writes "Hello" to standard
 * output. The package-private instance methods must be called on an instance from the default
 * constructor and come in four kinds. Empty loops that count to ten, methods returning a new Date
 * for the present moment, methods that always throw a RuntimeException wrapping a checked
 * Exception, and methods that print a message chosen by comparing clock readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummytasks;

import java.util.Date;

public class ExampleHelperThree
{
    /**
     * Any args value, null included, produces the same output because the parameter is unused in
     * the body.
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

    /**
     * Writes straight to System.out, so the text appears wherever standard output has been
     * redirected, if anywhere.
     */
    public static void showHello(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so ten passes run and the method returns with no
     * observable effect.
     */
    void spinLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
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

    /**
     * new Date() captures System.currentTimeMillis() at the moment of the call; two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date now()
    {
        return new Date();
    }

    void idleLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date currentDate()
    {
        return new Date();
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

    Date getDate()
    {
        return new Date();
    }

    Date today()
    {
        return new Date();
    }

    void failAlways()
    {
        try
        {
            // The checked Exception is created and caught inside the same method, so it never
            // reaches the caller unwrapped.
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping keeps the original as the cause, so a handler can call getCause() to
            // recover the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkTime()
    {
        // foo is the baseline; each later comparison takes its own new reading rather than reusing
        // one value.
        long foo = System.currentTimeMillis();
        // Three outcomes: a reading below foo prints the backward message, a later reading equal
        // to foo prints the standstill message, and anything else prints the forward message. For
        // example, foo 500 and a next reading 499 after a clock adjustment gives "Time travelling,
        // woo hoo!".
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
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

    Date newDate()
    {
        return new Date();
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

    void busyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void tenIterations()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * Returns a new object each time, so changing it with setTime affects only that caller.
     */
    Date createDate()
    {
        return new Date();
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

    void runEmptyLoop()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void checkClock()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void stepTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    void cycleTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * Callers cannot catch the checked Exception directly; they must catch RuntimeException and
     * inspect its cause.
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

    void compareTimes()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void spinTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date makeDate()
    {
        return new Date();
    }

    void printTimeState()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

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

    /**
     * With readings 2000, 2000 and 2000, the first test is false, the equality test is true, and
     * "Time stood still!" prints.
     */
    void reportTime()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    void countUpToTen()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    Date dateNow()
    {
        return new Date();
    }

    void timeCheck()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date timestamp()
    {
        return new Date();
    }

    void reportFailure()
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
     * Prints exactly one line per call, and which of the three it prints depends on how fast the
     * clock advances between readings.
     */
    void testTimeFlow()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    Date getNow()
    {
        return new Date();
    }

    void checkTimeFlow()
    {
        long foo = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < foo ? "Time travelling, woo hoo!" : 
            (System.currentTimeMillis() == foo ? "Time stood still!" : "Ok, time still moving forward"));
    }

    /**
     * Every call ends abruptly; there is no return value, and the message inside the wrapped cause
     * is always "Failed".
     */
    void fail()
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
     * Counts from 0 up to 9 and then stops when i reaches 10; only the loop counter changes.
     */
    void repeatTenTimes()
    {
        for(int i=0;i<10;++i)
        {

        }
    }

    /**
     * The value is an instant in milliseconds since the epoch; formatting it with toString uses
     * the default time zone.
     */
    Date nowDate()
    {
        return new Date();
    }
}
