/*
 * Repeats the same kinds of methods: clock-comparison reports written to standard output, a static
 * Hello printer, methods that always end by throwing a RuntimeException wrapping a checked
 * Exception, empty ten-step loops, and factories for Date objects holding the current time.
 * Nothing is stored between calls: there are no fields, every value is a local, and no method
 * calls another, so any method can be called alone and in any order.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockDemo2 {
	/**
	 * Picks one of three messages from up to three currentTimeMillis() readings: a drop below
	 * start wins first, then an unchanged third reading, otherwise the default stays. Example:
	 * start 200 and a second reading of 199 print the time-travel line, and the third reading is
	 * never taken.
	 */
	void reportClock1(){
		long start = System.currentTimeMillis();
		String message = "Ok, time still moving forward";
		// Compares a second, unsaved reading with start; currentTimeMillis tracks wall-clock time,
		// so it can decrease when the system clock is adjusted backwards.
		if(System.currentTimeMillis() < start){
			message = "Time travelling, woo hoo!";
		}
		else{
			// Taken only when the clock did not go back; stop equal to start means no millisecond
			// passed across the readings.
			long stop = System.currentTimeMillis();
			if(stop == start){
				message = "Time stood still!";
			}
		}
		System.out.println(message);
	}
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
	 * Same logic as reportClock1; each call prints exactly one line.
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
	  * Prints Hello and returns; args is never read, so null or an empty array behave the same.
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
	 public static void printHello9(String[] args){
		 System.out.println("Hello");
	 }
	 public static void printHello10(String[] args){
		 System.out.println("Hello");
	 }
	/**
	 * Ten empty iterations over a local counter; nothing is computed or kept.
	 */
	void spin1(){
		for(int i=0; i<10; i++){
			
		}
	}
	 /**
	  * Throws on every call: the checked Exception is caught right away and rethrown inside a
	  * RuntimeException, so callers need no try or throws clause for it.
	  */
	 void failWrapped1(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 // Wrapping keeps the original as the cause; its message Failed is reached through
			 // getCause().getMessage().
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped2(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped3(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped4(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped5(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped6(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void spin2(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin3(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin4(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin5(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 /**
	  * Returns a new Date for the current instant on each call, never a shared instance, so
	  * changes made by one caller stay local.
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
	  * Two calls within one millisecond produce equal Dates that are still separate objects.
	  */
	 Date newDate9(){
		 return new Date();
	 }
	 void spin6(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin7(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin8(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin9(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin10(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin11(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin12(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin13(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 void spin14(){
		 for(int i=0; i<10; i++){
		 }
	 }
	 /**
	  * Last empty loop; like the other spin methods it leaves no trace and returns nothing.
	  */
	 void spin15(){
		 for(int i=0; i<10; i++){
		 }
	 }
}
