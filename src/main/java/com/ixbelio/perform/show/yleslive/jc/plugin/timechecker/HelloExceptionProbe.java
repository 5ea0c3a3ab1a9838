/*
 * Holds package-private probe methods that share no fields, so each can be called alone and in any
 * order. Most follow a few repeated shapes. Some compare wall-clock readings and print one of
 * three messages. Some raise a checked Exception and rethrow it inside an unchecked
 * RuntimeException. Others count a loop to ten or return a new Date, and static greeting methods
 * each print one line to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class HelloExceptionProbe {

	/**
	 * Never returns normally: every call ends in a RuntimeException whose getCause() is an
	 * Exception with message "Failed". Because of the wrapping, a void method with no throws
	 * clause can still surface a checked exception.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			// The one-argument constructor keeps exc as the cause and builds its own message from
			// exc.toString(), so callers see "java.lang.Exception: Failed".
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Makes exactly ten passes, with i running from 0 to 9. The body stores i back into itself, so
	 * only ++i moves the counter, and the method returns with no result.
	 */
	void runLoop1() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop2() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Each call builds its own mutable Date set to the current time in milliseconds, so one caller
	 * can change its Date without affecting another caller's.
	 */
	Date currentDate1() { return new Date(); }

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void runLoop3() {
		for(int i=0; i<10; ++i) i = i;
	}

	/**
	 * Takes up to three wall-clock readings and prints one message chosen from them. For example,
	 * first 1000, second 1000 (not earlier) and third 1000 prints "Time stood still!"; a third
	 * reading of 1001 prints the moving-forward message instead.
	 */
	void checkClock1() {
		final long time = System.currentTimeMillis();
		String result = null;

		// The second reading only chooses the branch. It can be below the first only if the system
		// clock is set back between the two calls, since currentTimeMillis follows wall-clock
		// time.
		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			// The equality test below compares this third reading with the first reading, not with
			// the second.
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		// result is set on every path above, so its starting null never reaches this print.
		System.out.println(result);
	}

	Date currentDate2() { return new Date(); }

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate3() { return new Date(); }

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Same steps as checkClock1. When all readings fall in one millisecond it prints "Time stood
	 * still!", so repeated runs may print different lines.
	 */
	void checkClock2() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void checkClock3() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void checkClock4() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void checkClock5() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void runLoop4() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate4() { return new Date(); }

	Date currentDate5() { return new Date(); }

	void checkClock6() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	Date currentDate6() { return new Date(); }

	void runLoop5() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate7() { return new Date(); }

	void runLoop6() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate8() { return new Date(); }

	void checkClock7() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate9() { return new Date(); }

	void runLoop7() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped14() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate10() { return new Date(); }

	void checkClock8() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	void throwWrapped15() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void checkClock9() {
		final long time = System.currentTimeMillis();
		String result = null;

		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	/**
	 * Static and needs no instance. It prints "Hello" and the line separator and never reads args,
	 * so null and an empty array behave alike.
	 */
	public static void printGreeting1(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting2(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting3(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting4(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting5(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting6(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting7(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting8(final String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Like the other greeting methods, its only effect is one line on standard output.
	 */
	public static void printGreeting9(final String[] args) {
		System.out.println("Hello");
	}

}
