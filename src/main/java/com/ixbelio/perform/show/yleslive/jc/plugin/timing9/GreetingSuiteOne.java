/*
 * Provides stateless helper routines. They print a greeting, compare clock readings and report the
 * outcome, loop ten times, throw a checked exception wrapped as unchecked, or hand back a fresh
 * Date. Nothing is stored between calls, so no call depends on another or on call order. Greeting
 * printers are static and public. The rest need an instance from the same package, and since the
 * class has no fields any instance serves.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class GreetingSuiteOne {
	/**
	 * Writes one Hello line to System.out and leaves args untouched, so callers may pass null.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate1(){
		// Returns a new Date holding the time of this call. Changing it with setTime affects only
		// the caller's copy.
		return new Date();
	}
	void failWithException1() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			// The catch receives the Exception thrown just above, so this always ends the method
			// by throwing. getCause on the result returns the original Exception with message
			// Failed.
			throw new RuntimeException(e);
		}
	}
	void checkClock1() {
		// start is read once. The later tests take new readings instead of reusing one value.
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate2(){
		return new Date();
	}
	void checkClock2() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3(){
		return new Date();
	}
	void countToTen1(){
		// i goes 0 through 9 and the empty body means the call only uses time. It then returns
		// normally.
		for(int i = 0 ; i < 10 ; i++){};
	}
	Date currentDate4(){
		return new Date();
	}
	Date currentDate5(){
		return new Date();
	}
	void countToTen2(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void countToTen3(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void failWithException2() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			// Unchecked wrapping means callers need no catch. An uncaught throw still ends the
			// calling thread's current path.
			throw new RuntimeException(e);
		}
	}
	void checkClock3() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen4(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void failWithException3() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void countToTen5(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void checkClock4() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate6(){
		return new Date();
	}
	Date currentDate7(){
		return new Date();
	}
	Date currentDate8(){
		return new Date();
	}
	void failWithException4() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failWithException5() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate9(){
		return new Date();
	}
	Date currentDate10(){
		return new Date();
	}
	Date currentDate11(){
		return new Date();
	}
	void failWithException6() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate12(){
		return new Date();
	}
	void checkClock5() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock6() {
		long start = System.currentTimeMillis();
		// Whether still or forward prints can differ between calls made in the same millisecond,
		// since the equality test uses its own later reading.
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithException7() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failWithException8() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate13(){
		return new Date();
	}
	Date currentDate14(){
		return new Date();
	}
	void countToTen6(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void countToTen7(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void checkClock7() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithException9() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate15(){
		return new Date();
	}
	Date currentDate16(){
		// Gives a Date for the current instant. getTime on it returns milliseconds since the epoch
		// in UTC.
		return new Date();
	}
}
