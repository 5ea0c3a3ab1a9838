/*
 * Bundles independent helpers that print a greeting, take clock samples, loop ten times over an
 * empty body or fail with a wrapped exception. With no fields declared, the methods share nothing
 * and none invokes another, so each can be called on its own in any order. The drift reporters
 * compare a stored System.currentTimeMillis reading with fresh ones to pick one of three messages.
 * The date methods return a new java.util.Date, and the throwing methods never complete normally.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timeprobe3;

import java.util.Date;

public class TimeProbeTwo {

	/**
	 * Method notes:
	 * 1. This is public
	 */
	public static void sayHello(String[] args) {
		// Prints exactly one line and ignores args entirely, so the call succeeds for null or
		// empty arrays alike.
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

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The last static greeting; like the fourteen before it, it shares no code with them, so each
	 * prints its own copy of the text.
	 */
	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	void spinTenTimes() {
		// The condition i < 10 lets i take the values 0 to 9 and ends the loop at 10; since
		// nothing happens in the body or escapes the method, the call returns with no visible
		// result.
		for (int i=0; i<10; i++) {
		}
	}

	void spinTenTimes2() {
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift() {
		// Stored once; each comparison below calls currentTimeMillis afresh, so up to three
		// readings are taken per call.
		long time = System.currentTimeMillis();
		// Only a wall-clock step backwards between reads can make the second reading smaller than
		// time, printing the time-travel line.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Printed when a third reading equals time: with time = 2000 and later reads of 2000
			// then 2001, neither test holds and the forward message prints instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimes3() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped() {
		try {
			// The Exception is created and thrown inside try, so the catch always runs and the
			// method completes only by throwing.
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException is unchecked, so neither this method nor its callers declare it;
			// the Exception built above is kept as the cause.
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes4() {
		for (int i=0; i<10; i++) {
		}
	}

	void reportTimeDrift2() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift3() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift4() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		// Every call returns its own Date for the current millisecond; repeated calls in quick
		// succession can carry equal times.
		return new Date();
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	void reportTimeDrift5() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift6() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate4() {
		return new Date();
	}

	void reportTimeDrift7() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift8() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDrift9() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	/**
	 * Follows the same read-compare-print sequence as reportTimeDrift, so a maintainer changing
	 * the messages must update each copy.
	 */
	void reportTimeDrift10() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinTenTimes5() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes6() {
		for (int i=0; i<10; i++) {
		}
	}

	Date currentDate6() {
		return new Date();
	}

	Date currentDate7() {
		return new Date();
	}

	void spinTenTimes7() {
		for (int i=0; i<10; i++) {
		}
	}

	void spinTenTimes8() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinTenTimes9() {
		for (int i=0; i<10; i++) {
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Like every throwWrapped variant here, a caller must catch RuntimeException to
			// continue past this call.
			throw new RuntimeException(e);
		}
	}
}
