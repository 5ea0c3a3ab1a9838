/*
 * Supplies self-contained demonstration routines that write to standard output, return the current
 * date, fail with an unchecked wrapper around a checked exception, spin through short empty loops,
 * or compare three clock readings. The class declares no fields or constructors of its own, so it
 * carries no state between calls. Its methods neither call one another nor depend on being invoked
 * in a given order. Numbered methods in one family share identical bodies. The greeting methods
 * are public static entry points taking a String array; the others are package-private and reached
 * through an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class HelloDemoTwo {

	/**
	 * Prints Hello followed by the platform line separator; the parameter is ignored, so calling
	 * it with null, an empty array or any arguments makes no difference.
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
	
	/**
	 * Every invocation ends by throwing; a caller catching RuntimeException receives an object
	 * whose getCause() is the Exception with message Failed.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause preserves the original stack trace; the wrapper's own message
			// becomes java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Compares readings of System.currentTimeMillis taken in order: a first reference, a second to
	 * catch a backwards step, and a third that is tested for equality with the first.
	 */
	void reportTime1() {

		long startTime = System.currentTimeMillis();

		// With start 2000, a second read of 1995 lands here; any read of 2000 or more moves to the
		// else branch.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This third read can differ from the second; if the clock advanced between them, the
			// result is judged on the later value.
			long endTime = System.currentTimeMillis();

			// Reads of 2000 and 2000 print the standing-still line; 2000 and 2003 print the
			// forward line, since any difference other than zero lands in the else.
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTime2() {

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

	void reportTime3() {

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
	 * Runs the loop ten times, index 0 to 9, and the body is empty, so nothing is printed,
	 * returned or changed.
	 */
	void pauseLoop1() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call constructs a distinct Date for the moment of the call; the object is not cached,
	 * so callers may modify it freely.
	 */
	Date currentDate1() {
		return new Date();
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void pauseLoop2() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void pauseLoop3() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void pauseLoop4() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void reportTime4() {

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
	
	void pauseLoop5() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void reportTime5() {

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

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTime6() {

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

	void pauseLoop6() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTime7() {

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

	void pauseLoop7() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void pauseLoop8() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate4() {
		return new Date();
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pauseLoop9() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTime8() {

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

	void reportTime9() {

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

	void reportTime10() {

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
	 * Same behaviour as currentDate1; if the return type or value changes, this copy must be kept
	 * in step by hand.
	 */
	Date currentDate5() {
		return new Date();
	}

	void reportTime11() {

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

	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like throwWrapped1, it cannot complete normally, so statements after a call to it in the
	 * same block never run.
	 */
	void throwWrapped14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
