/*
 * Groups small standalone routines with no fields and no shared state, so each call stands alone
 * and the order of calls does not matter. The static greet methods print a fixed line. The
 * currentDate methods return a fresh Date for the current moment. The reportClock methods compare
 * successive System.currentTimeMillis readings and print which way the clock seemed to move. The
 * throwFailure methods always end by throwing an unchecked exception, and the spin methods run an
 * empty counting loop; bodies within each group are identical.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

public class DemoTasksOne {

	/**
	 * The args array is never read, so null, an empty array or any other array gives the same
	 * result: one line "Hello" on System.out, ended by the platform line separator.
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

	/**
	 * Static like the other greet methods, so it needs no instance; the remaining methods in this
	 * class are instance methods and need an object made through the implicit no-argument
	 * constructor.
	 */
	public static void greetNine(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a new Date on every call, set to the current wall-clock time in milliseconds; no
	 * reference is kept, so a caller that changes the returned Date with setTime affects only that
	 * object.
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

	/**
	 * Two calls within the same millisecond give Date objects that are equal by equals but are
	 * still distinct objects, so compare them with equals or getTime rather than ==.
	 */
	Date currentDateEight() {
		return new Date();
	}

	/**
	 * Takes one reading into time and then compares it against further readings; nothing is
	 * returned, so the printed line is the only sign of which branch ran.
	 */
	void reportClockOne() {
		final long time = System.currentTimeMillis();
		// Each test calls System.currentTimeMillis again, so the two checks see different
		// readings: with time 1000, a recheck of 1000 fails the less-than test, then a recheck of
		// 1001 fails the equality test, and the forward message prints.
		if (System.currentTimeMillis() < time) {
			// Reached only if the wall clock was set back between the two readings, since
			// currentTimeMillis follows system time rather than a monotonic counter.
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

	void reportClockEight() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockNine() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockTen() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockEleven() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockTwelve() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockThirteen() {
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
	 * Never returns normally: the checked Exception thrown in the try block is caught at once and
	 * rethrown wrapped in a RuntimeException, which lets the method omit a throws clause.
	 */
	void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// RuntimeException(Throwable) takes its message from the cause's toString, giving
			// "java.lang.Exception: Failed", and getCause on it returns the original Exception.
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
	 * Since both the try block and the catch clause end in throw, no statement placed after the
	 * try statement could be reached, and Java rejects such code at compile time.
	 */
	void throwFailureThirteen() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFourteen() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body and then returns; it reads and writes no fields and
	 * produces no output.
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
		// The counter i is a local variable, so concurrent calls on the same object share nothing.
		for (int i = 0; i < 10; i++) {
		}
	}

}
