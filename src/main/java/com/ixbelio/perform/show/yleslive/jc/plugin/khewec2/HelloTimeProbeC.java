/*
 * Prints "Hello" from static methods and, from package-private instance methods, builds
 * current-time Dates, throws wrapped failures, runs fixed empty loops and classifies wall-clock
 * movement between reads. No fields exist, so each call depends only on its own locals and on the
 * clock, and calls can come in any order. Clock-checking methods write their verdict to standard
 * output rather than returning it. Failure methods end every call with an unchecked exception,
 * which callers handle or let propagate.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class HelloTimeProbeC {

    /**
     * Writes the line "Hello" to System.out; args has no effect, so null and empty arrays behave
     * alike.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every greeting method in this class, produces a single "Hello" line per call.
     */
    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a first wall-clock reading with later ones and prints one verdict line, choosing
     * among three fixed messages.
     */
    void reportClockState(){
        long before = System.currentTimeMillis();

        // True only if system time went backwards between the two reads; System.currentTimeMillis
        // reports wall-clock time, which can be adjusted.
        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            // A third read, not the value just compared, is what the next test uses.
            long  after = System.currentTimeMillis();
            // Readings within the same millisecond are equal: before 2000 and after 2000 prints
            // "Time stood still!", while after 2003 prints "Ok, time still moving forward".
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is the lone semicolon, so the method runs ten empty iterations and returns
     * with no effect.
     */
    void idleLoop(){
        for(int i = 0; i < 10; i++);
    }


    /**
     * Never completes normally; the checked Exception created here is caught by the enclosing
     * catch and replaced by an unchecked one.
     */
    void rethrowFailure(){
        try{
            // Exception with message "Failed" is what later appears as the cause of the thrown
            // RuntimeException.
            throw new Exception("Failed");
        }catch(Exception e){
            // Keeping e as the cause preserves the original stack trace, and getMessage() on the
            // wrapper returns "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }


    void idleLoopTwo(){
        for(int i = 0; i < 10; i++);
    }


    /**
     * Returns a new Date for the current millisecond; successive calls never share an instance.
     */
    Date currentDate(){
        return new Date();
    }


    void rethrowFailureTwo(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void idleLoopThree(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopFour(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Uses the same three-read comparison, and its output can vary between calls with clock
     * timing.
     */
    void reportClockStateTwo(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopFive(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Two results can be ordered with before() or compareTo(); results from calls in the same
     * millisecond compare equal.
     */
    Date currentDateTwo(){
        return new Date();
    }


    void rethrowFailureThree(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Because the thrown type is unchecked, callers compile without try/catch, yet each call still
     * ends in an exception.
     */
    void rethrowFailureFour(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void idleLoopSix(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopSeven(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateThree(){
        return new Date();
    }


    void rethrowFailureFive(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void rethrowFailureSix(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * If the first two reads are in order but the clock moves back before the third, for example
     * before 2000 and after 1999, the forward-moving message is printed.
     */
    void reportClockStateThree(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockStateFour(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The returned Date reflects the system clock, so adjusting system time changes what later
     * calls return.
     */
    Date currentDateFour(){
        return new Date();
    }


    void idleLoopEight(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopNine(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * The catch parameter is the exception from the try block, so getCause() on the wrapper
     * returns that "Failed" exception.
     */
    void rethrowFailureSeven(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void idleLoopTen(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopEleven(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateFive(){
        return new Date();
    }


    void rethrowFailureEight(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void rethrowFailureNine(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDateSix(){
        return new Date();
    }


    /**
     * Only one message per call reaches standard output; nothing is returned for a caller to
     * inspect.
     */
    void reportClockStateFive(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateSeven(){
        return new Date();
    }


    void idleLoopTwelve(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Each call creates a new pair of exceptions, so no exception object is reused between calls.
     */
    void rethrowFailureTen(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * The "Time travelling" branch ends after two reads; the other two branches read the clock a
     * third time.
     */
    void reportClockStateSix(){
        long before = System.currentTimeMillis();

        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
            long  after = System.currentTimeMillis();
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleLoopThirteen(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * With the bound fixed at 10, every call does the same ten increments and returns.
     */
    void idleLoopFourteen(){
        for(int i = 0; i < 10; i++);
    }
}
