/*
 * Gathers standalone probes with no fields and no calls between them: five static printGreeting
 * methods that print "Hello", createTimestamp methods that return the current time as a Date,
 * empty ten-pass loops, clock comparisons that print one of three messages, and throwWrappedError
 * methods that turn a checked exception into an unchecked one. Any call order gives the same kind
 * of results, since nothing is shared.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class ClockProbeTwo {
    
    /**
     * args goes unused; the method only prints "Hello" and a line separator.
     */
    public static void printGreeting1(String[] args) {System.out.println("Hello");}
	public static void printGreeting2(String[] args) {System.out.println("Hello");}
	public static void printGreeting3(String[] args) {System.out.println("Hello");}
	public static void printGreeting4(String[] args) {System.out.println("Hello");}
	public static void printGreeting5(String[] args) {System.out.println("Hello");}
	
	/**
	 * Returns a fresh Date at the current millisecond, so two calls in one millisecond give equal
	 * but distinct objects.
	 */
	Date createTimestamp1() {return new Date();}
	Date createTimestamp2() {return new Date();}

	/**
	 * Makes ten empty passes, with i going from 0 to 9; it returns nothing and changes nothing.
	 */
	void spinWait1() {for (int i = 0; i<10; i++) {}}
	
	/**
	 * The checked Exception cannot leave the try, so callers get a RuntimeException whose cause
	 * carries "Failed" and whose message is "java.lang.Exception: Failed"; no throws clause is
	 * needed.
	 */
	void throwWrappedError1() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	void throwWrappedError2() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	void throwWrappedError3() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	
	Date createTimestamp3() {return new Date();}
	Date createTimestamp4() {return new Date();}
	
	void throwWrappedError4() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	void spinWait2() {for (int i = 0; i<10; i++) {}}
	void throwWrappedError5() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	
	/**
	 * Compares later clock reads against start and prints which way time seemed to move.
	 */
	void reportClockSkew1() {
		long start = System.currentTimeMillis();
		
		// A read below start, for example start 2000 and a read of 1999, means the clock went
		// back, and the time travel line prints.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			// The clock is read again for this test, so start 2000 with reads of 2000 and 2000
			// prints this line, while 2000 then 2001 falls to the else.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinWait3() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	void spinWait4() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	
	void reportClockSkew2() {
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp16() {return new Date();}
	void spinWait5() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	Date createTimestamp6() {return new Date();}
	Date createTimestamp7() {return new Date();}
	void spinWait6() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	void throwWrappedError6() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	void throwWrappedError7() {try {throw new Exception("Failed");}catch(Exception e) {throw new RuntimeException(e);}}
	void spinWait7() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	void spinWait8() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	Date createTimestamp8() {return new Date();}
	void reportClockSkew3() {
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp9() {return new Date();}
	void spinWait9() {for (int i = 0; i<10; i++) {}}
	void reportClockSkew4() {
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp10() {return new Date();}
	Date createTimestamp11() {return new Date();}
	void spinWait10() {for (int i = 0; i<10; i++) {}}
	void spinWait11() {for (int i = 0; i<10; i++) {}}
	Date createTimestamp12() {return new Date();}
	void spinWait12() {for (int i = 0; i<10; i++) {}}
	/**
	 * Performs the same wrap-and-rethrow as throwWrappedError1, laid out over several lines.
	 */
	void throwWrappedError8() {
		try {
			throw new Exception("Failed");}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinWait13() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	void reportClockSkew5() {
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Runs the same three-way test as reportClockSkew1, written without braces; each else binds to
	 * the if before it.
	 */
	void reportClockSkew6() {
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start)  System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date createTimestamp13() {return new Date();}
	void spinWait14() {for (int i = 0; i<10; i++) {}}
	Date createTimestamp14() {return new Date();}
	Date createTimestamp15() {return new Date();}
	void spinWait15() {for (int i = 0; i<10; i++) {}}
	/**
	 * This is the last empty ten-pass loop; none of the spinWait methods differ.
	 */
	void spinWait16() {for (int i = 0; i<10; i++) {}}
}
