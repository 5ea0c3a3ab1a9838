/*
 * Collects independent probe routines: static greetings that print a fixed line, and instance
 * methods that compare consecutive wall-clock readings, return a new Date, always raise an
 * unchecked exception wrapping a checked one, or run an empty ten-pass loop. No method touches a
 * field or calls another, so there is no shared state and no required call order; each call's
 * effect is limited to console output, a returned Date or a thrown exception. Instance methods
 * have package-private access and need an object of this class created within the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class ThirdProbeSet
{
	/**
	 * Prints "Hello" followed by a line break whatever whom holds, including null.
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

	/**
	 * Reads the clock up to three times; the first read is the baseline then, and each later read
	 * is compared against that baseline, never against each other.
	 */
	void reportClock1()
	{
		long then = System.currentTimeMillis();
		
		// If the system clock is set back between the two reads this test is true, for example
		// then 2000 and a read of 1995.
		if (System.currentTimeMillis() < then)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			// Reached only when the second read was at least then; this reading is fresh and can
			// differ from the one just tested.
			long now = System.currentTimeMillis();
			
			// Millisecond readings repeat within one clock tick, so two quick reads often match:
			// then 2000 and now 2000 print the stood-still line, while now 2003 prints the
			// moving-forward one.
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
	 * A new Date per call, set to the current time; its millisecond value matches what
	 * System.currentTimeMillis gives at about the same moment.
	 */
	Date currentDate1()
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
	
	/**
	 * The throw below is caught by the local catch at once, so control always ends in the
	 * RuntimeException and the method has no normal return.
	 */
	void failWrap1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception fail)
		{
			// Wrapping with the cause keeps the original stack trace in the chain, printed as a
			// Caused by section.
			throw new RuntimeException(fail);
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
	
	Date currentDate2()
	{
		return new Date();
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
	
	Date currentDate3()
	{
		return new Date();
	}
	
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
	
	/**
	 * The third read happens only when the first test fails; on the time-travel branch it is
	 * skipped.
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
	 * Callers that need to continue must catch RuntimeException; getCause on it returns the
	 * Exception carrying the message Failed.
	 */
	void failWrap8()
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

	Date currentDate4()
	{
		return new Date();
	}	
	
	Date currentDate5()
	{
		return new Date();
	}
	
	/**
	 * Ten passes with nothing inside; i stays local, so the call leaves no trace.
	 */
	void spinLoop1()
	{
		for (int i=0; i<10; i++)
		{
			
		}
	}

	void failWrap9()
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
	
	void failWrap10()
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
	
	void failWrap11()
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

	/**
	 * Returned objects are independent; mutating one with setTime does not affect later calls.
	 */
	Date currentDate6()
	{
		return new Date();
	}

	Date currentDate7()
	{
		return new Date();
	}
	
	void spinLoop2()
	{
		for (int i=0; i<10; i++)
		{			
		}
	}

	void spinLoop3()
	{
		for (int i=0; i<10; i++)
		{			
		}
	}
	
	Date currentDate8()
	{
		return new Date();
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

	Date currentDate12()
	{
		return new Date();
	}

	/**
	 * Successive calls return Date values that normally rise over time but can repeat or step back
	 * when the system clock is adjusted.
	 */
	Date currentDate13()
	{
		return new Date();
	}
}
