/*
 * Holds repeated, field-free helpers grouped by body. They wrap a checked failure in an unchecked
 * one, run a short empty loop, compare fresh clock reads with a saved one and print the verdict,
 * print a greeting, or produce the current date. No state is kept, so calls are independent and
 * their order does not matter. Copies within a group share identical bodies, so a change in
 * behaviour has to be made in every copy.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class TimeCheckerB {

	/**
	 * Always ends by throwing. Callers receive a RuntimeException rather than a checked one, and
	 * the original Exception is available through getCause().
	 */
	void throwWrapped1(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			// The wrapper is built from e, so the original message "Failed" and its stack trace
			// stay reachable through the cause chain.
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
	
	/**
	 * Runs ten empty passes with no result, no side effect and no change of state. The counter i
	 * exists only inside the for statement.
	 */
	void spinDelay1(){
		long n = 10;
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
	 * The int counter can never reach an n above Integer.MAX_VALUE. It would wrap to a negative
	 * value and keep looping, so n has to stay within int range.
	 */
	void spinDelay11(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	/**
	 * Involves up to three separate clock reads: now, one for the less-than test, and one for the
	 * equality test. The third read happens only when the less-than test fails.
	 */
	void reportClockOrder1(){
		long now = System.currentTimeMillis();
		// Take now as 5000. A second read of 4990 prints the backwards message. Reads of 5000 then
		// 5000 print the still message, and 5000 then 5001 print the forward message.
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
	
	/**
	 * Prints a fixed line and ignores args, which may be null or empty without effect. Being
	 * static, it needs no TimeCheckerB instance.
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
	 * Returns a newly allocated Date. java.util.Date is mutable, so creating one per call keeps
	 * callers from sharing a single instance.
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
	
	Date currentDate7(){
		return new Date();
	}
	
	Date currentDate8(){
		return new Date();
	}
	
	Date currentDate9(){
		return new Date();
	}
	
	Date currentDate10(){
		return new Date();
	}
	
	/**
	 * Like the other date helpers, it reflects the moment of the call, so results from successive
	 * calls are equal or later unless the system clock is set back.
	 */
	Date currentDate11(){
		return new Date();
	}

}
