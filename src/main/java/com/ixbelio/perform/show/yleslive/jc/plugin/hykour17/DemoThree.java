/*
 * Groups more copies of the same standalone demo methods, with no fields and no calls between
 * them, so any method can run at any time. Twelve static sayHello methods each print one Hello
 * line and leave their array argument unread. The package-private instance methods split into
 * clock checks that print one of three messages, date getters that return a new Date, failure
 * methods that always end by throwing an unchecked exception wrapping a checked one, and empty
 * counting loops with no effect.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hykour17;

import java.util.Date;

public class DemoThree{
	/**
	 * No instance is needed and args is never read, so passing null does not change the output.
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
	public static void sayHello12(String[] args) {
		// The last of the static greetings; instance methods below need a DemoThree object.
		System.out.println("Hello");
	}

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch.
     */
    Date currentDate1() {
        return new Date();
    }
	
    Date currentDate2() {
        return new Date();
    }
    
    /**
     * Throwing and catching the checked Exception in place, then rethrowing it unchecked, means
     * callers need no try block to compile but still get an exception at run time.
     */
    void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// time check
    void timePrint1(){
        // Wall-clock milliseconds, which may jump backwards if the system clock is adjusted.
        long startTime = System.currentTimeMillis();
        // Two separate clock reads follow: first against startTime for the earlier-than test, then
        // again for equality; if start is 500 and both later reads are 501, the forward message
        // prints.
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
    void timePrint2(){
        // Named currentTime here but used as the start value, the same way startTime is used in
        // the other checks.
        long currentTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < currentTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == currentTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// throwsss an error
    void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// get date
    Date currentDate3() {
        return new Date();
    }

	// time check
    void timePrint3(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// do nothing
    void spinLoop1(){
        // Counts i from 0 to 9 with an empty body, so the method changes nothing and returns after
        // ten passes.
        for(int i=0; i<10;i++){
        }
    }
    
	// get date
    Date currentDate4() {
        return new Date();
    }
	
	// do nothing
    void spinLoop2(){
        for(int i=0; i<10;i++){
        }
    }
    
	// time check
    void timePrint4(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// throwsss an error
	void throwFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the message Failed, reachable through getCause().getMessage().
            throw new RuntimeException(e);
        }
    }
    
	// throwsss an error
	void throwFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// do nothing
    void spinLoop3(){
        for(int i=0; i<10;i++){
        }
    }
    
	// get date
    Date currentDate5() {
        return new Date();
    }
	
	// do nothing
    void spinLoop4(){
        for(int i=0; i<10;i++){
        }
    }
	
	// time check
    void timePrint5(){
        long startTime = System.currentTimeMillis();
        // Equal readings print Time stood still!, which happens when both fresh reads fall in the
        // same millisecond as startTime.
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// throwsss an error
    void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
		
	// do nothing
    void spinLoop5(){
        for(int i=0; i<10;i++){
        }
    }
    
	// throwsss an error
	void throwFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// get date
    Date currentDate6() {
        return new Date();
    }
	
	// time check
    void timePrint6(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// get date
    Date currentDate7() {
        return new Date();
    }
	
	// do nothing
    void spinLoop6(){
        // The loop bound is fixed at 10, so run length does not depend on any input.
        for(int i=0; i<10;i++){
        }
    }

	// time check
    void timePrint7(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// do nothing
    void spinLoop7(){
        for(int i=0; i<10;i++){
        }
    }
    
	// get date
    Date currentDate8() {
        return new Date();
    }
    
	// throwsss an error
    void throwFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	// time check
    void timePrint8(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// time check
    void timePrint9(){
        long startTime = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
    
	// throwsss an error
	void throwFailure8(){    
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // No return statement is needed because every path ends in a throw.
            throw new RuntimeException(e);
        }
    }
    
	// da spiin loop
    void spinLoop8(){
        // i is local to the loop, so nothing survives the call.
        for(int i=0; i<10;i++){
        }
    }
    
	// gets current date
    Date currentDate9() {
        return new Date();
    }
    
	// gets current date
    Date currentDate10() {
        // Callers own the returned Date, since none is cached or shared between calls.
        return new Date();
    }
    
	// this method throws errors
    void throwFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// this method throws errors
	void throwFailure10(){
        // Wrapping with the cause constructor keeps the original stack trace inside the
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	// gets the current date
    Date currentDate11() {
        // The newest Date from this class; it is built at call time, not when the object was
        // created.
        return new Date();
    }

}
