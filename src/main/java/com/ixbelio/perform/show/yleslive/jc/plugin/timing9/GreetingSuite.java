/*
 * Holds small routines with no shared state: fixed greeting printers, clock comparisons that print
 * which way time moved, ten-step loops, methods that raise a wrapped exception, and methods that
 * return the current time as a Date. No fields exist, so calls are independent and may come in any
 * order. The greeting printers are public and static. The other methods are package-private
 * instance methods, so a caller in the same package needs an instance, but every instance behaves
 * the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class GreetingSuite {
	/**
	 * Prints Hello plus the platform line separator to standard output. The method never reads
	 * args, so an empty array or null gives the same output.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	void checkClock1() {
		// Only this first reading is kept. Each comparison below calls the clock again, so the two
		// tests look at different instants.
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this can be true when the system time is
		// set back between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method declare no throws clause. The caller gets a
			// RuntimeException whose cause is the Exception carrying Failed and whose own message
			// is java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	void checkClock2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void countToTen1() {
		// The body is empty, so i steps from 0 to 9 and the method returns with no output and no
		// change of state.
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate1() {
		// Each call builds a new Date set to the current millisecond, so two callers never share
		// one mutable instance.
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	void failWithException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Prints exactly one of the three lines per call, chosen only by the clock at call time.
	 */
	void checkClock4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	void checkClock5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWithException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void failWithException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClock7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClock8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	Date currentDate11() {
		return new Date();
	}

	void countToTen11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate12() {
		// Results of two calls are never the same object, so == is false. equals is true only when
		// both were made in the same millisecond.
		return new Date();
	}

	void countToTen12() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
