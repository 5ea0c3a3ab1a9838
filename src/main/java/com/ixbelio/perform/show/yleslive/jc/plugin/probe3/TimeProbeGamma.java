/*
 * Twelve static methods print "Hello" regardless of their argument arrays, and the instance
 * methods repeat four independent patterns with no fields to share. Clock-tick methods take up to
 * three System.currentTimeMillis readings and print one line chosen by how they compare. Fault
 * methods throw a checked Exception, catch it, and rethrow it inside a RuntimeException, so every
 * call throws. Loop methods advance a local counter from 0 to 10, and timestamp methods return a
 * new Date for the moment of the call; no method calls another, so call order does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe3;

import java.util.Date;

public class TimeProbeGamma {

	/**
	 * Prints "Hello" whatever args holds; the array is never read.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHola(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHey(String[] args) {
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void sayAloha(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreetings(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHallo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHowdy(String[] args) {
		System.out.println("Hello");
	}

	public static void sayYo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHiya(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHeyThere(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * With readings 2000 then 1999, the travelling line prints without a third read; 2000, 2000,
	 * 2000 prints standing still, and 2000, 2000, 2003 prints moving forward, since t3 is checked
	 * against t1.
	 */
	void logClockSkew() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Constructs a new Date at the current millisecond on each call, so two quick calls can return
	 * equal but distinct objects.
	 */
	Date createTimestamp() {
		Date d = new Date();
		return d;
	}

	Date fetchTimestamp() {
		Date dt = new Date();
		return dt;
	}

	/**
	 * Wrapping lets the checked Exception escape without a throws clause; the RuntimeException's
	 * cause holds the "Failed" message, and no path returns normally.
	 */
	void raiseFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void printClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void reportClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * The condition is checked before each pass, so i takes the values 0 through 9 inside the body
	 * and the loop stops at 10 after ten increments.
	 */
	void countTenRuns() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void repeatLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void traceClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void cycleLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void stepLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void bubbleFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void wrapFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void chainFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void showClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Using the temporary j gives the same ten passes as the in-place loops.
	 */
	void pulseLoop() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	Date sampleTimestamp() {
		Date dt = new Date();
		return dt;
	}

	void runLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * A backwards jump of the wall clock is the only way the first branch can run, and within the
	 * else path t2 is no longer used.
	 */
	void checkClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void recordClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void nestFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Uses the same three-way comparison as the other clock-tick methods, with identical messages
	 * and the same order of checks.
	 */
	void displayClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void outputClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date snapTimestamp() {
		Date d = new Date();
		return d;
	}

	void sweepLoop() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void escalateFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Any caller that must keep running has to catch RuntimeException; the original Exception is
	 * available from getCause().
	 */
	void forwardFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each timestamp method builds its own Date, so callers may modify the result without
	 * affecting other calls.
	 */
	Date readTimestamp() {
		Date dt = new Date();
		return dt;
	}

	void propagateFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void iterateLoop() {
		int i = 0;
		while (i < 10) {
			int j = i + 1;
			i = j;
		}
	}

	void throwFault() {
		try {
			throw new Exception("Failed"); 
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date pickTimestamp() {
		Date dt = new Date();
		return dt;
	}

	void advanceLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Prints exactly one line, and the third clock call happens only when the first two readings
	 * are not reversed.
	 */
	void measureClockTick() {
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t2 < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long t3 = System.currentTimeMillis();
			if (t3 == t1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date grabTimestamp() {
		Date dt = new Date();
		return dt;
	}

	/**
	 * Performs ten increments of a local int with no output, and the counter goes out of scope
	 * when the method returns.
	 */
	void tickLoop() {
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

}
