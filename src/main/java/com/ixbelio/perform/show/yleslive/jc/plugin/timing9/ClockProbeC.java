/*
 * Collects independent methods that keep no fields and call nothing else in the class, so they can
 * be used in any order. They include counting loops whose result is discarded, methods that return
 * a new Date, Hello printers, methods that compare System.currentTimeMillis readings, and methods
 * that always throw. reportClockOrder belongs to the throwing kind, not the clock comparisons.
 * Most of the methods are clock comparisons and counting loops.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class ClockProbeC {

	/**
	 * After ten increments x equals 10 and the loop ends. A bound of zero or below would skip the
	 * body, because the test runs before the first increment.
	 */
	void idleCountLoop() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void idleCountWait() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void idleCountCycle() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void idleCountSleep() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	/**
	 * The clock is read once into a and then again for each test. The message therefore compares a
	 * with up to two later values. With a = 2000, readings of 1999 print the backward message,
	 * which can happen only if the system clock is set back. A reading of 2000 followed by another
	 * of 2000 prints the still message.
	 */
	void reportClockShift() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	/**
	 * Creates a fresh Date at the current millisecond, and each call returns its own object.
	 */
	Date deriveDate() {
		return new Date();
	}

	/**
	 * Prints Hello and a newline to standard output and ignores args.
	 */
	public static void sayHelloKappa(String[] args) {
		System.out.println("Hello");
	}

	void idleCountHold() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	Date sampleDate() {
		return new Date();
	}

	void reportClockDrift() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	public static void sayHelloWatch(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws, catches and rethrows the Exception as a RuntimeException, so the method never
	 * completes normally. The name differs from raiseFailureH only in case, and Java treats the
	 * two as separate methods.
	 */
	void raiseFailureh() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleCountSpin() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockLag() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	public static void sayHelloYankee(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloGamma(String[] args) {
		System.out.println("Hello");
	}

	void reportClockJitter() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date captureDate() {
		return new Date();
	}

	Date yieldDate() {
		return new Date();
	}

	Date renderDate() {
		return new Date();
	}

	void idleCountStep() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockPhase() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date emitDate() {
		return new Date();
	}

	Date buildDate() {
		return new Date();
	}

	void idleCountSum2() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockSkew() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	public static void sayHelloDune(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNovember2(String[] args) {
		System.out.println("Hello");
	}

	void idleCountRest() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockOffset() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date createDate() {
		return new Date();
	}

	Date supplyDate() {
		return new Date();
	}

	Date produceDate() {
		return new Date();
	}

	public static void sayHelloXray(String[] args) {
		System.out.println("Hello");
	}

	void idleCountSleep2() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloUnion(String[] args) {
		System.out.println("Hello");
	}

	Date mintDate() {
		return new Date();
	}

	void idleCountPause() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockGap() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void idleCountRound() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockLead() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date fetchDate() {
		return new Date();
	}

	Date issueDate() {
		return new Date();
	}

	Date provideDate() {
		return new Date();
	}

	void raiseFailureH() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleCountTurn() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void reportClockTick() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	/**
	 * Reads no clock and prints nothing. Like the raiseFailure methods, it always throws a
	 * RuntimeException whose cause has the message Failed.
	 */
	void reportClockOrder() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureP() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The final throwing method. A caller that needs the message Failed must read it through
	 * getCause().
	 */
	void raiseFailureL() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
