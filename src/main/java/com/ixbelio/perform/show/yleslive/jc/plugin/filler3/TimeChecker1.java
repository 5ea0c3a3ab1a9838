/*
 * Holds static greeting printers next to package-private instance helpers for clock reads, Date
 * creation, empty loops and wrapped-exception throws. No fields exist and no method calls another,
 * so calls can happen in any order and leave nothing behind except printed lines on System.out.
 * Results that depend on time come from the system wall clock, which can be adjusted, so
 * reportClock-style output and Date values can differ between runs. Instance methods need a
 * TimeChecker1 object and a caller in the same package, while each sayHello variant is public and
 * static.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler3;

import java.util.Date;

public class TimeChecker1 {
	/**
	 * Writes "Hello" plus a line separator to System.out without looking at args, so null, empty
	 * and full arrays give identical output; the twelve other sayHello variants do the same.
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

	public static void sayHelloLast(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAlt(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the locally thrown checked Exception is caught at once and rethrown
	 * inside a RuntimeException. Callers therefore need no try/catch to compile, and the message
	 * "Failed" stays available through getCause().getMessage().
	 */
	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedAgain() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The empty body runs ten times (i from 0 to 9) and produces no value or side effect apart
	 * from elapsed time.
	 */
	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each call builds a separate mutable Date holding the current millisecond time, so two calls
	 * in the same millisecond return equal but distinct objects.
	 */
	Date currentDate() {
		return new Date();
	}

	void raiseWrappedOnce() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopAgain() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The first and second reads of currentTimeMillis are compared directly. Only a wall-clock
	 * step backward between them, such as a manual or synchronized time change, makes the second
	 * smaller than start and prints the time-travel line.
	 */
	void reportClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// end is read a third time after the comparison. For example, start 5000 and end 5000
			// prints the stood-still line, while end 5003 prints the moving-forward line. Any end
			// other than start, including one smaller than it, reaches the final else.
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

	void idleLoopOnce() {
		for (int i = 0; i < 10; i++) {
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

	/**
	 * Like idleLoop, it counts i from 0 to 9 and does nothing in the body.
	 */
	void idleLoopTwice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopThrice() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void raiseWrappedThrice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateAgain() {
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

	Date currentDateOnce() {
		return new Date();
	}

	void raiseWrappedSoft() {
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

	void raiseWrappedQuiet() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date currentDateTwice() {
		return new Date();
	}

	Date currentDateThrice() {
		return new Date();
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

	/**
	 * Follows the same three-read sequence as reportClock, so which line prints depends on how far
	 * the clock advanced between the reads.
	 */
	void reportClockBrief() {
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

	void raiseWrappedFinal() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateLoud() {
		return new Date();
	}

	/**
	 * Because the try block always throws and the catch always rethrows, both paths end abruptly
	 * and no code after the try statement can run.
	 */
	void raiseWrappedLast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of three messages per call: the time-travel line only when the second
	 * read is below start; otherwise the stood-still line when the third read equals start, else
	 * the moving-forward line.
	 */
	void reportClockFinal() {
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
