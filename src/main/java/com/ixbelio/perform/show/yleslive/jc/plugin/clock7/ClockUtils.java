/*
 * Provides a third set of independent helpers of the same kinds, with static Hello printers that
 * ignore their arguments and package-private instance methods that touch no fields. Instance
 * helpers either loop ten times with an empty body, return a new Date, throw a RuntimeException
 * wrapping a checked Exception, or read System.currentTimeMillis to print one of three clock
 * verdicts. No member calls another and nothing persists between calls.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.io.PrintStream;
import java.util.Date;

public class ClockUtils {

    /**
     * The argument array is ignored, so any array, including null, gives one Hello line; the nine
     * static printers after this one do the same.
     */
    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printAnchor(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printHint(String[] args) {
        System.out.println("Hello");
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    public static void printUpdate(String[] args) {
        System.out.println("Hello");
    }

    public static void printExit(String[] args) {
        System.out.println("Hello");
    }

    /******* Misc helpers ********/

    void spinPass() { for(int k=0;k<10;k++){} }

    /**
     * Compares a first reading t1 with a second reading to catch the clock stepping backwards, and
     * otherwise compares t1 with a third reading t2 for equality only. For example, t1 of 200 and
     * t2 of 200 print the stood-still line, and t2 of 201 prints the forward line; every later
     * time probe in this class repeats this body.
     */
    void checkTime() {
        long t1 = System.currentTimeMillis();
        // Capturing System.out once ties the printed line to the stream in place when the method
        // starts.
        PrintStream out = System.out;
        String s;
        // The second reading is used only here and is not the t2 tested below, so the two
        // comparisons see different instants.
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void verifyTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    /**
     * Each call allocates a new Date for the current wall-clock millisecond; every Date-returning
     * method in this class is the same.
     */
    Date createStamp() {
        return new Date();
    }

    /**
     * Counts ten empty iterations and returns, with no output and no state change, like the other
     * pass helpers.
     */
    void tickPass() { for(int k=0;k<10;k++){} }

    void idlePass() { for(int k=0;k<10;k++){} }

    void inspectTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void auditTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void stepPass() { for(int k=0;k<10;k++){} }

    void pausePass() { for(int k=0;k<10;k++){} }

    /**
     * Always throws: the checked Exception is caught at once and wrapped in a RuntimeException
     * whose cause message is Failed, so no throws clause is needed.
     */
    void throwAgain() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date makeStamp() {
        return new Date();
    }

    Date buildStamp() {
        return new Date();
    }

    void rotatePass() { for(int k=0;k<10;k++){} }

    void cyclePass() { for(int k=0;k<10;k++){} }

    void repeatPass() { for(int k=0;k<10;k++){} }

    void raiseAgain() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void waitPass() { for(int k=0;k<10;k++){} }

    void scanPass() { for(int k=0;k<10;k++){} }

    void sweepPass() { for(int k=0;k<10;k++){} }

    void signalAgain() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date fetchStamp() {
        return new Date();
    }

    Date nowStamp() {
        return new Date();
    }

    void compareTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void measureTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    /**
     * Like throwAgain, never completes normally and gives callers an unchecked exception to
     * handle.
     */
    void failAgain() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void countPass() { for(int k=0;k<10;k++){} }

    void throwLater() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void readTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void iteratePass() { for(int k=0;k<10;k++){} }

    void sampleTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void loopPass() { for(int k=0;k<10;k++){} }

    Date todayStamp() {
        return new Date();
    }

    void busyPass() { for(int k=0;k<10;k++){} }

    void raiseLater() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Prints one of three lines per call, chosen only by the readings taken during the call.
     */
    void traceTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void failLater() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date snapshotStamp() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    /**
     * Ends in a RuntimeException wrapping the Failed exception, the same as every other wrapping
     * method here.
     */
    void signalLater() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

}
