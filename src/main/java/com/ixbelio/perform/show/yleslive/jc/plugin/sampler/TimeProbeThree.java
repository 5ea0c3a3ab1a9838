/*
 * Groups independent probe methods of a few kinds. There are static printers of a fixed greeting,
 * wrappers that turn a checked exception into a RuntimeException, wall-clock comparisons that
 * print one of three lines, factories of a Date for the present moment, and empty counting loops.
 * No fields exist and no method calls another, so there is no shared state and no required call
 * order. Methods of the same kind have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

public class TimeProbeThree {

	/**
	 * Ignores args entirely, null included, and prints one line.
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

	public static void printHello11(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello12(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes a start reading and then compares a second reading against it. Only if the second is
	 * not earlier does it take a third reading for the equality test.
	 */
	void reportTimeDrift1() {
		final long startTime = System.currentTimeMillis();
		// A smaller later value means the system clock was set back between the two calls. Elapsed
		// time alone never produces it.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Millisecond resolution means calls close together can return the same value. For
			// example, start 5000 and end 5000 yields the stood-still message.
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Returns a fresh Date on each call, set to the current time when constructed.
	 */
	Date createDate1() {
		return new Date();
	}

	Date createDate2() {
		return new Date();
	}

	Date createDate3() {
		return new Date();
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

	Date createDate4() {
		return new Date();
	}

	Date createDate5() {
		return new Date();
	}

	/**
	 * Always throws. The checked Exception is created and caught locally, then rethrown as
	 * unchecked.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			// The cause chain preserves the "Failed" message and its stack trace. Callers can
			// catch RuntimeException and call getCause() to reach it.
			throw new RuntimeException(e);
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate6() {
		return new Date();
	}

	/**
	 * The semicolon is the whole loop body. Ten iterations run with no visible effect.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++)
			;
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

	Date createDate7() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate8() {
		return new Date();
	}

	Date createDate9() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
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

	Date createDate10() {
		return new Date();
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	void throwWrapped9() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate11() {
		return new Date();
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate12() {
		return new Date();
	}

	Date createDate13() {
		return new Date();
	}

	/**
	 * Each run prints exactly one line. Which line depends only on the clock readings, not on any
	 * state of this object.
	 */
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

	/**
	 * Distinct calls return distinct Date objects. Their values can match within the same
	 * millisecond.
	 */
	Date createDate14() {
		return new Date();
	}

}
