/*
 * Another holder of standalone demo methods with no fields and no calls between them, so call
 * order never matters. Its ten static sayHello methods print one Hello line each and never read
 * their array argument. The package-private instance methods return a new Date per call, throw an
 * unchecked exception wrapping a checked one, run ten empty loop passes, or compare fresh clock
 * readings with a start value and print one of three messages.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hykour17;

import java.util.Date;

public class DemoTwo{
	/**
	 * args may be null or empty without effect, since only the fixed text is printed.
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
    /**
     * Throws a checked Exception and catches it straight away, rethrowing it unchecked so the
     * method compiles without a throws clause.
     */
    void throwFailure1(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller gets a RuntimeException carrying the Failed exception as its cause.
            throw new RuntimeException(e);
        }
    }
    /**
     * A new mutable Date each call, set to the time of construction.
     */
    Date currentDate1() {
        return new Date();
    }
	
    void throwFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Ten passes of an empty body, i from 0 to 9, with no state read or changed.
     */
    void spinLoop1(){
        for(int i=0; i<10;i++){
        }
    }

    Date currentDate2() {
        return new Date();
    }
	
    Date currentDate3() {
        return new Date();
    }
	
    void spinLoop2(){
        for(int i=0; i<10;i++){
        }
    }
    
    void throwFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date currentDate4() {
        return new Date();
    }
	
    Date currentDate5() {
        return new Date();
    }
    
    Date currentDate6() {
        return new Date();
    }
	
    Date currentDate7() {
        return new Date();
    }
	
    void throwFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinLoop3(){
        for(int i=0; i<10;i++){
        }
    }
	
    Date currentDate8() {
        return new Date();
    }
    
    void throwFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void timePrint1(){
        long startTime = System.currentTimeMillis();
        // The earlier-than test runs first on a fresh reading, then equality on another; a clock
        // set back to 999 from a start of 1000 prints the time travel message.
        System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == startTime ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    void timePrint2(){
        // time2 holds the start reading; only the comparisons below use it.
        long time2 = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < time2 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time2 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    void throwFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate9() {
        return new Date();
    }
    
    Date currentDate10() {
        return new Date();
    }
    
    Date currentDate11() {
        return new Date();
    }
    
    void throwFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinLoop4(){
        for(int i=0; i<10;i++){
        }
    }
    
    Date currentDate12() {
        return new Date();
    }
	
    Date currentDate13() {
        return new Date();
    }
	
    void throwFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	// test time
    void timePrint3(){
        // test time
        long time1 = System.currentTimeMillis();
        // With time1 = 2000 and fresh reads of 2000 and 2000, neither read is earlier and the
        // second equals the start, so Time stood still! prints.
        System.out.println(System.currentTimeMillis() < time1 ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == time1 ? "Time stood still!"
                : "Ok, time still moving forward");
    }
	
    void throwFailure10(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
    Date currentDate14() {
        return new Date();
    }
	
    Date currentDate15() {
        return new Date();
    }
	
    void throwFailure11(){
        // try catch
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
    Date currentDate16() {
        return new Date();
    }
	
    void throwFailure12(){
        // try catch
        try {
            // The rethrow means the try block only changes the exception type, never stops it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure13(){
        // try catch
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Like the other failure methods, no path returns normally.
     */
    void throwFailure14(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    
	}
	
    /**
     * Nothing depends on the loop, so the call has no effect beyond its own duration.
     */
    void spinLoop5(){
        for(int i=0; i<10;i++){
        }
    }

    /**
     * The last failure method; callers that catch it can unwrap the Failed Exception with
     * getCause().
     */
    void throwFailure15(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }    
	}
    
    /**
     * The bound of 10 is fixed, so every call runs the same ten passes.
     */
    void spinLoop6(){
        for(int i=0; i<10;i++){
        }
    }

}
