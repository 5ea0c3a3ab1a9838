/*
 * Holds static greeting printers, methods returning the current time as a new Date, methods that
 * always fail with a RuntimeException wrapping a checked Exception, clock checks that print one of
 * three messages, and empty ten-step loops. No field connects them, so each method works alone and
 * calls may come in any order. The clock checks choose their message from three
 * System.currentTimeMillis reads taken inside the same call. Output goes to System.out, and
 * failures surface only as unchecked exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class GreetingClock2
{
	/**
	 * Static and argument-free in effect: args may be null, since it is never dereferenced, and
	 * the output is always Hello.
	 */
	public static void printGreeting1( String[] args )
	{
		System.out.println( "Hello" );
	}


	public static void printGreeting2( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting3( String[] args )
	{
		System.out.println( "Hello" );
	}


	public static void printGreeting4( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting5( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting6( String[] args )
	{
		System.out.println( "Hello" );
	}

	public static void printGreeting7( String[] args )
	{
		System.out.println( "Hello" );
	}


	void throwWrapped1()
	{
		try
		{
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			// Wrapping lets the failure cross method boundaries without checked declarations,
			// while getCause() still returns the original Exception with message Failed.
			throw new RuntimeException( ex );
		}
	}


	Date currentDate1()
	{
		// A new Date on each call, set to the current millisecond, so callers never share a
		// mutable instance.
		return new Date();
	}

	Date currentDate2()
	{
		return new Date();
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


	void idleLoop1()
	{
		// Ten iterations with no body; the counter i lives only inside the loop.
		for ( int i = 0; i < 10; i++ )
		{

		}
	}


	Date currentDate3()
	{
		return new Date();
	}

	Date currentDate4()
	{
		return new Date();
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

	void idleLoop2()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate5()
	{
		return new Date();
	}


	void reportClock1()
	{
		// The fixed baseline for the checks below, in milliseconds since the epoch.
		final long disparityThreshold = System.currentTimeMillis();
		// True only after a backwards clock adjustment between the two reads; with baseline 1000
		// and second read 999, the time-travel message prints.
		if ( System.currentTimeMillis() < disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			// A separate read, so the result may differ from what the condition saw. With baseline
			// 1000, a second read of 1000 and this read 1001, the disparity is 1.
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

	void idleLoop3()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	void idleLoop4()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}


	void idleLoop5()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}


	void reportClock2()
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


	Date currentDate6()
	{
		return new Date();
	}

	void reportClock3()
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

	void idleLoop6()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}


	Date currentDate7()
	{
		return new Date();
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


	Date currentDate8()
	{
		return new Date();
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


	void reportClock4()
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


	Date currentDate9()
	{
		return new Date();
	}

	void idleLoop7()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate10()
	{
		return new Date();
	}

	void reportClock5()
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

	Date currentDate11()
	{
		return new Date();
	}


	void idleLoop8()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	void idleLoop9()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}


	/**
	 * Another copy of the greeting printer; the argument is ignored.
	 */
	public static void printGreeting8( String[] args )
	{
		System.out.println( "Hello" );
	}


	void idleLoop10()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	public static void printGreeting9( String[] args )
	{
		System.out.println( "Hello" );
	}


	void reportClock6()
	{
		final long disparityThreshold = System.currentTimeMillis();

		// The same rule applies as in the copies above: only a second read below the baseline
		// chooses the first message.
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

	void reportClock7()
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


	public static void printGreeting10( String[] args )
	{
		System.out.println( "Hello" );
	}


	public static void printGreeting11( String[] args )
	{
		System.out.println( "Hello" );
	}


	public static void printGreeting12( String[] args )
	{
		System.out.println( "Hello" );
	}


	void throwWrapped7()
	{
		try
		{
			// Always thrown and always caught by the handler below.
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	Date currentDate12()
	{
		return new Date();
	}

	Date currentDate13()
	{
		// The returned object is independent of the one from currentDate12, even if both hold the
		// same millisecond.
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
			// The last wrapper in the class: the caller gets a RuntimeException whose cause
			// carries the message Failed.
			throw new RuntimeException( ex );
		}
	}

}
