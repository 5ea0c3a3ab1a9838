/*
 * Holds small routines with no fields and no shared state, so they can be called in any order. The
 * static greet methods only print a greeting, and the currentDate methods return a new Date per
 * call. The reportClock methods read the millisecond clock up to three times and print a verdict
 * on its direction. The throwFailure methods wrap a checked exception and rethrow it as unchecked,
 * and the spin methods run an empty ten-step loop.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class DemoTasksTwo {

	/**
	 * Prints "Hello" regardless of args, which may be null because it is never dereferenced.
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

	/**
	 * Static, so usable before any DemoTasksTwo exists; the other methods need an instance.
	 */
	public static void greetEight(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a new Date at the current time in milliseconds since the epoch; nothing
	 * is cached between calls.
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

	Date currentDateNine() {
		return new Date();
	}

	Date currentDateTen() {
		return new Date();
	}

	Date currentDateEleven() {
		return new Date();
	}

	Date currentDateTwelve() {
		return new Date();
	}

	/**
	 * A Date made here is later than or equal to one from an earlier call, unless the system clock
	 * was set back in between.
	 */
	Date currentDateThirteen() {
		return new Date();
	}

	/**
	 * Starts from one reading in time; the branch tests each take a further reading, so up to
	 * three clock calls happen per run.
	 */
	void reportClockOne() {
		final long time = System.currentTimeMillis();
		// True only when the clock moved backwards between readings, which currentTimeMillis
		// allows because it tracks adjustable wall-clock time.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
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

	void reportClockSeven() {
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
	 * Cannot complete normally: the Exception thrown on the next line is caught immediately and
	 * rethrown inside a RuntimeException.
	 */
	void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// The original Exception survives as the cause, so getCause().getMessage() yields
			// "Failed" for a caller that unwraps it.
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

	void throwFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTwelve() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Because no path leaves normally, a statement after the try statement would be unreachable
	 * and would not compile.
	 */
	void throwFailureThirteen() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Iterates i from 0 to 9 with no body; nothing is returned, printed or changed.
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
	 * Like every spin method, it finishes after ten iterations, since it takes no input that could
	 * change the count.
	 */
	void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
