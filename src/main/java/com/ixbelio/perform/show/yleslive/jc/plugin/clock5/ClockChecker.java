/*
 * Groups stand-alone helpers: some print "Hello", some return a new Date, some run an empty
 * counting loop, some throw a wrapped exception, and some compare successive
 * System.currentTimeMillis readings and print which ordering they saw. The class declares no
 * fields, so no method shares state with another and calls can come in any order. Results reach
 * the caller only as a returned Date, a thrown RuntimeException, or a line on System.out.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

public class ClockChecker {

	/**
	 * Prints "Hello" and a line break to System.out; the array parameter is never read, so null or
	 * empty input prints the same line.
	 */
	public static void sayHello1(String[] x) {System.out.println("Hello");}
	public static void sayHello2(String[] x) {System.out.println("Hello");}
	public static void sayHello3(String[] x) {System.out.println("Hello");}
	public static void sayHello4(String[] x) {System.out.println("Hello");}
	public static void sayHello5(String[] x) {System.out.println("Hello");}
	public static void sayHello6(String[] x) {System.out.println("Hello");}
	public static void sayHello7(String[] x) {System.out.println("Hello");}
	public static void sayHello8(String[] x) {System.out.println("Hello");}
	public static void sayHello9(String[] x) {System.out.println("Hello");}
	public static void sayHello10(String[] x) {System.out.println("Hello");}
	public static void sayHello11(String[] x) {System.out.println("Hello");}
	public static void sayHello12(String[] x) {System.out.println("Hello");}
	/**
	 * Every sayHello body above is identical, so changing the text means editing each method
	 * separately.
	 */
	public static void sayHello13(String[] x) {System.out.println("Hello");}
	

	/**
	 * Returns a new Date holding the current time in milliseconds at construction; each call gives
	 * a distinct object, so altering one result leaves later results unaffected.
	 */
	Date currentDate1() {
		return new Date();
	}
	void idleLoop1() {
	    // Counts i from 0 to 9 with an empty body; nothing is returned or stored, so the only
	    // effect is the time spent.
	    for (int i = 0; i < 10; i++) {
	    }
	}

	Date currentDate2() {
		return new Date();
	}
	void throwWrapped1() {
	    try {
	    		// The checked Exception is thrown and caught inside the method, so the signature
	    		// needs no throws clause.
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			// The caller receives a RuntimeException whose getCause() is the Exception "Failed";
			// the RuntimeException(Throwable) constructor sets the outer message to
			// "java.lang.Exception: Failed".
			throw new RuntimeException(e);
	    }		
	}
	void idleLoop2() {
	    for (int i = 0; i < 10; i++) {
	    }
	}


	
	void reportClockOrder1() {
	  // mark is the first of up to three clock readings, because each test below calls
	  // currentTimeMillis again.
	  long mark = System.currentTimeMillis();
	  // Worked case: mark is 1000 and the second reading is 1000, so this test fails; the third
	  // reading is 1001, so the equality test fails too and the forward message prints.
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
	void throwWrapped2() {
	    try {
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	void throwWrapped3() {
	    try {
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	Date currentDate3() {
		return new Date();
	}
	void reportClockOrder3() {
	  // The backwards message needs the system clock to be set back between the first two
	  // readings, because currentTimeMillis follows wall-clock time.
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop3() {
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
	void reportClockOrder5() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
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
	void idleLoop4() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder8() {
	  long mark = System.currentTimeMillis();
	  // "Time stood still!" prints only when the second reading is not below mark and the third
	  // reading lands in the same millisecond as mark.
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop5() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder9() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	
	Date currentDate4() {
		return new Date();
	}
	void reportClockOrder10() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	Date currentDate5() {
		return new Date();
	}
	void throwWrapped4() {
	    try {
	    		// No path returns normally, because the catch block turns each call into a
	    		// RuntimeException.
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	void reportClockOrder11() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop6() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void throwWrapped5() {
	    try {
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	
	Date currentDate6() {
		return new Date();
	}
	void throwWrapped6() {
	    try {
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	Date currentDate7() {
		return new Date();
	}
	void idleLoop7() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	
	/**
	 * Two calls within one millisecond give different objects that Date.equals still treats as
	 * equal, because it compares getTime values.
	 */
	Date currentDate8() {
		return new Date();
	}
	void throwWrapped7() {
	    try {
	    		throw new Exception("Failed");
	    } catch (Exception e) {
			throw new RuntimeException(e);
	    }		
	}
	void idleLoop8() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop9() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	Date currentDate9() {
		return new Date();
	}
	/**
	 * i is scoped to the loop, so the method leaves no trace after its ten iterations.
	 */
	void idleLoop10() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
}
