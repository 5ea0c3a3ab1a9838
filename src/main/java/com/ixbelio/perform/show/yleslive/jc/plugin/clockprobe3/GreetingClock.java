/*
 * Prints a fixed greeting, spins an empty counter, compares successive wall-clock reads, wraps a
 * checked exception in an unchecked one, and returns the current time as a Date, with many
 * identical copies of each routine. The class declares no fields, so the methods share no state
 * and can be called in any order and any number of times. Each clock routine reads
 * System.currentTimeMillis three times: once to fix a baseline, once to test whether time went
 * backwards, and once to measure how far it moved. Only the greeting methods are static; every
 * other routine needs an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe3;

import java.util.Date;

public class GreetingClock
{
	/**
	 * Being static, it is called as GreetingClock.printGreeting(...) without an instance. The args
	 * array is never read, so null, an empty array and a full array all print the same single line
	 * Hello followed by the line separator.
	 */
	public static void printGreeting( String[] args )
	{
		System.out.println( "Hello" );
	}


	/**
	 * Behaves exactly like printGreeting apart from its name; the argument is never touched, so it
	 * may be null.
	 */
	public static void printGreeting2( String[] args )
	{
		System.out.println( "Hello" );
	}

	void idleLoop1()
	{
		// Counts i from 0 to 9 with nothing inside the body, so the method leaves no state behind
		// and returns nothing.
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	void reportClock1()
	{
		// Despite its name, this is a start time in milliseconds since the epoch, not a limit. It
		// is final, so both later reads are measured against this one fixed value.
		final long disparityThreshold = System.currentTimeMillis();

		// This second read can be smaller than the baseline only if the system clock was set back
		// between the two reads, because currentTimeMillis follows wall time rather than a
		// steadily increasing counter.
		if ( System.currentTimeMillis()  <  disparityThreshold )
		{
			System.out.println( "Time travelling, woo hoo!" );
		}
		else
		{
			// A third, separate read, so the gap runs from the baseline to this moment rather than
			// to the read just compared. Example: baseline 5000 and this read 5000 give 0; a read
			// of 5003 gives 3.
			long disparity = System.currentTimeMillis() - disparityThreshold;
			// Zero is the usual outcome when both reads fall in the same millisecond, since
			// nothing runs between them.
			if ( disparity == 0 )
			{
				System.out.println( "Time stood still!" );
			}
			else
			{
				// Any nonzero disparity lands here, including a negative one if the clock is set
				// back after the second read.
				System.out.println( "Ok, time still moving forward" );
			}

		}
	}

	void throwWrapped1()
	{
		try
		{
			// The checked Exception is thrown and caught within this method, so no throws clause
			// is needed and the Exception itself never reaches a caller.
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			// The Exception is kept as the cause, so getCause() returns it with message Failed.
			// The wrapper's own message is the cause's toString, java.lang.Exception: Failed.
			throw new RuntimeException( ex );
		}
	}

	void idleLoop2()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	Date currentDate1()
	{
		// Each call builds a new Date at the current millisecond. Date is mutable, so a caller
		// that changes its copy affects no other caller.
		return new Date();
	}

	Date currentDate2()
	{
		return new Date();
	}

	void reportClock2()
	{
		final long disparityThreshold = System.currentTimeMillis();
		// Follows the same three steps as reportClock1: baseline, backwards check, then a separate
		// read for the gap. For example, a baseline of 200 and a third read of 203 print the
		// forward message.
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

   void throwWrapped2()
   {
      try
      {
         // As in throwWrapped1, only the wrapping RuntimeException leaves the method, on every
         // call.
         throw new Exception( "Failed" );
      }
      catch ( Exception ex )
      {
         throw new RuntimeException( ex );
      }
   }

   Date currentDate3()
   {
      return new Date();
   }

	void idleLoop3()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}

	public static void printGreeting3( String[] args )
	{
		System.out.println( "Hello" );
	}


	Date currentDate4()
	{
		return new Date();
	}

	void idleLoop4()
	{
		// Ten passes with an empty body, so any number of calls changes nothing a caller can
		// observe.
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
	public static void printGreeting4( String[] args )
	{
		System.out.println( "Hello" );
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

	void reportClock4()
	{
		final long disparityThreshold = System.currentTimeMillis();

		// Suppose the clock is set back 50 ms between reads: baseline 1000, second read 950, and
		// 950 < 1000 prints the first message. That is the only way to reach it.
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

	Date currentDate6()
	{
		return new Date();
	}

	Date currentDate7()
	{
		return new Date();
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
			// Subtracting two epoch-millisecond longs leaves an exact gap for real clock values;
			// overflow would need readings far outside any real date.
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
	void reportClock7()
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
	Date currentDate8()
	{
		// Returns a distinct object on every call. Date.equals compares getTime values, so two
		// results are equal only if they were made in the same millisecond.
		return new Date();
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
	void throwWrapped4()
	{
		try
		{
			// The throw always completes, so no call to this method returns normally.
			throw new Exception( "Failed" );
		}
		catch ( Exception ex )
		{
			throw new RuntimeException( ex );
		}
	}

	void idleLoop7()
	{
		for ( int i = 0; i < 10; i++ )
		{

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
	Date currentDate9()
	{
		return new Date();
	}

	Date currentDate10()
	{
		return new Date();
	}
	void idleLoop8()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	void reportClock10()
	{
		// Same baseline-then-compare sequence; a baseline of 7000 and a third read of 7001 give a
		// disparity of 1 and the forward message.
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

	void reportClock11()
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

	Date currentDate12()
	{
		return new Date();
	}

	void reportClock12()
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

	void reportClock13()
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

	Date currentDate13()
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
	void idleLoop9()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	void idleLoop10()
	{
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
	Date currentDate14()
	{
		return new Date();
	}

	Date currentDate15()
	{
		return new Date();
	}
	void reportClock14()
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
	void idleLoop11()
	{
		// Last of the empty ten-step counters; like the others it has no inputs, no result and no
		// side effects.
		for ( int i = 0; i < 10; i++ )
		{

		}
	}
}
