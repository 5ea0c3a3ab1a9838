/*
 * Provides groups of copy-identical probe methods with no shared data between them. Static
 * printers emit a fixed greeting. Instance methods loop ten times doing nothing, create and return
 * the current Date, raise an exception that is caught and rethrown unchecked, or take repeated
 * clock readings and print a line naming the direction time moved. Nothing is stored between
 * calls, so each method works alone and in any order; the non-static ones need an instance built
 * with the implicit constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimingProbesTwo
{
	/**
	 * Writes Hello through System.out.println, which appends the platform line separator; the args
	 * parameter has no effect.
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

	public static void printHello9(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello10(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The condition ii<10 is tested eleven times, true for ii 0 to 9 and false at 10, which ends
	 * the loop with no other effect.
	 */
	void emptyLoop1()
	{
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

	void emptyLoop10()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	/**
	 * getTime() on the result gives the milliseconds since the epoch captured when the object was
	 * built.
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

	/**
	 * As in the other copies, no argument or field feeds the result, so only the clock decides its
	 * value.
	 */
	Date currentDate10()
	{
		return new Date();
	}

	/**
	 * Raises a checked Exception and converts it; a caller sees a RuntimeException whose cause
	 * carries the message Failed.
	 */
	void failThenRethrow1()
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

	void failThenRethrow11()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Passing e as the cause keeps the original stack trace under a Caused by section when
			// the exception is printed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints one of three lines depending on how two further clock readings compare with the
	 * first.
	 */
	void reportClock1()
	{
		long now = System.currentTimeMillis();
		// A later reading below now requires the wall clock to move backwards, for example after a
		// time adjustment.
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
		// Worked case: now is 20; a second reading of 20 fails the first test, then a third
		// reading of 20 prints Time stood still! and a third of 21 prints the forward message.
		if (System.currentTimeMillis() < now)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == now)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
}
