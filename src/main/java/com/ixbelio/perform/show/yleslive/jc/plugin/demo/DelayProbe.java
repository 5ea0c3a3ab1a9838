/*
 * Gathers standalone demo routines with no fields and no calls between them. Five static methods
 * print "Hello". The check methods sample System.currentTimeMillis and print whether time went
 * backwards, stood still or moved forward. The build methods return a new Date for the present
 * moment. Most pause methods only count to ten, but pauseSleep runs the clock check instead of a
 * loop. The throw methods always raise a RuntimeException whose cause is a checked Exception
 * created in the same call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class DelayProbe {

	/**
	 * Prints Hello and a line separator to System.out without reading args, so args may be null;
	 * the four static methods after it do the same.
	 */
	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void displayNotice(String[] args) {
		System.out.println("Hello");
	}

	public static void writeNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws a checked Exception with message Failed, catches it and wraps it in a
	 * RuntimeException. As a result the method never completes normally and needs no throws
	 * clause, and the wrapped exception can be read back through getCause().
	 */
	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Increments i from 0 until it reaches 10, which takes ten steps with no output, no stored
	 * state and no sleep.
	 */
	void pauseDelay() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Returns a new Date set to System.currentTimeMillis at the moment of the call; every build
	 * method in this class returns its own fresh instance in the same way.
	 */
	Date buildDate() {
		return new Date();
	}

	Date buildStamp() {
		return new Date();
	}

	Date buildInstant() {
		return new Date();
	}

	/**
	 * Reads the clock into t0, then reads it again only to see whether it went backwards, which
	 * needs the system clock to be set back. Otherwise a third read t1 is compared with t0 for
	 * equality.
	 */
	void checkOrder() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			// Example: t0 = 2000 and t1 = 2000 gives Time stood still!, while t0 = 2000 and t1 =
			// 2003 gives Ok, time still moving forward. Because t1 is taken after the backwards
			// test, it can never be read before that test runs.
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseWait() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void throwIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkSkew() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwProblem() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Identical to checkOrder; which message appears depends only on how the clock advances
	 * between the reads.
	 */
	void checkDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwSignal() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date buildMoment() {
		return new Date();
	}

	Date buildSnapshot() {
		return new Date();
	}

	void checkWindow() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkOffset() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkBias() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkStep() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseHold() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	Date buildNowDate() {
		return new Date();
	}

	/**
	 * Another wrapper that always throws; getCause() is the Exception with message Failed.
	 */
	void throwCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTick() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date buildCurrentDate() {
		return new Date();
	}

	void throwAlarm() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwGlitch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkSync() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseRest() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void throwBug() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwMishap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseStall() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Same three-read clock test as checkOrder, with the same printed messages.
	 */
	void checkRate() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date buildDateValue() {
		return new Date();
	}

	void pauseFreeze() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseIdle() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void checkGap() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void checkLag() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Runs the clock check rather than a count loop, so it prints one of three lines and does not
	 * wait.
	 */
	void pauseSleep() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t1 = System.currentTimeMillis();
			System.out.println(t1 == t0 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void pauseHalt() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void throwTrouble() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCrisis() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseRecess() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseBreak() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Final ten-step counter; like the other pause loops it returns with i discarded and nothing
	 * printed.
	 */
	void pauseCycle() {
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
