/*
 * Collects self-contained probe methods in five families of identical copies. The families print a
 * greeting from a static method, run a ten-step loop with no body, hand back a newly built Date,
 * throw a checked exception and rethrow it wrapped, or read the clock several times and report
 * whether it went back, stayed or advanced. Without fields, no call leaves anything behind for
 * another, so no call order is required. Only the printers are static; the rest need an instance
 * from the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimingProbesThree
{
	/**
	 * args is ignored, so any array, empty or null, gives the same single line of output on
	 * System.out.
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

	/**
	 * Being static, it can be called as TimingProbesThree.printHello10(null) with no instance.
	 */
	public static void printHello10(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The counter is local to the loop and discarded on return, so calls share nothing and may
	 * overlap across threads without touching common data.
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

	void emptyLoop11()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop12()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop13()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	void emptyLoop14()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	/**
	 * Same ten-step empty loop as its siblings; the bound 10 is a literal in each copy, so
	 * changing the count means editing every copy.
	 */
	void emptyLoop15()
	{
		for(int ii=0; ii<10; ii++)
			;
	}

	/**
	 * Returns a freshly allocated Date, never a cached one, so callers may change it with setTime
	 * without affecting later calls.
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

	/**
	 * The try block always throws, so control goes straight to the catch; any statement placed
	 * after the throw inside try would be rejected as unreachable.
	 */
	void failThenRethrow1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Callers catching RuntimeException can reach the original Exception through getCause,
			// and its message remains Failed.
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
	 * Stores the first reading in now; both later tests call the clock again instead of reusing
	 * one second reading.
	 */
	void reportClock1()
	{
		long now = System.currentTimeMillis();
		// Only a backward step of the wall clock, such as a time change on the system, makes this
		// test true and prints the travel message.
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

	/**
	 * Example: with now at 5000, later readings of 5000 and 5000 print Time stood still!, while
	 * 5000 then 5002 print that time still moves forward.
	 */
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
}
