/*
 * Groups independent probe methods that each exercise one small runtime behaviour: printing to
 * standard output, throwing a wrapped exception, sampling the wall clock, building a Date, and
 * running an empty counted loop. The class has no fields, so no method shares state with another,
 * and they can be called in any order or not at all. The printHello methods are static and ignore
 * their argument array, while the rest are instance methods and need a TimeProbeA object. Methods
 * within each family have identical bodies and differ only by their numeric suffix.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probes;

import java.util.Date;

public class TimeProbeA {

	/**
	 * Prints the same line whatever args holds; args is never read, so null or an empty array
	 * behaves the same as any other value.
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
	public static void printHello4(String[] args){
		System.out.println("Hello");
	}
	public static void printHello5(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Never returns normally, so callers that invoke it must expect an unchecked exception.
	 */
	void throwFailure14(){
		try{
			// The checked exception is raised only so the catch below can wrap it; because it is
			// caught here, the method needs no throws clause.
			throw new Exception("Failed");
		}catch(Exception ex){
			// Wrapping keeps the original as the cause, so a caller catching RuntimeException can
			// still reach the "Failed" message through getCause().
			throw new RuntimeException(ex);
		}
	}
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	public static void printHello9(String[] args){
		System.out.println("Hello");
	}
	public static void printHello10(String[] args){
		System.out.println("Hello");
	}
	public static void printHello11(String[] args){
		System.out.println("Hello");
	}
	void throwFailure1(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Samples System.currentTimeMillis up to three times and prints exactly one of three messages
	 * describing how the wall clock moved between samples.
	 */
	void reportClock1(){
		long firstTime = System.currentTimeMillis();
		// This second read is compared but not stored; because currentTimeMillis follows the wall
		// clock, it can be lower than firstTime if the system time is set back, which takes this
		// branch and skips the third read.
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			// The third read is tested only for equality with firstTime, so any other value,
			// larger or smaller, prints the moving-forward message.
			long secondTime = System.currentTimeMillis();
			// Millisecond granularity makes equality common: with firstTime 1000 and secondTime
			// 1000 the reads fell in one millisecond and "Time stood still!" prints; with
			// secondTime 1001 the other message prints.
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	/**
	 * Each call allocates a new Date holding the current time, so two calls yield distinct objects
	 * that may still compare equal within one millisecond.
	 */
	Date currentDate1() {return new Date(); }
	void reportClock2(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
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
	 * The for statement ends in a semicolon, so its body is empty: i counts from 0 to 10, and the
	 * method returns with no output and no change to any state.
	 */
	void spinLoop1(){
		for(int i=0;i<10;i++);

	}
	Date currentDate2() {return new Date(); }
	void spinLoop2(){
		for(int i=0;i<10;i++);

	}
	void throwFailure2(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void reportClock4(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void throwFailure3(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure4(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate3() {return new Date(); }
	void throwFailure5(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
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
	void throwFailure6(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate4() {return new Date(); }
	void reportClock6(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	Date currentDate5() {return new Date(); }
	void reportClock7(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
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
	Date currentDate6() {return new Date(); }
	void reportClock9(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void throwFailure7(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void reportClock10(){
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else{
			long secondTime = System.currentTimeMillis();
			System.out.println(secondTime == firstTime ? "Time stood still!" : "Ok, time still moving forward");
		}
	}
	void throwFailure8(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure9(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure10(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure11(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure12(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate7() {return new Date(); }
	void throwFailure13(){
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	Date currentDate8() {return new Date(); }
	void spinLoop3(){
		for(int i=0;i<10;i++);

	}
	void spinLoop4(){
		for(int i=0;i<10;i++);

	}
	void spinLoop5(){
		for(int i=0;i<10;i++);

	}
	void spinLoop6(){
		for(int i=0;i<10;i++);

	}
	/**
	 * This has the same empty ten-iteration loop as the other spinLoop methods; i is local, so
	 * repeated calls do not interfere.
	 */
	void spinLoop7(){
		for(int i=0;i<10;i++);

	}
}
