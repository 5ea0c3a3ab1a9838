/*
 * Holds independent probe methods with no fields, so no method reads state that another leaves
 * behind, and calls may come in any order. The public static methods print a fixed greeting to
 * standard output and ignore their argument array. The package-private instance methods run empty
 * counting loops, return fresh Date objects for the current time, throw an unchecked exception
 * that wraps a checked one, or sample the wall clock and print how it moved. Only the printing
 * methods touch a resource shared with other code, System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import java.util.Date;

public class DiagnosticProbeOne
{

	/**
	 * The args array is never read, so null, an empty array or any contents give the same single
	 * line of output.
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

	public static void sayHello9(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args)
	{
		System.out.println("Hello");
	}

	void spinLoop1()
	{
		// The body is empty and j is local, so the ten passes (j from 0 to 9) leave no trace. A
		// JIT compiler may drop the loop entirely, so it gives no dependable delay.
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop2()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop3()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop4()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate1()
	{
		// A new Date is built on every call and holds the time in milliseconds at construction.
		// Because Date is mutable, a fresh object per call keeps one caller's changes from
		// reaching another.
		return new Date();
	}

	void throwFailure1()
	{
		try
		{
			// The checked Exception is thrown and caught inside the same method, so the signature
			// needs no throws clause.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Wrapping keeps the original as the cause: the caller gets a RuntimeException whose
			// getCause() is the Exception with message "Failed". The method never returns
			// normally.
			throw new RuntimeException(e);
		}
	}

	Date getDate2()
	{
		return new Date();
	}

	void reportClock1()
	{
		// currentTimeMillis reads the wall clock, which can jump backward when the system clock is
		// set back, so a later read may be smaller than this one.
		final long t1 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			// The third read is compared with the first, not the second. With t1 = 1000 and a
			// third read of 1000, the millisecond has not ticked and "Time stood still!" prints; a
			// third read of 1001 prints the moving-forward message.
			final long t3 = System.currentTimeMillis();
			System.out.println(t3 == t1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date getDate3()
	{
		return new Date();
	}

	Date getDate4()
	{
		return new Date();
	}

	Date getDate5()
	{
		return new Date();
	}

	Date getDate6()
	{
		return new Date();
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

	void spinLoop5()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate7()
	{
		return new Date();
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

	Date getDate8()
	{
		return new Date();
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

	Date getDate9()
	{
		return new Date();
	}

	Date getDate10()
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

	void reportClock4()
	{
		// This branch reads the clock three times, or twice if it goes backward. A preempted
		// thread widens the gap between reads and makes the moving-forward message more likely.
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
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date getDate11()
	{
		// Two calls within the same millisecond return distinct Date objects that are equal by
		// equals(), which compares getTime(), but not by ==.
		return new Date();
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

	void throwFailure10()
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

	void throwFailure11()
	{
		try
		{
			// Both the try block and the catch block end by throwing, so the try statement cannot
			// complete normally, and the compiler would reject any statement placed after it as
			// unreachable.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

}
