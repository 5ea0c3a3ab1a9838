/*
 * Holds the same kinds of independent probes: greeting methods printing a fixed line, empty
 * counted loops, fresh Date values, three-step wall-clock comparisons, and methods that always
 * throw an unchecked wrapper around a checked exception. Nothing is stored in fields, so no call
 * depends on an earlier one and repeated calls behave the same apart from the clock readings.
 * Greetings are static; every other method is package-private and needs an instance held by code
 * in this package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class SecondProbeSet
{
	/**
	 * Ignores its argument entirely and prints "Hello" with a line break; passing null does not
	 * fail because the array is never touched.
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
	
	public static void sayHello9(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello10(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello11(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello12(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello13(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello14(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	public static void sayHello15(final String [] whom) 
	{
		System.out.println("Hello");
	}
	
	/**
	 * Ten empty passes with i going 0 through 9; nothing escapes the method.
	 */
	void spinLoop1()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	/**
	 * Always throws: the inner throw goes straight to the catch, and the RuntimeException raised
	 * there leaves the method with the original Exception as its cause.
	 */
	void failWrap1()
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
	
	void spinLoop2()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	/**
	 * Returns a new Date holding the millisecond time at construction; callers own the object and
	 * can change it without touching any other call's result.
	 */
	Date currentDate1()
	{
		return new Date();
	}

	void spinLoop3()
	{
		for (int i=0; i<10; i++)
		{		
		}
	}
	
	Date currentDate2()
	{
		return new Date();
	}
	
	/**
	 * Prints one line judged by clock reads: a second read behind the first means the clock went
	 * backwards, otherwise a third read equal to the first means both fell in the same clock tick,
	 * and anything else prints the moving-forward line.
	 */
	void reportClock1()
	{
		long then = System.currentTimeMillis();
		
		// The read here is used only for this test, so the later now can differ from it.
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long now = System.currentTimeMillis();
			
			// Example: then 5000 and now 5000 gives the stood-still line; now 5002 gives the
			// moving-forward line.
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
	
	Date currentDate3()
	{
		return new Date();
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
	
	Date currentDate4()
	{
		return new Date();
	}
	
	Date currentDate5()
	{
		return new Date();
	}

	Date currentDate6()
	{
		return new Date();
	}
	
	void spinLoop4()
	{
		for (int i=0; i<10; i++)
		{		
		}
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
	
	Date currentDate7()
	{
		return new Date();
	}
	
	void failWrap4()
	{
		try
		{
			// Callers see a RuntimeException whose message is the cause's text,
			// java.lang.Exception: Failed.
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			throw new RuntimeException(fail);
		}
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
	
	Date currentDate8()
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
	
	Date currentDate9()
	{
		return new Date();
	}
	
	
	
	Date currentDate10()
	{
		return new Date();
	}	
	
	/**
	 * The empty braces hold no statements; the loop only increments and tests i.
	 */
	void spinLoop5()
	{
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop6()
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
	
	void spinLoop7()
	{
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop8()
	{
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	Date currentDate11()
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
	
	/**
	 * Output depends only on the clock, so results can vary from call to call with nothing else
	 * changed.
	 */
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
	
	void spinLoop11()
	{
		for (int i=0; i<10; i++)
		{			
		}
	}
	
	/**
	 * The wrapper is unchecked, so callers compile without catching it and it propagates up the
	 * call stack until something does.
	 */
	void failWrap7()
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
}
