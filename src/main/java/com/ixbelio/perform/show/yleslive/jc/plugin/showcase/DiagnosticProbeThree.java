/*
 * Groups standalone probe methods that share nothing, since the class declares no fields and no
 * method calls another. The public static greeting methods write one fixed line to System.out and
 * ignore their array argument. The package-private instance methods either spin through an empty
 * loop, return a new Date for the moment of the call, fail at once with an unchecked exception
 * that carries a checked cause, or read the wall clock several times and print whether it went
 * backward, stayed on the same millisecond or advanced. Any of them may be called in any order on
 * any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.showcase;

import java.util.Date;

public class DiagnosticProbeThree
{

	/**
	 * The argument is unused, so passing null does not fail here; the output is always the single
	 * line "Hello".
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

	void spinLoop1()
	{
		// With no body and no use of j after the loop, the ten iterations have no observable
		// effect, and a JIT compiler is free to remove them.
		for (int j = 0; j < 10; j++)
		{}
	}

	void reportClock1()
	{
		// The first sample is the reference that both later comparisons use.
		final long t1 = System.currentTimeMillis();

		// The clock reads backward only when the system wall clock has been adjusted between the
		// two calls, since currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < t1)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t3 = System.currentTimeMillis();
			// Equality means all reads fell within one clock tick: for t1 = 5000 and a third read
			// of 5000 "Time stood still!" prints, while 5003 prints "Ok, time still moving
			// forward".
			System.out.println(t3 == t1 ? "Time stood still!" : "Ok, time still moving forward");
		}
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
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// The caller sees a RuntimeException whose cause is the original Exception, so the
			// "Failed" message stays reachable through getCause() and is also in the wrapper's
			// default message text.
			throw new RuntimeException(e);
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

	Date getDate1()
	{
		// The Date is created per call from the current time. The caller owns the returned object
		// and may change it without affecting later calls.
		return new Date();
	}

	void spinLoop3()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate2()
	{
		return new Date();
	}

	Date getDate3()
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

	void spinLoop17()
	{
		// Behaves the same as the other spin loops: a bounded count from 0 to 9 with no side
		// effects and no result.
		for (int j = 0; j < 10; j++)
		{}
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

	Date getDate4()
	{
		// Successive calls return values that follow the wall clock, so a later Date can be
		// earlier than a previous one if the system clock is set back.
		return new Date();
	}

	void spinLoop5()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop6()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate5()
	{
		return new Date();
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

	void spinLoop7()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate6()
	{
		return new Date();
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

	void reportClock6()
	{
		final long t11 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t11)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t21 = System.currentTimeMillis();
			// This second comparison uses a fresh read, so on a coarse clock it can report a
			// standstill even though the earlier check saw no backward step.
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void spinLoop10()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop11()
	{
		for (int j = 0; j < 10; j++)
		{}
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

	void reportClock7()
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

	void spinLoop12()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate8()
	{
		return new Date();
	}

	void reportClock8()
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

	void throwFailure8()
	{
		try
		{
			// The throw is caught by the next clause in the same method, so control never leaves
			// with the checked type.
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// Rethrowing unchecked ends the method abruptly on every call.
			throw new RuntimeException(e);
		}
	}

	void spinLoop13()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	Date getDate9()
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
		for (int j = 0; j < 10; j++)
		{}
	}

	void spinLoop16()
	{
		for (int j = 0; j < 10; j++)
		{}
	}

	void reportClock9()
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

	void reportClock10()
	{
		final long t11 = System.currentTimeMillis();

		if (System.currentTimeMillis() < t11)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else
		{
			final long t21 = System.currentTimeMillis();
			// Output goes to System.out, so when several threads call these methods their lines
			// may interleave.
			System.out.println(t21 == t11 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

}
