/*
 * Defines self-contained members that each do one of five things: print "Hello", return a freshly
 * built Date, spin through ten empty loop passes, raise a RuntimeException carrying a checked
 * Exception as its cause, or sample currentTimeMillis several times and print whether time
 * appeared to move back, stay still, or move on. With no fields and no calls between methods, each
 * invocation starts and ends on its own and the order of calls does not matter. Output goes to
 * System.out, and errors reach the caller as unchecked exceptions.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

public class ClockSampler {
	
	/**
	 * Ignores its array argument and prints a single "Hello" line, so callers can pass null.
	 */
	public static void sayHello1(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello2(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello3(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello4(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello5(String[] x) {
	    System.out.println("Hello");
	}
	
	/**
	 * Any caller must be ready for a RuntimeException on every call, since the try block throws
	 * unconditionally.
	 */
	void throwWrapped1() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			// Passing e to the constructor keeps the cause chain, and the wrapper's message
			// becomes e.toString(), which here is "java.lang.Exception: Failed".
			throw new RuntimeException(e);
        }		
	}
	/**
	 * Prints exactly one of three messages on each call, chosen by the clock readings taken inside
	 * it.
	 */
	void reportClockOrder1() {
	  long mark = System.currentTimeMillis();
	  // The comparison uses a fresh reading, not a stored one, so the value tested here and the
	  // value tested for equality may differ.
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void reportClockOrder2() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	/**
	 * The Date's time value is taken when it is constructed, so it marks the instant of the call.
	 */
	Date currentDate1() {
		return new Date();
	}
	Date currentDate2() {
		return new Date();
	}
	Date currentDate3() {
		return new Date();
	}
	void throwWrapped2() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void idleLoop1() {
	    // Runs ten iterations with i from 0 to 9; the body is empty, so no result depends on them.
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void throwWrapped3() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void throwWrapped4() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void throwWrapped5() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void idleLoop2() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop3() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void throwWrapped6() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	/**
	 * Example: mark 7000, second reading 7000, third reading 7000 leads to "Time stood still!",
	 * because all readings fall in the same millisecond.
	 */
	void reportClockOrder3() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop4() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	Date currentDate4() {
		return new Date();
	}
	Date currentDate5() {
		return new Date();
	}
	void idleLoop5() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void throwWrapped7() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	Date currentDate6() {
		return new Date();
	}
	void throwWrapped8() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void idleLoop6() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder4() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	/**
	 * Callers that need only the timestamp can call getTime() on the result to get milliseconds
	 * since the epoch.
	 */
	Date currentDate7() {
		return new Date();
	}
	void idleLoop7() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop8() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder5() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	Date currentDate8() {
		return new Date();
	}
	Date currentDate9() {
		return new Date();
	}
	void throwWrapped9() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void reportClockOrder6() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void reportClockOrder7() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop9() {
	    // The loop bound is a literal, so every call runs the same ten iterations.
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop10() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder8() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	/**
	 * The else branch covers every case where the clock did not go back and the third reading
	 * differs from mark.
	 */
	void reportClockOrder9() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	/**
	 * Like the other idle loops, this one takes no input and produces no output.
	 */
	void idleLoop11() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop12() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	Date currentDate10() {
		return new Date();
	}
	void throwWrapped10() {
        try {
        	// The message "Failed" is fixed, so every call produces an identical cause.
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	void throwWrapped11() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	Date currentDate11() {
		return new Date();
	}
	void throwWrapped12() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	/**
	 * Returns a new Date on each call, so callers get their own object and do not share one
	 * instance.
	 */
	Date currentDate12() {
		return new Date();
	}
}
