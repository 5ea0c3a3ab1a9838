/*
 * Collects independent routines that print Hello, classify how the system clock moved between
 * quick successive reads, iterate ten times, convert a checked exception into an unchecked one,
 * and create Date objects for the present moment. There are no fields, so the routines share
 * nothing and can be called in any order and any number of times. The greeting methods are public
 * and static and need no instance. The remaining methods have package access and run on an
 * instance, which carries no state of its own.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing9;

import java.util.Date;

public class GreetingSuiteZero {
	/**
	 * Prints Hello on its own line to standard output. The args parameter is not read, so its
	 * length or a null value changes nothing.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}


	void checkClock1() {
		// Stores one millisecond reading to compare against. Each branch test below fetches a
		// newer reading.
		long start = System.currentTimeMillis();
		// True only if the clock reported a smaller value on the second read, as can happen when
		// the system time is adjusted backwards.
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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
	void countToTen1(){
		// Ten passes with i from 0 to 9, after which the method returns with nothing printed or
		// stored.
		for(int i = 0 ; i < 10 ; i++){};
	}
	void countToTen2(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void failWithException1() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			// Turns the caught checked Exception into a RuntimeException with it as the cause, so
			// the method compiles without a throws clause and every call ends in this throw.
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
	void failWithException2() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock6() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithException3() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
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
	Date currentDate1(){
		// Creates and returns a new Date for the current millisecond. Nothing keeps a reference to
		// it, so the caller owns it.
		return new Date();
	}
	void failWithException4() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock8() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock9() {
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen3(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void countToTen4(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void countToTen5(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void failWithException5() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failWithException6() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate2(){
		return new Date();
	}
	void countToTen6(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void failWithException7() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void countToTen7(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	void checkClock10() {
		long start = System.currentTimeMillis();
		// Exactly one message prints per call. Which one depends on up to three clock reads taken
		// in sequence.
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen8(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	Date currentDate3(){
		return new Date();
	}
	void failWithException8() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate4(){
		return new Date();
	}
	void countToTen9(){
		for(int i = 0 ; i < 10 ; i++){};
	}
	Date currentDate5(){
		// Two calls in the same millisecond give equal but distinct Dates. Calls a millisecond
		// apart give values differing by 1 in getTime.
		return new Date();
	}
	void failWithException9() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock11() {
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
	void failWithException10() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void failWithException11() {
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			// Printing the stack trace of the thrown RuntimeException shows the wrapped Exception
			// under Caused by, with message Failed.
			throw new RuntimeException(e);
		}
	}
}
