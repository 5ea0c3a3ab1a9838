/*
 * Prints a greeting to standard output and runs small self-contained routines: a counting loop
 * with an empty body, a check that the wall clock has not gone backwards, wrapping a checked
 * exception in an unchecked one, and creating the current Date. The class has no fields, so no
 * state passes between methods and they can be called in any order. The greeting methods are
 * static and need no instance, while the rest are package-private instance methods that need an
 * object created with the default constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.samples;

import java.util.Date;

/**
 * Print hello to console.
 *
 */
public class HelloPrinter {

	/**
	 * @param args Gettin args.
	 */
	public static void sayHello1(final String[] args) {
		// args is never read, so a null or empty array gives the same output: "Hello" followed by
		// the platform line separator.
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
	
	void idleLoop1() {
		// i runs from 0 to 9 with an empty body, so the method changes no state and returns after
		// ten iterations.
		for (int i = 0; i < 10; i++) {}
	}
	
	void wrapFailure1() {
		try {
			// The checked Exception is thrown and caught in the same method, so the method needs
			// no throws clause.
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The original exception becomes the cause, so a caller catching RuntimeException can
			// reach the "Failed" message through getCause(); the method never returns normally.
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop3() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void checkClock1() {
		// currentTimeMillis reads the wall clock, which can step backwards when the system time is
		// adjusted; that is the case the first branch reports.
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// after is compared with before, not with the second reading: before=1000, second read
			// 1000, after=1001 prints the moving-forward message, while three equal readings print
			// the stood-still one.
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	Date currentDate1() {
		// Each call builds a new Date holding the current time in milliseconds, so a caller that
		// mutates the returned object affects no other caller.
		return new Date();
	}
	
	void idleLoop4() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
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
	
	Date currentDate4() {
		return new Date();
	}
	
	void wrapFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop5() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate5() {
		return new Date();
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
	
	void wrapFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date currentDate6() {
		return new Date();
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void checkClock4() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void idleLoop6() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop7() {
		for (int i = 0; i < 10; i++) {}
	}

	void wrapFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Every path ends in a throw, so any statement placed after the try/catch would be
			// unreachable and rejected by the compiler.
			throw new RuntimeException(ex);
		}
	}

	void idleLoop8() {
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate8() {
		return new Date();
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
	
	Date currentDate9() {
		return new Date();
	}
	
	Date currentDate10() {
		return new Date();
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
	
	void wrapFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idleLoop9() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate11() {
		return new Date();
	}
	
	Date currentDate12() {
		return new Date();
	}
	
	void checkClock8() {
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long after = System.currentTimeMillis();
			// Readings taken within the same millisecond are easily equal, so the stood-still
			// message is an ordinary outcome, not an error.
			System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	void idleLoop10() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop11() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop12() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate13() {
		return new Date();
	}
	
	void idleLoop13() {
		for (int i = 0; i < 10; i++) {}
	}
	
	void idleLoop14() {
		for (int i = 0; i < 10; i++) {}
	}
	
	Date currentDate14() {
		// Two calls in the same millisecond return distinct objects that still compare equal,
		// because Date.equals compares getTime() values.
		return new Date();
	}
	
	void idleLoop15() {
		// Repeated calls leave nothing behind; the only effect is the time the ten iterations
		// take.
		for (int i = 0; i < 10; i++) {}
	}
	
}
