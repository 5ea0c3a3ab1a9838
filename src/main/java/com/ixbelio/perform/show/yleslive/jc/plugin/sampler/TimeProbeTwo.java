/*
 * Collects self-contained probe methods of a few repeated kinds. Static methods print a greeting.
 * Instance methods either throw a wrapped exception, compare wall-clock readings and print the
 * result, return a new Date, or spin through a short empty loop. No field is declared and no
 * method calls another, so nothing is shared between calls and the order of calls does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

public class TimeProbeTwo {

	/**
	 * args is not used, so any value, including null, gives the same single line of output.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints one of three messages based on up to three readings of the system clock.
	 */
	void reportTimeDrift1() {
		final long startTime = System.currentTimeMillis();
		// This branch is taken only when the second reading is below the first. That can happen
		// when the wall clock is adjusted backwards mid-method.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A new reading is taken here rather than reusing the compared one. With startTime
			// 2000 and this reading 2001, the moving-forward line is printed.
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * There is no normal return. Each call throws a RuntimeException.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			// Wrapping with the caught exception as cause keeps the "Failed" message reachable via
			// getCause(). The wrapper's message is taken from the cause's toString().
			throw new RuntimeException(e);
		}
	}

	/**
	 * The empty statement after the for header is the loop body. i runs from 0 to 10 and is
	 * discarded.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++)
			;
	}

	void reportTimeDrift2() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Constructs a new Date at the current time on every call; the result is never cached.
	 */
	Date createDate1() {
		return new Date();
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate2() {
		return new Date();
	}

	Date createDate3() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift3() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date createDate4() {
		return new Date();
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++)
			;
	}

	void reportTimeDrift4() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++)
			;
	}

	void reportTimeDrift5() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void reportTimeDrift6() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate5() {
		return new Date();
	}

	void reportTimeDrift7() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate6() {
		return new Date();
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate7() {
		return new Date();
	}

	/**
	 * Follows the same steps as the other drift methods. Separate clock calls mean the printed
	 * line can vary from run to run.
	 */
	void reportTimeDrift8() {
		final long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop10() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Does no work apart from ten increments and comparisons of a local counter.
	 */
	void spinLoop11() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate8() {
		return new Date();
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like every throwWrapped method, this catches its own checked Exception and rethrows it
	 * unchecked, so callers need no throws clause.
	 */
	void throwWrapped13() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

}
