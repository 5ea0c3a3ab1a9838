/*
 * Provides static Hello printers, clock reports that compare successive System.currentTimeMillis()
 * readings and print one of three lines, methods that throw a RuntimeException around a checked
 * Exception, empty counting loops and current-time Date factories. The class has no fields and its
 * methods do not call each other, so output and results depend only on the clock at the moment of
 * each call; methods within one numbered family share the same body.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin;

import java.util.Date;

public class ClockDemo3 {
	 /**
	  * Static, so it can be called without an instance; prints Hello followed by a line separator
	  * and ignores args.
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
	 /**
	  * Starts from the forward-moving message and overwrites it at most once. Example: start 7000,
	  * second reading 7000 and third 7001 keep the default; a third reading of 7000 prints the
	  * stood-still line instead.
	  */
	 void reportClock1(){
		 long start = System.currentTimeMillis();
		 String message = "Ok, time still moving forward";
		 // The backward check uses a reading that is not stored, so the later comparison rests on
		 // a separate third call.
		 if(System.currentTimeMillis() < start){
			 message = "Time travelling, woo hoo!";
		 }
		 else{
			 // Reached only when the second reading was at least start; stop is compared for
			 // equality, so any later millisecond leaves the default.
			 long stop = System.currentTimeMillis();
			 if(stop == start){
				 message = "Time stood still!";
			 }
		 }
		 // Prints the chosen line; nothing is returned and no state survives the call.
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
	 /**
	  * Identical body to reportClock1; readings from an earlier call are not reused.
	  */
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
	 /**
	  * Cannot complete normally: the try block always throws, the catch turns the checked
	  * Exception into an unchecked RuntimeException, and that propagates to the caller.
	  */
	 void failWrapped1(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 // Passing e as the cause keeps its stack trace and the Failed message available
			 // through getCause().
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
	 void failWrapped7(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped8(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped9(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped10(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped11(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped12(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped13(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 void failWrapped14(){
		 try{
			 throw new Exception("Failed");
		 }
		 catch(Exception e){
			 throw new RuntimeException(e);
		 }
	 }
	 /**
	  * Loops ten times over an empty block; the counter is local and discarded, so the method has
	  * no effect beyond the time it takes.
	  */
	 void spin1(){
		 for(int i=0; i<10; i++){
			 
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
	 /**
	  * A fresh Date holding the current time in milliseconds; since Date is mutable, returning a
	  * new one per call keeps callers from sharing it.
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
	 Date newDate9(){
		 return new Date();
	 }
	 Date newDate10(){
		 return new Date();
	 }
	 Date newDate11(){
		 return new Date();
	 }
	 /**
	  * Last factory; its result differs from newDate1's only by when each was called.
	  */
	 Date newDate12(){
		 return new Date();
	 }
}
