/*
 * Contains independent copies of the same five routines as its sibling classes: a static greeting
 * printer, an instance method returning a fresh Date, a wrapper that turns a checked exception
 * into an unchecked one, a three-read wall-clock comparison, and an empty counting loop. There are
 * no fields, so nothing is shared between calls and no call order is required. Each clock routine
 * decides its message from its own reads of System.currentTimeMillis, taken within a single call.
 * Results reach callers only through standard output, a returned Date, or a thrown
 * RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class GreetingClock1
{
	/**
	 * The parameter has the shape of a main method, but this name is not main, so the JVM will not
	 * start here. The array is ignored and Hello is always printed.
	 */
	public static void printGreeting1( String[] args )
	{
		System.out.println( "Hello" );
	}


	public static void printGreeting2( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date currentDate1()
	{
		// Creates the Date at call time rather than caching one, so two calls made a second apart
		// return values about 1000 ms apart.
		return new Date();
	}

	public static void printGreeting3( String[] args )
	{
		System.out.println( "Hello" );
	}

	void throwWrapped1()
	{
		try
		{
			// Throwing and catching locally means the method signature stays free of checked
			// exceptions.
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			// Callers that catch RuntimeException can reach the original message Failed through
			// getCause().getMessage().
			throw new RuntimeException( ex );
		}
	}

	void reportClock1()
	{
		// Taken once and kept final. Both later reads are compared with this baseline, never with
		// each other.
		final long disparityThreshold = System.currentTimeMillis();

		// Reaches the first message only when the wall clock was adjusted backwards between this
		// read and the baseline. Ordinary running never makes the second read smaller.
		if ( System.currentTimeMillis()  <  disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			// Measured from a fresh read rather than the one in the condition. Example: baseline
			// 42000, condition read 42000, this read 42002 gives a disparity of 2.
			long disparity = System.currentTimeMillis() - disparityThreshold;
			// Zero means the third read fell in the same millisecond as the baseline.
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void idleLoop1()
	{
		// The loop runs exactly ten times with an empty body and returns nothing.
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate2()
	{
		return new Date();
	}

	void idleLoop2()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	void throwWrapped2()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}
/**
 * Same as the other greeting printers; its indentation differs, but it is still a public static
 * member of this class.
 */
public static void printGreeting4( String[] args )
	{
		System.out.println( "Hello" );
	}


	void idleLoop3()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	void reportClock2()
	{
		final long disparityThreshold = System.currentTimeMillis();

		if ( System.currentTimeMillis()  <  disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void throwWrapped3()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}
	void idleLoop4()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	public static void printGreeting5( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting6( String[] args )
	{
		System.out.println( "Hello" );
	}


	void reportClock3()
	{
		final long disparityThreshold = System.currentTimeMillis();

		if ( System.currentTimeMillis()  <  disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}
	public static void printGreeting7( String[] args )
	{
		System.out.println( "Hello" );
	}

	void throwWrapped4()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}
	void reportClock4()
	{
		final long disparityThreshold = System.currentTimeMillis();
		// For example, a baseline of 900 with a second read of 901 fails the less-than test. The
		// else branch then decides between zero and nonzero from its own read.
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void throwWrapped5()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}
	void reportClock5()
	{
		final long disparityThreshold = System.currentTimeMillis();

		if ( System.currentTimeMillis()  <  disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}
	public static void printGreeting9( String[] args )
	{
		System.out.println( "Hello" );
	}


	void throwWrapped6()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}
	public static void printGreeting10( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting8( String[] args )
	{
		System.out.println( "Hello" );
	}

	Date currentDate3()
	{
		return new Date();
	}

	void throwWrapped7()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			// Every call ends in this throw, so code after a call to throwWrapped7 runs only in a
			// catch or finally block.
			throw new RuntimeException( ex );
		}
	}

	void reportClock6()
	{
		final long disparityThreshold = System.currentTimeMillis();
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void idleLoop5()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate4()
	{
		return new Date();
	}

	void throwWrapped8()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	void reportClock7()
	{
		final long disparityThreshold = System.currentTimeMillis();
		// Three reads in one call: baseline, comparison, measurement. Only the first and third
		// feed the disparity.
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void idleLoop6()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate5()
	{
		return new Date();
	}

	void throwWrapped9()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	void reportClock8()
	{
		final long disparityThreshold = System.currentTimeMillis();
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void idleLoop7()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate6()
	{
		return new Date();
	}

	void throwWrapped10()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	void reportClock9()
	{
		final long disparityThreshold = System.currentTimeMillis();
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			long disparity = System.currentTimeMillis() - disparityThreshold;
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void idleLoop8()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate7()
	{
		return new Date();
	}

	void throwWrapped11()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			// The new RuntimeException records its own stack trace at this line, while the cause
			// keeps the trace of the throw above it.
			throw new RuntimeException( ex );
		}
	}

	void idleLoop9()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate8()
	{
		return new Date();
	}

	void throwWrapped12()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDate9()
	{
		// Date wraps the millisecond value from the moment of construction; later clock changes do
		// not alter an existing result.
		return new Date();
	}

	void throwWrapped13()
	{
		try
		{
			// Caught at once by the handler below, so this checked Exception is never seen outside
			// the method.
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

}
