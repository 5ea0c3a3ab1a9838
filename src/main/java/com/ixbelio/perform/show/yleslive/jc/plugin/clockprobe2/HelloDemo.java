/*
 * Prints fixed console messages, creates Date objects for the current moment, raises a checked
 * exception wrapped in an unchecked one, and compares successive wall-clock readings. The class
 * has no fields, so its methods share no state and can be called in any order and any number of
 * times. Methods with the same stem and different numeric suffixes have identical bodies, so a
 * change made to one is not carried to the others. The sayHello methods are public and static;
 * every other method is package-private and needs an instance of the class.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class HelloDemo {

	/**
	 * Writes Hello and a line separator to System.out; args is never read, so an empty or null
	 * array gives the same output.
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
	 * Each call returns a new Date holding the current time in milliseconds since the epoch, so a
	 * caller that mutates its result does not affect any other caller.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Never returns normally: every call ends with a RuntimeException whose cause is an Exception
	 * carrying the message Failed.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the checked Exception leave the method without a throws clause; the
			// wrapper's message is the cause's toString, java.lang.Exception: Failed, and
			// getCause() gives back the original.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts index from 0 to 9 with an empty body, so the call changes no state and produces no
	 * output.
	 */
	void pauseLoop1() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void pauseLoop2() {
		for (int index = 0; index < 10; index++) {
		}
	}	

	Date currentDate2() {
		return new Date();
	}
	
	void pauseLoop3() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTime1() {

		// Wall-clock time in milliseconds; it can move backwards if the system clock is adjusted,
		// which is what the next comparison looks for.
		long startTime = System.currentTimeMillis();

		// A second reading below the first, for example 999 after 1000, prints the backwards
		// message and skips the rest.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A third reading, not the one just compared, decides between the last two messages.
			long endTime = System.currentTimeMillis();

			// Equality means both readings fell in the same clock tick: start 1000 and end 1000
			// prints the standing-still message, while end 1001 prints the forward message.
			if (endTime == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void pauseLoop4() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
	void pauseLoop5() {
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

	void pauseLoop6() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped4() {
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

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void pauseLoop7() {
		for (int index = 0; index < 10; index++) {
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

	Date currentDate3() {
		return new Date();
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

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	Date currentDate4() {
		return new Date();
	}

	Date currentDate5() {
		return new Date();
	}
	
	void pauseLoop8() {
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
	
	void pauseLoop9() {
		for (int index = 0; index < 10; index++) {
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

	Date currentDate6() {
		return new Date();
	}
	
	void pauseLoop10() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void pauseLoop11() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void pauseLoop12() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Like every pauseLoop copy, this leaves the object unchanged and returns immediately after
	 * its ten empty iterations.
	 */
	void pauseLoop13() {
		for (int index = 0; index < 10; index++) {
		}
	}
	
}
