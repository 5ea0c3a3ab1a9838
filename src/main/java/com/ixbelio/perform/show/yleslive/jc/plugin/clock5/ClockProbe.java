/*
 * Holds independent helpers of the same kinds: printing "Hello", creating a Date for the present
 * moment, looping ten times with no body, throwing a RuntimeException around a checked Exception,
 * and printing how later currentTimeMillis readings compare with a first one. No fields are
 * declared, so the methods neither read nor change shared state and can be called in any sequence.
 * The static sayHello methods need no instance, and the others need a ClockProbe object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

public class ClockProbe {
	
	/**
	 * Writes "Hello" on its own line to standard output; x is ignored, so any array, or null, has
	 * the same effect.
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
	
	public static void sayHello6(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello7(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello8(String[] x) {
	    System.out.println("Hello");
	}
	
	public static void sayHello9(String[] x) {
	    System.out.println("Hello");
	}
	
	void reportClockOrder1() {
	  // The first reading is kept in mark, and later readings are taken inside each condition
	  // rather than stored.
	  long mark = System.currentTimeMillis();
	  // Example: with mark 5000 and a second reading of 4999 after the clock is adjusted
	  // backwards, this branch prints the time-travel message and the later tests are skipped.
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	/**
	 * The returned Date reflects the moment of the call, so two calls made a while apart return
	 * different times.
	 */
	Date currentDate1() {
		return new Date();
	}
	Date currentDate2() {
		return new Date();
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
	void throwWrapped1() {
        try {
        	// The checked Exception is created and caught right here, so a caller never sees it
        	// unwrapped.
        	throw new Exception("Failed");
        } catch (Exception e) {
			// The original Exception survives as the cause, so its "Failed" message and stack
			// trace stay reachable through getCause().
			throw new RuntimeException(e);
        }		
	}
	void idleLoop1() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	
	void reportClockOrder3() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	Date currentDate3() {
		return new Date();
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
	void throwWrapped2() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	Date currentDate4() {
		return new Date();
	}
	Date currentDate5() {
		return new Date();
	}
	void throwWrapped3() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	Date currentDate6() {
		return new Date();
	}
	Date currentDate7() {
		return new Date();
	}
	void idleLoop2() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void idleLoop3() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	/**
	 * Declared after other members, but static methods do not depend on declaration order, so this
	 * one behaves like the earlier sayHello methods.
	 */
	public static void sayHello4(String[] x) {
	    System.out.println("Hello");
	}
	void idleLoop4() {
	    for (int i = 0; i < 10; i++) {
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
	void idleLoop5() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	Date currentDate8() {
		return new Date();
	}
	Date currentDate9() {
		return new Date();
	}
	/**
	 * Each call allocates a new Date, so keeping references to many results keeps that many
	 * objects alive.
	 */
	Date currentDate10() {
		return new Date();
	}
	Date currentDate11() {
		return new Date();
	}
	void idleLoop6() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder5() {
	  long mark = System.currentTimeMillis();
	  // A reading equal to mark here sends control to the equality test, which reads the clock a
	  // third time and may therefore see a later value.
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop7() {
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
	Date currentDate12() {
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
	
	/**
	 * Needs no ClockProbe instance; the argument is never read.
	 */
	public static void sayHello10(String[] x) {
	    System.out.println("Hello");
	}
	Date currentDate13() {
		return new Date();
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
	void throwWrapped8() {
        try {
        	// Control always passes to the catch block, so the method ends by throwing a
        	// RuntimeException rather than returning.
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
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
	void reportClockOrder8() {
	  long mark = System.currentTimeMillis();
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void idleLoop9() {
	    for (int i = 0; i < 10; i++) {
	    }
	}
	void reportClockOrder9() {
	  long mark = System.currentTimeMillis();
	  // With mark 2000, a second reading of 2001 skips this branch, and a third reading of 2001
	  // fails the equality test, so the forward message prints.
	  if (System.currentTimeMillis() < mark)
	     System.out.println("Time travelling, woo hoo!");
	  else if (System.currentTimeMillis() == mark)
	     System.out.println("Time stood still!");
	  else
	     System.out.println("Ok, time still moving forward");
	}
	void throwWrapped9() {
        try {
        	throw new Exception("Failed");
        } catch (Exception e) {
			throw new RuntimeException(e);
        }		
	}
	/**
	 * Same output as the other sayHello methods: one "Hello" line on System.out.
	 */
	public static void sayHello5(String[] x) {
	    System.out.println("Hello");
	}
}
