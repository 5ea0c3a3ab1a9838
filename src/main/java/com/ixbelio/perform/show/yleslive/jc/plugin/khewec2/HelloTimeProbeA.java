/*
 * Prints a fixed greeting, creates timestamps, throws a wrapped exception, runs short empty
 * counting loops and compares successive wall-clock readings. Each method stands alone: the class
 * has no fields, so no call reads or changes anything left by another, and the methods can be
 * called in any order. The static methods write "Hello" to standard output. The remaining methods
 * are package-private instance methods, so a caller needs an instance created from within the same
 * package.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.khewec2;

import java.util.Date;

public class HelloTimeProbeA {

    /**
     * Writes "Hello" and the platform line separator to System.out; args is not dereferenced, so a
     * null or empty array gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call adds exactly one line to standard output, so two calls print "Hello" twice.
     */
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
     * Returns a new Date holding the moment of the call to the millisecond; since each call
     * allocates its own mutable Date, a caller that changes the result affects no other caller.
     */
    Date currentDate(){
        return new Date();
    }


    /**
     * Two calls in the same millisecond give Dates that are equal by equals() but are distinct
     * objects, so compare results with equals or getTime rather than ==.
     */
    Date currentDateTwo(){
        return new Date();
    }


    /**
     * Never returns normally: the checked Exception is thrown and caught inside this method, then
     * rethrown as an unchecked RuntimeException, which is why no throws clause is needed.
     */
    void rethrowFailure(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Passing e as the cause keeps the "Failed" exception reachable through getCause(),
            // and the wrapper's message becomes "java.lang.Exception: Failed" because
            // RuntimeException(Throwable) takes its message from the cause's toString.
            throw new RuntimeException(e);
        }
    }


    /**
     * The trailing semicolon is the whole loop body, so i counts from 0 until it reaches 10 and
     * the method returns with nothing observable left behind.
     */
    void idleLoop(){
        for(int i = 0; i < 10; i++);
    }


    Date currentDateThree(){
        return new Date();
    }

    void idleLoopTwo(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Takes a first wall-clock reading, classifies how the clock moved over the next reads, and
     * prints exactly one of three messages.
     */
    void reportClockState(){
        long before = System.currentTimeMillis();

        // This second reading is used only for this test, which is true only if system time was
        // set back between the two reads, since System.currentTimeMillis follows the wall clock
        // and is not monotonic.
        if(System.currentTimeMillis() < before){
            System.out.println("Time travelling, woo hoo!");

        }else{
           // A third, fresh reading, not the value compared above, decides between the other two
           // messages.
           long  after = System.currentTimeMillis();
            // With millisecond granularity, reads taken close together often match: before 1000
            // and after 1000 prints "Time stood still!", while after 1001, or even 999, prints the
            // forward-moving message.
            if(after == before){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The message depends only on the three clock reads inside the call, so repeated calls can
     * print different lines.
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

    void idleLoopThree(){
        for(int i = 0; i < 10; i++);
    }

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

    /**
     * As in rethrowFailure, every call ends in a RuntimeException whose cause is a
     * java.lang.Exception with message "Failed".
     */
    void rethrowFailureTwo(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void idleLoopFour(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopFive(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateFour(){
        return new Date();
    }

    /**
     * Uses the same three-read comparison; only the first and third readings are kept as named
     * locals.
     */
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

    void idleLoopSix(){
        for(int i = 0; i < 10; i++);
    }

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

    void idleLoopSeven(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * Callers that need the original failure must unwrap it with getCause(), because only the
     * RuntimeException leaves this method.
     */
    void rethrowFailureThree(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDateFive(){
        return new Date();
    }


    Date currentDateSix(){
        return new Date();
    }


    Date currentDateSeven(){
        return new Date();
    }


    /**
     * The catch clause catches Exception, so it catches the exception thrown just above it and
     * always converts it into the unchecked wrapper.
     */
    void rethrowFailureFour(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void idleLoopEight(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopNine(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopTen(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopEleven(){
        for(int i = 0; i < 10; i++);
    }

    Date currentDateEight(){
        return new Date();
    }


    /**
     * Any try/catch around a call to this method sees a RuntimeException, never the checked
     * Exception itself.
     */
    void rethrowFailureFive(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDateNine(){
        return new Date();
    }

    /**
     * Prints one line per call and returns nothing; the outcome cannot be read back except from
     * standard output.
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

    void reportClockStateSeven(){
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
     * Takes no input and returns nothing; the counter is local, so separate calls share no loop
     * state.
     */
    void idleLoopTwelve(){
        for(int i = 0; i < 10; i++);
    }

    void idleLoopThirteen(){
        for(int i = 0; i < 10; i++);
    }

    void reportClockStateEight(){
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

    void idleLoopFourteen(){
        for(int i = 0; i < 10; i++);
    }

    /**
     * A clock adjusted backwards between the first two reads prints "Time travelling, woo hoo!"
     * and skips the third read entirely.
     */
    void reportClockStateNine(){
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
     * The stack trace of the wrapped cause points inside this method, at the line that creates the
     * "Failed" exception.
     */
    void rethrowFailureSix(){
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}
