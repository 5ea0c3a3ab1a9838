/*
 * Gathers numbered copies of five probe groups under section comments: fresh Date values,
 * three-read clock reports, static print methods, wrapped failures and empty counted loops. The
 * class keeps no fields, so every call stands alone and any order or mix of calls gives the same
 * kind of result. Copies within a group have identical bodies and none calls another, so a change
 * to one group must be repeated in each copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing8;

import java.util.Date;

public class TimeProbeB2 {
	
	// currentDate
	Date currentDate1() { return new Date(); }
	/**
	 * As with currentDate1, every call returns a distinct new Date holding the wall-clock time in
	 * milliseconds at construction. Results can be compared with equals but cannot be relied on to
	 * be the same object.
	 */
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
	Date currentDate12() { return new Date(); }
	Date currentDate13() { return new Date(); }
	Date currentDate14() { return new Date(); }
	Date currentDate15() { return new Date(); }
	Date currentDate16() { return new Date(); }
	Date currentDate17() { return new Date(); }
	
	// reportClock
	void reportClock1() {
		// Start reading; the test below and the message choice each use a fresh call rather than
		// reusing a value.
		long start = System.currentTimeMillis();
		// True only when the wall clock stepped back between the two reads, for example start 1000
		// and then 999.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This third reading, not the second, is the one compared with start.
			long now = System.currentTimeMillis();
			// Only equality is tested. A now of 1000 against a start of 1000 prints the
			// stood-still line, while 1001, or a value below start, prints the forward line.
			System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Later copies repeat reportClock1 exactly.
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
	
	// printHello
	public static void printHello1(String[] args) { System.out.println("Hello"); }
	/**
	 * Like printHello1, each copy is static, ignores args and writes "Hello" plus a line separator
	 * to standard output. None is named main, so none is a launcher entry point.
	 */
	public static void printHello2(String[] args) { System.out.println("Hello"); }
	public static void printHello3(String[] args) { System.out.println("Hello"); }
	public static void printHello4(String[] args) { System.out.println("Hello"); }
	public static void printHello5(String[] args) { System.out.println("Hello"); }
	public static void printHello6(String[] args) { System.out.println("Hello"); }
	public static void printHello7(String[] args) { System.out.println("Hello"); }
	public static void printHello8(String[] args) { System.out.println("Hello"); }
	
	// raiseFailure
	void raiseFailure1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * As in raiseFailure1, the checked Exception never leaves the method unwrapped. Callers get a
	 * RuntimeException whose cause carries the "Failed" message, and the method never returns
	 * normally.
	 */
	void raiseFailure2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFailure10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	
	// spinLoop
	void spinLoop1() { for (int i = 0; i < 10; i++) { } }
	/**
	 * As with spinLoop1, the loop runs ten empty passes for i from 0 to 9 and leaves nothing
	 * behind.
	 */
	void spinLoop2() { for (int i = 0; i < 10; i++) { } }
	void spinLoop3() { for (int i = 0; i < 10; i++) { } }
	void spinLoop4() { for (int i = 0; i < 10; i++) { } }
	void spinLoop5() { for (int i = 0; i < 10; i++) { } }
	void spinLoop6() { for (int i = 0; i < 10; i++) { } }
	void spinLoop7() { for (int i = 0; i < 10; i++) { } }
}
