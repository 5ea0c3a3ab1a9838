/*
 * Holds a second, independent set of the same probe kinds: static printers that write Hello, empty
 * ten-step loops, clock checks built on System.currentTimeMillis, Date factories and methods that
 * always throw. The class declares no fields, so calls share no state and need no particular
 * order. Each method works alone and none calls another method of the class, so the only results
 * are printed lines, new Date objects and thrown RuntimeExceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class ProbeSuiteBeta {
	/**
	 * Prints a greeting.
	 */
	public static void printGreetingF(final String[] args) {
		// args is ignored entirely; any array, including null, gives the same one line of output.
		System.out.println("Hello");
	}

	public static void printGreetingH(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingI(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingM(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingO(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingQ2(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingS(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingU2(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreetingW(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingD2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingE(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingG(final String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingO2(final String[] args) {
		// Behaves the same as every other greeting printer here; only the name differs, and each
		// call writes exactly one Hello line.
		System.out.println("Hello");
	}

	void spinA() {
		// An empty loop body: x counts 0 through 9 and is discarded when the method returns,
		// leaving no result for the caller.
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinB() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinC() {
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampD() {
		// Returns a new Date on every call rather than a shared instance, holding the time at the
		// moment of construction.
		return new Date();
	}

	Date createTimestampE() {
		return new Date();
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftG() {
		// ts holds the first reading; every later comparison is against this value.
		long ts = System.currentTimeMillis();
		// This is a fresh second read, and it can be smaller than ts only when the wall clock is
		// adjusted backwards between the calls, since currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < ts)
			System.out.println("Time travelling, woo hoo!");
		else {
			// later is a third reading, taken after the backwards test has failed; two reads in
			// the same millisecond, such as ts = 7200 and later = 7200, choose the standing-still
			// message.
			long later = System.currentTimeMillis();
			if (later == ts)
				System.out.println("Time stood still!");
			else
				System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureJ() {
		try {
			// The checked Exception is caught by the enclosing catch at once, so this throw never
			// leaves the method as a checked exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers receive an unchecked RuntimeException whose cause is the Exception carrying
			// the message Failed.
			throw new RuntimeException(e);
		}
	}

	void spinK() {
		for (int x = 0; x < 10; x++) {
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

	void spinN() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinP() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinR() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureT() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureV2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureX() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createTimestampB() {
		return new Date();
	}

	void spinLowerC() {
		for (int x = 0; x < 10; x++) {
		}
	}

	/**
	 * Checks if we're travelling through time or not.
	 */
	void checkClockDriftF() {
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
	void checkClockDriftH2() {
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
	void checkClockDriftI() {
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

	Date createTimestampJ() {
		return new Date();
	}

	void spinLowerK() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void spinLowerL() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureM() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLowerN() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureP() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLowerQ() {
		for (int x = 0; x < 10; x++) {
		}
	}

	Date createTimestampR2() {
		return new Date();
	}

	Date createTimestampS() {
		return new Date();
	}

	Date createTimestampT2() {
		return new Date();
	}

	void throwFailureU() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureV3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLowerW() {
		for (int x = 0; x < 10; x++) {
		}
	}

	void throwFailureX2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureY() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLowerZ() {
		// Ten empty iterations with a local counter; no field or return value records the count.
		for (int x = 0; x < 10; x++) {
		}
	}
}
