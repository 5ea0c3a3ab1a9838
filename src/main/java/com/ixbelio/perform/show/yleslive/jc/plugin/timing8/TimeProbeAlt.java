/*
 * Repeats the same five probe groups as numbered copies, here with the clock-reading copies
 * written out over several lines. The class has no fields, so copies share no state and need no
 * call order. The Date copies are declared out of numeric order, which has no effect on what any
 * call returns.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.util.Date;

public class TimeProbeAlt {

	/**
	 * Each copy builds a new Date for the current millisecond, so every caller owns a separate
	 * mutable instance.
	 */
	Date currentDate1() { return new Date(); }
	Date currentDate2() { return new Date(); }
	Date currentDate5() { return new Date(); }
	Date currentDate7() { return new Date(); }
	Date currentDate9() { return new Date(); }
	Date currentDate3() { return new Date(); }
	Date currentDate4() { return new Date(); }
	Date currentDate6() { return new Date(); }
	Date currentDate8() { return new Date(); }
	Date currentDate10() { return new Date(); }
	
	/**
	 * Wrapping the checked Exception in RuntimeException lets these methods throw without
	 * declaring it. The caller sees a RuntimeException whose getCause() is the "Failed" exception,
	 * and no copy ever returns normally.
	 */
	void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure11() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	
	void reportClock1() {
		// First reading; the two reads that follow are separate calls, so each may differ from
		// this one.
		long start = System.currentTimeMillis();
		// Only a backward wall-clock step between the two reads makes this true, such as start
		// 1000 followed by a second read of 999.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// A third read, not the one just tested, decides the message below.
			long now = System.currentTimeMillis();
			// A value equal to start, for example both 1000, gives the stood-still line. Any other
			// value, greater or smaller, gives the forward line.
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * reportClock2 onward repeat reportClock1 line for line, and none calls another, so a change
	 * to the probe must be made in each copy.
	 */
	void reportClock2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			long now = System.currentTimeMillis();
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	
	/**
	 * Ten empty passes with i from 0 to 9; nothing is returned, stored or printed.
	 */
	void spinLoop1() { for (int i = 0; i < 10; i++) { } }
	void spinLoop2() { for (int i = 0; i < 10; i++) { } }
	void spinLoop3() { for (int i = 0; i < 10; i++) { } }
	void spinLoop4() { for (int i = 0; i < 10; i++) { } }
	void spinLoop5() { for (int i = 0; i < 10; i++) { } }
	void spinLoop6() { for (int i = 0; i < 10; i++) { } }
	void spinLoop7() { for (int i = 0; i < 10; i++) { } }
	void spinLoop8() { for (int i = 0; i < 10; i++) { } }
	void spinLoop9() { for (int i = 0; i < 10; i++) { } }
	void spinLoop10() { for (int i = 0; i < 10; i++) { } }
	void spinLoop11() { for (int i = 0; i < 10; i++) { } }
	void spinLoop12() { for (int i = 0; i < 10; i++) { } }
	
	/**
	 * These copies are static and public, print one line each and ignore args, so even a null
	 * array is accepted. None is named main, so none serves as a launch entry point.
	 */
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
	public static void printHello7(String[] args) { System.out.println("Hello"); }
	public static void printHello8(String[] args) { System.out.println("Hello"); }
	public static void printHello9(String[] args) { System.out.println("Hello"); }
}
