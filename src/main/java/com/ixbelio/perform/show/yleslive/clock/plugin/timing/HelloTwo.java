/*
 * Prints fixed greetings and runs small clock and exception routines, each method self-contained
 * with no fields, no shared state and no required call order. Eleven public static print methods
 * write the same single line to standard output and never read their argument. The instance
 * methods repeat four patterns: rethrowing a checked exception as an unchecked one, empty ten-step
 * loops, clock comparisons built on three readings, and factories returning the current date.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class HelloTwo {

	/**
	 * Writes "Hello" and a line separator to System.out; the args array is not used, so its length
	 * or a null value makes no difference.
	 */
	public static void printAlert(String[] args) {

		System.out.println("Hello");
	}

        public static void printPrompt(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printQuery(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printUnit(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printVow(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printWave(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printBeat(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printHeader(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printJot(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printUsage(String[] args) {

		System.out.println("Hello");
	}
        
	/**
	 * Same output as printAlert; none of these print methods vary their text.
	 */
	public static void printWarning(String[] args) {

		System.out.println("Hello");
	}
        
	/**
	 * Increments index from 0 until it reaches 10 with no work in the body, so the call leaves
	 * nothing changed.
	 */
	void spinIdle1() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Any call throws: the checked Exception raised inside try is caught immediately and wrapped,
	 * so the caller sees a RuntimeException whose cause has the message "Failed".
	 */
	void rethrowFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Keeping ex as the cause preserves the original stack trace for whoever catches the
			// unchecked exception.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a fresh Date for the current moment; callers may modify it without affecting later
	 * calls.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Compares three clock reads to choose a message; readings 7000, 7000 and 7000 print "Time
	 * stood still!", and 7000, 7001 and 7002 print the moving-forward text.
	 */
	void compareClockTime1() {
		long bootTime = System.currentTimeMillis();
		String message;

		// The second read can fall below bootTime only when the system clock steps backward, as
		// currentTimeMillis reports wall time.
		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			// A new read is taken here instead of reusing the one from the condition, so the two
			// checks may see different values.
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		// message is certain to be assigned by this point, since each branch of the nested if sets
		// it.
		System.out.println(message);
	}

	void spinIdle2() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	void spinIdle3() {
		for (int index = 0; index < 10; index++) {
		}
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

	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockTime2() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void spinIdle4() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void spinIdle5() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockTime3() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void compareClockTime4() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void compareClockTime5() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockTime6() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void rethrowFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle6() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void compareClockTime7() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void compareClockTime8() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	void spinIdle7() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Each call returns a distinct Date object, even when two calls land in the same millisecond.
	 */
	Date currentDate10() {
		return new Date();
	}

	Date currentDate11() {
		return new Date();
	}

	void rethrowFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockTime9() {
		long bootTime = System.currentTimeMillis();
		String message;

		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		System.out.println(message);
	}

	/**
	 * Matches currentDate1: a new mutable Date holding the time of the call.
	 */
	Date currentDate12() {
		return new Date();
	}

	/**
	 * Like rethrowFailure1, it never returns normally; the unchecked exception wraps the "Failed"
	 * Exception.
	 */
	void rethrowFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Runs the same empty ten-step loop as spinIdle1 and returns with no effect.
	 */
	void spinIdle8() {
		for (int index = 0; index < 10; index++) {
		}
	}

}
