/*
 * Holds stateless demonstration routines that write fixed lines to standard output, sample the
 * system clock, allocate Date objects, loop ten times, or convert a checked exception into an
 * unchecked one. With no fields, no call leaves state behind for another, so no call order is
 * needed. Methods sharing a name stem carry identical bodies, so a change to one group member does
 * not carry to the rest unless repeated.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class DemoThree {

	/**
	 * No fields exist, so this no-argument constructor has nothing to set up.
	 */
	public DemoThree() {
	}

	/**
	 * Static, needs no instance; args is never read, so passing null is harmless and "Hello" is
	 * printed followed by the line separator.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Wraps a checked Exception in a RuntimeException so it can propagate without a throws
	 * declaration; the original stays reachable through getCause().
	 */
	void throwAndWrap1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a newly allocated Date for the current wall-clock millisecond; each caller receives
	 * its own mutable object.
	 */
	Date currentDate1() {
		return new Date();
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The counter goes 0 to 9 and the body is empty, so the method only returns after ten
	 * iterations.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * System.currentTimeMillis() is read up to three times; a backward step of the wall clock
	 * between the first two reads selects the first message.
	 */
	void reportClock1() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Equality with startTime means the clock had not ticked since the first read, e.g.
			// both 2000 prints "Time stood still!"; 2001 prints the forward message.
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	void throwAndWrap2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints the same fixed line as printHello1 regardless of args.
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	void reportClock2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		return new Date();
	}

	void throwAndWrap4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The catch takes every Exception thrown in the try, which here is always the one just
	 * created.
	 */
	void throwAndWrap5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		return new Date();
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		return new Date();
	}

	void throwAndWrap7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as reportClock1; prints one line, returns nothing.
	 */
	void reportClock3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		return new Date();
	}

	void throwAndWrap8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void throwAndWrap9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Ten empty iterations over a local counter, with no effect outside the method.
	 */
	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Three independent clock reads, so the value tested in the if differs from the one compared
	 * in the ternary.
	 */
	void reportClock4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwAndWrap10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Always ends in a RuntimeException whose cause carries the message "Failed".
	 */
	void throwAndWrap11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate11() {
		return new Date();
	}

	/**
	 * A new Date each call; nothing is cached on the instance.
	 */
	Date currentDate12() {
		return new Date();
	}

}
