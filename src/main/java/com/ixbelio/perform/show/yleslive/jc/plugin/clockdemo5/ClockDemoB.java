/*
 * Independent methods with no fields and no shared state. The static ones write a fixed greeting.
 * The instance ones loop, throw, create Date objects or compare successive clock readings. Calls
 * can come in any order, and the only shared effect is output to System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo5;

import java.util.Date;

public class ClockDemoB {

	/**
	 * arr is ignored, so passing null causes no NullPointerException and the output is always one
	 * "Hello" line.
	 */
	public static void printHello1(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello2(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello3(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello4(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello5(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello6(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello7(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello8(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello9(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello10(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello11(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello12(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello13(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello14(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello15(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello16(String[] arr) {
		System.out.println("Hello");
	}


	public static void printHello17(String[] arr) {
		System.out.println("Hello");
	}


	/**
	 * Like the other greeting methods, println ends the line with the platform line separator.
	 */
	public static void printHello18(String[] arr) {
		System.out.println("Hello");
	}


	/**
	 * The counter starts at 0 and the loop exits when i reaches 10, after ten empty passes. The
	 * method leaves no result.
	 */
	void countLoop1() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop2() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop3() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop4() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop5() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop6() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop7() {
		for (int i=0; i<10; i++) {}
	}


	void countLoop8() {
		// Nothing escapes the loop, since i is local to the for statement.
		for (int i=0; i<10; i++) {}
	}


	/**
	 * The checked exception is created and caught inside the same method, then rethrown as
	 * unchecked with the original kept as its cause. Every call therefore ends in a
	 * RuntimeException.
	 */
	void throwError1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The stack trace of the rethrown exception includes the wrapped Exception under
			// "Caused by".
			throw new RuntimeException(e);
		}
	}


	/**
	 * Returns a newly allocated, mutable Date holding the current time in milliseconds since the
	 * epoch.
	 */
	Date currentDate1() {
		return new Date();
	}


	Date currentDate2() {
		return new Date();
	}


	Date currentDate3() {
		return new Date();
	}


	Date currentDate4() {
		return new Date();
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


	Date currentDate8() {
		return new Date();
	}


	/**
	 * Each call yields its own instance, so changing one result does not change another.
	 */
	Date currentDate9() {
		return new Date();
	}


	/**
	 * Takes two wall-clock readings back to back. If the clock was adjusted backwards between
	 * them, time2 < time1 holds and the first message prints.
	 */
	void compareTimes1() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Only this fresh reading is tested against time1. Example: time1 = 5000 and a reading
			// of 5000 gives "Time stood still!", while 5002 gives "Ok, time still moving forward".
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes2() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes3() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes4() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes5() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes6() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes7() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes8() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


	void compareTimes9() {
		long time1 = System.currentTimeMillis();
		long time2 = System.currentTimeMillis();
		if (time2 < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			time2 = System.currentTimeMillis();
			// The branch taken depends on clock resolution and scheduling, so repeated calls may
			// print different lines.
			System.out.println(time2 == time1 ? "Time stood still!" : "Ok, time still moving forward");
		}
	}


}
