/*
 * Holds small, independent probes. Some print a greeting, some run a short counted loop, some turn
 * a checked exception into an unchecked one, and some return a fresh Date. Others read the system
 * millisecond clock up to three times and print whether time seemed to go back, stand still or
 * move on. The class declares no fields, so no call depends on an earlier one, and the order of
 * calls does not matter. Results leave only through return values, thrown exceptions or text on
 * standard output. The greeting methods are static and never read their String array; the rest are
 * package-private instance methods that need a TimeProbe object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.io.PrintStream;
import java.util.Date;

public class TimeProbe
{
    /**
     * args is never read, so a null or empty array behaves the same as any other; println adds the
     * platform line separator after the text.
     */
    public static void sayHelloF(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloI(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloM(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloO(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloP(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloT(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloX(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloA(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloH(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHelloS(final String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * This has the String[] parameter shape of main but a different name, so the Java launcher
     * will not start it; it runs only when something calls it by name.
     */
    public static void sayHelloTl(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailureA()
    {
        // The checked Exception is thrown only so the catch below can wrap it; the try block never
        // completes normally.
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Wrapping in RuntimeException lets the method leave out a throws clause, while the
            // original exception with message "Failed" stays reachable through getCause(). Every
            // call therefore ends in an unchecked exception, and the method never returns.
            throw new RuntimeException(ex);
        }
    }

    void spinLoopB()
    {
        int j;
        // The trailing semicolon is the whole loop body, so the loop only moves j from 0 up to 10
        // and stops. j is declared outside the loop but never read afterwards, so the only effect
        // is the time the loop takes.
        for (j = 0; j < 10; j++);
    }

    void reportTimeC()
    {
        // This is the first clock sample, and both later comparisons are made against it.
        long time1 = System.currentTimeMillis();
        // out and message are final and start unassigned, so the language requires each branch
        // below to assign both exactly once; removing either assignment from a branch stops the
        // class from compiling.
        final PrintStream out;
        final String message;
        // The second clock read here is compared but never stored. It can be below time1 when the
        // system clock is set back between the two reads, because currentTimeMillis follows
        // wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < time1)
        {
        	out = System.out;
            message = "Time travelling, woo hoo!";
        } 
		else 
		{
			// This third read happens only when the second read was not below time1.
			final long time2 = System.currentTimeMillis();
			out = System.out;
			// Only equality with time1 is tested. With time1 = 1000 and time2 = 1000 the result is
			// "Time stood still!", and time2 = 1001 gives the forward message. A time2 below
			// time1, from a clock set back after the second read, also lands on the forward
			// message.
			message = (time2 == time1) ?
            		"Time stood still!" :
            		"Ok, time still moving forward";
		}
        
        // Each call prints exactly one of the three messages.
        out.println(message);
    }
    
    void throwFailureD()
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

    void spinLoopE()
    {
        int j;
        for (j = 0; j < 10; j++);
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

    Date currentDateH()
    {
        // Each call builds a new, mutable Date set to the current time in milliseconds, so a
        // caller that changes its Date does not affect the one another call returned.
        return new Date();
    }

    void reportTimeJ()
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
	
    void throwFailureK()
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
    
    Date currentDateL()
    {
        return new Date();
    }

    void reportTimeN()
    {
        // This runs the same three-read check as reportTimeC, and the clock can move between any
        // two reads, so back-to-back calls may print different messages.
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

    Date currentDateQ()
    {
        return new Date();
    }

    void reportTimeR()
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
	
    void throwFailureS()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Like the other throwFailure methods, this always throws a two-level exception: an
            // unchecked outer one whose cause has the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void throwFailureU()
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
	
    void throwFailureV()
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

    Date currentDateW()
    {
        return new Date();
    }
    
    void reportTimeLowerB()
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

    void spinLoopC()
    {
        int j;
        // j ends at 10 after ten empty iterations, and nothing reads it.
        for (j = 0; j < 10; j++);
    }
    
    Date currentDateLowerE()
    {
        return new Date();
    }
	
	void reportTimeLowerF()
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

    Date currentDateLowerG()
    {
        return new Date();
    }
	
    void spinLoopI()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
    
    Date currentDateLowerJ()
    {
        return new Date();
    }
	
    void throwFailureLowerK()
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

    void spinLoopL()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
	
    void throwFailureM()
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

    void reportTimeLowerN()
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
			// If time2 matches time1, no millisecond tick was observed across the three reads.
			message = (time2 == time1) ?
            		"Time stood still!" :
            		"Ok, time still moving forward";
		}
        
        out.println(message);
    }

    void spinLoopO()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
	
	void reportTimeLowerP()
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
    
    void spinLoopQ()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    Date currentDateLowerR()
    {
        return new Date();
    }

    void reportTimeLowerU()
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

    void reportTimeLowerV()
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
    
    void spinLoopW()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
	
    void spinLoopX()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    Date currentDateY()
    {
        return new Date();
    }
	
    void spinLoopZ()
    {
        int j;
        // Like the other spinLoop methods, this takes no input, returns nothing and changes no
        // state.
        for (j = 0; j < 10; j++);
    }
}
