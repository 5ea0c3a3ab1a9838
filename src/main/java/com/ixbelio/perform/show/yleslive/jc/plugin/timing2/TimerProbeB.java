/*
 * Holds standalone routines: static greeters that print Hello, clock checks that sample
 * System.currentTimeMillis and print a verdict, methods that return a new Date, empty counting
 * loops, and methods that throw a wrapped exception. There are no fields, so calls share no state
 * and may come in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing2;

import java.util.Date;

public class TimerProbeB {

	/**
	 * Prints Hello and a newline to standard output. args is never read, so any array or null is
	 * accepted.
	 */
	public static void greetC(String[] args) {
		System.out.println("Hello");
	}

	public static void greetE(String[] args) {
		System.out.println("Hello");
	}

	public static void greetG(String[] args) {
		System.out.println("Hello");
	}

	public static void greetJ(String[] args) {
		System.out.println("Hello");
	}

	public static void greetK(String[] args) {
		System.out.println("Hello");
	}

	public static void greetL(String[] args) {
		System.out.println("Hello");
	}

	public static void greetM(String[] args) {
		System.out.println("Hello");
	}

	public static void greetO(String[] args) {
		System.out.println("Hello");
	}

	public static void greetX(String[] args) {
		System.out.println("Hello");
	}

	public static void greeth(String[] args) {
		System.out.println("Hello");
	}

	public static void greeto(String[] args) {
		System.out.println("Hello");
	}

	public static void greetw(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * If the second read is below oldTime, it prints the time-travel message and takes no third
	 * read. Otherwise the third read decides: equal to oldTime means stood still, and any other
	 * value means moving forward.
	 */
	void reportClockA() {
		long oldTime = System.currentTimeMillis();

		// True only after a backward clock adjustment between these two reads, such as 7000
		// followed by 6999.
		if (System.currentTimeMillis() < oldTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// On a fast machine the reads often land in one millisecond, such as 7000, 7000 and
			// 7000, which gives the stood-still message. A tick to 7001 gives the forward message.
			long newTime = System.currentTimeMillis();
			String message = (newTime == oldTime) ? "Time stood still!"
					: "Ok, time still moving forward";
			System.out.println(message);
		}
	}

	/**
	 * Returns a new mutable Date holding the moment of the call. Nothing is cached between calls.
	 */
	Date currentDateB() {
		return new Date();
	}

	Date currentDateD() {
		return new Date();
	}

	/**
	 * The loop runs ten times with an empty body. The counter is local, so nothing survives the
	 * call.
	 */
	void spinF() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinH() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateI() {
		return new Date();
	}

	Date currentDateN() {
		return new Date();
	}

	void spinP() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Throws on every call. The catch turns the checked Exception into a RuntimeException that
	 * carries it as the cause.
	 */
	void failQ() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failR() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinS() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateT() {
		return new Date();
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

	void spinV() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateW() {
		return new Date();
	}

	void spina() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinb() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinc() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Samples the clock anew on each call, so repeated calls can print different messages.
	 */
	void reportClockd() {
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

	void faile() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failf() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockg() {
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

	Date currentDatei() {
		return new Date();
	}

	void failj() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDatek() {
		return new Date();
	}

	Date currentDatel() {
		return new Date();
	}

	Date currentDatem() {
		return new Date();
	}

	/**
	 * Callers always get a RuntimeException. Its getCause returns the Exception with the message
	 * Failed.
	 */
	void failn() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failp() {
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

	void reportClockr() {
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

	void reportClocks() {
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

	void spint() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each result is separate, so keeping or changing one leaves later results untouched.
	 */
	Date currentDateu() {
		return new Date();
	}

	void reportClockv() {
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

	void reportClockx() {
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

	void reportClocky() {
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

	/**
	 * Ten empty iterations with no effect outside the method.
	 */
	void spinz() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
