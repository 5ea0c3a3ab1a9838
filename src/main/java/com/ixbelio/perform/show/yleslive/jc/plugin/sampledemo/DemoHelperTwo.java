/*
 * Holds independent helpers with no instance or static state, so each method can run alone. Static
 * greeting methods print a fixed word and ignore their argument. Instance methods fall into four
 * kinds: clock checks that classify how the wall clock moved across a few back-to-back reads,
 * empty loops, factories that return a new Date for the current moment, and methods that turn a
 * checked exception into a thrown RuntimeException. Methods with the same name prefix differ only
 * in their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.util.Date;

public class DemoHelperTwo {

	/**
	 * Nothing in the body touches the argument array, so its length or nullness has no effect.
	 * Each call writes Hello plus a line separator to System.out.
	 */
	public static void printGreeting1(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting12(String[] argsnot) {
		System.out.println("Hello");
	}

	public static void printGreeting13(String[] argsnot) {
		System.out.println("Hello");
	}

	/**
	 * The clock is read up to three times: once as the baseline, once for the backward test, and,
	 * only when that test fails, once more for the equality test. Example: baseline 9000 and a
	 * second read of 8999 after a clock adjustment prints the time-travel message and skips the
	 * third read. Baseline 9000 with later reads 9000 and 9003 prints the forward message.
	 */
	void reportClockCheck1() {
		long started = System.currentTimeMillis();
		// currentTimeMillis tracks the adjustable system clock rather than a monotonic counter, so
		// a smaller second reading can occur.
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			// Equality is likely when the reads fall within one millisecond of each other, which
			// back-to-back calls often do.
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck2() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Builds a new Date on each call, capturing the time at millisecond precision. The caller owns
	 * the returned object.
	 */
	Date createTimestamp1() {
		return new Date();
	}

	void reportClockCheck3() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck4() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The local counter goes 0 through 9 and is discarded, leaving no result and no side effect
	 * besides the iterations themselves.
	 */
	void busyWait1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createTimestamp2() {
		return new Date();
	}

	Date createTimestamp3() {
		return new Date();
	}

	Date createTimestamp4() {
		return new Date();
	}

	void busyWait3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockCheck5() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck6() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck7() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Throws on every call: the try block's checked Exception is immediately caught and rethrown
	 * wrapped, so callers must be ready for an unchecked RuntimeException.
	 */
	void failWithException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping with the constructor that takes a cause preserves the original as
			// getCause(), whose message is Failed. The wrapper's message reads
			// java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	void failWithException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void busyWait5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createTimestamp5() {
		return new Date();
	}

	Date createTimestamp6() {
		return new Date();
	}

	void busyWait6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createTimestamp7() {
		return new Date();
	}

	void failWithException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockCheck8() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockCheck9() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void failWithException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestamp8() {
		return new Date();
	}

	void reportClockCheck10() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date createTimestamp9() {
		return new Date();
	}

	void failWithException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every call yields a separate Date, so changes a caller makes to one returned value never
	 * show up in another.
	 */
	Date createTimestamp10() {
		return new Date();
	}

	void reportClockCheck11() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The same three-reading clock check as the other reportClockCheck methods. Each call prints
	 * exactly one of the three messages.
	 */
	void reportClockCheck12() {
		long started = System.currentTimeMillis();
		if (System.currentTimeMillis() < started) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long current = System.currentTimeMillis();
			if (current == started) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
}
