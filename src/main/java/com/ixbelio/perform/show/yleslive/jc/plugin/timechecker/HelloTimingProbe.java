/*
 * Holds independent package-private probe methods with no fields and no shared state.
 * Clock-reading checks print one of three fixed messages. Exception probes wrap a checked
 * Exception in a RuntimeException. Loop probes make ten passes, and date probes return a new Date
 * each call. Static greeting methods print one line to standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class HelloTimingProbe {

	/**
	 * Compares up to three wall-clock readings and prints one message. For example, readings 200
	 * then 199 print the time-travel line. Readings 200, 200 and 200 print "Time stood still!",
	 * while 200, 200 and 201 print the moving-forward line.
	 */
	void checkClock1() {
		final long time = System.currentTimeMillis();
		String result = null;

		// Only a backward step of the system clock between these two calls makes this condition
		// true.
		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			// Taken only after the second reading is not below the first. The equality below tests
			// this third reading against the first.
			final long newTime = System.currentTimeMillis();

			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		System.out.println(result);
	}

	/**
	 * Runs ten times, with i going from 0 to 9. Assigning i to itself does not alter the count, so
	 * the method finishes with no side effect.
	 */
	void runLoop1() {
		for(int i=0; i<10; ++i) i = i;
	}

	/**
	 * No path returns normally. Every call surfaces a RuntimeException wrapping an Exception whose
	 * message is "Failed".
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			// Passing exc as the cause keeps its stack trace in the chain, and the
			// RuntimeException's own message becomes "java.lang.Exception: Failed".
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Each call returns its own mutable Date for the current millisecond, so callers may change it
	 * freely.
	 */
	Date currentDate1() { return new Date(); }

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

	void runLoop2() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop3() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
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

	Date currentDate2() { return new Date(); }

	Date currentDate3() { return new Date(); }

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

	Date currentDate4() { return new Date(); }

	Date currentDate5() { return new Date(); }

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

	Date currentDate6() { return new Date(); }

	void runLoop4() {
		for(int i=0; i<10; ++i) i = i;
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

	Date currentDate7() { return new Date(); }

	void runLoop5() {
		for(int i=0; i<10; ++i) i = i;
	}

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

	void runLoop6() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop7() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop8() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void runLoop9() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop10() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop11() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop12() {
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

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate9() { return new Date(); }

	Date currentDate10() { return new Date(); }

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate11() { return new Date(); }

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate12() { return new Date(); }

	/**
	 * Static, so it needs no instance. It writes "Hello" plus the line separator to standard
	 * output and never reads args.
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
	public static void printGreeting9(final String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting10(final String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Behaves like the greeting methods above, printing one fixed line regardless of args.
	 */
	public static void printGreeting11(final String[] args) {
		System.out.println("Hello");
	}

}
