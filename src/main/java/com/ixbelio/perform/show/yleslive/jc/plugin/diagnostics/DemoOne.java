/*
 * Groups stateless demonstration routines that print to standard output, read the wall clock,
 * build Date objects, run a bounded loop, or turn a checked exception into an unchecked one. The
 * class has no fields, so no method depends on another and they may be called in any order. Within
 * each group the methods differ only in name: every reportClock, throwAndWrap, countToTen,
 * printHello and currentDate method has the same body as the others of its kind. A caller that
 * invokes any throwAndWrap method never continues past that call normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.diagnostics;

import java.util.Date;

public class DemoOne {

	/**
	 * Empty constructor; with no fields there is nothing to initialise.
	 */
	public DemoOne() {
	}

	/**
	 * Throws and catches a checked Exception inside the method, then rethrows it as the cause of a
	 * RuntimeException, so the signature needs no throws clause and callers see an unchecked
	 * failure whose getCause() returns the original "Failed" exception.
	 */
	void throwAndWrap1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) takes its message from cause.toString(), so the message
			// seen by callers is "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes three separate readings of System.currentTimeMillis(), which follows the adjustable
	 * wall clock and so may step backwards as well as forwards.
	 */
	void reportClock1() {
		long startTime = System.currentTimeMillis();
		// This second reading is compared and then discarded; a value below the first means the
		// system clock was set back between the two calls.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A fresh third reading decides the message: with startTime 1000, a reading of 1000
			// means all calls fell in the same millisecond tick and prints "Time stood still!",
			// while 1001 prints the forward message.
			long clockValue = System.currentTimeMillis();
			System.out
					.println(clockValue == startTime ? "Time stood still!"
							: "Ok, time still moving forward");
		}
	}

	/**
	 * Same steps as throwAndWrap1; the checked exception only ever leaves the method wrapped.
	 */
	void throwAndWrap2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs i from 0 through 9 with an empty body; i is local, so nothing outside the method
	 * changes.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * args is never read, so a null or empty array still prints "Hello"; because the name is not
	 * main, the JVM will not use this as an entry point.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same three-reading comparison as reportClock1; the outcome shows only in the printed line,
	 * nothing is returned.
	 */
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
	 * Returns a new Date holding the current wall-clock time to the millisecond; Date is mutable,
	 * and each call allocates its own instance, so a caller changing it affects no other caller.
	 */
	Date currentDate1() {
		return new Date();
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello2(String[] args) {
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

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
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

	/**
	 * Each call builds a new Date, so two calls made in the same millisecond give equal but
	 * distinct objects.
	 */
	Date currentDate2() {
		return new Date();
	}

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

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	/**
	 * The else branch covers both the equal and the later case; only a reading below startTime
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

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally; the try block always throws, and the catch always rethrows wrapped.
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

	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as currentDate1: a new mutable Date for the moment of the call.
	 */
	Date currentDate5() {
		return new Date();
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

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Output goes to System.out, one line per call, with no timestamp values printed.
	 */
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

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap8() {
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
	 * Three clock reads again; the value tested in the if and the value tested in the ternary come
	 * from different calls.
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

	public static void printHello9(String[] args) {
		System.out.println("Hello");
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

	/**
	 * Identical to the other reportClock methods, including the possible backward-clock message.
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

	void throwAndWrap10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A fresh Date per call, never cached.
	 */
	Date currentDate9() {
		return new Date();
	}

	void reportClock11() {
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

	/**
	 * Three wall-clock reads compared as in reportClock1; prints exactly one of the three
	 * messages.
	 */
	void reportClock12() {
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
	 * Returns the current time as a new Date; nothing is stored in the instance.
	 */
	Date currentDate11() {
		return new Date();
	}

}
