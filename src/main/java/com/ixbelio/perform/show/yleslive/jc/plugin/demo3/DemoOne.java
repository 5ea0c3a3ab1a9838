/*
 * Holds repeated copies of a few self-contained behaviours: printing a greeting, making a
 * timestamp, raising a wrapped failure, comparing successive clock readings, and counting through
 * an empty loop. The class declares no fields, so no method reads or changes state that another
 * one sets, and the methods can be called in any order. The static printers need no instance.
 * Every other method is package-private and needs a DemoOne object, created from a class in the
 * same package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo3;

import java.util.Date;

public class DemoOne {
	/**
	 * Writes Hello followed by the platform line separator to standard output through println. The
	 * String[] parameter has the shape of main's, but because the method is not named main, the
	 * JVM will not start a program here.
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

	/**
	 * Each printer call adds exactly one line, so calling printHello1 and then printHello10 yields
	 * two Hello lines.
	 */
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the moment of the call in milliseconds since the epoch. Each call
	 * builds its own object, so a caller that changes the returned Date with setTime leaves later
	 * results untouched.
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

	/**
	 * Two calls within the same millisecond return Dates that are equal under equals but are
	 * distinct objects, so compare them with equals or getTime rather than ==.
	 */
	Date currentDate9() {
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception thrown in the try is caught at once and
	 * rethrown inside an unchecked RuntimeException, which is why the method needs no throws
	 * clause.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception x) {
			// The wrapper takes the cause's toString as its message, here java.lang.Exception:
			// Failed, and getCause() returns the original Exception.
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

	/**
	 * Reads the wall clock, which can jump backwards when the system time is adjusted, and prints
	 * one line naming which of three outcomes it saw.
	 */
	void reportTimeStatus1() {
		long startTime = System.currentTimeMillis();
		// This second reading is compared and then discarded, so the equality check below uses a
		// third reading rather than this one.
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else {
			long endTime = System.currentTimeMillis();
			// Example: start 1000, second reading 1000, end 1000 prints Time stood still!; end
			// 1001 prints the forward message, as does any endTime unequal to startTime.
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

	void reportTimeStatus5() {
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
	 * When all three readings fall within one millisecond they are equal, so the stood-still
	 * message is printed.
	 */
	void reportTimeStatus6() {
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

	void reportTimeStatus7() {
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

	void reportTimeStatus8() {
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

	void reportTimeStatus9() {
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

	void reportTimeStatus10() {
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

	void reportTimeStatus11() {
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

	void reportTimeStatus12() {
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

	void reportTimeStatus13() {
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

	void reportTimeStatus14() {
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

	void reportTimeStatus15() {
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
	 * Counts i from 0 up to 9 and stops when i reaches 10. The body is the empty statement, so the
	 * method has no observable effect and returns nothing.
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

	/**
	 * Because the bound is fixed at 10, the int counter cannot overflow, and i exists only inside
	 * the for statement.
	 */
	void spinLoop10() {
		for (int i = 0; i < 10; i++)
			;

	}

}
