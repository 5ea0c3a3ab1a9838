/*
 * Another set of independent probe methods: static printHello methods write one fixed line, and
 * instance methods return new Dates, throw a RuntimeException wrapping a checked one, run a
 * do-nothing ten-step loop, or compare millisecond clock readings and print the result. Nothing is
 * stored between calls, because the class declares no fields. The clock methods read
 * System.currentTimeMillis up to three times, and the branch chosen depends only on how those
 * readings compare.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimeProbeC {

	/**
	 * args is not read, so any array, empty or null, gives the same single "Hello" line.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}
	public static void printHello3(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Prints one message per call and returns nothing; the result is visible only on standard
	 * output.
	 */
	void reportClock1(){
		long firstTime = System.currentTimeMillis();
		// Reaching this line needs the unstored second read to be below firstTime, which happens
		// only when the wall clock is stepped back between the two reads.
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			// Runs only when the second read was not smaller; it is a fresh, third read, so the
			// value compared below is not the one just checked.
			long secondTime = System.currentTimeMillis();
			// Only equality is tested: with firstTime 2000, a secondTime of 2000 prints "Time
			// stood still!", and 2003 or even 1999 prints the forward message.
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	public static void printHello4(String[] args){
		System.out.println("Hello");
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
	/**
	 * Each call creates a new Date; no instance is cached, so callers never share one.
	 */
	Date currentDate1() {return new Date(); }
	void reportClock3(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Every call throws and no path returns, so code after a call to it in the same block does not
	 * run.
	 */
	void throwFailure1(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			// The wrapper's message is derived from the cause's toString, and getCause() returns
			// the "Failed" Exception.
			throw new RuntimeException(ex);
		}
	}
	Date currentDate2() {return new Date(); }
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
	/**
	 * The trailing semicolon makes the loop body empty; i reaches 10 and the method ends with no
	 * effect outside itself.
	 */
	void spinLoop1(){
		for(int i=0;i<10;i++);

	}
	Date currentDate3() {return new Date(); }
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	Date currentDate4() {return new Date(); }
	void throwFailure2(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate5() {return new Date(); }
	Date currentDate6() {return new Date(); }
	Date currentDate7() {return new Date(); }
	void throwFailure3(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void spinLoop2(){
		for(int i=0;i<10;i++);

	}
	void throwFailure4(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate8() {return new Date(); }
	void throwFailure5(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	void throwFailure6(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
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
	void spinLoop3(){
		for(int i=0;i<10;i++);

	}
	void throwFailure7(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	void spinLoop4(){
		for(int i=0;i<10;i++);

	}
	public static void printHello8(String[] args){
		System.out.println("Hello");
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
	Date currentDate9() {return new Date(); }
	void throwFailure8(){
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
	void reportClock9(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void throwFailure9(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void spinLoop5(){
		for(int i=0;i<10;i++);

	}
	Date currentDate10() {return new Date(); }
	void spinLoop6(){
		for(int i=0;i<10;i++);

	}
	/**
	 * This is the same three-way clock check as reportClock1, with its own independent readings.
	 */
	void reportClock10(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date currentDate11() {return new Date(); }
	Date currentDate12() {return new Date(); }
	void spinLoop7(){
		for(int i=0;i<10;i++);

	}
	void reportClock11(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Identical to throwFailure1: the caught checked Exception becomes the cause of the thrown
	 * RuntimeException.
	 */
	void throwFailure10(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate13() {return new Date(); }
	/**
	 * This is the last of the empty ten-iteration loops; like the others, it reads and writes only
	 * its local counter.
	 */
	void spinLoop8(){
		for(int i=0;i<10;i++);

	}
}
