/*
 * Provides another set of the shared demo behaviours: static greeting printers, timestamp
 * factories, always-failing methods, clock-comparison reporters and empty loops. No fields exist,
 * so methods are independent of one another and of call order. All non-static members are
 * package-private.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class DemoTwo {
	/**
	 * Emits one Hello line to standard output and ignores its argument; being static, it is called
	 * as DemoTwo.printHello1(...).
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

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Behaves like every other printer here: one println call and no return value.
	 */
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call allocates a fresh mutable Date for the current instant, so handing it out cannot
	 * expose any shared internal state.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Always ends by throwing: the Exception created in the try is immediately caught by its own
	 * catch block.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			// Converting to RuntimeException lets the method avoid declaring throws Exception,
			// while getCause() still returns the Exception with message Failed.
			throw new RuntimeException(x);
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			throw new RuntimeException(x);
		}
	}

	/**
	 * Makes up to three clock readings and prints one message describing how they compare.
	 */
	void reportTimeStatus1() {
		long startTime = System.currentTimeMillis();
		// A reading smaller than startTime means the system clock moved backwards; in that case
		// endTime is never taken.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeStatus4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Loops while i is below 10, so the empty body runs ten times, for i from 0 to 9.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop10() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop11() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop12() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop13() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop14() {
		for (int i = 0; i < 10; i++)
			;

	}

	void spinLoop15() {
		for (int i = 0; i < 10; i++)
			;

	}

	/**
	 * Same ten-step empty loop as the others; changing the bound changes only how many times the
	 * empty statement runs.
	 */
	void spinLoop16() {
		for (int i = 0; i < 10; i++)
			;

	}

}
