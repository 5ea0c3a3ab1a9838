/*
 * Collects self-contained demo methods with no fields, so nothing is shared between calls and
 * order does not matter. Static printers write a fixed greeting; instance methods return new Date
 * objects, rethrow a checked Exception as a RuntimeException, run an empty ten-step loop, or print
 * one of three messages from successive clock readings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class LoopDateDemo {

	/**
	 * Does not need an instance and never reads args; every call writes "Hello" and a line
	 * separator to System.out.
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

	/**
	 * Creates a new Date from the current time on each call, so the result reflects when the call
	 * ran, not when the object was built.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * The try block throws before anything else can run, and the catch always rethrows, so this
	 * method never completes normally.
	 */
	void failWithRuntime1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping with the caught exception as cause keeps its "Failed" message available to
			// whoever handles the RuntimeException.
			throw new RuntimeException(e);
		}
	}

	void failWithRuntime2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Runs i from 0 to 9 with no body and then an empty statement; it changes no state and
	 * produces no output.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void failWithRuntime3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void failWithRuntime4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	Date currentDate4() {
		return new Date();
	}

	void failWithRuntime5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock up to three times: a second reading below startTime prints the
	 * time-travelling message, and otherwise a third reading decides between the still and forward
	 * messages.
	 */
	void checkClockSkew1() {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This fresh reading is the one tested for equality; with startTime 7000, endTime 7000
			// prints "Time stood still!", and 7002 prints "Ok, time still moving forward".
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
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

	Date currentDate5() {
		return new Date();
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	Date currentDate6() {
		return new Date();
	}

	void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
		;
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

	void failWithRuntime8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same logic as checkClockSkew1; because the result depends on timing and the system clock,
	 * tests cannot rely on which message appears.
	 */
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

	Date currentDate7() {
		return new Date();
	}

	void failWithRuntime9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop10() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Every call throws a new RuntimeException whose cause is a new Exception, so no exception
	 * object is reused between calls.
	 */
	void failWithRuntime10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop11() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void idleLoop12() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	void failWithRuntime11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void idleLoop13() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Like the other currentDate copies, it returns a distinct mutable Date, so modifying it does
	 * not affect later calls.
	 */
	Date currentDate11() {
		return new Date();
	}

	void checkClockSkew6() {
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

	/**
	 * Loop count is fixed at 10, so run time does not depend on any input or field.
	 */
	void idleLoop14() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Final copy of the three-reading check; its messages match checkClockSkew1 for the same
	 * readings.
	 */
	void checkClockSkew7() {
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

}
