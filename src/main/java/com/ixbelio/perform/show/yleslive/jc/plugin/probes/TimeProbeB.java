/*
 * Holds the same stateless probe families as the sibling classes, in a different order and count:
 * static printHello methods, and instance methods that build Dates, spin an empty loop, throw a
 * wrapped exception or compare clock readings. No field exists, so every method works only on
 * locals, and calls can come in any order without sharing state of their own. Only printHello can
 * run without an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimeProbeB {

	/**
	 * Static, so it is callable as TimeProbeB.printHello1(null); the argument is ignored and one
	 * "Hello" line goes to standard output.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Returns a fresh Date set to the instant of the call; the caller owns it and may mutate it
	 * without affecting later calls.
	 */
	Date currentDate1() {return new Date(); }
	/**
	 * The loop has an empty body: ten increments of a local counter and nothing else, so no result
	 * or side effect is left behind.
	 */
	void spinLoop1(){
		for(int i=0;i<10;i++);

	}
	void spinLoop2(){
		for(int i=0;i<10;i++);

	}
	/**
	 * Converts a checked failure into an unchecked one: the throw inside try is always caught, and
	 * the RuntimeException built from it propagates to the caller with the original as its cause.
	 */
	void throwFailure1(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Decides between three outcomes from successive wall-clock reads; only the branch taken
	 * prints, and nothing is returned.
	 */
	void reportClock1(){
		long firstTime = System.currentTimeMillis();
		// A smaller reading here means the system clock was adjusted backwards after firstTime was
		// taken, for example firstTime 5000 and this read 4990.
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			// Equal readings, such as 5000 and 5000, mean both fell in the same millisecond; 5000
			// and 5002 print the moving-forward message.
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void spinLoop3(){
		for(int i=0;i<10;i++);

	}
	void reportClock2(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date currentDate2() {return new Date(); }
	void reportClock3(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date currentDate3() {return new Date(); }
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}
	Date currentDate4() {return new Date(); }
	void reportClock4(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock5(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void reportClock6(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	Date currentDate5() {return new Date(); }
	public static void printHello4(String[] args){
		System.out.println("Hello");
	}
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	void spinLoop4(){
		for(int i=0;i<10;i++);

	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	void spinLoop5(){
		for(int i=0;i<10;i++);

	}
	void spinLoop6(){
		for(int i=0;i<10;i++);

	}
	void throwFailure2(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	void spinLoop7(){
		for(int i=0;i<10;i++);

	}
	Date currentDate6() {return new Date(); }
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	void spinLoop8(){
		for(int i=0;i<10;i++);

	}
	Date currentDate7() {return new Date(); }
	public static void printHello9(String[] args){
		System.out.println("Hello");
	}
	void spinLoop9(){
		for(int i=0;i<10;i++);

	}
	void spinLoop10(){
		for(int i=0;i<10;i++);

	}
	void reportClock7(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void spinLoop11(){
		for(int i=0;i<10;i++);

	}
	public static void printHello10(String[] args){
		System.out.println("Hello");
	}
	Date currentDate8() {return new Date(); }
	public static void printHello11(String[] args){
		System.out.println("Hello");
	}
	void spinLoop12(){
		for(int i=0;i<10;i++);

	}
	void spinLoop13(){
		for(int i=0;i<10;i++);

	}
	public static void printHello12(String[] args){
		System.out.println("Hello");
	}
	Date currentDate9() {return new Date(); }
	void spinLoop14(){
		for(int i=0;i<10;i++);

	}
	/**
	 * This has the same wrap-and-rethrow body as throwFailure1; a caller sees RuntimeException,
	 * never the checked Exception directly.
	 */
	void throwFailure3(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void reportClock8(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	public static void printHello13(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Repeats reportClock1; successive calls can print different messages because each takes fresh
	 * readings.
	 */
	void reportClock9(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Reads the clock through Date's no-argument constructor, which uses the same millisecond
	 * source as System.currentTimeMillis.
	 */
	Date currentDate10() {return new Date(); }
	void spinLoop15(){
		for(int i=0;i<10;i++);

	}
}
