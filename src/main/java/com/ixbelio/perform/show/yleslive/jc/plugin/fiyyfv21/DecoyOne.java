/*
 * Groups standalone static greeting printers and instance helpers: none reads or writes a field,
 * and no method calls another, so calls may come in any order. The static methods ignore their
 * argument arrays and print a fixed line to standard output. The instance helpers do one of four
 * things: run an empty counted loop, sample the wall clock and print one of three messages, wrap a
 * freshly thrown checked exception in an unchecked one, or return a new Date for the current
 * moment.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.fiyyfv21;

import java.util.Date;

public class DecoyOne
{
	/**
	 * Never reads args, so null or an empty array behaves the same; println writes "Hello"
	 * followed by the platform line separator.
	 */
	public static void printOne(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printTwo(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printThree(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printFour(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printFive(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printSix(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printSeven(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printEight(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printNine(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printTen(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The loop body is an empty statement, so the method only counts i from 0 to 9 and returns
	 * with no state changed and nothing printed.
	 */
	void spinLoopOne()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void spinLoopTwo()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void reportClockOne()
	{
		// currentTimeMillis is wall-clock time, so a later reading can be smaller than an earlier
		// one if the system clock is set back; the first branch covers that case.
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			// This is a third reading, not the one tested above: with before at 1000, the test
			// reading at 1000 and this reading at 1001, the moving-forward message is printed.
			long after = System.currentTimeMillis();
			// Equality holds when both readings land in the same millisecond, which is common
			// because they are taken back to back.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void spinLoopThree()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void spinLoopFour()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void spinLoopFive()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	/**
	 * Never returns normally: every call ends in a RuntimeException.
	 */
	void rethrowOne()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// Wrapping lets the checked exception leave without a throws clause; the cause stays
			// reachable through getCause, and the new exception's message becomes the cause's
			// toString, "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	Date makeDateOne()
	{
		// Each call allocates a fresh mutable Date holding the current time in milliseconds, so a
		// caller that changes it does not affect the Date from any other call.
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

	void spinLoopSix()
	{
		for(int i = 0; i < 10; i++)
		{
			;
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

	/**
	 * Same three-way clock check as reportClockOne; the readings are taken anew on each call, so
	 * repeated calls can print different messages.
	 */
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

	void spinLoopSeven()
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

	Date makeDateTwo()
	{
		return new Date();
	}

	void spinLoopEight()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateThree()
	{
		return new Date();
	}

	Date makeDateFour()
	{
		return new Date();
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

	void spinLoopNine()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateFive()
	{
		return new Date();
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

	/**
	 * Like the other rethrow helpers, this throws on every call, so a caller that does not catch
	 * RuntimeException is unwound here.
	 */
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

	void spinLoopTen()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	void spinLoopEleven()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}

	Date makeDateSix()
	{
		return new Date();
	}

	Date makeDateSeven()
	{
		return new Date();
	}

	Date makeDateEight()
	{
		return new Date();
	}

	Date makeDateNine()
	{
		return new Date();
	}

	void spinLoopTwelve()
	{
		for(int i = 0; i < 10; i++)
		{
			;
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

	void spinLoopThirteen()
	{
		for(int i = 0; i < 10; i++)
		{
			;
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

	void spinLoopFourteen()
	{
		for(int i = 0; i < 10; i++)
		{
			;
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

	void spinLoopFifteen()
	{
		for(int i = 0; i < 10; i++)
		{
			;
		}
	}
}
