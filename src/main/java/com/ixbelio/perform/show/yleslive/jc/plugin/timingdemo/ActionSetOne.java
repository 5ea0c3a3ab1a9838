/*
 * Provides small, independent routines that exercise basic runtime behaviour. They return the
 * current time as a fresh Date, print a fixed greeting, compare successive wall-clock readings and
 * print one of three outcomes, throw a checked exception and rethrow it wrapped as unchecked, and
 * spin through an empty ten-step loop. The class has no fields, so calls share no state, and no
 * method calls another, so they can run in any order on any instance. The numbered variants of
 * each routine have identical bodies.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timingdemo;

import java.util.Date;

public class ActionSetOne {

	/**
	 * Builds the Date from the clock at the moment of the call, so every call yields a distinct
	 * object, and a caller that mutates one with setTime leaves the others unchanged.
	 */
	Date currentDateOne() {
		return new Date();
	}

	/**
	 * Shaped like a main method but named differently, so the JVM will not launch it. The array is
	 * never read, so null, empty or any other argument prints the same single line.
	 */
	public static void printHelloOne(String[] name) {
		System.out.println("Hello");
	}

	Date currentDateThree() {
		return new Date();
	}

	void printTimeStatusOne() {

		// This reading is kept for both comparisons below. The value tested on the next line is a
		// separate reading that is dropped after the test.
		long first = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which the operating system may set backwards.
		// A later reading can then be smaller than an earlier one, and only in that case is this
		// branch taken.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is a third clock reading, taken after the test above, so it can differ from the
			// value that was just compared.
			long second = System.currentTimeMillis();
			// At millisecond resolution, readings a few instructions apart often fall in the same
			// millisecond. For example, first 1000 and second 1000 prints "Time stood still!",
			// while second 1001 falls through to the else.
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateTwo() {
		return new Date();
	}

	void printTimeStatusFour() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// If the clock steps backwards between the test and this reading, second is smaller
			// than first, which is not equal, so that case also reports time moving forward.
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateFour() {
		return new Date();
	}

	void throwWrappedOne() {
		try {
			// The checked Exception is caught at once by the enclosing catch, so the method
			// compiles without a throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps it reachable through getCause(), with message "Failed".
			// The wrapper's own message becomes the cause's toString(), "java.lang.Exception:
			// Failed".
			RuntimeException throwables = new RuntimeException(e);
			// Every call ends here by throwing, so the method cannot return normally and callers
			// get a RuntimeException.
			throw throwables;
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void printTimeStatusTwo() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopOne() {

		// i is local and the body is empty, so the loop runs ten passes (i from 0 to 9, stopping
		// at 10) with no effect beyond the time spent. The JIT compiler may drop it entirely.
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFive() {
		return new Date();
	}

	void idleLoopTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSix() {
		return new Date();
	}

	void idleLoopThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	Date currentDateSeven() {
		return new Date();
	}

	Date currentDateEight() {
		return new Date();
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void printTimeStatusFive() {

		// Each call prints exactly one of the three messages. It reads the clock twice when the
		// first branch is taken and three times otherwise.
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateNine() {
		return new Date();
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void printTimeStatusSix() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateTen() {
		return new Date();
	}

	void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's stack trace is filled in at construction, so it points into this catch
			// block, while the cause's trace points at the throw inside the try.
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void printTimeStatusSeven() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatusEight() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * println appends the platform line separator, so each call adds exactly one line to
	 * System.out.
	 */
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatusNine() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	void printTimeStatusTen() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void printTimeStatusThree() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * new Date() takes its millisecond value from the same wall clock that the time-status methods
	 * read.
	 */
	Date currentDateEleven() {
		return new Date();
	}

	void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

}
