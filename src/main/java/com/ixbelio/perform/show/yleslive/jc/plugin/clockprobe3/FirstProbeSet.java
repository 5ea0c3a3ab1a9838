/*
 * Groups small probe routines that each exercise one simple runtime behaviour: printing a fixed
 * line, running an empty counted loop, taking a fresh Date, comparing successive wall-clock
 * readings, and turning a checked exception into an unchecked one. No fields exist and no method
 * calls another, so calls can come in any order and leave nothing behind except console output, a
 * returned Date or a thrown exception. The greeting methods are static, while the rest are
 * package-private instance methods that need an object of this class made in the same package.
 * Methods with the same prefix share one body and differ only by name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class FirstProbeSet
{
	/**
	 * The array is never read, so a null, empty or filled array all print the same single line to
	 * standard output.
	 */
	public static void sayHello1(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello2(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello3(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello4(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello5(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello6(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello7(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello8(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	/**
	 * Counts i from 0 up to 9 and exits after ten passes; the body is empty and i is local, so the
	 * call changes no state.
	 */
	void spinLoop1()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	/**
	 * Each call builds a new Date set to the current wall-clock time in milliseconds, so two calls
	 * return distinct objects that can still compare equal if they land in the same millisecond.
	 */
	Date currentDate1()
	{
		return new Date();
	}
	
	/**
	 * Takes separate readings of System.currentTimeMillis and prints exactly one of three lines
	 * depending on how they compare; the system clock can be set back, which is why a backward
	 * reading is possible at all.
	 */
	void reportClock1()
	{
		long then = System.currentTimeMillis();
		
		// This second reading is compared and then discarded rather than reused as now below; for
		// example then 1000 and this read 999 prints the time-travel line.
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			// A third reading, taken only when the second was not behind then.
			long now = System.currentTimeMillis();
			
			// Only equality is tested, so with then 1000 a now of 1000 prints the stood-still line
			// and any other value, including one below 1000, takes the else branch.
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}

	void spinLoop2()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}

	/**
	 * Never returns normally: the checked Exception with message "Failed" is caught at once and
	 * rethrown inside a RuntimeException, so callers need no throws clause and reach the original
	 * through getCause().
	 */
	void failWrap1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			// Passing the caught exception as cause keeps its stack trace and makes the wrapper's
			// message the cause's toString text.
			throw new RuntimeException(fail);
		}
	}
	
	void spinLoop3()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
		
	void spinLoop4()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void failWrap2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
	}
	
	Date currentDate2()
	{
		return new Date();
	}
	
	void reportClock2()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void spinLoop5()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	Date currentDate3()
	{
		return new Date();
	}
	
	void reportClock3()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void spinLoop6()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void spinLoop7()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void failWrap3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
	}
	
	void reportClock4()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void spinLoop8()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	Date currentDate4()
	{
		return new Date();
	}
	
	Date currentDate5()
	{
		return new Date();
	}
	
	void spinLoop9()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void spinLoop10()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void reportClock5()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	Date currentDate6()
	{
		return new Date();
	}

	/**
	 * Each call ends in a RuntimeException, so a caller that must keep running has to surround it
	 * with a try/catch.
	 */
	void failWrap4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
	}
	
	void reportClock6()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void reportClock7()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	Date currentDate7()
	{
		return new Date();
	}
	
	void reportClock8()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void reportClock9()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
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
	 * A fresh Date per call; changing the returned object with setTime affects only that object,
	 * not later results.
	 */
	Date currentDate8()
	{
		return new Date();
	}

	void failWrap5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
	}
	
	void reportClock10()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void reportClock11()
	{
		long then = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			if (now == then)
			{
				System.out.println("Time stood still!");
			}
			else
			{
				System.out.println("Ok, time still moving forward");		
			}
		}		
	}
	
	void spinLoop11()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	Date currentDate9()
	{
		return new Date();
	}

	
	Date currentDate10()
	{
		return new Date();
	}
	
	
	Date currentDate11()
	{
		return new Date();
	}
	
	void spinLoop12()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	void failWrap6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
	}
	
	Date currentDate12()
	{
		return new Date();
	}
	
	/**
	 * Ten empty passes again; with no side effects, changing the bound alters only how long the
	 * call takes.
	 */
	void spinLoop13()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
}
