/*
 * Groups self-contained routines of four kinds. Static methods ignore their argument array and
 * print a greeting line to standard output. Some instance methods return a new Date for the
 * current moment, and others count through an empty loop. The rest either sample the system clock
 * and print which way it moved, or throw an unchecked exception every time. The class declares no
 * fields, so no method depends on another having run and calls may come in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class FillerRoutines {

	/**
	 * The args array is never read, so a null, empty or filled array all give the same single
	 * "Hello" line followed by the platform line separator.
	 */
	public static void salute(String[] args) {
		System.out.println("Hello");
	}


	public static void alert(String[] args) {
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


	public static void beckon(String[] args) {
		System.out.println("Hello");
	}


	public static void cheer(String[] args) {
		System.out.println("Hello");
	}


	public static void chime(String[] args) {
		System.out.println("Hello");
	}


	public static void ping(String[] args) {
		System.out.println("Hello");
	}


	/**
	 * Each call builds a new Date holding the millisecond clock reading at that moment, so every
	 * caller gets its own object and changing one returned Date leaves the others alone.
	 */
	Date currentDate () {
		Date date = new Date();
		return date;
	}


	void spinOnce() {
		// The counter goes from 0 to 9 with an empty body, so the method returns nothing and
		// changes no state.
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void idleTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void countTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date nowDate () {
		Date date = new Date();
		return date;
	}


	void tallyTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * A checked Exception cannot leave a method with no throws clause, so it is caught at once and
	 * rethrown inside a RuntimeException. A caller therefore always receives a RuntimeException
	 * whose getCause() is an Exception with message "Failed".
	 */
	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failFast() {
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


	void repeatTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Takes up to three separate readings of the millisecond clock. The second is compared with
	 * the first to catch a backward step, and only when it is not earlier is a third reading taken
	 * and compared with the first. For example, readings 1000, 1000, 1001 skip the first branch
	 * and print the moving-forward line, while 1000, 1000, 1000 print the stood-still line.
	 */
	void checkClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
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


	Date todayDate () {
		Date date = new Date();
		return date;
	}


	void spinTwice() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void iterateTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void pauseTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Runs ten iterations, the same count as the other empty-loop methods in this class.
	 */
	void loopFive() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date freshDate () {
		Date date = new Date();
		return date;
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


	void abortRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void cycleTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void ticksTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Two calls within the same millisecond give Dates that are equal by equals() but are distinct
	 * objects.
	 */
	Date presentDate () {
		Date date = new Date();
		return date;
	}


	void turnTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date clockDate () {
		Date date = new Date();
		return date;
	}


	void crashRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date dateNow () {
		Date date = new Date();
		return date;
	}


	void rotateTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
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


	void triggerError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void spinThrice() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date sysDate () {
		Date date = new Date();
		return date;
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


	void faultRun() {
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


	void breakRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void spinFour() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Control never returns normally from this call, so a statement after it in a caller runs only
	 * if that caller catches the RuntimeException.
	 */
	void errorOut() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
