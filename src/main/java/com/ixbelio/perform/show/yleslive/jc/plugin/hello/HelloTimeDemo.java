/*
 * Groups independent demo methods with no shared state: static methods print a fixed greeting, and
 * instance methods compare successive wall-clock readings, return a fresh Date, throw a checked
 * exception wrapped as unchecked, or spin an empty counting loop. None calls another, so they can
 * be called in any order on any instance made with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class HelloTimeDemo {

	/**
	 * Static and ignores args entirely, so it works with a null array; each call prints "Hello"
	 * followed by the line separator.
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

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Compares a second clock reading with startTime, and only if it is not smaller takes a third
	 * reading for the equality test; with start 200 and a third reading 203 it prints "Ok, time
	 * still moving forward".
	 */
	void checkClockSkew1() {
		long startTime = System.currentTimeMillis();
		// System.currentTimeMillis is wall-clock time, so this branch only runs if the system
		// clock is set back between the two calls.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Throws on every call: the inner Exception never escapes as such, because the catch converts
	 * it into a RuntimeException carrying it as the cause.
	 */
	void failWithRuntime1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a newly allocated Date holding the current time in milliseconds; it is mutable, and
	 * since each call creates its own, callers do not share it.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * The empty body and trailing empty statement leave nothing behind; the method returns once i
	 * reaches 10.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void failWithRuntime2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void failWithRuntime5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew2() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void failWithRuntime6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void failWithRuntime8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Identical to checkClockSkew1; the equality test uses the third reading, so a tick between
	 * the second and third reads selects the forward message.
	 */
	void checkClockSkew3() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDate4() {
		return new Date();
	}

	void failWithRuntime9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	Date currentDate5() {
		return new Date();
	}

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void checkClockSkew4() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockSkew5() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Callers cannot recover a normal return; catching RuntimeException and reading
	 * getCause().getMessage() yields "Failed".
	 */
	void failWithRuntime11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void failWithRuntime12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same fixed ten-step empty loop as idleLoop1.
	 */
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Final wrapper in this group; the cause chain holds the original Exception.
	 */
	void failWithRuntime16() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
