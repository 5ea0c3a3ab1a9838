/*
 * Prints a fixed greeting from static entry points and, through instance methods, creates
 * current-time Dates, spins through empty loops, checks whether the system clock moved, or fails
 * with a wrapped exception. No fields exist, so each method stands alone and its result depends
 * only on the clock at the moment it runs. Clock checks compare one saved reading with two later
 * ones. Failure methods convert a checked Exception into a RuntimeException so callers need not
 * declare it.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class TaskProbe {

	/**
	 * The argument array is not used, so any value, including null, yields the single line Hello;
	 * all the static methods in this class do the same.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}
	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}
	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}
	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}
	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void logHello(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Saves one reading in time and then compares it against two separate later readings, choosing
	 * one of three messages.
	 */
	void checkClockTime() {
		long time = System.currentTimeMillis();
		String message;
		// A later reading can be smaller only when the system time is moved backward, because
		// currentTimeMillis is wall-clock time.
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			// Reached when the first later reading was not smaller and the second is exactly time,
			// i.e. no millisecond boundary has been crossed yet.
			message = "Time stood still!";
		} else {
			// Example: time = 200, first reading 200, second reading 201, so neither earlier test
			// matches and this text is chosen.
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	/**
	 * Each call builds a new Date from the current time, so results from consecutive calls may
	 * differ by some milliseconds or be equal.
	 */
	Date currentDate() {
		return new Date();
	}
	Date timestampNow() {
		return new Date();
	}
	/**
	 * Always throws; the Exception with message Failed survives as the cause of the
	 * RuntimeException for anyone inspecting the stack trace.
	 */
	void failWithError() {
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
	/**
	 * Loops i from 0 to 9 with nothing inside, leaving no trace beyond the time taken.
	 */
	void spinOne() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date makeDate() {
		return new Date();
	}
	void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date freshDate() {
		return new Date();
	}
	Date createDate() {
		return new Date();
	}
	void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void reportClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	void raiseFailure() {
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
	void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void spinFour() {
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
	Date stampDate() {
		return new Date();
	}
	void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void abortFailure() {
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
	Date nowDate() {
		return new Date();
	}
	void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Shares the same pattern as failWithError, so callers must expect an unchecked exception on
	 * every call.
	 */
	void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date clockDate() {
		return new Date();
	}
	void logClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	void printClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	Date pulseDate() {
		return new Date();
	}
	void showClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	Date tickDate() {
		return new Date();
	}
	void spinEight() {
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
	void breakFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	/**
	 * A second reading below time also lands in the else branch, so the forward message can appear
	 * after a backward clock step.
	 */
	void displayClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	void outputClock() {
		long time = System.currentTimeMillis();
		String message;
		if (System.currentTimeMillis() < time) {
			message = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == time) {
			message = "Time stood still!";
		} else {
			message = "Ok, time still moving forward";
		}
		System.out.println(message);
	}
	void explodeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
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
	 * Last two methods repeat the empty ten-step loop and return nothing.
	 */
	void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
