/*
 * Collects self-contained routines that print a greeting, spin through a short loop, fail with a
 * wrapped exception, return the current time as a Date, or check the direction of the wall clock.
 * There are no fields and no calls between the methods, so each call stands alone and calls can
 * come in any order. The clock checks take a baseline reading, compare a second reading with it,
 * and only if time did not go back take a third reading to tell stillness from forward motion. The
 * greeting methods are static, while the others are package-private instance methods that need a
 * TimeProbeExtra instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.io.PrintStream;
import java.util.Date;

public class TimeProbeExtra
{
    /**
     * The String array is never read, so callers may pass null, an empty array or any arguments
     * with the same result.
     */
    public static void sayHelloB(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloU(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloW(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLowerD(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLowerE(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHelloLowerP(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLowerV(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The name differs from main, so this does not act as a program entry point even though it
     * takes a String array.
     */
    public static void sayHelloLowerX(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoopA()
    {
        int j;
        // The semicolon right after the header is the loop body, so the loop only counts j from 0
        // to 10.
        for (j = 0; j < 10; j++);
    }

    void spinLoopC()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    void reportTimeD()
    {
        // This baseline sample is the value both later checks compare against.
        long time1 = System.currentTimeMillis();
        // Both final locals start unassigned, and the language requires every path to assign each
        // exactly once before the println reads them.
        final PrintStream out;
        final String message;
        // This second read is compared with the baseline but not kept. Because currentTimeMillis
        // tracks wall-clock time, a clock set back between the reads makes it smaller and selects
        // the travelling message.
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            // The third read runs only on the path where the clock did not go back.
            final long time2 = System.currentTimeMillis();
            out = System.out;
            // Equal readings, for example 5000 and 5000, print "Time stood still!". Any
            // difference, such as 5002 against 5000 or a lower value after a later clock change,
            // prints the forward message.
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    Date currentDateE()
    {
        // Each call constructs a separate mutable Date at the current millisecond, so changes a
        // caller makes to one result do not reach another.
        return new Date();
    }

    void throwFailureF()
    {
        try
        {
            // Throwing here sends control straight to the catch; the try block has no normal exit.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The checked Exception is kept as the cause of an unchecked RuntimeException, so no
            // throws clause is needed and getCause().getMessage() returns "Failed".
            throw new RuntimeException(ex);
        }
    }

    void throwFailureG()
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

    void throwFailureH()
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

    Date currentDateJ()
    {
        return new Date();
    }
    
    Date currentDateK()
    {
        return new Date();
    }

    void reportTimeL()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        // The wall clock can shift between any two of these reads, so back-to-back calls may print
        // different messages.
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            // With baseline 7000 and a third read of 7000, nothing ticked and the stood-still
            // message wins.
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }
    
    void spinLoopM()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    Date currentDateN()
    {
        return new Date();
    }

    void spinLoopO()
    {
        int j;
        for (j = 0; j < 10; j++);
    }


    Date currentDateP()
    {
        return new Date();
    }

    void spinLoopQ()
    {
        int j;
        // Ten iterations with no work; j is never read after the loop ends.
        for (j = 0; j < 10; j++);
    }

    void spinLoopR()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    void throwFailureS()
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

    void spinLoopT()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    void reportTimeV()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    void throwFailureX()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Each call ends in this throw, so callers of this method never see it return.
            throw new RuntimeException(ex);
        }
    }

    void throwFailureLowerA()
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

    Date currentDateLowerB()
    {
        return new Date();
    }

    void throwFailureLowerC()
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

    void throwFailureLowerF()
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

    void reportTimeG()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        // Whichever branch ran, the message goes to System.out through the local out.
        out.println(message);
    }

    void spinLoopLowerH()
    {
        int j;
        // The loop always runs exactly ten times, because nothing else in the method affects j.
        for (j = 0; j < 10; j++);
    }

    Date currentDateLowerI()
    {
        return new Date();
    }

    void throwFailureLowerJ()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The wrapped cause is the exception created in the try block just above, so its
            // message is always "Failed".
            throw new RuntimeException(ex);
        }
    }

    void reportTimeK()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    void reportTimeLowerL()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    void throwFailureLowerM()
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

    Date currentDateLowerN()
    {
        // Returns a new Date on each call rather than a shared one.
        return new Date();
    }

    Date currentDateLowerO()
    {
        return new Date();
    }

    void reportTimeQ()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    Date currentDateLowerR()
    {
        return new Date();
    }

    void reportTimeS()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            // Only equality with time1 is checked, so the forward message covers every other third
            // reading.
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }

    Date currentDateLowerT()
    {
        return new Date();
    }

    Date currentDateLowerU()
    {
        return new Date();
    }

    void reportTimeW()
    {
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        out.println(message);
    }
    
    void throwFailureY()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // This is reached on each call, so the method always ends by throwing.
            throw new RuntimeException(ex);
        }
    }
    
    void reportTimeZ()
    {
        // This repeats the baseline, compare, third-read sequence of reportTimeD with the same
        // three possible messages.
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            final long time2 = System.currentTimeMillis();
            out = System.out;
            // For example, a baseline of 9000 and a third read of 9001 print "Ok, time still
            // moving forward".
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        // Exactly one line is printed per call, because each path assigns message once.
        out.println(message);
    }
}
