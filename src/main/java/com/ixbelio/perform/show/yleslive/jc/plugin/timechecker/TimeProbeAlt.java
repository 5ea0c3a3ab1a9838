/*
 * Provides standalone probes with no shared state: static greeting printers, plus instance methods
 * that return a new Date, run a short empty loop, always throw an unchecked exception wrapping a
 * checked one, or sample the millisecond clock and print how it moved. No method calls another and
 * no field exists, so calls need no set order, and nothing carries over from one call to the next.
 * The clock-reporting methods compare a first reading against up to two later ones and print
 * exactly one of three fixed messages to System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.io.PrintStream;
import java.util.Date;

public class TimeProbeAlt
{
    /**
     * The parameter is ignored, so any array, including null, yields the same single "Hello" line.
     */
    public static void sayHelloB(final String[] args) {
    	System.out.println("Hello");
    }
	
    public static void sayHelloE(final String[] args) {
    	System.out.println("Hello");
    }
	
    public static void sayHelloK(final String[] args) {
    	System.out.println("Hello");
    }
	
    public static void sayHelloQ(final String[] args) {
    	System.out.println("Hello");
    }
	
    public static void sayHelloS(final String[] args) {
    	System.out.println("Hello");
    }
	
    public static void sayHelloX(final String[] args) {
    	System.out.println("Hello");
    }

    public static void sayHelloLowerC(final String[] args) {
        System.out.println("Hello");
    }
	
    public static void sayHelloLowerG(final String[] args) {
        System.out.println("Hello");
    }
	
    public static void sayHelloLowerI(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLowerV(final String[] args) {
        System.out.println("Hello");
    }
	
    /**
     * The name is not main, so the launcher does not treat this as an entry point despite the
     * matching parameter.
     */
    public static void sayHelloLowerY(final String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDateA()
    {
        // Returns a fresh Date on each call, holding the time at construction in milliseconds
        // since the epoch.
        return new Date();
    }

    void spinLoopC()
    {
        int j;
        // The empty statement after the loop header is the body, so ten iterations pass with no
        // work besides incrementing j.
        for (j = 0; j < 10; j++);
    }
	
    Date currentDateD()
    {
        return new Date();
    }

    void throwFailureF()
    {
        try
        {
            // The throw makes the rest of the try unreachable, so control goes straight to the
            // catch.
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The checked exception becomes the cause of an unchecked one, so callers need not
            // catch or declare it and can still inspect the "Failed" message through getCause().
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

    void throwFailureI()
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

    void reportTimeJ()
    {
        // This first reading is the baseline for both comparisons that follow.
        long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        // A reading below time1 means the wall clock was moved back between the two reads; that
        // case prints the travelling message and skips the third read.
        if (System.currentTimeMillis() < time1)
        {
            out = System.out;
            message = "Time travelling, woo hoo!";
        }
        else
        {
            // This is taken only after the clock was seen not to go backwards.
            final long time2 = System.currentTimeMillis();
            out = System.out;
            // Equal values give "Time stood still!", and any other value, above or below time1,
            // gives the forward message. For example, 2000 against 2000 stands still, and 2003
            // against 2000 moves forward.
            message = (time2 == time1) ?
                "Time stood still!" :
                "Ok, time still moving forward";
        }
        
        // Exactly one message is printed per call, because each path assigns message once.
        out.println(message);
    }
	
    void throwFailureL() 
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
	
    void spinLoopM() 
    {
        int j;
        for (j = 0; j < 10; j++);
    }
    
    void spinLoopN() {
        int j;
        for (j = 0; j < 10; j++);
    }
	
    void spinLoopO() {
        int j;
        for (j = 0; j < 10; j++);
    }
    
    void throwFailureP()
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
	
    void spinLoopR()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    void spinLoopT()
    {
        int j;
        for (j = 0; j < 10; j++);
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

    void spinLoopV()
    {
        int j;
        for (j = 0; j < 10; j++);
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
    
    void reportTimeLowerA()
    {
        // Declaring time1 final here, unlike in reportTimeJ and reportTimeW, changes nothing at
        // run time; it only stops the variable from being reassigned before the comparisons.
        final long time1 = System.currentTimeMillis();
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

    void throwFailureLowerB()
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
    
    void reportTimeLowerD()
    {
        final long time1 = System.currentTimeMillis();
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
        
        // Output goes through the local out, which both branches set to System.out.
        out.println(message);
    }

    void throwFailureLowerE()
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
    
    void reportTimeLowerF()
    {
        final long time1 = System.currentTimeMillis();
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

    Date currentDateLowerH()
    {
        // A new Date per call means two calls in the same millisecond give equal but separate
        // objects.
        return new Date();
    }
	
    Date currentDateLowerJ()
    {
        return new Date();
    }

    Date currentDateLowerK()
    {
        return new Date();
    }
    
    void spinLoopLowerL()
    {
        int j;
        for (j = 0; j < 10; j++);
    }

    void reportTimeLowerM()
    {
        final long time1 = System.currentTimeMillis();
        final PrintStream out;
        final String message;
        // The wall clock can move between this read and time1, so repeated calls may print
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
			message = (time2 == time1) ?
            	"Time stood still!" :
            	"Ok, time still moving forward";
		}
        
        out.println(message);
    }
	
    void spinLoopLowerN()
    {
        int j;
        // The loop has no condition other than the count and no body, so it always finishes after
        // ten steps.
        for (j = 0; j < 10; j++);
    }
	
    void reportTimeLowerO()
    {
        final long time1 = System.currentTimeMillis();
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
	
    void spinLoopLowerP()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
	
    void reportTimeLowerQ()
    {
        final long time1 = System.currentTimeMillis();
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
			// A time2 equal to time1 means no millisecond tick was seen across the reads.
			message = (time2 == time1) ?
            	"Time stood still!" :
            	"Ok, time still moving forward";
		}
        
        out.println(message);
    }

    void reportTimeLowerR()
    {
        final long time1 = System.currentTimeMillis();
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

    void spinLoopLowerS()
    {
        int j;
        for (j = 0; j < 10; j++);
    }
	
    Date currentDateT()
    {
        return new Date();
    }
    
    void throwFailureLowerU()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // This runs on each call, so the method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    Date currentDateW()
    {
        return new Date();
    }

    void spinLoopLowerX()
    {
        int j;
        // j is local and dropped when the method returns, so the loop leaves no trace.
        for (j = 0; j < 10; j++);
    }
	
    void throwFailureZ()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // As in the other throwFailure methods, the caught exception is always the one created
            // just above, with message "Failed".
            throw new RuntimeException(ex);
        }
    }
}
