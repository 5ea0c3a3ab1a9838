/*
 * Groups independent methods that share no fields and never call one another, so each one can be
 * invoked alone and in any order. The static greeters print a fixed word. The today methods return
 * the current time as a new Date. The clock methods sample the system wall clock three times and
 * print how the readings compare. The fail methods end by throwing an unchecked exception, and the
 * idle methods spin a short empty loop. Only the greeters are static; the rest need an instance,
 * which the implicit no-argument constructor provides.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockprobe2;

import java.util.Date;

public class ClockTasks {

	/**
	 * The args array is never read, so a null or empty array prints the same line. Despite the
	 * main-like signature, the name is not main, so the JVM launcher will not start here.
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
	/**
	 * Output goes to standard out followed by the platform line separator; no state is touched, so
	 * repeated calls only add lines.
	 */
	public static void greet11(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Builds a fresh Date on each call, so the caller owns a mutable object and changing it never
	 * affects another caller's result.
	 */
	Date today1() {
		return new Date();
	}
	
	/**
	 * The result depends only on timing. The readings are wall-clock milliseconds, which can step
	 * backwards when the system clock is adjusted, so all three messages are reachable.
	 */
	void clock1() {
		// This first reading is the reference that both later comparisons use.
		long nowMillies = System.currentTimeMillis();
		String msg;
		// A second, separate reading is compared here; it falls below the first only if the clock
		// moved back between the two calls.
		if (System.currentTimeMillis() < nowMillies) {
			msg = "Time travelling, woo hoo!";
		} else {
			// A third reading is taken rather than reusing the second, so the equality test below
			// looks at a different instant from the one just checked.
			long laterMillies = System.currentTimeMillis();
			// Equal means both readings landed in the same millisecond. For example, now=1000 and
			// later=1000 prints "Time stood still!", while later=1001 prints the forward message.
			if (laterMillies == nowMillies) {
				msg = "Time stood still!";
			} else {
				msg = "Ok, time still moving forward";
			}
		}
		// msg is assigned on every branch, which the compiler's definite-assignment check requires
		// before this print.
		System.out.println(msg);
	}	
	
	/**
	 * The try block throws unconditionally, so this method never returns normally.
	 */
	void fail1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping is required because the method declares no throws clause and a checked
			// Exception cannot leave it. Callers receive a RuntimeException whose cause carries
			// "Failed" and whose own message is that cause's toString.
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
	
	/**
	 * Ten iterations with an empty body and a loop-local counter leave no output, return value or
	 * field change behind.
	 */
	void idle1() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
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
	
	void fail4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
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
	
	/**
	 * Each call allocates its own Date, so two calls within one millisecond return distinct
	 * objects that still compare equal, because equals compares millisecond values.
	 */
	Date today2() {
		return new Date();
	}
	
	void idle2() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle3() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle4() {
		for (int x=0; x<10; x++) {}
	}
	
	void idle5() {
		for (int x=0; x<10; x++) {}
	}
	
	void fail7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * When the first two readings match, the else branch still runs; only a strictly smaller
	 * second reading selects the time-travel message.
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
	
	void fail8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	Date today3() {
		return new Date();
	}
	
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
	
	void idle6() {
		for (int x=0; x<10; x++) {}
	}
	
	/**
	 * A caller catching Exception also catches this wrapper, since RuntimeException is a subclass;
	 * getCause() reaches the original checked exception.
	 */
	void fail9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void clock8() {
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
	
	void idle7() {
		for (int x=0; x<10; x++) {}
	}
	
	void clock9() {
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
	 * Exactly one of the three messages is printed per call and nothing is returned, so the
	 * outcome can only be observed on standard output.
	 */
	void clock10() {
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
	
	void clock11() {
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
	
	void clock12() {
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
	 * The returned Date's getTime() is the System.currentTimeMillis() value read during
	 * construction, the same clock the clock methods sample.
	 */
	Date today4() {
		return new Date();
	}
	
	void fail11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	void idle8() {
		for (int x=0; x<10; x++) {}
	}
	
	/**
	 * Calling it any number of times has no side effect, so it can sit between other calls without
	 * changing their results.
	 */
	void idle9() {
		for (int x=0; x<10; x++) {}
	}
	
	void clock13() {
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
	
	void clock14() {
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
	 * An uncaught throw here unwinds to the nearest handler for RuntimeException or a supertype.
	 * If there is none, the calling thread ends and its uncaught-exception handler reports the
	 * chained traces.
	 */
	void fail12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
