/*
 * Collects unrelated probe methods with no fields and no calls between them, so each one's effect
 * depends only on its own body and the system clock. Public static methods print "Hello" and
 * disregard their parameter. Package-private instance methods burn an empty ten-step loop, hand
 * back a freshly made Date, throw a RuntimeException built around a checked Exception, or take
 * successive wall-clock readings and print one of three messages about how the clock moved. No
 * call order is required.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import java.util.Date;

public class DiagnosticProbeTwo
{

	/**
	 * The String array parameter is never read; any argument, including null, yields the same
	 * printed line.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");
	}

	Date getDate1()
	{
		// Each call constructs a separate Date for the current millisecond, so callers never share
		// one mutable instance.
		return new Date();
	}

	void spinLoop1()
	{
		// The loop counts j from 0 to 9 and does nothing else. Because nothing depends on it, the
		// JIT compiler may eliminate it, and it cannot serve as a timing delay.
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop2()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void throwFailure1()
	{
		try
		{
			// Throwing and catching the checked type locally lets the method fail without
			// declaring throws Exception.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// The wrapper carries the original as its cause, so stack traces show both, and the
			// method never completes normally.
			throw new RuntimeException(e);
		}
	}

	Date getDate2()
	{
		return new Date();
	}

	void reportClock1()
	{
		// This reading is the baseline for both later tests.
		final long t1 = System.currentTimeMillis();

		// A smaller second reading is possible because the wall clock can be adjusted backward
		// between calls.
		if (System.currentTimeMillis() < t1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t3 = System.currentTimeMillis();
			// The third reading is tested against the baseline: 2000 against 2000 prints "Time
			// stood still!", and 2001 against 2000 prints that time is moving forward.
			System.out.println(t3 == t1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure2()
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

	void spinLoop3()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void reportClock2()
	{
		final long t11 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t11)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t21 = System.currentTimeMillis();
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportClock3()
	{
		final long t11 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t11)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t21 = System.currentTimeMillis();
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportClock4()
	{
		final long t12 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t12)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t22 = System.currentTimeMillis();
			System.out.println(t22 == t12 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure3()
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

	void throwFailure4()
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

	Date getDate3()
	{
		return new Date();
	}

	void spinLoop4()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate4()
	{
		return new Date();
	}

	void spinLoop5()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate5()
	{
		return new Date();
	}

	Date getDate6()
	{
		return new Date();
	}

	void throwFailure5()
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

	void spinLoop6()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop7()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop8()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop9()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate7()
	{
		return new Date();
	}

	void throwFailure6()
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

	void spinLoop10()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate8()
	{
		return new Date();
	}

	void spinLoop11()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void reportClock5()
	{
		final long t11 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t11)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t21 = System.currentTimeMillis();
			// On a clock that ticks in steps coarser than one millisecond, all reads can return
			// the same value, so the standstill message can print even while real time passes.
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure7()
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

	void throwFailure8()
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

	void spinLoop12()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate9()
	{
		return new Date();
	}

	void spinLoop13()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate10()
	{
		return new Date();
	}

	Date getDate11()
	{
		return new Date();
	}

	Date getDate12()
	{
		// Dates from separate calls compare by their millisecond value, so two made in the same
		// tick are equal by equals() yet are distinct objects.
		return new Date();
	}

	void throwFailure9()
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

	Date getDate13()
	{
		return new Date();
	}

	void spinLoop14()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop15()
	{
		// Like every loop here, this runs a fixed ten passes with an empty body and returns
		// nothing.
		for (int j = 0; j < 10; j++)
		{}
	}

}
