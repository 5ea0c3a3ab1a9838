/*
 * Gives standalone behaviours with no shared fields. Static methods print Hello whatever their
 * arguments. Instance methods return a fresh Date, run a short empty loop, print how the clock
 * moved against an earlier reading, or throw. Because nothing is stored between calls, the methods
 * can be called in any order and any number of times with the same kind of outcome.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class NoteProbe {

	/**
	 * The args parameter is never read; this and every static method below print the same Hello
	 * line regardless of input.
	 */
	public static void sayHey(String[] args) {
		System.out.println("Hello");
	}
	public static void greetPeople(String[] args) {
		System.out.println("Hello");
	}
	public static void printNote(String[] args) {
		System.out.println("Hello");
	}
	public static void showNote(String[] args) {
		System.out.println("Hello");
	}
	public static void writeNote(String[] args) {
		System.out.println("Hello");
	}
	public static void broadcastNote(String[] args) {
		System.out.println("Hello");
	}
	public static void echoNote(String[] args) {
		System.out.println("Hello");
	}
	public static void displayNote(String[] args) {
		System.out.println("Hello");
	}
	public static void outputNote(String[] args) {
		System.out.println("Hello");
	}
	public static void logNote(String[] args) {
		System.out.println("Hello");
	}
	public static void recordNote(String[] args) {
		System.out.println("Hello");
	}
	public static void shoutNote(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs ten empty iterations and returns without changing the object or producing output.
	 */
	void idleOne() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * stamp is read once; each comparison takes a new reading, so the result reflects two later
	 * instants measured against stamp.
	 */
	void logClock() {
		long stamp = System.currentTimeMillis();
		String detail;
		// Only a wall-clock adjustment between readings can make this true.
		if (System.currentTimeMillis() < stamp) {
			detail = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == stamp) {
			detail = "Time stood still!";
		} else {
			detail = "Ok, time still moving forward";
		}
		// Exactly one of the three messages reaches standard output per call.
		System.out.println(detail);
	}
	/**
	 * Always throws a RuntimeException whose cause is the Failed exception, turning a checked
	 * exception into an unchecked one for the caller.
	 */
	void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void idleTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void printClock() {
		long stamp = System.currentTimeMillis();
		String detail;
		if (System.currentTimeMillis() < stamp) {
			detail = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == stamp) {
			detail = "Time stood still!";
		} else {
			detail = "Ok, time still moving forward";
		}
		System.out.println(detail);
	}
	void idleThree() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void idleFour() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Returns a newly allocated Date each time, so two calls never hand back the same object.
	 */
	Date makeDate() {
		return new Date();
	}
	void idleSix() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void jamFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void idleSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Example: with stamp = 5000, readings of 5000 then 5000 print Time stood still!, while 5000
	 * then 5002 print the forward message.
	 */
	void showClock() {
		long stamp = System.currentTimeMillis();
		String detail;
		if (System.currentTimeMillis() < stamp) {
			detail = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == stamp) {
			detail = "Time stood still!";
		} else {
			detail = "Ok, time still moving forward";
		}
		System.out.println(detail);
	}
	Date currentDate() {
		return new Date();
	}
	Date timestampNow() {
		return new Date();
	}
	/**
	 * If the first reading is not below stamp but the second is, neither earlier test matches and
	 * the forward message prints anyway.
	 */
	void displayClock() {
		long stamp = System.currentTimeMillis();
		String detail;
		if (System.currentTimeMillis() < stamp) {
			detail = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == stamp) {
			detail = "Time stood still!";
		} else {
			detail = "Ok, time still moving forward";
		}
		System.out.println(detail);
	}
	void outputClock() {
		long stamp = System.currentTimeMillis();
		String detail;
		if (System.currentTimeMillis() < stamp) {
			detail = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == stamp) {
			detail = "Time stood still!";
		} else {
			detail = "Ok, time still moving forward";
		}
		System.out.println(detail);
	}
	void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date dateNow() {
		return new Date();
	}
	void idleEight() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date freshDate() {
		return new Date();
	}
	void idleNine() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Never completes normally; each call creates a new pair of exceptions.
	 */
	void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleEleven() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleTwelve() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleThirteen() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void tripFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date instantNow() {
		return new Date();
	}
	void breakFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date todayDate() {
		return new Date();
	}
	void explodeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	/**
	 * Like the other Date methods, the value reflects the moment of the call, not any stored time.
	 */
	Date clockDate2() {
		return new Date();
	}
	Date nowStamp() {
		return new Date();
	}
	void faultFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same behaviour as the other Date getters: a new object holding the current time.
	 */
	Date pulseDate() {
		return new Date();
	}
}
