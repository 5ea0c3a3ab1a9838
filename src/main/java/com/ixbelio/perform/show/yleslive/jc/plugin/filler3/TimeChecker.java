/*
 * Provides static methods that print a greeting and package-private instance methods that read the
 * system clock, create Date objects, run empty counting loops or always throw a wrapped exception.
 * The class has no fields and no method calls another, so the methods can be called in any order
 * and share no state. The only outside resources they touch are System.out and the wall clock that
 * System.currentTimeMillis and new Date() read. Each sayHello variant can be called without an
 * instance; every other method needs a TimeChecker instance and a caller in the same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeChecker {
	/**
	 * Prints "Hello" and a line separator to System.out. The args array is never read, so a null
	 * or empty array behaves the same as any other; every sayHello variant in this class works the
	 * same way.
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

	public static void sayHelloLoud(String[] args) {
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

	/**
	 * Always ends by throwing. The checked Exception is wrapped in an unchecked RuntimeException,
	 * so the method needs no throws clause, and a caller can get the original "Failed" exception
	 * back through getCause().
	 */
	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 up to 9 with an empty body and returns nothing, so the method's only effect
	 * is the time the loop takes.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void raiseWrappedAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopOnce() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a new, mutable Date set to the current time in milliseconds since the epoch. Each
	 * call creates a separate instance, so changing one returned Date does not affect another.
	 */
	Date currentDate() {
		return new Date();
	}

	Date currentDateAgain() {
		return new Date();
	}

	void raiseWrappedOnce() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopTwice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Reads the wall clock three times: once for start, once for the comparison below and once for
	 * end. Because currentTimeMillis follows the system clock, a backward clock adjustment between
	 * the first two reads makes the second read smaller and selects the time-travel message.
	 */
	void reportClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// end is a fresh third read, not the value compared above. With start 1000 and end
			// 1000 (same millisecond) the stood-still message prints; with end 1001 the
			// moving-forward message prints. An end below start also falls to that last branch.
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

	Date currentDateOnce() {
		return new Date();
	}

	void idleLoopLast() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateTwice() {
		return new Date();
	}

	Date currentDateThrice() {
		return new Date();
	}

	Date currentDateLoud() {
		return new Date();
	}

	Date currentDateSoft() {
		return new Date();
	}

	void raiseWrappedThrice() {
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

	Date currentDateQuiet() {
		return new Date();
	}

	Date currentDateBrief() {
		return new Date();
	}

	Date currentDateFinal() {
		return new Date();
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

	Date currentDateLast() {
		return new Date();
	}

	void raiseWrappedLoud() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopLoud() {
		for (int i = 0; i < 10; i++) {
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

	Date currentDateAlt() {
		return new Date();
	}

	void raiseWrappedSoft() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopSoft() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopQuiet() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopBrief() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateSecond() {
		return new Date();
	}

	void raiseWrappedQuiet() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedBrief() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopFinal() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The throw is unconditional, so the catch block always runs, and any statement placed after
	 * this try statement would be unreachable and rejected by the compiler.
	 */
	void raiseWrappedFinal() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same three-read comparison as reportClock, so the message depends on whether
	 * consecutive clock reads land in the same millisecond.
	 */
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

}
