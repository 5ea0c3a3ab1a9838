/*
 * Gathers standalone methods with no shared state, and none of them calls another. There are Hello
 * printers that ignore their arguments, raiseFailure methods that always throw, methods that
 * return a new Date, counting loops with no visible result, and a few methods that compare
 * wall-clock readings and print one of three messages. Because nothing is stored, call order and
 * repeated calls do not matter. Most members are raiseFailure and sayHello methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class ClockProbeB {

	public static void sayHelloLima(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throws a checked Exception and catches it in the same block, then wraps it in a
	 * RuntimeException. The method therefore always throws unchecked, and the cause keeps the
	 * message Failed.
	 */
	void raiseFailureF() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date taken at the moment of the call, so each caller owns its own object.
	 */
	Date mintDate() {
		return new Date();
	}

	/**
	 * Counts x from 0 to 10 and exits when x < 10 first fails. Nothing escapes the method.
	 */
	void idleCountLoop() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	/**
	 * Like every sayHello method, this prints Hello to standard output regardless of args, and
	 * args may be null or empty.
	 */
	public static void sayHelloWatch2(String[] args) {
		System.out.println("Hello");
	}

	void idleCountCycle() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The first reading is stored in a. The ternary then reads the clock once for the less-than
	 * test and, if that fails, once more for the equality test. With a = 500, readings of 500 and
	 * then 500 print the still message, while readings of 500 and then 501 print the forward
	 * message.
	 */
	void reportClockTick() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	public static void sayHelloKappa2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloUniform(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloDelta(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureQ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleCountStep() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	Date createDate() {
		return new Date();
	}

	void raiseFailureC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloWhisper(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureP() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloGolf(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureK() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate() {
		return new Date();
	}

	void idleCountHold() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void idleCountSpin() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloMango(String[] args) {
		System.out.println("Hello");
	}

	Date captureDate() {
		return new Date();
	}

	void idleCountPause() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void raiseFailureJ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockSkew() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	void raiseFailureB() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockDrift() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date buildDate() {
		return new Date();
	}

	Date issueDate() {
		return new Date();
	}

	public static void sayHelloAlpha(String[] args) {
		System.out.println("Hello");
	}

	void reportClockJitter() {
		long a = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < a ? "Time travelling, woo hoo!" : System.currentTimeMillis() == a ? "Time stood still!" : "Ok, time still moving forward");
	}

	Date emitDate() {
		return new Date();
	}

	public static void sayHelloIris(String[] args) {
		System.out.println("Hello");
	}

	void idleCountWait() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	public static void sayHelloIndia(String[] args) {
		System.out.println("Hello");
	}

	void idleCountSleep() {
		int x = 0;
		while (x < 10) {
			x++;
		}
	}

	void raiseFailureR() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Has the same body as raiseFailureP, so both end in a RuntimeException whose cause has the
	 * message Failed.
	 */
	void raiseFailureP2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloRomeo(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureZ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureL() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloOscar(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEcho(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTango(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloMike(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureE() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The last Hello printer. The String[] parameter is never read.
	 */
	public static void sayHelloWhiskey(String[] args) {
		System.out.println("Hello");
	}

}
