/*
 * Holds numbered copies of five small probes: fresh Date values, wrapped failures, three-read
 * wall-clock reports, empty counted loops and static print methods. Every copy in a group has the
 * same body, and no copy calls another. The class has no fields, so calls share no object state
 * and may come in any order. The Date copies return a value, each failure copy ends by throwing,
 * each clock copy prints one line, the loops leave nothing behind, and the static print copies run
 * without an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Each currentDate copy allocates a new mutable Date set to the wall-clock time in
	 * milliseconds at construction. Two calls in the same millisecond give equal but distinct
	 * objects, so a caller can change its copy without affecting any other caller.
	 */
	Date currentDate1() { return new Date(); }
	Date currentDate2() { return new Date(); }
	Date currentDate3() { return new Date(); }
	Date currentDate4() { return new Date(); }
	Date currentDate5() { return new Date(); }
	Date currentDate6() { return new Date(); }
	Date currentDate7() { return new Date(); }
	Date currentDate8() { return new Date(); }
	Date currentDate9() { return new Date(); }
	Date currentDate10() { return new Date(); }
	Date currentDate11() { return new Date(); }
	
	/**
	 * Each raiseFailure copy never returns normally. The checked Exception is caught at once and
	 * rethrown wrapped in an unchecked RuntimeException, which lets the method omit a throws
	 * clause. getCause() yields the inner exception with message "Failed", and the outer message
	 * becomes the cause's toString(), "java.lang.Exception: Failed".
	 */
	void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure3() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure4() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure5() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure6() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure7() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure8() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure9() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	void raiseFailure10() { try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
	
	/**
	 * Each reportClock copy reads the wall clock three times: start, a second read tested against
	 * start, and a third read compared in the else branch. With start 1000, a second read of 999
	 * (the clock set back) prints the travelling line. Otherwise a third read of 1000 prints the
	 * stood-still line and 1001 the forward line. The ternary tests only equality, so a third read
	 * below start also picks the forward line.
	 */
	void reportClock1() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock2() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock3() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock4() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock5() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock6() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock7() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock8() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock9() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock10() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	void reportClock11() { long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }
	
	/**
	 * Each spinLoop copy counts i from 0 to 9, ten passes with an empty body, and leaves no
	 * result, field or output behind.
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
	 * The printHello copies take the main-style String[] parameter but never read it, so null or
	 * an empty array behaves the same. None is named main, so the launcher will not pick one as an
	 * entry point.
	 */
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
}
