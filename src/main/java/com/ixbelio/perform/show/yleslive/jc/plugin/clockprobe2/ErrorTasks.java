/*
 * Holds stand-alone methods with no fields and no calls between them. Static greeters print one
 * word. Instance methods either throw, spin an empty loop, return the current time as a new Date,
 * or compare three wall-clock readings and print the verdict. Callers can invoke them in any order
 * on any instance, since none keeps state between calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class ErrorTasks {

	/**
	 * Ignores its argument entirely, so any array, including null, produces the same single line
	 * on standard output.
	 */
	public static void greet1(String[] args) {
        System.out.println("Hello");
    }
	public static void greet2(String[] args) {
        System.out.println("Hello");
    }
	public static void greet3(String[] args) {
        System.out.println("Hello");
    }
	public static void greet4(String[] args) {
        System.out.println("Hello");
    }
	public static void greet5(String[] args) {
        System.out.println("Hello");
    }
	public static void greet6(String[] args) {
        System.out.println("Hello");
    }
	public static void greet7(String[] args) {
        System.out.println("Hello");
    }
	public static void greet8(String[] args) {
        System.out.println("Hello");
    }
	public static void greet9(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * The checked Exception thrown inside the try is caught at once and rethrown unchecked;
	 * without the wrap, the method would need a throws Exception clause to compile.
	 */
	void fail1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The RuntimeException's message is the cause's toString, so a log shows
			// "java.lang.Exception: Failed" followed by the original trace under "Caused by".
			throw new RuntimeException(ex);
		}
	}
	
	void fail2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void fail3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * The counter is scoped to the loop and nothing outside it is read or written, so the call
	 * changes no state.
	 */
	void idle1() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idle2() {
		for (int x=0; x<10; x++) {}
	}
	
	/**
	 * Compares three separate System.currentTimeMillis() readings. A second reading below the
	 * first shows the clock stepped back, an equal third reading shows both fell in one
	 * millisecond, and anything larger shows forward progress.
	 */
	void clock1() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			// Uses a fresh reading rather than the one tested above, so the if and this comparison
			// examine different instants.
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	/**
	 * Returns a new mutable Date on each call; callers may modify it without affecting other
	 * results.
	 */
	Date today1() {
		return new Date();
	}
	
	void idle3() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle4() {
		for (int x=0; x<10; x++) {}
	}
	
	Date today2() {
		return new Date();
	}
	
	void fail5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void clock2() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	void idle5() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle6() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle7() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date today3() {
		return new Date();
	}
	
	Date today4() {
		return new Date();
	}
	
	void fail7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idle8() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idle9() {
		for (int x=0; x<10; x++) {}
	}
	
	/**
	 * Example: reading the first value as 5000, the second as 5000 and the third as 5002 prints
	 * "Ok, time still moving forward". A second reading of 4990 would select the time-travel
	 * branch without taking a third reading.
	 */
	void clock3() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	void idle10() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle11() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date today5() {
		return new Date();
	}
	
	void clock4() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	Date today6() {
		return new Date();
	}
	
	Date today7() {
		return new Date();
	}
	
	/**
	 * Catching Exception at the call site also catches this wrapper; getCause() returns the
	 * original checked exception with message "Failed".
	 */
	void fail10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date today8() {
		return new Date();
	}
	
	void idle12() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle13() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void fail12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Back-to-back calls give distinct objects, and equals compares their millisecond values, so
	 * two results can be equal yet not identical.
	 */
	Date today9() {
		return new Date();
	}
	
	void clock5() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	void fail13() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * msg receives exactly one assignment on each path before the print, as the
	 * definite-assignment rule requires.
	 */
	void clock6() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			long laterMillies = System.currentTimeMillis();
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
}
