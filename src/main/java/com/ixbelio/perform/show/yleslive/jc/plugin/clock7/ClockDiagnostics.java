/*
 * Holds the same kinds of members as ClockChecks under other names, again with no fields and no
 * calls between members. Static methods print Hello and ignore their arguments; instance helpers
 * return new Dates, throw wrapped exceptions, run empty ten-step loops, or probe the wall clock
 * and print one verdict line. Each member is independent, so call order does not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.io.PrintStream;
import java.util.Date;

public class ClockDiagnostics {

    /**
     * The args array is never read, so null is accepted; all seven static printers after this one
     * print the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /******* Misc helpers ********/

    void spinOnce() { for(int k=0;k<10;k++){} }

    /**
     * Returns a new Date for the current millisecond on each call; every Date-returning method
     * here has this body.
     */
    Date createDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    /**
     * The try block throws and its own catch wraps the exception, so this method always ends with
     * a RuntimeException whose cause carries the message Failed.
     */
    void throwFailure() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date fetchDate() {
        return new Date();
    }

    /**
     * Ten empty iterations with no output and no state change, matching the other loop helpers in
     * this class.
     */
    void waitBriefly() { for(int k=0;k<10;k++){} }

    Date nowDate() {
        return new Date();
    }

    Date timestampDate() {
        return new Date();
    }

    void pauseLoop() { for(int k=0;k<10;k++){} }

    Date todayDate() {
        return new Date();
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void throwWrapped() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date snapshotDate() {
        return new Date();
    }

    void abortWithError() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void triggerFailure() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Reads the clock into t1, then tests a second reading for going backwards; if it did not, a
     * third reading t2 decides between the two remaining lines. With t1 at 5000 and t2 at 5000 the
     * stood-still line prints; t2 at 5003 prints the forward line. Any t2 other than t1 takes the
     * forward branch.
     */
    void reportClockSkew() {
        long t1 = System.currentTimeMillis();
        // The stream is captured once, so a redirect of System.out part-way through the call does
        // not affect where this line goes.
        PrintStream out = System.out;
        String s;
        // Only this comparison detects a backwards step; its reading is not kept for the equality
        // test that follows.
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    Date currentTimestamp() {
        return new Date();
    }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void inspectClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void busyWait() { for(int k=0;k<10;k++){} }

    Date freshDate() {
        return new Date();
    }

    void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void countToTen() { for(int k=0;k<10;k++){} }

    void iterateTen() { for(int k=0;k<10;k++){} }

    Date currentDateTime() {
        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    /**
     * Same probe as reportClockSkew; it writes one line to standard output and returns no value.
     */
    void logClockState() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void throwAlways() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void probeTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void loopTenTimes() { for(int k=0;k<10;k++){} }

    void testMonotonicTime() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void cycleTen() { for(int k=0;k<10;k++){} }

    Date systemDate() {
        return new Date();
    }

    Date curDate() {
        return new Date();
    }

    void printTimeStatus() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void raiseError() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Identical to throwFailure: callers see a RuntimeException, never the checked Exception
     * directly.
     */
    void failNow() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    Date nowTimestamp() {
        return new Date();
    }

    void forceFailure() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    /**
     * Returns after k reaches 10; the loop has no body, so nothing else happens.
     */
    void runTenSteps() { for(int k=0;k<10;k++){} }

}
