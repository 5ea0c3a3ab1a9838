/*
 * Prints fixed greetings from static methods and provides instance helpers that run empty counted
 * loops, report how the wall clock moved between readings, turn a checked exception into an
 * unchecked one, or return the current time as a Date. The class holds no fields, so instances
 * carry no state and share nothing between calls. No method calls another, so they can be invoked
 * in any order, and each result depends only on the clock at call time.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

import java.util.Date;

public class DecoyTwo
{
	/**
	 * The args parameter is never read; output goes to System.out whether it is null, empty or
	 * full.
	 */
	public static void announceOne(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceTwo(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceThree(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceFour(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceFive(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceSix(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceSeven(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceEight(String[] args)
	{
		System.out.println("Hello");
	}

	public static void announceNine(String[] args)
	{
		System.out.println("Hello");
	}

	void reportTickOne()
	{
		// Takes up to three clock readings: one saved as before, one for the backwards test, and
		// one more only on the else branch.
		long before = System.currentTimeMillis();
		// True only if the wall clock moved backwards between the two reads, for example after a
		// clock adjustment.
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			long after = System.currentTimeMillis();
			// With before at 5000 and after at 5000, the stood-still message is printed; with
			// after at 5002, the moving-forward message is printed.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportTickTwo()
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

	void rethrowOne()
	{
		try
		{
			// The Exception thrown here is caught at once by the catch below, so control always
			// reaches the wrapping throw.
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// Callers see a RuntimeException whose getCause returns the Exception carrying the
			// message "Failed".
			throw new RuntimeException(e);
		}
	}

	void reportTickThree()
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
	 * Runs ten empty iterations; nothing is stored, printed or returned.
	 */
	void pauseOne()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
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

	void pauseTwo()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	/**
	 * Returns a new Date for the moment of the call; two calls a millisecond or more apart yield
	 * different values, and two calls never return the same object.
	 */
	Date makeDateOne()
	{
		return new Date();
	}

	Date makeDateTwo()
	{
		return new Date();
	}

	Date makeDateThree()
	{
		return new Date();
	}

	Date makeDateFour()
	{
		return new Date();
	}

	Date makeDateFive()
	{
		return new Date();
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

	void pauseThree()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void reportTickFour()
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

	void reportTickFive()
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

	Date makeDateSix()
	{
		return new Date();
	}

	void reportTickSix()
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

	void pauseFour()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void pauseFive()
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

	void pauseSix()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateEight()
	{
		return new Date();
	}

	/**
	 * Repeats the reportTickOne logic; each call reads the clock independently, so output can vary
	 * between calls.
	 */
	void reportTickSeven()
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

	void reportTickEight()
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

	Date makeDateNine()
	{
		return new Date();
	}

	void reportTickNine()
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

	Date makeDateTen()
	{
		return new Date();
	}

	Date makeDateEleven()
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

	void reportTickTen()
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

	/**
	 * The last rethrow helper also ends every call with a RuntimeException wrapping the "Failed"
	 * Exception.
	 */
	void rethrowEleven()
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

	void pauseSeven()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateTwelve()
	{
		return new Date();
	}

	/**
	 * Like pauseOne, this finishes once i reaches 10, with no effect on the object.
	 */
	void pauseEight()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}
}
