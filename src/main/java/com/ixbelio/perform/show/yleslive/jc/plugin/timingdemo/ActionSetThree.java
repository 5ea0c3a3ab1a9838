/*
 * Groups self-contained routines that each return a new Date, print "Hello", report how three
 * wall-clock readings compare, turn a checked exception into an unchecked one, or loop ten times
 * doing nothing. There are no fields and no calls between methods, so behaviour never depends on
 * call order or on which instance is used. The Date methods keep the new object in a local before
 * returning it, and the greeting methods are public static while the rest are package-private.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timingdemo;

import java.util.Date;

public class ActionSetThree {

	/**
	 * The parameter is named differently from the other greeting methods, which has no effect
	 * because the argument is never read.
	 */
	public static void printHelloOne(String[] name) {
		System.out.println("Hello");
	}

	Date currentDateOne() {

		// Holding the Date in a local before returning gives the same result as returning it
		// directly, and each call still creates a new object.
		Date nw = new Date();
		return nw;
	}

	void idleLoopOne() {

		// Nothing escapes the loop, so a call changes no state and its only cost is time.
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedOne() {
		try {
			// Throwing and catching inside the same method turns a checked exception into an
			// unchecked one without adding a throws clause for callers.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause is kept, so a caller can unwrap it with getCause() and read the message
			// "Failed".
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopTwo() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateTwo() {

		Date nw = new Date();
		return nw;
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

	Date currentDateThree() {

		Date nw = new Date();
		return nw;
	}

	void idleLoopThree() {

		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatusOne() {

		long first = System.currentTimeMillis();
		// The reading taken in this condition is compared and then discarded. Only first is
		// carried into the else branch.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			// Equality compares first with a later reading, not the one tested above. For example,
			// first 5000, tested 5000 and second 5001 prints the forward message.
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				// Also reached when the clock stepped backwards between the test and the read of
				// second, since that case is not equal either.
				System.out.println("Ok, time still moving forward");
			}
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

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFour() {

		Date nw = new Date();
		return nw;
	}

	void idleLoopFour() {

		for (int i = 0; i < 10; i++) {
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

	void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFive() {

		Date nw = new Date();
		return nw;
	}

	void idleLoopFive() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopSix() {

		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void printTimeStatusThree() {

		long first = System.currentTimeMillis();
		// The clock can be set backwards by the system, so this message marks a clock adjustment
		// between two reads.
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

	void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopSeven() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void printTimeStatusFour() {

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

	void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's message becomes "java.lang.Exception: Failed", taken from the cause's
			// toString().
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopEight() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopNine() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	void printTimeStatusFive() {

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

	void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's stack trace is recorded here at construction, so it points into the
			// catch block, while the cause's trace points at the throw in the try.
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopTen() {

		// The counter is an int bounded by 10, so it cannot overflow, and the loop exits as soon
		// as i reaches 10.
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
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

	Date currentDateSix() {

		// new Date() takes its millisecond value from the same wall clock that the time-status
		// methods read.
		Date nw = new Date();
		return nw;
	}

	Date currentDateSeven() {

		Date nw = new Date();
		return nw;
	}

	void idleLoopEleven() {

		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatusSeven() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			// At millisecond resolution, closely spaced readings often coincide, so "Time stood
			// still!" is a frequent result rather than a rare one.
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void throwWrappedTwelve() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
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
	
	void throwWrappedThirteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// There is no finally block, so this throw is the last action of every call.
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

}
