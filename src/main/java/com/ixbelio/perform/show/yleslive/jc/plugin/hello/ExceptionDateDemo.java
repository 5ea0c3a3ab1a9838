/*
 * Holds standalone demo methods that share no fields and need no call order: static printers write
 * a fixed greeting, and instance methods busy-count, compare clock readings, return fresh dates or
 * throw wrapped exceptions. No method calls another, and the class declares no state, so any
 * instance behaves like any other. The numbered copies in each group have identical bodies, so
 * changing one does not change its siblings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class ExceptionDateDemo {

	/**
	 * Needs no instance; args is never read, so null, empty or filled arrays all give the same
	 * result: "Hello" and the platform line separator on System.out.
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

	/**
	 * Counts i from 0 up to 9 with an empty body, then runs an empty statement; no field or output
	 * changes, so the time spent is its only effect.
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

	/**
	 * Takes up to three wall-clock readings and prints one of three messages depending on how they
	 * compare to the first.
	 */
	void checkClockSkew1() {
		long startTime = System.currentTimeMillis();
		// System.currentTimeMillis follows the system clock, so a backward clock adjustment
		// between the two reads is the only way this branch is taken.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// endTime is a third reading, not the one just compared; for example start 5000 and
			// endTime 5000 prints "Time stood still!", while endTime 5001 prints the forward
			// message.
			long endTime = System.currentTimeMillis();
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Always ends by throwing: the checked Exception is caught right away and rethrown inside an
	 * unchecked RuntimeException, so no throws clause is needed and callers find "Failed" on
	 * getCause().
	 */
	void failWithRuntime1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original message and stack trace reachable from the
			// thrown RuntimeException.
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

	void idleLoop5() {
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

	/**
	 * Builds a new Date set to the current time on every call, so callers each get their own
	 * mutable object and changing one leaves later results unaffected.
	 */
	Date currentDate1() {
		return new Date();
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

	Date currentDate2() {
		return new Date();
	}

	void idleLoop7() {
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

	/**
	 * Same three-reading comparison as checkClockSkew1; when two reads fall in the same
	 * millisecond the equality branch is the usual outcome.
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

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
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

	Date currentDate6() {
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

	Date currentDate7() {
		return new Date();
	}

	void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Like the other failWithRuntime copies, it can never return normally; any caller must expect
	 * the RuntimeException.
	 */
	void failWithRuntime5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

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

	void checkClockSkew8() {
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

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Output depends only on timing, so repeated calls can print different messages from one run
	 * to the next.
	 */
	void checkClockSkew9() {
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

	void checkClockSkew10() {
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

	Date currentDate11() {
		return new Date();
	}

	void idleLoop10() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

	/**
	 * Uses the same start, second and end reading order as checkClockSkew1.
	 */
	void checkClockSkew11() {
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
	 * Each call allocates a fresh Date; two calls in the same millisecond return distinct objects
	 * that compare equal.
	 */
	Date currentDate12() {
		return new Date();
	}

	/**
	 * Loop bound is fixed at 10 and i is local, so calls on different instances or threads do not
	 * interact.
	 */
	void idleLoop11() {
		for (int i = 0; i < 10; i++) {
		}
		;
	}

}
