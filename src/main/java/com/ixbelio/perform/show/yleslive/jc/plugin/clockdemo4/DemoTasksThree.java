/*
 * Collects standalone routines that share no fields, so each call stands alone and calls may come
 * in any order. Static greet methods print a fixed greeting, and currentDate methods return a new
 * Date for the present moment. The reportClock methods take a millisecond reading and judge the
 * clock's direction from later readings. The throwFailure methods turn a checked exception into an
 * unchecked one that always escapes, and the spin methods loop ten times doing nothing; bodies
 * repeat unchanged within each group.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class DemoTasksThree {

	/**
	 * Ignores args entirely; the only effect is printing "Hello" and a line separator to
	 * System.out.
	 */
	public static void greetOne(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetSix(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetSeven(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetEight(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetNine(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetTen(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetEleven(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwelve(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetThirteen(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetFourteen(final String[] args) {
		System.out.println("Hello");
	}

	public static void greetFifteen(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The last static method here; callers reach it through the class name, as with every greet
	 * method.
	 */
	public static void greetSixteen(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a freshly allocated Date holding the current time at construction; callers may keep
	 * or change it freely because the class keeps no reference.
	 */
	Date currentDateOne() {
		return new Date();
	}

	Date currentDateTwo() {
		return new Date();
	}

	Date currentDateThree() {
		return new Date();
	}

	Date currentDateFour() {
		return new Date();
	}

	Date currentDateFive() {
		return new Date();
	}

	Date currentDateSix() {
		return new Date();
	}

	Date currentDateSeven() {
		return new Date();
	}

	Date currentDateEight() {
		return new Date();
	}

	/**
	 * Prints exactly one of three lines, picked by comparing the first reading time with later
	 * calls to System.currentTimeMillis.
	 */
	void reportClockOne() {
		final long time = System.currentTimeMillis();
		// Later readings come from separate calls, so if this test reads 5000 against time 5000
		// and the equality test then reads 5001, the method lands in the forward branch.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			// Also taken when the clock moved forward between the second and third readings, not
			// only between the first two.
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockTwo() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockThree() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockFour() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockFive() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSix() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ends every call with a RuntimeException whose cause is an Exception with message "Failed"; a
	 * caller must catch RuntimeException, or inspect getCause, to recover.
	 */
	void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping turns the checked exception into an unchecked one, so no throws clause is
			// needed; the wrapper's message becomes "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureNine() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTen() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both the wrapper and its cause are constructed in this method, so the stack traces of both
	 * point here.
	 */
	void throwFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs ten empty iterations with i from 0 to 9 and touches no state.
	 */
	void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns with no result and no side effect once i reaches 10.
	 */
	void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
