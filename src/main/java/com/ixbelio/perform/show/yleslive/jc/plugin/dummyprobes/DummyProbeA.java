/*
 * Prints fixed lines to standard output, builds exceptions, reads the system clock and runs short
 * empty loops, spread over many near-identical methods that share no fields and never call one
 * another. The static hello methods need no instance, while the others are package-private
 * instance methods reached through the default constructor. No state is kept between calls, so the
 * methods may run in any order and any number of times. Methods with the same body behave the
 * same, apart from the clock readings they take.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummyprobes;

import java.util.Date;

public class DummyProbeA {
	/**
	 * Prints Hello and the line separator to System.out; args is never read, so null, an empty
	 * array or any other value gives the same output.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as sayHello1, and the argument is ignored here too.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: every call ends by throwing an unchecked RuntimeException, so
	 * callers need no throws clause or try block to compile.
	 */
	void throwFailure1() {
		try {
			// The checked Exception is thrown only to be caught by the handler just below, which
			// makes it the cause of the wrapper.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause constructor keeps the inner Exception reachable through getCause, and the
			// wrapper's own message becomes the cause's toString, java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}

	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Counts i from 0 up to 9, ten passes with an empty body, touching no field and producing no
	 * result.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Takes up to three wall-clock readings and prints exactly one of three lines, chosen by how
	 * they compare.
	 */
	void printTimeStatus1() {
		// System.currentTimeMillis follows the wall clock, which can be set back, so a later
		// reading is not guaranteed to be larger.
		long start = System.currentTimeMillis();

		// True only if the clock was moved backward between the first and second reading.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A third reading, separate from the one tested above, picks between the remaining two
			// messages.
			long now = System.currentTimeMillis();
			// Equal readings mean both fell in the same clock tick, whose size depends on the
			// operating system; with start 1000 and now 1000 the first text prints, and with now
			// 1001 the second.
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatus2() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatus3() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a fresh mutable Date holding the current time to the millisecond, so a
	 * caller that changes it affects no other caller.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Like throwFailure1, it always ends in a RuntimeException whose cause is a new Exception with
	 * the message Failed.
	 */
	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Ten empty iterations that leave all state as it was.
	 */
	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	/**
	 * Same three-reading comparison as printTimeStatus1; its result depends only on the readings
	 * taken during this call.
	 */
	void printTimeStatus4() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void printTimeStatus5() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void printTimeStatus6() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void printTimeStatus7() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void printTimeStatus8() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void printTimeStatus9() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a new Date per call, never a shared one.
	 */
	Date currentDate5() {
		return new Date();
	}

	void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void printTimeStatus10() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Every call throws, so any code placed after a call to it in the same block would never run.
	 */
	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	void printTimeStatus11() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void printTimeStatus12() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Its output depends only on the three readings it takes itself, never on earlier calls to any
	 * method here.
	 */
	void printTimeStatus13() {
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
}
