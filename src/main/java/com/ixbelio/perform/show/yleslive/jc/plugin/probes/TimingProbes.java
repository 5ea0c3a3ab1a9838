/*
 * Holds independent probe methods in five repeated families, each copy with the same body as its
 * siblings. Static printers write a greeting to standard output. Instance methods spin an empty
 * counted loop, return a new Date, throw and rewrap an exception, or compare successive wall-clock
 * readings and print which way time moved. The class has no fields, so no state passes between
 * calls and the methods can run in any order. The instance methods are package-private and need an
 * object made with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimingProbes
{
	/**
	 * Static, with the same parameter type as a main method but a different name, so the launcher
	 * will not start it. args is never read, so null or an empty array both just print Hello
	 * followed by the line separator.
	 */
	public static void printHello1(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello2(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello3(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello4(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello5(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello6(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello7(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello8(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Last copy of the printer family; no copy calls another, so editing one leaves the rest
	 * unchanged.
	 */
	public static void printHello9(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Runs ten iterations with ii going 0 through 9 and an empty body, touching no field and
	 * returning nothing, so a caller sees only the time it takes.
	 */
	void emptyLoop1()
	{
		// The lone semicolon on the next line is the loop body; without it the closing brace would
		// follow the for header and the method would not compile.
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop2()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop3()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop4()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop5()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop6()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop7()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop8()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop9()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	/**
	 * Each call builds a new Date holding the millisecond clock value read at construction, so two
	 * calls give distinct objects whose times may be equal.
	 */
	Date currentDate1()
	{
		return new Date();
	}

	Date currentDate2()
	{
		return new Date();
	}

	Date currentDate3()
	{
		return new Date();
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

	Date currentDate7()
	{
		return new Date();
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
	 * Every call ends by throwing an unchecked exception; wrapping the checked one lets the method
	 * omit a throws clause.
	 */
	void failThenRethrow1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// The RuntimeException keeps the original as its cause, and its message becomes the
			// cause's toString, here java.lang.Exception: Failed, so getCause().getMessage() still
			// yields Failed.
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow9()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void failThenRethrow10()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes three separate clock readings, one stored in now and one for each comparison, so each
	 * branch test sees its own fresh value.
	 */
	void reportClock1()
	{
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, so this branch is reached only if the
		// clock is set back between the first two readings.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock2()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock3()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock4()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock5()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock6()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock7()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock8()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock9()
	{
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportClock10()
	{
		long now = System.currentTimeMillis();
		// Worked case: now is 1000; if the next reading is 1000 and the one after is also 1000 it
		// prints Time stood still!, and if the later one is 1001 it prints that time moves
		// forward; millisecond granularity makes equal readings common on fast calls.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
}
