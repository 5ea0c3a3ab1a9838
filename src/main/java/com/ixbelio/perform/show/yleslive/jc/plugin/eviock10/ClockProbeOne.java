/*
 * Groups small, independent probe methods that print a greeting, run a fixed ten-step loop,
 * compare successive readings of System.currentTimeMillis(), build Date objects for the current
 * time, or wrap a checked exception in an unchecked one. The class holds no fields, so nothing is
 * shared between methods and no call order is needed; no method calls another. The printGreeting
 * methods are static, and the rest are package-private instance methods, so those need an instance
 * and a caller in the same package. Methods with the same prefix have identical bodies and differ
 * only in their number.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.eviock10;

import java.util.Date;

public class ClockProbeOne {
   
/**
 * Ignores args, which may be null or empty, and writes "Hello" followed by the line separator to
 * System.out; printGreeting2 through printGreeting12 do exactly the same.
 */
public static void printGreeting1(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting2(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting3(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting4(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting5(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting6(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting7(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting8(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting9(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting10(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting11(String[] args) {
	System.out.println("Hello");
}
public static void printGreeting12(String[] args) {
	System.out.println("Hello");
}

	/**
	 * Runs the empty body ten times, with i going from 0 to 9, changing no state and returning
	 * nothing; spinWait2 to spinWait7 repeat it.
	 */
	void spinWait1() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	
	/**
	 * Reads the clock once into start and then again in each comparison, so up to three reads
	 * decide which of three messages goes to System.out.
	 */
	void reportClockSkew1() {
		long start = System.currentTimeMillis();
		// Only a second read lower than start takes this branch, as when the system clock is set
		// back: with start at 1000 and a read of 999 it prints the time travel message.
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			// Reached only when the second read was at least start. This test reads the clock a
			// third time, so with start 1000 and reads of 1000 then 1000 this line prints, but
			// reads of 1000 then 1001 fall through to the else branch.
			System.out.println("Time stood still!");
		}
		else {
			// Any third read above start lands here, for example start 1000 and a third read of
			// 1003.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinWait2() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	
	// Probes wrapping exceptions
	void throwWrappedError1() {
		// Throws a checked Exception and catches it at once, so the method never returns normally
		// and yet callers need no throws clause.
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			// The checked exception becomes the cause, so callers can reach "Failed" through
			// getCause().getMessage(); the new exception's own message is the cause's toString(),
			// "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Uses the same three-way clock comparison as reportClockSkew1; reportClockSkew3 through
	 * reportClockSkew11 repeat it too.
	 */
	void reportClockSkew2() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSkew3() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSkew4() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSkew5() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockSkew6() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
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
	 * Returns a new Date holding the current time in milliseconds since the epoch. Every
	 * createTimestamp method does the same, and each call yields a separate instance, so changing
	 * one leaves the others untouched.
	 */
	Date createTimestamp1() {
		return new Date();
	}
	
	Date createTimestamp2() {
		return new Date();
	}
	Date createTimestamp3() {
		return new Date();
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
	
	void reportClockSkew7() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp4() {
		return new Date();
	}
	
	// Probes wrapping exceptions
	void throwWrappedError2() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinWait5() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	// Probes wrapping exceptions
	void throwWrappedError3() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	// Probes wrapping exceptions
	void throwWrappedError4() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createTimestamp5() {
		return new Date();
	}
	
	// Probes wrapping exceptions
	void throwWrappedError5() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createTimestamp6() {
		return new Date();
	}
	
	// Probes wrapping exceptions
	void throwWrappedError6() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void reportClockSkew8() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp7() {
		return new Date();
	}
	Date createTimestamp8() {
		return new Date();
	}
	// Probes wrapping exceptions
	void throwWrappedError7() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void reportClockSkew9() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void reportClockSkew10() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	// Probes wrapping exceptions
	void throwWrappedError8() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinWait6() {
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	// Probes wrapping exceptions
	void throwWrappedError9() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createTimestamp9() {
		return new Date();
	}
	
	/**
	 * Each call takes its own start, so messages from separate calls are never compared with each
	 * other.
	 */
	void reportClockSkew11() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// unlikely but could happen
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createTimestamp10() {
		return new Date();
	}
	void spinWait7() {
		// The bound of 10 is fixed, so the work done never depends on any input.
		for (int i = 0; i<10; i++) {
			// do nothing
		}
	}
	// Probes wrapping exceptions
	void throwWrappedError10() {
		// This is the last of the ten identical wrappers; every call builds a new Exception and a
		// new RuntimeException.
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
