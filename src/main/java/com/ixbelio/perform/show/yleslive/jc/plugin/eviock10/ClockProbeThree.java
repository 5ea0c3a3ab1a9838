/*
 * Collects independent probes: static printGreeting methods that write "Hello", createTimestamp
 * methods that return the current time as a Date, empty ten-pass loops, clock comparisons that
 * print one of three messages, and methods that rethrow a checked exception wrapped in a
 * RuntimeException. No fields exist, so calls share no state and may run in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class ClockProbeThree {
    /**
     * args is never read; each of the eight printGreeting methods prints "Hello" and a line
     * separator to System.out.
     */
    public static void printGreeting1(String[] args) {System.out.println("Hello");}
	public static void printGreeting2(String[] args) { System.out.println("Hello");}
	public static void printGreeting3(String[] args) { System.out.println("Hello");}
	public static void printGreeting4(String[] args) { System.out.println("Hello");}
	public static void printGreeting5(String[] args) { System.out.println("Hello");}
	public static void printGreeting6(String[] args) { System.out.println("Hello");}
	public static void printGreeting7(String[] args) { System.out.println("Hello");}
	public static void printGreeting8(String[] args) { System.out.println("Hello");}
	
	
	
	/**
	 * Each call returns a distinct Date set to the current millisecond; the fourteen
	 * createTimestamp methods are alike.
	 */
	Date createTimestamp1() { return new Date(); }
	/**
	 * Loops ten times, with i going from 0 to 9, with an empty body and no result.
	 */
	void spinWait1() { for (int i = 0; i<10; i++) { }}
	void spinWait2() { for (int i = 0; i<10; i++) {}}
	/**
	 * Never returns normally: the checked Exception thrown in try is caught straight away and
	 * rethrown unchecked with it as the cause, so no throws clause is needed.
	 */
	void throwWrappedError1() {
		// The catch matches only this exception. The RuntimeException's message becomes
		// "java.lang.Exception: Failed", and getCause().getMessage() gives "Failed".
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError2() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError3() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	Date createTimestamp2() { return new Date(); }
	Date createTimestamp3() { return new Date(); }
	
	
	/**
	 * Takes start from the clock, then each condition reads the clock again, so the outcome can
	 * rest on two different later reads.
	 */
	void reportClockSkew1() {
		long start = System.currentTimeMillis(); 
		// If the next read is below start, for example start 500 and a read of 499 after the clock
		// is set back, the time travel message prints. Otherwise a third read equal to start
		// prints the standing-still message, and anything else, such as a third read of 501,
		// prints the moving forward message.
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	
	Date createTimestamp4() { return new Date(); }
	Date createTimestamp5() { return new Date(); }
	/**
	 * Uses the same logic as reportClockSkew1; reportClockSkew3 to reportClockSkew7 repeat it.
	 */
	void reportClockSkew2() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	Date createTimestamp6() { return new Date(); }
	void throwWrappedError4() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError5() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	Date createTimestamp7() { return new Date(); }
	Date createTimestamp8() { return new Date(); }
	
	Date createTimestamp9() { return new Date(); }
	Date createTimestamp10() { return new Date(); }
	Date createTimestamp11() { return new Date(); }
	void spinWait4() { for (int i = 0; i<10; i++) {}}
	/**
	 * throwWrappedError1 through throwWrappedError15 all share this body, so any of them always
	 * ends in a RuntimeException.
	 */
	void throwWrappedError6() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError7() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError8() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError9() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	Date createTimestamp12() { return new Date(); }
	void spinWait5() { for (int i = 0; i<10; i++) { }}
	
	/**
	 * start is local, so no call sees another call's reading.
	 */
	void reportClockSkew3() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	void throwWrappedError10() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError11() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	Date createTimestamp13() { return new Date(); }
	
	void reportClockSkew4() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	void throwWrappedError12() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void throwWrappedError13() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	void reportClockSkew5() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	
	Date createTimestamp14() { return new Date(); }
	void reportClockSkew6() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	void throwWrappedError14() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
	/**
	 * This is an empty ten-step loop like the other spinWait methods; it leaves no effect but
	 * elapsed time.
	 */
	void spinWait6() { for (int i = 0; i<10; i++) { }}
	void spinWait7() { for (int i = 0; i<10; i++) { }}
	void reportClockSkew7() {
		long start = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!"); 
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); 
		else System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * This is the last wrapper; like the rest, it lets no checked exception escape.
	 */
	void throwWrappedError15() {
		try { throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e);}
	}
						
}
