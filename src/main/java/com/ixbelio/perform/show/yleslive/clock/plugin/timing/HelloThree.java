/*
 * Prints fixed greetings and runs small clock and exception routines, with every method
 * independent of the others: there are no fields, no shared state and no call order to respect.
 * Eight public static print methods each write one line to standard output and ignore their
 * arguments. The instance methods repeat four patterns: wrapping a checked exception in an
 * unchecked one, a ten-step loop with nothing in its body, a three-reading clock comparison that
 * prints a message, and returning the current date.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class HelloThree {

	/**
	 * Ignores args, so a null array is accepted, and writes "Hello" followed by a line separator
	 * to System.out.
	 */
	public static void printCaption(String[] args) {

		System.out.println("Hello");
	}

        public static void printGreet(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printSign(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printVersion(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printWindow(String[] args) {

		System.out.println("Hello");
	}
	
        public static void printGuide(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printPoster(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printYell(String[] args) {

		System.out.println("Hello");
	}
        
	/**
	 * The loop variable goes 0 through 9 and the body is empty, so the method returns with no
	 * observable effect.
	 */
	void spinIdle1() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinIdle2() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Each call builds a new Date holding the current time in milliseconds; two calls within the
	 * same tick return equal but distinct objects.
	 */
	Date currentDate1() {
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	void spinIdle3() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinIdle4() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * The try block throws unconditionally and the catch converts that checked Exception into a
	 * RuntimeException, so this method never returns normally and callers need no throws clause.
	 */
	void rethrowFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Takes a first reading as bootTime, then compares later readings to it; for example 500, 499
	 * prints the time-travelling message, since the second read fell below the first.
	 */
	void compareClockTime1() {
		long bootTime = System.currentTimeMillis();
		String message;

		// A second reading below bootTime can happen only if the wall clock was adjusted backward
		// between the two reads.
		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			// This is a third read, separate from the one in the condition, so a tick can pass
			// between the checks and change the outcome.
			long currentTime = System.currentTimeMillis();
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		// Only one message reaches the output per call, because the branches are exclusive.
		System.out.println(message);
	}

	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle5() {
		for (int index = 0; index < 10; index++) {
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

	void spinIdle6() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void spinIdle7() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate4() {
		return new Date();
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

	Date currentDate5() {
		return new Date();
	}

	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle8() {
		for (int index = 0; index < 10; index++) {
		}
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

	void spinIdle9() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate6() {
		return new Date();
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

	void spinIdle10() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void spinIdle11() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinIdle12() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle13() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinIdle14() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Same behaviour as currentDate1: a new Date for the moment of the call.
	 */
	Date currentDate8() {
		return new Date();
	}

	void rethrowFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void spinIdle15() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Repeats the compareClockTime1 sequence exactly, including its three separate clock reads.
	 */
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

	void rethrowFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate10() {
		return new Date();
	}

	/**
	 * Shares the compareClockTime1 logic; with readings 2000, 2000 and 2001 it prints the
	 * moving-forward message.
	 */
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

}
