/*
 * Holds standalone routines for simple runtime checks. They create a Date for the current instant,
 * print a greeting, read the wall clock repeatedly and print whether it went back, held or
 * advanced, rethrow a checked exception as a RuntimeException, and run an empty ten-pass loop.
 * Nothing is stored between calls and no routine invokes another, so each can be exercised alone
 * and in any sequence. The file ends with five extra idle loops beyond the other routines.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timingdemo;

import java.util.Date;

public class ActionSetTwo {

	/**
	 * Not a JVM entry point despite the main-like signature. The argument is ignored, so null is
	 * accepted and the output is one line.
	 */
	public static void printHelloOne(String[] name) {
		System.out.println("Hello");
	}

	void printTimeStatusOne() {

		long first = System.currentTimeMillis();
		// currentTimeMillis tracks the adjustable wall clock, so this comparison is true only if
		// the clock was set back after first was read.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A fresh reading taken after the test, so it is compared against first rather than
			// against the value just tested.
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date currentDateOne() {
		// Date is mutable, so handing out a new object per call keeps one caller's changes away
		// from another's.
		return new Date();
	}

	void throwWrappedOne() {
		try {
			// Caught immediately below, so no throws clause is needed and the checked type never
			// reaches callers.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Keeps e as the cause, so getCause().getMessage() returns "Failed".
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	void printTimeStatusTwo() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopOne() {

		// Ten empty passes with a local counter, so the only observable effect is elapsed time.
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateTwo() {

		return new Date();
	}

	void idleLoopTwo() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	void printTimeStatusThree() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	

	void idleLoopThree() {

		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateThree() {

		return new Date();
	}

	void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFour() {

		return new Date();
	}

	void printTimeStatusFour() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopFour() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateFive() {

		return new Date();
	}

	void printTimeStatusFive() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopFive() {

		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	
	void idleLoopSix() {

		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateSix() {

		return new Date();
	}

	void printTimeStatusSix() {

		long first = System.currentTimeMillis();
		// Each call prints one message and reads the clock twice if this branch is taken, three
		// times otherwise.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			// For example, first 2000 and second 2000 prints "Time stood still!", while 2001
			// prints the forward message.
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopSeven() {

		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSeven() {

		return new Date();
	}

	void printTimeStatusSeven() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException throwables = new RuntimeException(e);
			throw throwables;
		}
	}

	void idleLoopEight() {

		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateEight() {
		// The value comes from the same wall clock that the time-status methods read.
		return new Date();
	}
	
	void printTimeStatusEight() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopNine() {

		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDateNine() {

		return new Date();
	}

	void printTimeStatusNine() {

		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long second = System.currentTimeMillis();
			if (second == first) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void idleLoopTen() {

		for (int i = 0; i < 10; i++) {
		}
	}
	
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	void idleLoopEleven() {

		for (int i = 0; i < 10; i++) {
		}
	}
	
	void idleLoopTwelve() {

		// With no fields and no return value, a caller can observe only the time this call takes.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopThirteen() {

		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFourteen() {

		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoopFifteen() {

		// The five idle loops at the end of the class differ only in name. Each spins ten times
		// and returns.
		for (int i = 0; i < 10; i++) {
		}
	}

}
