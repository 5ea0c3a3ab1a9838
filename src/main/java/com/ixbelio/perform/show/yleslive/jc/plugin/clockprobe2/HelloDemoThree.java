/*
 * Groups small, independent routines: console greetings, fresh Date values, a method that always
 * fails with a wrapped exception, empty counting loops, and a three-step check of the system
 * clock. No fields exist, so nothing is shared between calls and no call order is required. Each
 * numbered variant within a family repeats the same body as its siblings, so an edit must be
 * applied to every copy to keep them consistent. Only the greeting methods are public and static;
 * the rest are package-private instance methods.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class HelloDemoThree {

	/**
	 * Static, so it can be called without an instance; output is always the single line Hello on
	 * System.out, and the args array is not consulted, so null is accepted.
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

	/**
	 * Makes up to three calls to System.currentTimeMillis and prints exactly one of three
	 * messages; it returns nothing and keeps no reading after it ends.
	 */
	void reportTime1() {

		// Reference reading that both later comparisons are measured against.
		long startTime = System.currentTimeMillis();

		// True only if the clock was set back between the two reads; with start 5000 and this read
		// 4990, the backwards message is printed.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Read afresh instead of reusing the value from the condition, so this reading can be
			// later than the one just checked.
			long endTime = System.currentTimeMillis();

			// If the clock's resolution is coarser than one millisecond, for example ticks of 10
			// ms, two reads within one tick both return 5000 and this branch runs even though real
			// time passed.
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * Returns a newly allocated Date set to the time of the call; two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date currentDate1() {
		return new Date();
	}
	
	/**
	 * Ten empty iterations, index 0 through 9; there is no result, side effect or exception.
	 */
	void pauseLoop1() {
		for (int index = 0; index < 10; index++) {
		}
	}	
	
	Date currentDate2() {
		return new Date();
	}

	/**
	 * Always throws: the try block raises Exception("Failed") and the catch block rethrows it
	 * inside a RuntimeException, so callers need no throws clause or try block to compile.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// getCause() on the thrown exception returns the caught Exception, keeping its message
			// Failed and its stack trace.
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped2() {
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
	
	Date currentDate3() {
		return new Date();
	}
	
	Date currentDate4() {
		return new Date();
	}

	void pauseLoop3() {
		for (int index = 0; index < 10; index++) {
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
	
	Date currentDate5() {
		return new Date();
	}	

	Date currentDate6() {
		return new Date();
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

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	
	void throwWrapped5() {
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
	
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void pauseLoop5() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date currentDate7() {
		return new Date();
	}
	
	Date currentDate8() {
		return new Date();
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	Date currentDate10() {
		return new Date();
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
	
	void throwWrapped7() {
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
	
	void pauseLoop6() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void pauseLoop7() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void pauseLoop8() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	Date currentDate11() {
		return new Date();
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
	
	/**
	 * Same body as reportTime1; changing the messages or the comparisons means changing every
	 * reportTime copy.
	 */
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
	
	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}	
	
	void throwWrapped10() {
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
	
	void pauseLoop10() {
		for (int index = 0; index < 10; index++) {
		}
	}
}
