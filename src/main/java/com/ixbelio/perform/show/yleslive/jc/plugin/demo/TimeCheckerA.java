/*
 * Groups unrelated helpers, each repeated in several copies. They raise a wrapped exception,
 * compare later clock reads with an earlier one and print the verdict, run an empty counting loop,
 * print a greeting, or return the current date. The class has no fields, so no call depends on
 * another and calls may come in any order. Copies within a group have the same body, so changing
 * one copy does not change its siblings.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class TimeCheckerA {

	/**
	 * Never returns normally. The checked Exception is thrown and caught inside the same try, then
	 * rethrown as the cause of an unchecked RuntimeException. The caller therefore sees a
	 * RuntimeException whose getCause() carries the message "Failed".
	 */
	void throwWrapped1(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			// Wrapping in RuntimeException is what lets a checked exception leave a method that
			// declares no throws clause. Rethrowing e directly would not compile without adding
			// throws Exception.
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped2(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped3(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped4(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped5(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped6(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped7(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped8(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped9(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped10(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped11(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped12(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped13(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped14(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Stores one wall-clock reading in now, then compares two further readings against it. The
	 * first decides whether the clock went backwards. Only if it did not does the second decide
	 * between unchanged and advanced.
	 */
	void reportClockOrder1(){
		long now = System.currentTimeMillis();
		// Take now as 1000. A next read of 999 prints the backwards message. Reads of 1000 then
		// 1000 print the still message, and 1000 then 1001 print the forward message. Because
		// currentTimeMillis follows the system clock, a clock adjustment between reads can produce
		// the first case.
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder2(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}

	void reportClockOrder3(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder4(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder5(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder6(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder7(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder8(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	
	void reportClockOrder9(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}

	/**
	 * Counts i from 0 up to 10 and does nothing on each pass. The continue only ends an iteration
	 * that is already empty, so the loop's only effect is the time it takes.
	 */
	void spinDelay1(){
		long n = 10;
		// The int counter is widened to long for each comparison with n. With n at 10, it never
		// nears int's limit.
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay2(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay3(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay4(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	
	void spinDelay5(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}

	void spinDelay6(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay7(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}

	void spinDelay8(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay9(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	void spinDelay10(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}

	
	/**
	 * Static, and ignores args. Despite the main-like parameter, its name keeps the JVM from using
	 * it as a launch entry point, so it runs only when called directly.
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
	
	/**
	 * Writes to System.out followed by a line separator. Nothing is returned, so the output is the
	 * only sign it ran.
	 */
	public static void printHello10(String[] args){
		System.out.println("Hello");
	}
	
	
	/**
	 * Each call returns a new Date set to the current time in milliseconds. Two results are
	 * separate objects, so changing one does not affect the other.
	 */
	Date currentDate1(){
		return new Date();
	}
	
	Date currentDate2(){
		return new Date();
	}
	
	Date currentDate3(){
		return new Date();
	}
	
	Date currentDate4(){
		return new Date();
	}
	
	Date currentDate5(){
		return new Date();
	}
	
	Date currentDate6(){
		return new Date();
	}
	
	/**
	 * Reads the clock at call time rather than returning a stored value, since the class keeps no
	 * fields.
	 */
	Date currentDate7(){
		return new Date();
	}
		
}
