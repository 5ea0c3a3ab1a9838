/*
 * Prints fixed console messages, samples the system clock and raises wrapped exceptions, each from
 * a self-contained method. The class has no fields, so no method sees state left by another and
 * calls can come in any order. The static methods ignore their argument array and print one line.
 * The instance methods either return a new Date, run an empty ten-step loop, print a verdict on
 * how the clock moved between readings, or throw a RuntimeException wrapping a checked Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo;

import java.util.Date;

public class GreetingProbe {

	/**
	 * Ignores args entirely, so a null, empty or filled array gives the same single line Hello;
	 * every static method down to writeGreeting behaves the same way.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}
	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}
	public static void welcomeUser(String[] args) {
		System.out.println("Hello");
	}
	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void announceHi(String[] args) {
		System.out.println("Hello");
	}
	public static void displayHi(String[] args) {
		System.out.println("Hello");
	}
	public static void broadcastHi(String[] args) {
		System.out.println("Hello");
	}
	public static void sendHi(String[] args) {
		System.out.println("Hello");
	}
	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Counts i from 0 up to 9 and returns; the empty body touches no field and yields no value, so
	 * the only effect is the time spent.
	 */
	void waitOne() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void waitTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Takes one clock reading, then compares it with fresh readings and prints one of three
	 * messages depending on how the system clock moved in between.
	 */
	void checkClock() {
		long n = System.currentTimeMillis();
		String info;
		// Holds only if the wall clock was set back after n was read, since currentTimeMillis
		// follows system time and can move backward.
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			// The equality test takes its own reading, so it can fail even when the previous
			// reading equalled n.
			info = "Time stood still!";
		} else {
			// Example: with n = 1000, the first comparison reads 1000 and is not less, the second
			// reads 1001 and is not equal, so this message prints.
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	/**
	 * Each call allocates a separate Date set to the current time in milliseconds, so changing one
	 * returned object does not affect another.
	 */
	Date currentDate() {
		return new Date();
	}
	/**
	 * Always throws: the checked Exception carrying Failed is wrapped in an unchecked
	 * RuntimeException, so callers need no throws clause and see Failed as the cause.
	 */
	void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date timestampNow() {
		return new Date();
	}
	Date dateNow() {
		return new Date();
	}
	void logTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	/**
	 * Repeats checkClock's logic; because each branch reads the clock again, two calls in the same
	 * millisecond can still print different messages.
	 */
	void printTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date makeDate() {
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
	void showTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	Date freshDate() {
		return new Date();
	}
	Date createDate() {
		return new Date();
	}
	Date sampleTime() {
		return new Date();
	}
	Date todayDate() {
		return new Date();
	}
	/**
	 * Another empty ten-step loop with no observable result.
	 */
	void waitThree() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void displayTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	Date clockDate() {
		return new Date();
	}
	Date nowStamp() {
		return new Date();
	}
	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	void waitFour() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date pulseDate() {
		return new Date();
	}
	Date tickDate() {
		return new Date();
	}
	void waitFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
	void outputTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void waitSix() {
		for (int i = 0; i < 10; i++) {
		}
	}
	Date sampleDate() {
		return new Date();
	}
	void waitSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * The else branch also catches a second reading below n, so a backward clock step at that
	 * point still prints the forward message.
	 */
	void reportTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void writeTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void recordTime() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
	Date snapshotDate() {
		return new Date();
	}
	void logClock() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	void logRecord() {
		long n = System.currentTimeMillis();
		String info;
		if (System.currentTimeMillis() < n) {
			info = "Time travelling, woo hoo!";
		} else if (System.currentTimeMillis() == n) {
			info = "Time stood still!";
		} else {
			info = "Ok, time still moving forward";
		}
		System.out.println(info);
	}
	Date epochDate() {
		return new Date();
	}
	/**
	 * Like every failure method here, it never returns normally, so code placed after a call to it
	 * does not run.
	 */
	void crashFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// drop out at unhandled exception
			throw new RuntimeException(e);
		}
	}
}
