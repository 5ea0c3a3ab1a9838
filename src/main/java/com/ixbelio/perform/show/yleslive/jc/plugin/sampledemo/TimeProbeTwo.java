/*
 * Bundles many static greeters with instance methods that throw a wrapped exception, spin through
 * an empty ten-step loop, build a Date for the current time, or compare successive
 * System.currentTimeMillis readings and print a verdict. Nothing here holds state or calls another
 * method, so the methods are independent and may run in any order. Output always goes to
 * System.out, and the timestamp and clock methods give results that depend on the wall clock when
 * called.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.io.PrintStream;
import java.util.Date;

/**
 * Holds no fields; its static methods need no instance and its instance methods behave the same on
 * every instance.
 */
public class TimeProbeTwo {



    /**
     * Static and never reads args, so null or an empty array is fine; it prints Hello and a line
     * separator to System.out. The name is not main, so the JVM will not start a program here even
     * though the parameter list matches.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on one line; args is ignored.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello to standard output.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * One Hello line per call, no instance needed.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; any args value, including null, is accepted.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello to System.out.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one Hello line.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello; args unread.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on its own line to System.out.
     */
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException with it as cause, so callers get an unchecked exception whose
     * getCause().getMessage() is "Failed".
     */
    void rethrowFailure1(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping lets the method omit a throws clause; keeping e as cause preserves the
            // original stack trace.
            throw new RuntimeException(e);
        }
    }




    /**
     * Always throws the unchecked wrapper.
     */
    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times. The second reading, in the condition, selects the
     * backward message when it is below the first; otherwise a third reading equal to the first
     * prints the still message and any larger value prints the forward message. Example: 2000,
     * 2000, 2001 prints the forward message.
     */
    void reportClockCheck1(){
        // Wall-clock baseline; because the clock can be set back, a later reading can be smaller.
        long currentTimeMillis = System.currentTimeMillis() ;

        // Unassigned on purpose: definite assignment makes the compiler reject the println if any
        // branch forgets either variable.
        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            // Third reading, separate from the one used in the condition.
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        // Exactly one line per call, always on System.out.
        out.println(msg);
    }

    /**
     * Wrap-and-rethrow; callers must catch RuntimeException to continue.
     */
    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body, ten iterations, then returns.
     */
    void spinLoop1(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Same three-way clock comparison printing one line.
     */
    void reportClockCheck2(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }




    /**
     * Ten-step empty loop.
     */
    void spinLoop2(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    void spinLoop3(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    /**
     * Ten empty iterations with a local counter.
     */
    void spinLoop4(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    void spinLoop5(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    /**
     * Empty ten-step loop.
     */
    void spinLoop6(){
        for(int i = 0 ; i < 10; i++){

        }
    }



    /**
     * Clock check; the backward branch reads the clock only twice.
     */
    void reportClockCheck3(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }

    /**
     * Clock check; still requires the baseline and third reading to match to the millisecond.
     */
    void reportClockCheck4(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }

    /**
     * Creates a new Date from the current wall-clock time; each call returns a distinct object the
     * caller may change.
     */
    Date getTimestamp1(){
        return new Date();
    }






    /**
     * Ten empty iterations.
     */
    void spinLoop7(){
        for(int i = 0 ; i < 10; i++){

        }
    }



    /**
     * Throws RuntimeException caused by Exception("Failed") on every call.
     */
    void rethrowFailure4(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinLoop8(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Three-way clock comparison.
     */
    void reportClockCheck5(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }

    /**
     * Never completes normally.
     */
    void rethrowFailure5(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void spinLoop9(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Ten-step empty loop.
     */
    void spinLoop10(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    void spinLoop11(){
        for(int i = 0 ; i < 10; i++){

        }
    }



    /**
     * Clock comparison with readings taken in the order shown.
     */
    void reportClockCheck6(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }

    /**
     * Wrap-and-rethrow.
     */
    void rethrowFailure6(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure7(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Empty loop of ten iterations.
     */
    void spinLoop12(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Clock comparison; one line to standard output.
     */
    void reportClockCheck7(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }


    /**
     * Always throws.
     */
    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure9(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }



    /**
     * Ten empty iterations.
     */
    void spinLoop13(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Clock check printing one verdict.
     */
    void reportClockCheck8(){
        long currentTimeMillis = System.currentTimeMillis() ;

        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        out.println(msg);
    }


    /**
     * Ten-step empty loop.
     */
    void spinLoop14(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    /**
     * New Date for the moment of the call.
     */
    Date getTimestamp2(){
        return new Date();
    }

    /**
     * Fresh Date per call; values from later calls may be earlier if the clock is reset.
     */
    Date getTimestamp3(){
        return new Date();
    }



}
