/*
 * Prints short messages about the system clock, prints a fixed greeting, throws a wrapped failure,
 * runs an empty counting loop, or returns the current time as a Date, depending on which method is
 * called. The reportClock methods take successive System.currentTimeMillis() readings and pick one
 * of three messages from how they compare. No method reads or writes a field, and none calls
 * another, so they can be called in any order and each call stands alone; the numbered variants in
 * each family share one body.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockDemo {
	/**
	 * Reads the wall clock up to three times and prints one message. Example: start 5000 and a
	 * second reading of 5000 (not lower) lead to a third reading; 5000 again prints the
	 * stood-still message, while 5001 keeps the default forward message.
	 */
	void reportClock1(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		// This reading is used only for the comparison and then dropped; it can be lower than
		// start only if the system clock is set back between the two calls, since
		// currentTimeMillis follows wall-clock time.
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			// A fresh third reading, not the one tested above; equality with start means all
			// readings fell within one millisecond.
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	/**
	 * Same three-reading check as reportClock1, with its own independent readings.
	 */
	void reportClock2(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock3(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock4(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock5(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock6(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock7(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock8(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	void reportClock9(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	/**
	 * Last of the identical reportClock variants; see reportClock1 for the branch order.
	 */
	void reportClock10(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
	/**
	 * Static and ignores args; prints Hello on its own line. It has main's parameter type but not
	 * its name, so the Java launcher will not start here.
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
	public static void printHello6(String[] args){
		System.out.println("Hello");
	}
	public static void printHello7(String[] args){
		System.out.println("Hello");
	}
	public static void printHello8(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Never returns normally: the checked Exception thrown inside the try is caught at once and
	 * rethrown as an unchecked RuntimeException, which is why the method needs no throws clause.
	 */
	void failWrapped1(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			// The original Exception becomes the cause, so callers reach the text Failed through
			// getCause(); the wrapper's own message is the cause's toString().
			throw new RuntimeException(ex);
		}
	}
	void failWrapped2(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped3(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped4(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped5(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped6(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped7(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped8(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped9(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped10(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped11(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void failWrapped12(){
		try{
			throw new Exception("Failed");
		}
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Counts i from 0 to 9 with an empty body; i is local, so the loop changes no state and the
	 * method has no observable effect.
	 */
	void spin1(){
		for(int i=0; i<10; i++);
	}
	void spin2(){
		for(int i=0; i<10; i++);
	}
	void spin3(){
		for(int i=0; i<10; i++);
	}
	void spin4(){
		for(int i=0; i<10; i++);
	}
	void spin5(){
		for(int i=0; i<10; i++);
	}
	void spin6(){
		for(int i=0; i<10; i++);
	}
	void spin7(){
		for(int i=0; i<10; i++);
	}
	void spin8(){
		for(int i=0; i<10; i++);
	}
	void spin9(){
		for(int i=0; i<10; i++);
	}
	void spin10(){
		for(int i=0; i<10; i++);
	}
	void spin11(){
		for(int i=0; i<10; i++);
	}
	/**
	 * Each call builds a new Date set to the moment of construction, so callers can change the
	 * returned object without touching any other call's result.
	 */
	Date newDate1(){
		return new Date();
	}
	Date newDate2(){
		return new Date();
	}
	Date newDate3(){
		return new Date();
	}
	Date newDate4(){
		return new Date();
	}
	Date newDate5(){
		return new Date();
	}
	Date newDate6(){
		return new Date();
	}
	Date newDate7(){
		return new Date();
	}
	Date newDate8(){
		return new Date();
	}
	/**
	 * Two calls in the same millisecond give equal but distinct Date objects.
	 */
	Date newDate9(){
		return new Date();
	}
}
