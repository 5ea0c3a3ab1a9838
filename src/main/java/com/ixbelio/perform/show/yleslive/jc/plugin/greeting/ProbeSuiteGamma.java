/*
 * Holds a third, independent collection of the same five probe kinds: static printers that write
 * Hello, loops whose bodies are empty, wall-clock comparisons, Date factories and methods that
 * always throw. With no fields, the methods share nothing and can run in any order or concurrently
 * without affecting one another. The clock checks make three separate System.currentTimeMillis
 * calls and choose one of three printed messages. Each throwing method converts a checked
 * Exception into a RuntimeException, so callers need no throws clause of their own.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class ProbeSuiteGamma {
	/**
	 * Prints a greeting.
	 */
	public static void printGreetingD3(final String[] args) {
		// The args parameter is unused; the printed text is fixed and independent of the input.
		System.out.println("Hello");
	}

	public static void printGreetingM2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingO3(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingQ3(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingV(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingX(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingE2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingI2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingJ(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingS2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingW2(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingX2(final String[] args) {
		// The last of the static printers; like the others it writes one Hello line per call and
		// returns nothing.
		System.out.println("Hello");
	}

	Date createTimestampA() {
		// Allocates a fresh Date on each call, holding the current time in milliseconds, so two
		// calls give two separate objects.
		return new Date();
	}

	void spinB() {
		// x goes from 0 to 9, ten passes, and the empty body leaves no state behind.
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampC() {
		return new Date();
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftE() {
		// First of the clock reads; later tests measure against this value.
		long ts = System.currentTimeMillis();
		// True only when the wall clock moves backwards between the two calls, because
		// currentTimeMillis follows system time and is not monotonic; for example ts = 9000 and a
		// second read of 8995.
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			// A third call, not the value tested just above; with a millisecond tick, ts = 9000
			// and later = 9000 take the standing-still branch, and later = 9002 takes the forward
			// branch.
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureF() {
		try {
			// Thrown and caught in the same method, so the signature needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps the caught Exception as the cause; every call therefore ends with a
			// RuntimeException and never returns normally.
			throw new RuntimeException(e);
		}
	}

	void throwFailureG() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureH() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinI() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinJ() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureK() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftL() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	Date createTimestampN() {
		// A new Date per call; changing one returned object has no effect on the others.
		return new Date();
	}

	void throwFailureP() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureR() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftS() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureT() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampU() {
		return new Date();
	}

	void spinW() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftA() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailureB() {
		try {
			// This throw always reaches the catch below, which is the only way out of the method.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftC() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureD2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void spinF() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinG() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftH3() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinK() {
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampL() {
		return new Date();
	}

	Date createTimestampM() {
		return new Date();
	}

	Date createTimestampN2() {
		return new Date();
	}

	Date createTimestampO() {
		return new Date();
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftP() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinQ() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinR() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureT2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinU() {
		for (int x = 0; x < 10; x++) {
		}
	}


	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftV2() {
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftY() {
		// ts and the two later reads are separate calls, so the elapsed time between them decides
		// which message prints.
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			// Equal readings mean all three calls fell within the same clock tick, which is common
			// on coarse clocks.
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void spinZ() {
		// Ten empty iterations; the method's only observable cost is the time the loop takes.
		for (int x = 0; x < 10; x++) {
		}
	}

}
