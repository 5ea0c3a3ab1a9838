/*
 * Prints a greeting to standard output and carries small standalone routines that loop ten times
 * with an empty body, check that successive wall-clock readings do not go backwards, rethrow a
 * checked exception as an unchecked one, or return the current Date. The class holds no fields, so
 * calls share no state and need no set order. The greeting methods are static; the remaining
 * methods are package-private instance methods, so they need an object and a caller in the same
 * package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

/**
 * Print hello to console.
 *
 */
public class HelloPrinterExtra {

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello1(final String[] args) {
		// The array is not read, so passing null is harmless; the output is always one "Hello"
		// line on standard output.
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello2(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello3(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello4(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello5(final String[] args) {
		System.out.println("Hello");
	}
	

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello6(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello9(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello10(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello11(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * @param args Gettin args.
	 */
	public static void sayHello12(final String[] args) {
		System.out.println("Hello");
	}
	
	void wrapFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Passing ex to the constructor keeps it as the cause and makes the new exception's
			// message the cause's toString(), here "java.lang.Exception: Failed".
			throw new RuntimeException(ex);
		}
	}
	
	void checkClock1() {
		long before = System.currentTimeMillis();
		// A second reading below the first means the system clock was adjusted backwards between
		// the two calls; under normal running the else branch is taken.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// before is the reference for both comparisons: readings 2000, 2000, 2000 print "Time
			// stood still!", and 2000, 2000, 2001 print "Ok, time still moving forward".
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void idleLoop1() {
		// The loop body is empty, so the only work is advancing i from 0 to 10.
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate1() {
		// The Date is built from the current time at the moment of the call, and each call returns
		// a new object.
		return new Date();
	}
	
	void wrapFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate2() {
		return new Date();
	}
	
	void checkClock2() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	
	void checkClock3() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate3() {
		return new Date();
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The catch block throws, so control never reaches the end of the method and no value
			// or normal return is possible.
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop6() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// Three reads of the clock take place only on this path; the time-travel path takes
			// two.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate4() {
		return new Date();
	}
	
	void wrapFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate5() {
		// Dates from two calls compare equal when made in the same millisecond, since equality is
		// by getTime() value, even though they are different objects.
		return new Date();
	}
	
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock5() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

	void wrapFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// RuntimeException needs no throws clause, so callers compile without handling it;
			// catching Exception still catches it.
			throw new RuntimeException(ex);
		}
	}

	void wrapFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock6() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void checkClock7() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate6() {
		return new Date();
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void idleLoop8() {
		// Ten iterations with nothing inside leave no result and no changed state.
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate8() {
		return new Date();
	}
	
	void wrapFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	void idleLoop9() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop10() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// The clock counts in milliseconds, so calls made close together can yield equal
			// values, which selects the stood-still message.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate10() {
		return new Date();
	}
	
	void idleLoop11() {
		// The loop exits once i reaches 10; no value escapes the method.
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock9() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// The message depends on after versus before only; the second reading is used just for
			// the backwards check.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}

}
