/*
 * Holds static methods that print a greeting and instance methods that throw wrapped exceptions,
 * read the clock, build Date objects or loop briefly without effect. The class has no fields, so
 * nothing passes between methods and each call stands alone. No method calls another, and none
 * requires another to run first. Results come either as console output, a returned Date or a
 * thrown RuntimeException.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummyprobes;

import java.util.Date;

public class DummyProbeB {
	/**
	 * Writes Hello plus a line separator to System.out; the args parameter is never touched, so a
	 * null array is accepted.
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

	/**
	 * Builds a new Date for the moment of the call; two calls in the same millisecond give equal
	 * but distinct objects.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Always fails: the checked Exception created inside is caught at once and rethrown as its
	 * cause inside an unchecked RuntimeException.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Because the handler itself throws, control never reaches the end of the method, and
			// the language accepts the void method without a return.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Compares successive System.currentTimeMillis readings and prints one message per call.
	 */
	void printTimeStatus1() {
		long start = System.currentTimeMillis();

		// Entered only when the wall clock has been set back between the first two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Read again rather than reusing the value tested above, so this comparison reflects a
			// later instant.
			long now = System.currentTimeMillis();
			// With start 5000 and now 5000 both reads fell in one clock tick and the still-time
			// line prints; any other value prints the moving-forward line.
			System.out
					.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	/**
	 * Loop variable i runs through 0 to 9 and is dropped at the end; nothing outside the loop
	 * changes.
	 */
	void idleLoop1() {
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

	Date currentDate2() {
		return new Date();
	}

	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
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
	 * The thrown RuntimeException carries the inner Exception as its cause, so catching code can
	 * reach the Failed message through getCause.
	 */
	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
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
	 * Empty ten-pass loop, with no result and no side effect.
	 */
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate6() {
		return new Date();
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same clock check as printTimeStatus1, with its own readings.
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

	/**
	 * Each call returns its own mutable Date, so changing it touches no other caller's copy.
	 */
	Date currentDate7() {
		return new Date();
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

	void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Throws on every call; callers that catch RuntimeException see a message of
	 * java.lang.Exception: Failed taken from the cause's toString.
	 */
	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate8() {
		return new Date();
	}

	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Prints one of three fixed lines, picked only by the clock readings taken inside this call.
	 */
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

	void idleLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Ten iterations with an empty body; returns without any effect.
	 */
	void idleLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
