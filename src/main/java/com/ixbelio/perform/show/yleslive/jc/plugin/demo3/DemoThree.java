/*
 * Repeats the same small behaviours as its sibling classes: a static greeting printer, a fresh
 * timestamp factory, a method that always fails with a wrapped exception, a three-reading clock
 * comparison, and an empty counting loop. With no fields, calls share no data and need no
 * particular order. Only the printers are usable without constructing a DemoThree.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class DemoThree {
	/**
	 * Prints Hello on its own line to System.out. The args array is never read, so passing null or
	 * an empty array gives the same output.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Output from the printers is not synchronized with anything else in this class, so
	 * interleaving with other threads' println calls is decided by PrintStream alone.
	 */
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Creates a Date from the current time at each call; the value is wall-clock time, so it is
	 * not suited to measuring elapsed intervals across clock adjustments.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Identical to the other currentDate methods: no caching, so two calls usually differ by the
	 * time elapsed between them, or are equal if that is under a millisecond.
	 */
	Date currentDate10() {
		return new Date();
	}

	/**
	 * Callers should expect a RuntimeException on every invocation and unwrap it with getCause()
	 * to reach the original Exception whose message is Failed.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			// Passing x as the cause keeps the inner exception's stack trace, which is printed
			// under a Caused by: section when the wrapper is printed.
			throw new RuntimeException(x);
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Same throw-and-wrap pattern; because the wrapper is unchecked, call sites compile without
	 * try or throws but still stop at the call unless they catch it.
	 */
	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Prints exactly one of three messages; the backwards case can occur because currentTimeMillis
	 * follows the system clock rather than a monotonic counter.
	 */
	void reportTimeStatus1() {
		long startTime = System.currentTimeMillis();
		// Example: if the clock is set back by 5 ms between reads, startTime 2000 and this reading
		// 1995 select the first message, skipping the third read.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			// Only reached when the second reading was not earlier; equality here compares the
			// first and third readings.
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus6() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus7() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus8() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses the same logic as reportTimeStatus1, so a maintainer changing the message text must
	 * change every copy for consistent output.
	 */
	void reportTimeStatus9() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs ten empty iterations with i taking values 0 through 9, then leaves nothing behind; no
	 * value is returned or stored.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop10() {
		for (int i = 0; i < 10; i++)
			;

	}

	/**
	 * Same empty loop; the semicolon on its own line is the whole loop body.
	 */
	void spinLoop11() {
		for (int i = 0; i < 10; i++)
			;

	}

}
