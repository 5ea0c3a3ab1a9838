/*
 * Gathers unrelated helpers with no shared state. Static methods ignore their arguments and print
 * a greeting. Package-private instance methods cover four jobs: giving back a fresh Date for the
 * present moment, counting through an empty ten-step loop, checking the direction of the system
 * clock across readings, or wrapping a checked Exception in a RuntimeException and throwing it.
 * With no fields in the class, each method's behaviour is fixed by its own body and the clock, so
 * calls can be made in any order on any instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.rnbjusc70;

import java.util.Date;

public class FillerWorkload {

	/**
	 * Writes "Hello" and a line separator to System.out. The args array may be null or of any
	 * length because it is never read.
	 */
	public static void greet(String[] args) {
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


	/**
	 * At most three clock readings: the second tests for a backward step, and the third is taken
	 * only when there was none and is compared with the first. With readings 700, 701, 701 the
	 * first test fails, the third differs from 700, and the forward line is printed.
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


	/**
	 * Throws on every call. The checked Exception is caught and rethrown wrapped, because this
	 * method declares no throws clause and the compiler would reject an unwrapped checked throw.
	 */
	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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


	void compareClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
	}


	/**
	 * Iterates i from 0 to 9 with an empty body and no result.
	 */
	void spinOnce() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void idleTen() {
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


	/**
	 * Allocates a new Date on each call, so the caller may change the returned object without
	 * affecting values handed out earlier or later.
	 */
	Date currentDate () {
		Date date = new Date();
		return date;
	}


	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date nowDate () {
		Date date = new Date();
		return date;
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


	Date todayDate () {
		Date date = new Date();
		return date;
	}


	void countTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date freshDate () {
		Date date = new Date();
		return date;
	}


	void tallyTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date presentDate () {
		Date date = new Date();
		return date;
	}


	void stepTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	Date clockDate () {
		Date date = new Date();
		return date;
	}


	/**
	 * The thrown RuntimeException has the "Failed" Exception as its cause, so callers can reach it
	 * through getCause().
	 */
	void crashRun() {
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


	void repeatTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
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
	 * Same wrap-and-throw sequence as raiseError, so a normal return from this call cannot happen.
	 */
	void bailOut() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void testClock() {
		long initialTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < initialTime) System.out.println("Time travelling, woo hoo!");
		else {
			long finalTime = System.currentTimeMillis();
			if (finalTime == initialTime) System.out.println("Time stood still!");
			else System.out.println("Ok, time still moving forward");
		}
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
	 * A caller that wants to continue after this call has to catch RuntimeException, since the
	 * catch block here always ends in a throw.
	 */
	void haltRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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


	/**
	 * The stood-still branch depends on the first and third readings landing in the same
	 * millisecond. The second reading only guards the backward case and is then dropped.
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


	Date currentStamp () {
		Date date = new Date();
		return date;
	}


	/**
	 * Each call builds a fresh Exception and a fresh wrapper, so no exception object is reused
	 * between calls.
	 */
	void quitRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void spinTwice() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	void stopRun() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void iterateTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * The value is fixed when the Date is built. Later changes to the system clock do not alter a
	 * Date already returned.
	 */
	Date nowStamp () {
		Date date = new Date();
		return date;
	}


	void pauseTen() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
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
	 * Runs ten iterations, the same count used by every empty-loop method in this class.
	 */
	void loopFive() {
		for (int i = 0; i < 10; i++) 
			; // busy wait
	}


	/**
	 * Gives the current instant as a new Date. Two calls in the same millisecond return Dates that
	 * are equal by equals() but are separate objects.
	 */
	Date timeStamp () {
		Date date = new Date();
		return date;
	}
}
