/*
 * Offers public static methods that print a greeting alongside package-private instance methods
 * that check the wall clock, return new Date objects, run empty ten-step loops or throw a
 * RuntimeException wrapping a checked one. There are no fields, and no method calls another, so
 * they share no state and need no call order. Output goes only to System.out, and time values come
 * from the adjustable system clock. Instance methods require a TimeChecker2 object created by code
 * in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeChecker2 {
	/**
	 * Prints "Hello" and a line separator. The args parameter is ignored here and in every other
	 * sayHello variant, so passing null causes no exception.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloOnce(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwice(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThrice(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloMore(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSoft(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloQuiet(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloBrief(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFinal(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloLast(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes start from the clock and compares a second read against it. Only a backward step of
	 * the system clock between those two reads, such as a time resync, selects the time-travel
	 * message.
	 */
	void reportClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A third read decides the other two cases. With start 2000 and end 2000 the
			// stood-still line prints; with end 2001 the moving-forward line prints. An end lower
			// than start also ends up in that final branch.
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException,
	 * so the method needs no throws clause and the cause stays reachable through getCause().
	 */
	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with no body, returns nothing and changes nothing.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockAgain() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Returns a newly created mutable Date set to the current time. A caller that modifies it does
	 * not affect the Date returned by any other call.
	 */
	Date currentDate() {
		return new Date();
	}

	Date currentDateAgain() {
		return new Date();
	}

	Date currentDateOnce() {
		return new Date();
	}

	void idleLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopOnce() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateTwice() {
		return new Date();
	}

	void raiseWrappedAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockOnce() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void raiseWrappedOnce() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockTwice() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockThrice() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateThrice() {
		return new Date();
	}

	Date currentDateLoud() {
		return new Date();
	}

	void reportClockLoud() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopTwice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateSoft() {
		return new Date();
	}

	Date currentDateQuiet() {
		return new Date();
	}

	Date currentDateBrief() {
		return new Date();
	}

	void idleLoopLoud() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopSoft() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFinal() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateFinal() {
		return new Date();
	}

	void idleLoopQuiet() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockSoft() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void raiseWrappedTwice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopBrief() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateLast() {
		return new Date();
	}

	void raiseWrappedThrice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopThrice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopLast() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClockQuiet() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long end = System.currentTimeMillis();
			if (end == start) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopAlt() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void raiseWrappedLoud() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The throw inside try is unconditional, so execution always passes through the catch block
	 * and leaves the method by the rethrown RuntimeException.
	 */
	void raiseWrappedSoft() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Another ten-step empty loop, like idleLoop, whose only effect is the time spent.
	 */
	void idleLoopSecond() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
