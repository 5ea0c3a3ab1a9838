package com.ixbelio.perform.show.yleslive.jc.plugin.demo7;

import java.io.PrintStream;
import java.util.Date;

/**
 * Holds no fields, so every method is independent of the others and of any instance state; the
 * numbered variants of each method have identical bodies.
 */
public class DemoTasks {

	/**
	 * Prints Hello to standard output.
	 * 
	 * @param args
	 *            String array
	 */
	public static void printHello1(String[] args) {
		// The args array is never read, so null or an empty array behaves the same as any other
		// value.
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
	 * Raises failure by throwing exception.
	 */
	void raiseFailure1() {
		try {
			// Throwing a checked Exception inside the try only to catch it at once lets the method
			// fail without declaring throws Exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers always receive a RuntimeException whose cause carries the message Failed;
			// this method never returns normally.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait1() {
		// The loop body is empty and the counter is local, so the ten iterations have no
		// observable effect and give no guaranteed delay.
		for (int i = 0; i < 10; i++) {
		}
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
	Date currentDate1() {
		// Each call builds a new Date from the current wall clock at millisecond resolution, so
		// callers may change the returned object without affecting other callers.
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Spins wait.
	 */
	void spinWait5() {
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
	 * Spins wait.
	 */
	void spinWait6() {
		for (int i = 0; i < 10; i++) {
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
	 * Spins wait.
	 */
	void spinWait7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Reports clock status.
	 */
	void reportClock1() {
		// Wall-clock time in milliseconds since the epoch; it can move backwards if the system
		// clock is adjusted, which is what the first branch reports.
		long startTime = System.currentTimeMillis();
		PrintStream out = System.out;
		// Every branch below assigns status, so the null here is never printed.
		String status = null;
		// Each comparison takes its own fresh reading rather than sharing one, so the equality
		// test below compares a later reading than this one.
		if (System.currentTimeMillis() < startTime) {
			status = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == startTime) {
			// Reached when both readings fall in the same millisecond, which is common because the
			// clock has millisecond granularity at best.
			status = "Time stood still!";
		} else {
			// Reached once the clock has advanced by at least one millisecond since startTime.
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
	Date currentDate3() {
		return new Date();
	}

	/**
	 * Reports clock status.
	 */
	void reportClock2() {
		// Same logic as reportClock1: three clock readings, one per comparison, and exactly one
		// line printed.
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
	 * Spins wait.
	 */
	void spinWait8() {
		for (int i = 0; i < 10; i++) {
		}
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
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate5() {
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
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate6() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait9() {
		for (int i = 0; i < 10; i++) {
		}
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
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate7() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait10() {
		for (int i = 0; i < 10; i++) {
		}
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
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate8() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait11() {
		for (int i = 0; i < 10; i++) {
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
	 * Spins wait.
	 */
	void spinWait12() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate10() {
		return new Date();
	}

	/**
	 * Gets current date.
	 * 
	 * @return Date
	 */
	Date currentDate11() {
		return new Date();
	}

	/**
	 * Spins wait.
	 */
	void spinWait13() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
