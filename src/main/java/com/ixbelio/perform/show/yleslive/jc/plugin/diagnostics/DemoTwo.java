/*
 * Collects stateless demonstration routines that print fixed text, check the system clock for
 * backward, unchanged or forward movement, create Date objects, loop ten times, or rethrow a
 * checked exception as unchecked. The class keeps no fields, so each method works only on its own
 * locals and on System.out or the clock, and calls may come in any order. Methods sharing a name
 * stem have identical bodies. Any throwAndWrap call ends in a RuntimeException, so callers must
 * expect that unchecked failure.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class DemoTwo {

	/**
	 * Nothing to initialise, since the class declares no fields.
	 */
	public DemoTwo() {
	}

	/**
	 * Reads the wall clock three times; System.currentTimeMillis() can move backwards when the
	 * system time is reset, which is what the first branch reports.
	 */
	void reportClock1() {
		long startTime = System.currentTimeMillis();
		// This read is used only for the comparison; a value below startTime selects the backward
		// message.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A later read compared by equality: startTime 5000 and clockValue 5000 print "Time
			// stood still!", while clockValue 5003 prints "Ok, time still moving forward".
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	/**
	 * The checked Exception never leaves unwrapped; the RuntimeException carries it as its cause
	 * and takes "java.lang.Exception: Failed" as its message.
	 */
	void throwAndWrap1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping rather than declaring lets this method keep a signature with no throws
			// clause.
			throw new RuntimeException(e);
		}
	}

	void throwAndWrap2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	/**
	 * Allocates a Date at the current millisecond; since Date is mutable, returning a fresh
	 * instance keeps callers from sharing one object.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Loops with i from 0 to 9 and an empty body; nothing outside the method changes.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwAndWrap3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * args is never used, so null or empty input still prints "Hello"; the method is static and
	 * needs no DemoTwo instance.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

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

	Date currentDate2() {
		return new Date();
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

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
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

	void throwAndWrap5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same three-read check as reportClock1, reporting through System.out only.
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

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwAndWrap6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	/**
	 * The else branch covers both equal and later readings; only a strictly smaller second read
	 * takes the first branch.
	 */
	void reportClock5() {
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

	void reportClock6() {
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

	Date currentDate8() {
		return new Date();
	}

	void throwAndWrap7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	void reportClock7() {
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

	void reportClock8() {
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

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Prints exactly one of the three messages per call.
	 */
	void reportClock9() {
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

	Date currentDate10() {
		return new Date();
	}

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The ternary compares a third clock reading, not the one tested in the if.
	 */
	void reportClock10() {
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

	/**
	 * Ten iterations of an empty loop over a local counter.
	 */
	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns its own Date for the moment of the call.
	 */
	Date currentDate11() {
		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Writes "Hello" and a line separator to System.out, ignoring args.
	 */
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

}
