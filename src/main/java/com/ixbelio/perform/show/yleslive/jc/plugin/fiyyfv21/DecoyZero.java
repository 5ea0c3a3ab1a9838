/*
 * Collects independent helpers: static methods that print a fixed greeting and ignore their
 * arguments, and instance methods that build a Date for the current time, throw a wrapped
 * exception, sample the wall clock, or run an empty loop. Nothing is stored in fields, so every
 * call starts from the same state and call order does not matter. Results depend only on the clock
 * and on where standard output points.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

import java.util.Date;

public class DecoyZero
{
	/**
	 * Static, so it needs no instance; the argument array is not consulted and may be null.
	 */
	public static void greetOne(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetThree(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetFour(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetFive(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetSix(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetSeven(String[] args)
	{
		System.out.println("Hello");
	}

	public static void greetEight(String[] args)
	{
		System.out.println("Hello");
	}

	Date makeDateOne()
	{
		// new Date() reads the current time once at construction, and the returned object is fresh
		// on each call.
		return new Date();
	}

	/**
	 * Control never falls out of this method: the try throws and the catch rethrows.
	 */
	void rethrowOne()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// Passing e as the cause keeps its stack trace and its "Failed" message attached to
			// the unchecked exception that callers receive.
			throw new RuntimeException(e);
		}
	}

	Date makeDateTwo()
	{
		return new Date();
	}

	Date makeDateThree()
	{
		return new Date();
	}

	void reportClockOne()
	{
		// Saved first so that both later reads can be compared against it.
		long before = System.currentTimeMillis();
		// Only a backwards step of the wall clock, such as a time adjustment, makes this true; an
		// unchanged or advanced clock falls through to the else branch.
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			// Read again rather than reusing the value just tested, so the else branch compares
			// before with a fresh reading: before at 2000, test read at 2000 and this read at 2000
			// gives the stood-still message.
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateFour()
	{
		return new Date();
	}

	void reportClockTwo()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateFive()
	{
		return new Date();
	}

	void rethrowTwo()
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

	Date makeDateSix()
	{
		return new Date();
	}

	/**
	 * The counter is local and the body is empty, so ten iterations pass with no lasting effect.
	 */
	void spinLoopOne()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateSeven()
	{
		return new Date();
	}

	void spinLoopTwo()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void reportClockThree()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void rethrowThree()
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

	void rethrowFour()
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

	void reportClockFour()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportClockFive()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateEight()
	{
		return new Date();
	}

	Date makeDateNine()
	{
		return new Date();
	}

	void spinLoopThree()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void rethrowFive()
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

	Date makeDateTen()
	{
		return new Date();
	}

	/**
	 * Same three-way check as reportClockOne, done on fresh readings at each call.
	 */
	void reportClockSix()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void rethrowSix()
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

	void rethrowSeven()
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

	void spinLoopFour()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void reportClockSeven()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateEleven()
	{
		return new Date();
	}

	Date makeDateTwelve()
	{
		return new Date();
	}

	void reportClockEight()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date makeDateThirteen()
	{
		return new Date();
	}

	Date makeDateFourteen()
	{
		return new Date();
	}

	/**
	 * Mirrors spinLoopOne: no input, no output, no state touched.
	 */
	void spinLoopFive()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void spinLoopSix()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateFifteen()
	{
		return new Date();
	}

	void rethrowEight()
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

	Date makeDateSixteen()
	{
		return new Date();
	}

	/**
	 * As with every rethrow helper here, a caller sees a RuntimeException whose getCause is the
	 * original Exception.
	 */
	void rethrowNine()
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

	void reportClockNine()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportClockTen()
	{
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * The final rethrow helper also ends by throwing, so any code after a call to it in the same
	 * block never runs.
	 */
	void rethrowTen()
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
}
