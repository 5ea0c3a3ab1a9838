/*
 * Provides self-contained probe methods with no shared fields and no calls between them. Static
 * methods print a greeting and ignore their argument. Instance methods create current-time Date
 * objects, loop ten times with an empty body, compare repeated System.currentTimeMillis readings
 * to print one of three messages, or throw a checked Exception that is immediately wrapped in a
 * RuntimeException. Any method may run alone, in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

/**
 * Carries no state, so constructing one instance and reusing it is equivalent to making a new one
 * per call.
 */
public class ClockProbeZero {
	/**
	 * The args array is never touched, so its length or nullness cannot change the output of one
	 * Hello line.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Last greeting method; it is identical in effect to the others.
	 */
	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}
	
    /**
     * Counts i from 0 up to 10 without doing any work in the body, so the call only spends time.
     */
    void spinLoop1(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop2(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * The middle message needs the third read to equal a exactly. For example, with a = 12000, a
     * second read of 12000 and a third read of 12000 within the same millisecond select the
     * stood-still text.
     */
    void reportClockSkew1(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void spinLoop3(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop4(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * Creates a fresh Date holding the current epoch milliseconds each time it is called.
     */
    Date currentDate1(){
        return new Date();
    }

    void reportClockSkew2(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void reportClockSkew3(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * The try block can only exit by throwing, and the catch block always rethrows, so this method
     * always throws a RuntimeException caused by an Exception with message Failed.
     */
    void failWithRethrow1(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew4(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void reportClockSkew5(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow2(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop5(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void failWithRethrow3(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2(){
        return new Date();
    }

    void reportClockSkew6(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate3(){
        return new Date();
    }

    void failWithRethrow4(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow5(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop6(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop7(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop8(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate4(){
        return new Date();
    }

    Date currentDate5(){
        return new Date();
    }

    /**
     * Repeats the three-reading comparison, so consecutive calls may print different messages.
     */
    void reportClockSkew7(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate6(){
        return new Date();
    }

    void spinLoop9(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate7(){
        return new Date();
    }

    void spinLoop10(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void failWithRethrow6(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow7(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop11(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void spinLoop12(){
        for(int i = 0;
                i < 10;
                i++){
        }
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
     * Final empty counting loop; it returns nothing and changes no state.
     */
    void spinLoop13(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * Throws unchecked on every call. Callers inspecting the failure should read getCause() for
     * the Failed message.
     */
    void failWithRethrow8(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
}
