/*
 * Holds many small, self-contained methods that share no fields and never call one another, so
 * they can be called in any order and from any instance. They fall into five kinds: loops that
 * count a local from 0 to 10, methods that return a new Date, static methods that print Hello,
 * methods that end by throwing a RuntimeException, and methods that read the wall clock and print
 * how later readings compare with the first. Only the Date methods return a value, and only the
 * printing methods have an effect outside themselves.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class ClockProbeA {

	/**
	 * The loop stops when x reaches 10, after ten increments. The counter is local and is dropped
	 * on return, so the only effect is the time the loop takes. Every idleCount method here has
	 * this same body.
	 */
	void idleCountSleep() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	/**
	 * Each call makes a new Date holding the current time in milliseconds since the epoch. Two
	 * calls therefore give separate mutable objects, and changing one leaves the other unchanged.
	 */
	Date sampleDate() {
		return new Date();
	}

	void idleCountWait() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void idleCountPause() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	Date renderDate() {
		return new Date();
	}

	void idleCountShort() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	/**
	 * Prints Hello and a line separator to standard output and ignores args. The JVM launches only
	 * a method named main, so this runs only when something calls it.
	 */
	public static void sayHelloMinor(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloS(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints nothing and never returns normally. The checked Exception with message Failed is
	 * caught at once and rethrown as the cause of an unchecked RuntimeException, so callers need
	 * no throws clause.
	 */
	void reportClockOrder() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockShift() {
		long a = System.currentTimeMillis();
		// Each test takes its own fresh reading. With a = 1000, a first reading of 1000 is not
		// less than a, and a second reading of 1001 is not equal to it, so the forward message
		// prints. The backward message needs the system clock to be set back between reads.
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date yieldDate() {
		return new Date();
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	void reportClockCheck() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date issueDate() {
		return new Date();
	}

	void reportClockJitter() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date provideDate() {
		return new Date();
	}

	public static void sayHelloW(String[] args) {
		System.out.println("Hello");
	}

	void idleCountLong() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	void reportClockFlow() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date buildDate() {
		return new Date();
	}

	void idleCountSpin() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A caller gets the message Failed only through getCause(). The wrapper's own message is the
	 * cause's toString(), which includes the exception class name.
	 */
	void raiseFailureV() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date emitDate() {
		return new Date();
	}

	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}

	void idleCountFast() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloM(String[] args) {
		System.out.println("Hello");
	}

	void reportClockTick() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void raiseFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}

	Date createDate() {
		return new Date();
	}

	void reportClockDirection() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void reportClockStatus() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	public static void sayHelloV(String[] args) {
		System.out.println("Hello");
	}

	void reportClockDrift() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void idleCountDown() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	Date captureDate() {
		return new Date();
	}

	Date mintDate() {
		return new Date();
	}

	Date deriveDate() {
		return new Date();
	}

	Date supplyDate() {
		return new Date();
	}

	Date produceDate() {
		return new Date();
	}

	Date fetchDate() {
		return new Date();
	}

	Date stampDate() {
		return new Date();
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	void reportClockLag() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void reportClockSkew() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	/**
	 * System.out is a PrintStream, which sets an error flag on an I/O failure instead of throwing,
	 * so this call raises no checked exception.
	 */
	public static void sayHelloU(String[] args) {
		System.out.println("Hello");
	}

}
