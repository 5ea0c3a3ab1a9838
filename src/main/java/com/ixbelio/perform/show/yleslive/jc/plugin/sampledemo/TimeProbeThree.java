/*
 * Collects standalone methods of five shapes: static greeters that print Hello, methods that wrap
 * a thrown checked Exception in a RuntimeException, empty ten-step loops, factories for a Date of
 * the current moment, and clock checks that compare System.currentTimeMillis readings and print a
 * verdict. No method reads or writes a field or calls another method here, so call order does not
 * matter. Output always goes to System.out, and results of the Date and clock methods depend on
 * the wall clock when they run.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.sampledemo;

import java.io.PrintStream;
import java.util.Date;

/**
 * Stateless holder; any instance behaves the same as any other.
 */
public class TimeProbeThree {




    /**
     * Static and never reads args, so it accepts null or an empty array; it prints Hello followed
     * by a line separator to System.out. It is not named main, so the JVM does not treat it as an
     * entry point.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello on one line; args unused by the body.
     */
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

    /**
     * Prints Hello to System.out without needing an instance.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }





    /**
     * Never returns normally: the Exception thrown in the try is caught immediately and rethrown
     * as a RuntimeException with it as cause, so callers see an unchecked exception and no throws
     * clause is needed.
     */
    void rethrowFailure1(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            // Keeping e as cause lets callers recover the original message "Failed" through
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new Date from the current wall-clock time in milliseconds; every call returns a
     * distinct object.
     */
    Date getTimestamp1(){
        return new Date();
    }

    Date getTimestamp2(){
        return new Date();
    }




    /**
     * Fresh Date per call; successive values may go backwards if the system clock is reset.
     */
    Date getTimestamp3(){
        return new Date();
    }





    /**
     * Runs i from 0 through 9 with an empty body, ten iterations in all, and returns with no other
     * effect.
     */
    void spinLoop1(){
        for(int i = 0 ; i < 10; i++){

        }
    }





    /**
     * Always throws RuntimeException wrapping Exception("Failed").
     */
    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints one of three verdicts. The condition takes a second reading and picks the backward
     * message if it is below the first; otherwise a third reading is taken and compared for
     * equality. Example: 500, 501 skips the first branch, then a third reading of 500 prints the
     * still message and 502 prints the forward message.
     */
    void reportClockCheck1(){
        // Baseline from the wall clock, which can be adjusted backwards, making the first branch
        // possible.
        long currentTimeMillis = System.currentTimeMillis() ;

        // Left unassigned so the compiler's definite-assignment check forces each branch to set
        // both out and msg before use.
        PrintStream out;
        String msg;

        if(System.currentTimeMillis() < currentTimeMillis){
            msg = "Time travelling, woo hoo!" ;
            out = System.out ;
        }else {
            // A new reading, distinct from the one in the condition, so it may be later than that
            // second reading.
            long newTimeMillis = System.currentTimeMillis() ;
            if(newTimeMillis == currentTimeMillis){
                msg = "Time stood still!" ;
                out = System.out ;
            }else{
                msg = "Ok, time still moving forward";
                out = System.out ;
            }
        }
        // One line per call, and every branch chose System.out.
        out.println(msg);
    }




    /**
     * Same three-way clock test printing to standard output.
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
     * New Date for the moment of the call.
     */
    Date getTimestamp4(){
        return new Date();
    }

    /**
     * Throws on every call; the catch exists only to convert the checked exception into an
     * unchecked one.
     */
    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }




    void rethrowFailure4(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    /**
     * Wrap-and-rethrow; nothing after a call to it runs unless the caller catches
     * RuntimeException.
     */
    void rethrowFailure5(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    /**
     * Ten-step empty loop with a local counter.
     */
    void spinLoop2(){
        for(int i = 0 ; i < 10; i++){

        }
    }







    Date getTimestamp5(){
        return new Date();
    }

    /**
     * Fresh Date per call.
     */
    Date getTimestamp6(){
        return new Date();
    }

    Date getTimestamp7(){
        return new Date();
    }


    /**
     * Always throws the unchecked wrapper.
     */
    void rethrowFailure6(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }


    void spinLoop3(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    /**
     * Clock check; the still message requires the third reading to match the baseline to the
     * millisecond.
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
     * Never completes normally.
     */
    void rethrowFailure7(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }




    Date getTimestamp8(){
        return new Date();
    }

    /**
     * Returns a new Date each time.
     */
    Date getTimestamp9(){
        return new Date();
    }

    Date getTimestamp10(){
        return new Date();
    }


    /**
     * Throws RuntimeException caused by Exception("Failed").
     */
    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }






    Date getTimestamp11(){
        return new Date();
    }




    /**
     * Clock check with up to three readings, taken in the order shown.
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
     * Ten empty iterations.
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
     * Clock check; the backward branch reads the clock only twice.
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
     * Wrap-and-rethrow.
     */
    void rethrowFailure9(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    void rethrowFailure10(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    /**
     * Always throws.
     */
    void rethrowFailure11(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }






    Date getTimestamp12(){
        return new Date();
    }

    /**
     * Current-time Date, new object per call.
     */
    Date getTimestamp13(){
        return new Date();
    }

    Date getTimestamp14(){
        return new Date();
    }


    /**
     * Wrap-and-rethrow; the cause carries the message "Failed".
     */
    void rethrowFailure12(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    /**
     * Three-way clock comparison, one printed line.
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
     * New Date for now.
     */
    Date getTimestamp15(){
        return new Date();
    }





    void spinLoop6(){
        for(int i = 0 ; i < 10; i++){

        }
    }






    /**
     * Throws on every call.
     */
    void rethrowFailure13(){
        try {
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }





    /**
     * Clock comparison; equal baseline and third reading print the still message.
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
     * Ten-step empty loop.
     */
    void spinLoop7(){
        for(int i = 0 ; i < 10; i++){

        }
    }




    /**
     * Ten empty iterations, then returns.
     */
    void spinLoop8(){
        for(int i = 0 ; i < 10; i++){

        }
    }







}
