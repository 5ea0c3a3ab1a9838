/*
 * Groups stateless probe methods of five kinds: static greeting printers that write Hello to
 * standard output, counting loops with empty bodies, clock checks that compare successive
 * System.currentTimeMillis readings, factories that return a fresh Date, and methods that always
 * throw an unchecked exception. The class declares no fields, so no state is shared and the
 * methods can be called in any order, or not at all. No method calls another, so each one's only
 * effect is its console output, the object it allocates, or the exception it throws.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class ProbeSuiteAlpha {
	/**
	 * Prints a greeting.
	 */
	public static void printGreetingC(final String[] args) {
		// The args array is never read, so null, empty or full arrays all print the same single
		// line through System.out followed by the platform line separator.
		System.out.println("Hello");
	}

	public static void printGreetingD(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingL(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingU(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingA(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingB(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingQ(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingT(final String[] args) {
		System.out.println("Hello");
	}

	void spinA() {
		// The body is empty: x runs from 0 to 9, ten iterations, and the method then returns with
		// nothing a caller can observe.
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinB() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftE() {
		// ts is the first of up to three separate clock reads; the test below makes a second,
		// fresh read instead of reusing a stored value.
		long ts = System.currentTimeMillis();
		// System.currentTimeMillis follows the wall clock and is not monotonic, so this branch is
		// taken only if the system time is set back between the two reads, for example ts = 5000
		// and the next read 4990.
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			// A third read, compared only with ts; with a coarse clock it often matches, so ts =
			// 5000 and later = 5000 prints the standing-still message, while later = 5001 prints
			// the forward message.
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinF() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftG() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftH() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinI() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinJ() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinK() {
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampM() {
		// Each call allocates a new Date set to the current time in milliseconds, so a caller can
		// change the returned object without affecting any other caller.
		return new Date();
	}

	void throwFailureN() {
		try {
			// Throwing and catching the checked Exception in the same method means no throws
			// clause is needed on the signature.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original as the cause, so a caller catching RuntimeException gets
			// Failed from getCause().getMessage(); the method never returns normally.
			throw new RuntimeException(e);
		}
	}

	Date createTimestampO() {
		return new Date();
	}

	void spinP() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureQ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampR() {
		return new Date();
	}

	void spinS() {
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampT() {
		return new Date();
	}

	void throwFailureV() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureW() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftX() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	Date createTimestampC() {
		return new Date();
	}

	void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampE() {
		return new Date();
	}

	void throwFailureF() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinG() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinH() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinLowerI() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinLowerJ() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftK() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	Date createTimestampL() {
		return new Date();
	}

	Date createTimestampLowerM() {
		return new Date();
	}

	Date createTimestampN() {
		return new Date();
	}

	void throwFailureO() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampP() {
		return new Date();
	}

	void spinLowerR() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureS() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampU() {
		return new Date();
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftV() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinW() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinX() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinY() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureZ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Like every throwFailure method in this class, each call ends by throwing, so
			// statements after a call to it in the same block never run.
			throw new RuntimeException(e);
		}
	}
}
