package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.io.PrintStream;
import java.util.Date;

/**
 * No fields and no constructor logic, so calls do not affect one another except through their
 * shared output on System.out.
 */
public class DemoRunner {

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello1(String[] args) {
		// The parameter is unused; these methods print the same line for any argument, including
		// null.
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure1() {
		try {
			// Thrown and caught within the same method so that the failure leaves as an unchecked
			// exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception with message Failed stays reachable through getCause(); no
			// path returns normally.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock1() {
		// Wall-clock reading in milliseconds since the epoch, not a monotonic timer, so later
		// readings can be smaller after a clock adjustment.
		long startTime = System.currentTimeMillis();
		// Holding System.out in a local means the status goes to the stream that was current at
		// this point, even if System.setOut is called before the println.
		PrintStream out = System.out;
		// Each branch assigns status, so exactly one message is always printed and it is never
		// null.
		String status = null;
		// This is a second clock reading and the else-if below makes a third, so the branches
		// compare startTime with two different later times.
		if (System.currentTimeMillis() < startTime) {
			// Example: if the clock is set back one second after startTime is read, this reading
			// is about 1000 less and this branch is chosen.
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			// With millisecond resolution, a run that finishes within the same tick, with 0 ms
			// elapsed, lands here.
			status = "Time stood still!";
		} else {
			// Any later reading, for example startTime plus 1, lands here.
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate1() {
		// Returns a fresh Date holding the current time, so changing it through setTime does not
		// alter any other returned value.
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait1() {
		// Runs exactly ten empty iterations; the counter is discarded and the loop has no side
		// effects.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock2() {
		// Identical to reportClock1: one start reading, two later readings, and one printed status
		// line.
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Spins wait.
	 */
	void spinWait2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate2() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock3() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate3() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock4() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate4() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock5() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Reports clock status.
	 */
	void reportClock6() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate5() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate6() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock7() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Reports clock status.
	 */
	void reportClock8() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock9() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate7() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock10() {
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		String status = null;
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			status = "Time stood still!";
		} else {
			status = "Ok, time still moving forward";
		}
		out.println(status);
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate8() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate9() {
		return new Date();
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raises failure by throwing exception.
	 */
	void raiseFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
