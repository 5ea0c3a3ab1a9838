/*
 * Offers independent routines that print Hello, report whether the wall clock moved back, stayed,
 * or advanced across successive reads, hand out new Date objects, loop ten times doing nothing, or
 * fail with a wrapped exception. Without fields, nothing passes between calls, and any order of
 * calls behaves the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class TimerProbeC {

	/**
	 * Static, so it runs without an instance. It prints Hello on its own line and never reads
	 * args.
	 */
	public static void greetH(String[] args) {
		System.out.println("Hello");
	}

	public static void greetM(String[] args) {
		System.out.println("Hello");
	}

	public static void greetS(String[] args) {
		System.out.println("Hello");
	}

	public static void greetT(String[] args) {
		System.out.println("Hello");
	}

	public static void greetb(String[] args) {
		System.out.println("Hello");
	}

	public static void greetm(String[] args) {
		System.out.println("Hello");
	}

	public static void greetn(String[] args) {
		System.out.println("Hello");
	}

	public static void greetp(String[] args) {
		System.out.println("Hello");
	}

	public static void greetr(String[] args) {
		System.out.println("Hello");
	}

	public static void greetv(String[] args) {
		System.out.println("Hello");
	}

	public static void greety(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The empty loop body means the only work is ten increments and comparisons of a local
	 * counter.
	 */
	void spinA() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Builds a Date from the current millisecond time at the moment of the call.
	 */
	Date currentDateB() {
		return new Date();
	}

	/**
	 * The throw is caught by its own catch, so control always leaves through the RuntimeException.
	 * Callers see an unchecked type with the original Exception as its cause.
	 */
	void failC() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The new exception's message becomes the cause's toString, java.lang.Exception:
			// Failed.
			throw new RuntimeException(e);
		}
	}

	void failD() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The outcome comes from separate reads of System.currentTimeMillis, not from any saved state.
	 * The first read is the reference for both comparisons.
	 */
	void reportClockE() {
		long oldTime = System.currentTimeMillis();

		// Reached only if the clock was set back between the first two reads, for example 9000
		// then 8500. In that case no third read happens.
		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A fresh read taken after the test. 9000 against 9000 gives stood still, and 9002
			// gives moving forward.
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockF() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	Date currentDateG() {
		return new Date();
	}

	void reportClockI() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void failJ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateK() {
		return new Date();
	}

	void failL() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateN() {
		return new Date();
	}

	Date currentDateO() {
		return new Date();
	}

	Date currentDateP() {
		return new Date();
	}

	Date currentDateQ() {
		return new Date();
	}

	void failR() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockU() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockV() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void reportClockW() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinX() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDatea() {
		return new Date();
	}

	void spinc() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void faild() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDatee() {
		return new Date();
	}

	void spinf() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failg() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinh() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportClocki() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinj() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Prints exactly one line per call, chosen by where the later reads fall against the first.
	 */
	void reportClockk() {
		long oldTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	void spinl() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void failo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failq() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spins() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * No path returns normally. The wrapped Exception keeps the text Failed.
	 */
	void failt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinu() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDatew() {
		return new Date();
	}

	void spinx() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Every call allocates a new Date, so results never alias one another.
	 */
	Date currentDatez() {
		return new Date();
	}

}
