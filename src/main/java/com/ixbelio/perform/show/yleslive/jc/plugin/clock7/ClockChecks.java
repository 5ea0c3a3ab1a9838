/*
 * Groups static greeting printers with package-private instance helpers, and no state is shared
 * because the class declares no fields. The static printers write the line Hello to standard
 * output and ignore their argument array. The instance helpers repeat four shapes under different
 * names: empty ten-step loops, methods returning a new Date for the current moment, methods that
 * wrap a checked exception in an unchecked one, and clock probes that read
 * System.currentTimeMillis up to three times and print one of three verdicts. No helper calls
 * another, so they can be called in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock7;

import java.io.PrintStream;
import java.util.Date;

public class ClockChecks {

    /**
     * The args parameter is never read, so a null or empty array prints the same single Hello
     * line; the six static methods after this one have an identical body.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /******* Misc helpers ********/

    void pauseOnce() { for(int k=0;k<10;k++){} }

    /**
     * Counts k from 0 to 9 with an empty body, so the call returns after ten iterations with no
     * output and no change to any state; every other loop helper in this class is the same.
     */
    void idleTen() { for(int k=0;k<10;k++){} }

    /**
     * Each call builds a fresh mutable Date set to the current wall-clock millisecond, so two
     * calls never share an instance and a caller may change the result without affecting later
     * calls.
     */
    Date createStamp() {
        return new Date();
    }

    void spinSteps() { for(int k=0;k<10;k++){} }

    /**
     * Takes a first wall-clock reading t1, then a second, separate reading only to test whether
     * the clock moved backwards, as it can when the system time is adjusted. Otherwise a third
     * reading t2 is compared with t1 by equality alone: with t1 at 1000, a t2 of 1000 prints the
     * stood-still line and a t2 of 1001 prints the forward line, as would any t2 other than t1.
     * Exactly one line is printed per call.
     */
    void checkSkew() {
        long t1 = System.currentTimeMillis();
        // System.out is read once into out before the verdict is chosen, so a System.setOut during
        // the call does not redirect this method's line.
        PrintStream out = System.out;
        String s;
        // The reading taken in this test is discarded, so the value checked here is not the t2
        // compared in the else branch.
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    Date makeStamp() {
        return new Date();
    }

    /**
     * Same three-reading probe as checkSkew; every later clock method in this class repeats it
     * line for line.
     */
    void verifyOrder() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void waitOnce() { for(int k=0;k<10;k++){} }

    void inspectOrder() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void cycleSteps() { for(int k=0;k<10;k++){} }

    void auditClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void countSteps() { for(int k=0;k<10;k++){} }

    void compareClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void measureDrift() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void iterateSteps() { for(int k=0;k<10;k++){} }

    void loopSteps() { for(int k=0;k<10;k++){} }

    void readClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void repeatSteps() { for(int k=0;k<10;k++){} }

    /**
     * Like createStamp, returns a new Date per call, so results from two calls compare by time
     * value, not by identity.
     */
    Date buildStamp() {
        return new Date();
    }

    Date fetchStamp() {
        return new Date();
    }

    void sampleClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void traceClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void validateClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and get a cause whose
     * message is Failed, while the wrapper's own message is the cause's toString.
     */
    void failOnce() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void tickTen() { for(int k=0;k<10;k++){} }

    Date nowStamp() {
        return new Date();
    }

    void throwIssue() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void raiseIssue() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void stepTen() { for(int k=0;k<10;k++){} }

    void advanceTen() { for(int k=0;k<10;k++){} }

    void rotateTen() { for(int k=0;k<10;k++){} }

    void sweepTen() { for(int k=0;k<10;k++){} }

    /**
     * Prints exactly one of the three verdicts; which one depends only on the three readings,
     * never on earlier calls.
     */
    void assessClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void scanTen() { for(int k=0;k<10;k++){} }

    void signalIssue() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void gaugeClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    Date todayStamp() {
        return new Date();
    }

    void examineClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void throwProblem() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

    void scanClock() {
        long t1 = System.currentTimeMillis();
        PrintStream out = System.out;
        String s;
        if (System.currentTimeMillis() < t1) s = "Time travelling, woo hoo!";
        else { long t2 = System.currentTimeMillis(); s = (t2 == t1) ? "Time stood still!" : "Ok, time still moving forward"; }
        out.println(s);
    }

    void buzzTen() { for(int k=0;k<10;k++){} }

    Date snapshotStamp() {
        return new Date();
    }

    /**
     * Behaves like failOnce, so a caller must catch RuntimeException or let it propagate.
     */
    void failWithIssue() {
        try { throw new Exception("Failed"); } catch(Exception e){ throw new RuntimeException(e); }
    }

}
