/*
 * Collects independent methods with no fields. Static greeters print "Hello". Instance methods run
 * an empty ten-step loop, throw an unchecked wrapper around a checked exception, return the
 * current time as a fresh Date, or read the wall clock three times and print which way it moved.
 * No method calls another, so each can be used alone in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class HelloTasks {

	/**
	 * Never reads args. The signature mirrors main's, but under this name the JVM launcher will
	 * not treat it as an entry point.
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
	public static void greet10(String[] args) {
        System.out.println("Hello");
    }
	public static void greet11(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Runs x from 0 to 9 with an empty body, producing no output and touching no field.
	 */
	void idle1() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle2() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle3() {
		for (int x=0; x<10; x++) {}
	}
	
	/**
	 * Never completes normally: the try always throws, and the catch turns the checked exception
	 * into a RuntimeException so that no throws clause is needed.
	 */
	void fail1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Each call yields a new Date set to the current millisecond; holding and mutating one result
	 * leaves later results untouched.
	 */
	Date today1() {
		return new Date();
	}
	
	/**
	 * Prints one of three messages by comparing readings of System.currentTimeMillis(). This is
	 * wall time, so a system clock adjustment between reads can make a later value smaller than
	 * the first.
	 */
	void clock1() {
		long nowMillies = System.currentTimeMillis();
		String msg;
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			// The third reading is compared with the first, not with the second reading used in
			// the test above.
			long laterMillies = System.currentTimeMillis();
			// Equality holds when both reads fall in the same millisecond. For example, 2000 and
			// 2000 print "Time stood still!", while 2000 and 2003 print the forward message.
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		System.out.println(msg);
	}	
	
	void idle4() {
		for (int x=0; x<10; x++) {}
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
	
	Date today2() {
		return new Date();
	}
	
	void fail4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idle8() {
		for (int x=0; x<10; x++) {}
	}
	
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
	
	void idle9() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle10() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle11() {
		for (int x=0; x<10; x++) {}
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
	
	void idle12() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle13() {
		for (int x=0; x<10; x++) {}
	}
	
	Date today3() {
		return new Date();
	}
	
	/**
	 * Repeated calls leave nothing behind, so their number and position among other calls make no
	 * difference.
	 */
	void idle14() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void fail6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void fail7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date today4() {
		return new Date();
	}
	
	void idle15() {
		for (int x=0; x<10; x++) {}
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
	
	void idle16() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle17() {
		for (int x=0; x<10; x++) {}
	}
	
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
	
	/**
	 * The wrapper's cause is the original Exception with message "Failed", which handlers can
	 * inspect through getCause().
	 */
	void fail8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void fail9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Output is the only effect and nothing is returned, so a test must capture standard out to
	 * see which branch ran.
	 */
	void clock7() {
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
	
	void fail10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Takes no arguments and returns nothing; ten iterations of an empty body are its entire work.
	 */
	void idle18() {
		for (int x=0; x<10; x++) {}
	}
}
