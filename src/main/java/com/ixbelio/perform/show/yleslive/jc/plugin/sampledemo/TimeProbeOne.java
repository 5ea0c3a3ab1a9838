/*
 * Gathers small methods that each show one plain behaviour: throwing a checked exception wrapped
 * in an unchecked one, running an empty counted loop, creating a Date for the current moment,
 * comparing successive System.currentTimeMillis readings and printing a verdict, or printing a
 * greeting. The methods share no fields and none calls another, so they can run in any order and
 * any number of times. All output goes to System.out, and the timestamps and clock checks depend
 * only on the system wall clock at the moment of the call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.io.PrintStream;
import java.util.Date;

/**
 * Holds no state, so each instance method behaves the same on any instance, and the static
 * greeting methods need no instance at all.
 */
public class TimeProbeOne {


    /**
     * Never returns normally. The checked Exception thrown in the try is caught at once and
     * rethrown as a RuntimeException that carries it as cause, so callers get an unchecked
     * exception whose getCause().getMessage() is "Failed", and the method needs no throws clause.
     */
    void rethrowFailure1(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            // Passing e as the cause keeps the original exception and its stack trace reachable
            // through getCause, while the unchecked wrapper keeps the signature free of checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }


    /**
     * Counts i from 0 to 9 with an empty body, so it runs ten iterations, changes nothing outside
     * itself and always returns.
     */
    void spinLoop1(){
        for(int i = 0 ; i < 10; i++){

        }
    }

    /**
     * Same ten-step empty loop; i is local, so concurrent or repeated calls never interfere.
     */
    void spinLoop2(){
        for(int i = 0 ; i < 10; i++){

        }
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds at that moment, so a
     * caller may modify the returned object without affecting later results.
     */
    Date getTimestamp1(){
        return new Date();
    }


    /**
     * Reads the clock up to three times and prints one of three verdicts. The second reading,
     * taken inside the condition, is compared with the first to detect a backward step; only when
     * it is not smaller is a third reading taken and tested for equality. Example: readings 1000,
     * 1000, 1000 print the standing-still message, while 1000, 1000, 1001 print the moving-forward
     * message.
     */
    void reportClockCheck1(){
        // Baseline reading. System.currentTimeMillis follows the wall clock, which can be set
        // backwards, and that is what makes the first branch reachable.
        long currentTimeMillis = System.currentTimeMillis() ;

        // Both locals start unassigned; Java's definite-assignment rule requires every branch
        // below to set both before the println, so dropping an assignment from any branch stops
        // compilation.
        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            // This is a third reading, not the one used in the condition, so the equality test
            // compares the baseline with a sample that may be later than the second.
            long newTimeMillis = System.currentTimeMillis() ;
            // Equality is common because the clock counts in units of at least one millisecond and
            // these reads happen close together.
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        // Exactly one line is printed per call, always on standard output, since every branch
        // selects System.out.
        out.println(msg);
    }

    /**
     * Returns a freshly created Date for the moment of the call; two calls never return the same
     * object.
     */
    Date getTimestamp2(){
        return new Date();
    }




    /**
     * New Date per call, taken from the wall clock, so values from successive calls may go
     * backwards if the clock is reset.
     */
    Date getTimestamp3(){
        return new Date();
    }





    /**
     * Ten empty iterations with a local counter, then returns.
     */
    void spinLoop3(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Same three-way clock test: a smaller second reading prints the backward message, otherwise a
     * third reading equal to the first prints the still message and any larger one prints the
     * forward message.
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
     * Always throws RuntimeException wrapping an Exception with message "Failed"; nothing after a
     * call to it in the same block runs unless the caller catches it.
     */
    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Empty loop of ten iterations.
     */
    void spinLoop4(){
        for(int i = 0 ; i < 10; i++){

        }
    }

    /**
     * Throws on every call: the inner Exception is caught by its own catch and replaced by a
     * RuntimeException whose cause it is.
     */
    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; callers that catch Exception or RuntimeException will see it, and the
     * original is at getCause.
     */
    void rethrowFailure4(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints one verdict from comparing the baseline with a second and, if needed, a third clock
     * reading.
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
     * Ten-step empty loop.
     */
    void spinLoop5(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Three-way clock check; the still message needs the third reading to equal the first exactly
     * to the millisecond.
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
     * Three-way clock check printing to System.out.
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
     * Always ends by throwing RuntimeException caused by Exception("Failed").
     */
    void rethrowFailure5(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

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
     * Wrap-and-rethrow that never completes normally.
     */
    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment.
     */
    Date getTimestamp4(){
        return new Date();
    }

    Date getTimestamp5(){
        return new Date();
    }






    Date getTimestamp6(){
        return new Date();
    }

    Date getTimestamp7(){
        return new Date();
    }





    /**
     * Ten empty iterations.
     */
    void spinLoop6(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Clock check: backward, still or forward message, decided by the readings taken in that
     * order.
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
     * Throws an unchecked wrapper around a checked Exception on every call.
     */
    void rethrowFailure9(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock check; a third reading is taken only when the second is not below the baseline.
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
     * Never returns; throws RuntimeException with the "Failed" Exception as cause.
     */
    void rethrowFailure10(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }



    void spinLoop7(){
        for(int i = 0 ; i < 10; i++){

        }
    }

    /**
     * Same wrap-and-rethrow.
     */
    void rethrowFailure11(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call.
     */
    Date getTimestamp8(){
        return new Date();
    }




    void spinLoop8(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Ten-step empty loop.
     */
    void spinLoop9(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Clock comparison printing one line to System.out.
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
     * Clock comparison; the backward branch reads the clock only twice.
     */
    void reportClockCheck9(){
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
     * New Date for the moment of the call.
     */
    Date getTimestamp9(){
        return new Date();
    }





    /**
     * Clock comparison with up to three readings.
     */
    void reportClockCheck10(){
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



    Date getTimestamp10(){
        return new Date();
    }




    /**
     * Ten empty iterations, then returns.
     */
    void spinLoop10(){
        for(int i = 0 ; i < 10; i++){

        }
    }







    /**
     * Clock comparison; equal baseline and third reading print the still message.
     */
    void reportClockCheck11(){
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
     * Always throws the wrapped exception.
     */
    void rethrowFailure12(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }




    /**
     * Static and never reads args, so null or an empty array works; prints Hello and a line
     * separator to System.out. Because it is not named main, the JVM will not launch it as an
     * entry point, although its parameter list matches.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on its own line; args is ignored.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello to standard output; needs no instance.
     */
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one Hello line; args may be anything, including null.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

}
