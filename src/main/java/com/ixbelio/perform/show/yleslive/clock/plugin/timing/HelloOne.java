/*
 * Prints fixed greetings and runs small clock and exception routines, each method standing alone
 * with no fields, no shared state and no required call order. The seven public static print
 * methods ignore their argument array and write the same line to standard output. The instance
 * methods fall into four groups: wrappers that turn a checked exception into an unchecked one,
 * ten-step loops with empty bodies, clock comparisons that read the time three times and print one
 * of three messages, and factories for the current date.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class HelloOne {

	/**
	 * Writes "Hello" and a line separator to System.out; args is never read, so a null or empty
	 * array behaves the same as any other.
	 */
	public static void printBanner(String[] args) {

		System.out.println("Hello");
	}
        
	/**
	 * Prints the same line as printBanner, so swapping one for the other changes nothing in the
	 * output.
	 */
	public static void printLabel(String[] args) {

		System.out.println("Hello");
	}

        public static void printSalute(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printVerse(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printJingle(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printUpdate(String[] args) {

		System.out.println("Hello");
	}
        
	public static void printWelcome(String[] args) {

		System.out.println("Hello");
	}

	/**
	 * Every call ends by throwing: the checked Exception raised in the try block is caught at once
	 * and rethrown unchecked, so callers need no throws clause and can still read "Failed" through
	 * getCause().getMessage().
	 */
	void rethrowFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Passing ex as the cause keeps its message and stack trace attached to the
			// RuntimeException the caller receives.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Counts index from 0 to 9 and stops when it reaches 10; the body is empty, so the method
	 * returns without touching any state or printing anything.
	 */
	void spinIdle1() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle2() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Reads the wall clock three times and prints a message chosen by how the readings compare.
	 * For example, readings of 1000, 1000 and 1000 print "Time stood still!", while 1000, 1000 and
	 * 1001 print the moving-forward message.
	 */
	void compareClockTime1() {
		long bootTime = System.currentTimeMillis();
		String message;

		// This second reading can be below bootTime only if the system clock was set back between
		// the two calls, because currentTimeMillis follows wall time and is not monotonic.
		if (System.currentTimeMillis() < bootTime) {
			message = "Time travelling, woo hoo!";
		} else {
			// The equality test uses a fresh third reading, not the one taken in the condition
			// above, so the result depends on whether a clock tick fell between the first and
			// third reads.
			long currentTime = System.currentTimeMillis();
			// Equal values mean both reads landed in the same clock tick, whose length depends on
			// the platform's timer granularity.
			if (currentTime == bootTime) {
				message = "Time stood still!";
			} else {
				message = "Ok, time still moving forward";
			}
		}

		// Each branch assigns message exactly once, which is why the variable can be declared
		// without an initial value and still compile here.
		System.out.println(message);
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

	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a new Date set to the moment of the call, to the millisecond; each call yields a
	 * separate mutable object, so changing one leaves later results unaffected.
	 */
	Date currentDate1() {
		return new Date();
	}

	void spinIdle3() {
		for (int index = 0; index < 10; index++) {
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

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		return new Date();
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

	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate5() {
		return new Date();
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

	void spinIdle4() {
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

	void rethrowFailure7() {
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

	void rethrowFailure8() {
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

	void rethrowFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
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

	void spinIdle6() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	void spinIdle7() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void rethrowFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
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

	void spinIdle8() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Follows the same three-read sequence as compareClockTime1, so the clock-step and same-tick
	 * cases apply unchanged.
	 */
	void compareClockTime10() {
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

	void compareClockTime11() {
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

	void compareClockTime12() {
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

	void rethrowFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinIdle11() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Like rethrowFailure1, the thrown RuntimeException carries the original Exception as its
	 * cause.
	 */
	void rethrowFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

}
