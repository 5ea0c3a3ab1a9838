/*
 * Collects independent helpers of four kinds. Public static methods print a fixed greeting and
 * ignore their arguments. Package-private instance methods either return a fresh Date for the
 * current time, spin through a ten-step empty loop, report how the system clock moved between
 * readings, or fail at once with an unchecked exception. Nothing is stored in fields, so methods
 * share no state and need no set order. Only the static ones can be called without first making an
 * instance with the implicit no-argument constructor.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class FillerTasks {

	/**
	 * Prints one line and returns. The argument is not touched, so passing null causes no
	 * NullPointerException here.
	 */
	public static void greet(String[] args) {
		System.out.println("Hello");
	}


	public static void wave(String[] args) {
		System.out.println("Hello");
	}


	public static void salute(String[] args) {
		System.out.println("Hello");
	}


	public static void hail(String[] args) {
		System.out.println("Hello");
	}


	public static void welcome(String[] args) {
		System.out.println("Hello");
	}


	public static void announce(String[] args) {
		System.out.println("Hello");
	}


	public static void broadcast(String[] args) {
		System.out.println("Hello");
	}


	public static void signal(String[] args) {
		System.out.println("Hello");
	}


	public static void shout(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Returns a newly allocated Date set to System.currentTimeMillis() at construction. Repeated
	 * calls never hand back the same instance.
	 */
	Date currentDate () {
		Date date = new Date();
		return date;
	}


	Date nowDate () {
		Date date = new Date();
		return date;
	}



	/**
	 * Exactly one of three messages is printed per call. The backward-step line appears only when
	 * the second clock reading is smaller than the first. Otherwise a third reading decides
	 * between "stood still" (equal to the first) and "moving forward" (larger).
	 */
	void checkClock() {
		long initialTime = System.currentTimeMillis();
		// This second call to the clock is used only for the backward comparison and is not kept.
		// The equality test below therefore works on a different, later reading.
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			// On a fast machine the first and third readings often fall in the same millisecond.
			// With readings 5000 and 5000 the stood-still line is printed, and with 5000 and 5002
			// the moving-forward line is printed.
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	Date todayDate () {
		Date date = new Date();
		return date;
	}


	/**
	 * Ten empty iterations, i taking 0 through 9, with no value produced and nothing outside the
	 * method changed.
	 */
	void spinOnce() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * The wrap is needed because the method signature declares no checked exceptions. Code that
	 * calls this must expect a RuntimeException on every call, never a normal return.
	 */
	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date freshDate () {
		Date date = new Date();
		return date;
	}



	void verifyClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void idleTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void compareClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void countTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void tallyTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Like the other Date helpers here, the result reflects the moment of this call. Two results
	 * compare in order of when they were taken, with equal values possible inside one millisecond.
	 */
	Date presentDate () {
		Date date = new Date();
		return date;
	}


	Date clockDate () {
		Date date = new Date();
		return date;
	}


	/**
	 * The original Exception is kept as the cause, so a stack trace shows both the wrapper and the
	 * "Failed" exception beneath it.
	 */
	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void stepTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void failFast() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void crashRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void repeatTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date dateNow () {
		Date date = new Date();
		return date;
	}


	void spinTwice() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void inspectClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void probeClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void examineClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Follows the same three-reading sequence as checkClock and prints one of the same three
	 * lines. A single call can never print more than one message.
	 */
	void testClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void faultRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void breakRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date sysDate () {
		Date date = new Date();
		return date;
	}


	void scanClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Always throws, so any code after a call to this method in the same block is reached only
	 * through a catch.
	 */
	void failRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void errorOut() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentStamp () {
		Date date = new Date();
		return date;
	}


	void assessClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void reviewClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	void iterateTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * The output depends only on the three clock readings taken inside the call, not on any
	 * earlier call. Running it twice in a row may print different lines.
	 */
	void tickCheck() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Returns the current instant as a mutable Date that belongs to the caller. Setting its time
	 * later does not affect Dates from other calls.
	 */
	Date nowStamp () {
		Date date = new Date();
		return date;
	}


	void sampleClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Prints to standard output in every branch, so each call adds exactly one line to the
	 * console.
	 */
	void gaugeClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}
}
