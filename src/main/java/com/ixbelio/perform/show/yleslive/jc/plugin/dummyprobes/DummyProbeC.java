/*
 * Gathers static greeting printers and package-private instance methods that throw a wrapped
 * exception, compare clock readings, create Date objects or run an empty loop. With no fields, no
 * call leaves anything behind for a later call, and methods may run in any order. Each method
 * works alone, calling none of the others. Output reaches the caller only through System.out, a
 * returned Date or a thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummyprobes;

import java.util.Date;

public class DummyProbeC {
	/**
	 * Prints Hello and a line separator; the array argument is never read, so its length and
	 * contents, even null, make no difference.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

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
	 * Always throws RuntimeException wrapping a new checked Exception whose message is Failed, so
	 * the method never returns.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrowing as an unchecked type lets the method keep its signature free of a throws
			// clause while still passing the original Exception on as the cause.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Allocates and returns a new Date set to the current wall-clock time in milliseconds.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Reads the clock up to three times and prints exactly one line based on those readings.
	 */
	void printTimeStatus1() {
		long start = System.currentTimeMillis();

		// Holds only if the second reading is lower than the first, which happens when the wall
		// clock is moved back during the call.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			// Equality means no tick passed between the first and third reads; with start 7000 and
			// now 7002 the moving-forward line prints.
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Runs ten empty iterations, i from 0 to 9, changing nothing.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	/**
	 * The checked Exception exists only to become the cause of the RuntimeException that leaves
	 * the method.
	 */
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleLoop2() {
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

	void idleLoop3() {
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

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a fresh Date on each call, never one cached from before.
	 */
	Date currentDate7() {
		return new Date();
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Same comparison as printTimeStatus1, made with its own clock readings.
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

	Date currentDate10() {
		return new Date();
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

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Loop with no body, ten passes, no result.
	 */
	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate11() {
		return new Date();
	}

	Date currentDate12() {
		return new Date();
	}

	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Every call ends in a RuntimeException, so code placed after a call to it in the same block
	 * would not run unless the exception is caught.
	 */
	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
