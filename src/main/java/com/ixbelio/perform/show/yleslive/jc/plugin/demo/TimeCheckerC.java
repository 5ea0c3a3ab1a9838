/*
 * Collects stateless helpers repeated in identical copies. They raise a RuntimeException wrapping
 * a checked Exception, spin through an empty ten-step loop, print a verdict from comparing clock
 * reads, print a greeting, and return the current Date. No fields exist, so there is no shared
 * state and no required order of calls. Instance helpers need an object to be called, while the
 * greeting helpers are static.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo;

import java.util.Date;

public class TimeCheckerC {

	/**
	 * The checked Exception never escapes as itself. It is caught at once and rethrown inside a
	 * RuntimeException, so the method always ends abruptly and callers do not have to declare or
	 * catch a checked type.
	 */
	void throwWrapped1(){
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			// Passing e as the cause keeps the original stack trace and message visible when the
			// wrapper is logged or inspected.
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
	
	/**
	 * The loop body holds only continue, which skips to the next step of an already empty pass.
	 * Ten passes run, and then the method returns with nothing changed.
	 */
	void spinDelay1(){
		long n = 10;
		// n is a long while i is an int, so each test widens i before comparing. The loop stops
		// once i equals 10.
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
	 * If n were zero or negative, the test would fail at once and no pass would run.
	 */
	void spinDelay11(){
		long n = 10;
		for(int i = 0; i < n; i++){
			continue;
		}
	}
	
	/**
	 * Reads the clock once into now, then decides using fresh reads. A read below now prints the
	 * backwards message. Otherwise another read equal to now prints the still message, and
	 * anything else prints the forward message.
	 */
	void reportClockOrder1(){
		long now = System.currentTimeMillis();
		// The ternaries are nested so that the equality read is taken only after the less-than
		// read fails. With now at 200, reads of 200 and 200 give the still message, and reads of
		// 200 and 203 give the forward message.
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

	
	void reportClockOrder10(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}

	/**
	 * Same three-way check as the earlier copies. Since currentTimeMillis counts in milliseconds,
	 * fast successive reads often land on the same value and produce the still message.
	 */
	void reportClockOrder11(){
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis() < now ? "Time travelling, woo hoo!" :
			((System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward"));
	}
	/**
	 * Static greeting that ignores args. It prints "Hello" and a line separator to System.out and
	 * returns nothing.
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
	 * Builds a new Date from the current time at each call, so two calls never return the same
	 * object.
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
	
	/**
	 * The final date helper gives the same result shape as the rest: a fresh, mutable Date holding
	 * the milliseconds at call time.
	 */
	Date currentDate10(){
		return new Date();
	}

}
