/*
 * Groups standalone probe methods that share no state and never call one another. The static
 * methods ignore their argument array and print a fixed greeting. The instance methods do one of
 * four things: return a fresh Date for the current moment, count an empty loop through ten steps,
 * compare successive System.currentTimeMillis readings and print a verdict, or throw a
 * RuntimeException wrapping a checked Exception. No method depends on another having run first, so
 * they may be called in any order and any number of times.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.filler;

import java.util.Date;

/**
 * Declares no fields and no explicit constructor, so every instance is interchangeable and needs
 * only default construction before its methods are called.
 */
public class ClockProbeOne {
	/**
	 * Ignores args, so null or an empty array behaves the same as any other input. Each call
	 * writes Hello and the platform line separator to standard output.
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
	
    /**
     * Builds a new Date on every call, so two callers never share one mutable instance. The value
     * holds the milliseconds since the epoch at construction time.
     */
    Date currentDate1(){
        return new Date();
    }

    /**
     * Runs the counter from 0 while it stays below 10, so the empty body is entered ten times and
     * i is 10 on exit. Nothing is returned or stored.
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

    Date currentDate2(){
        return new Date();
    }

    Date currentDate3(){
        return new Date();
    }

    /**
     * Takes up to three separate clock readings rather than one, so each comparison below sees a
     * fresh value. System.currentTimeMillis follows the wall clock, so it can move backwards if
     * the system time is adjusted.
     */
    void reportClockSkew1(){
        long a = System.currentTimeMillis();
        // Reads the clock again for the less-than test and, only if that fails, a third time for
        // the equality test. For example, with a = 5000, a second read of 5000 skips the first
        // message, and a third read of 5001 is not equal, so the last message is printed.
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception thrown inside the try is always caught and
     * rethrown wrapped, so callers see a RuntimeException whose getCause() is an Exception with
     * message Failed.
     */
    void failWithRethrow1(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            // Wrapping turns the checked exception into an unchecked one, which is why the method
            // needs no throws clause.
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow2(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop3(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate4(){
        return new Date();
    }

    void spinLoop4(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    void reportClockSkew2(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow3(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew3(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow4(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5(){
        return new Date();
    }

    void spinLoop5(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate6(){
        return new Date();
    }

    void reportClockSkew4(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate7(){
        return new Date();
    }

    Date currentDate8(){
        return new Date();
    }

    void failWithRethrow5(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew5(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    Date currentDate9(){
        return new Date();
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

    void spinLoop6(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate10(){
        return new Date();
    }

    Date currentDate11(){
        return new Date();
    }

    /**
     * Like the other rethrow methods, always ends in a RuntimeException, so any caller that wants
     * to continue must catch it.
     */
    void failWithRethrow8(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    Date currentDate12(){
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

    void spinLoop7(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    Date currentDate13(){
        return new Date();
    }

    void reportClockSkew7(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow9(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow10(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void reportClockSkew8(){
        long a = System.currentTimeMillis();
        System.out.println(System.currentTimeMillis() < a
                ? "Time travelling, woo hoo!"
                : System.currentTimeMillis() == a
                ? "Time stood still!"
                : "Ok, time still moving forward");
    }

    void failWithRethrow11(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void failWithRethrow12(){
        try{
            throw new Exception("Failed");
        } catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoop8(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }

    /**
     * The same ten-iteration empty loop; it leaves no observable effect apart from the time it
     * takes.
     */
    void spinLoop9(){
        for(int i = 0;
                i < 10;
                i++){
        }
    }
}
