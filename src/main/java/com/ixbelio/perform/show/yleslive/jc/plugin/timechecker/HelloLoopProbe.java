/*
 * Collects independent package-private probe methods with no shared state, so call order does not
 * matter. Loop counters, wrapped-exception throwers, clock-reading checks and Date factories are
 * repeated many times with identical bodies. Static greeting printers come last.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timechecker;

import java.util.Date;

public class HelloLoopProbe {

	/**
	 * The loop ends after ten passes (i = 0..9). The self-assignment leaves i unchanged, so the
	 * bound of 10 alone sets the pass count.
	 */
	void runLoop1() {
		for(int i=0; i<10; ++i) i = i;
	}

	/**
	 * Returns a fresh Date of the current instant. Two calls within the same millisecond give
	 * objects that are equal by equals() yet distinct.
	 */
	Date currentDate1() { return new Date(); }

	void runLoop2() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate2() { return new Date(); }

	void runLoop3() {
		for(int i=0; i<10; ++i) i = i;
	}

	/**
	 * Always throws. The inner Exception is caught at once and rethrown as the cause of a
	 * RuntimeException, so a caller must call getCause() to reach the "Failed" message.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	Date currentDate3() { return new Date(); }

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

	Date currentDate4() { return new Date(); }

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Prints exactly one of three messages, chosen from successive currentTimeMillis readings. For
	 * example, 5000 then 5000 then 5002 prints "Ok, time still moving forward", and 5000 then 4990
	 * prints the time-travel line with no third reading.
	 */
	void checkClock1() {
		final long time = System.currentTimeMillis();
		String result = null;

		// The reading can be below time only if the system clock is moved back between the two
		// calls.
		if (System.currentTimeMillis() < time) {
			result = "Time travelling, woo hoo!";
		} else {
			final long newTime = System.currentTimeMillis();

			// Uses strict equality with the first reading, so any later third reading, even by one
			// millisecond, counts as moving forward.
			result = newTime == time ? "Time stood still!" : "Ok, time still moving forward";
		}

		// The null start value is always replaced before this point, since both branches assign
		// result.
		System.out.println(result);
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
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

	Date currentDate5() { return new Date(); }

	Date currentDate6() { return new Date(); }

	Date currentDate7() { return new Date(); }

	void runLoop5() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void runLoop6() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	void runLoop7() {
		for(int i=0; i<10; ++i) i = i;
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

	void runLoop8() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate8() { return new Date(); }

	void runLoop9() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop10() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate9() { return new Date(); }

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

	void runLoop11() {
		for(int i=0; i<10; ++i) i = i;
	}

	void runLoop12() {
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

	void runLoop13() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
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

	void runLoop14() {
		for(int i=0; i<10; ++i) i = i;
	}

	Date currentDate10() { return new Date(); }

	void runLoop15() {
		for(int i=0; i<10; ++i) i = i;
	}

	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch(final Exception exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Prints "Hello" once and ignores args, so null or an empty array makes no difference.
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
	/**
	 * Same body as the greeting methods above; output goes only to standard output.
	 */
	public static void printGreeting6(final String[] args) {
		System.out.println("Hello");
	}

}
