/*
 * Holds standalone probe methods in a few repeated shapes. Static methods print a fixed greeting.
 * Instance methods either wrap a checked exception in an unchecked one, compare successive
 * wall-clock readings, create a Date for the current moment, or run an empty counting loop. No
 * method reads or writes a field or calls another, so they can be invoked in any order and any
 * number of times, and methods of the same shape behave alike.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampler;

import java.util.Date;

public class TimeProbeOne {

	/**
	 * The args array is never read, so a null or empty array makes no difference; the only effect
	 * is one line of output on standard out.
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

	/**
	 * Every call ends abruptly. The checked Exception is caught in the same method and rethrown
	 * unchecked, so the method needs no throws clause, yet callers still receive the failure.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			// Passing e as the cause keeps the "Failed" message and the original stack trace
			// reachable through getCause(). The wrapper's own message becomes the cause's
			// toString().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the wall clock up to three times. No value is returned; the outcome is one printed
	 * line.
	 */
	void reportTimeDrift1() {
		final long startTime = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, which can be set back. This branch runs only
		// when the clock moves backwards between the first two reads.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// The equality test uses this third reading, not the one compared above. With
			// startTime 1000 and endOfMethod 1000 it prints the stood-still line. With endOfMethod
			// 1001 it prints the moving-forward line.
			final long endOfMethod = System.currentTimeMillis();
			System.out.println(
					endOfMethod == startTime ? "Time stood still!" : "Ok, time still moving forward");
		}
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

	/**
	 * Each call returns a new Date holding the time at construction. Two calls give distinct
	 * objects, which still compare equal if made within the same millisecond.
	 */
	Date createDate1() {
		return new Date();
	}

	/**
	 * The loop body is the empty statement, so i counts from 0 to 10 and nothing outside the loop
	 * changes. Its only cost is the time taken.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date createDate2() {
		return new Date();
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

	Date createDate3() {
		return new Date();
	}

	Date createDate4() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-read comparison as the other drift methods. A backward clock step is reported
	 * before any equality check is made.
	 */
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

	void throwWrapped6() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate5() {
		return new Date();
	}

	Date createDate6() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	void throwWrapped8() {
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

	void throwWrapped9() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped10() {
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

	void throwWrapped11() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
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

	void throwWrapped12() {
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
	 * Because the reads are separate calls, the millisecond tick can change between any two of
	 * them. Repeated runs can therefore print different lines.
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

	void throwWrapped13() {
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

	void throwWrapped14() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped15() {
		try {

			// The throw is unconditional, so the try block never completes normally. Control goes
			// straight to the catch.
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped16() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped17() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped18() {
		try {
			throw new Exception("Failed");

		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDate8() {
		return new Date();
	}

	/**
	 * As in the other spin loops, i is local and ends at 10. Nothing is returned or stored.
	 */
	void spinLoop7() {
		for (int i = 0; i < 10; i++)
			;
	}

}
