/*
 * Offers a further set of independent helpers: static methods that print Hello, getters that
 * return the current time as a Date, checks that compare clock readings and print a verdict, empty
 * ten-step loops and methods that throw a wrapped exception. Without any fields, each call stands
 * alone, and the class works the same however many instances exist or in which order methods run.
 * Only the clock-related methods give results that change from call to call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbeC {
    /**
     * Prints Hello on its own line and ignores args entirely, so passing null does not fail. Every
     * sayHello method in this class, up to sayHello17, has this body.
     */
    public static void sayHello(String[] args) {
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
     * Wraps the current epoch milliseconds in a new Date. Two calls made in different milliseconds
     * compare as before and after through Date.before and Date.after.
     */
    Date getTimestamp() {
        return new Date();
    }

    /**
     * Stores the first reading in now and then calls currentTimeMillis again for each test that is
     * reached. The result depends on when each read happens, not on any stored state.
     */
    void checkClock() {
        long now = System.currentTimeMillis();
        // With now at 2000: a read of 1999 prints the time-travel line, which needs the system
        // clock to move back. A read of 2000 falls through to the else-if, which reads again; 2000
        // there prints Time stood still!, and anything else prints the forward message.
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock2() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp2() {
        return new Date();
    }

    Date getTimestamp3() {
        return new Date();
    }

    void checkClock3() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp4() {
        return new Date();
    }

    Date getTimestamp5() {
        return new Date();
    }

    void checkClock5() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp6() {
        return new Date();
    }

    Date getTimestamp7() {
        return new Date();
    }

    void checkClock6() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock7() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock8() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is the lone semicolon, so the method only increments a local counter ten times
     * and returns. idle2 through idle7 have this same body.
     */
    void idle() {
        for(int i = 0; i < 10; i++);
    }

    void idle2() {
        for(int i = 0; i < 10; i++);
    }

    void idle3() {
        for(int i = 0; i < 10; i++);
    }

    void idle4() {
        for(int i = 0; i < 10; i++);
    }

    void idle5() {
        for(int i = 0; i < 10; i++);
    }

    void idle6() {
        for(int i = 0; i < 10; i++);
    }

    void idle7() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Another copy of the clock check. Like the others, it prints one line per call and returns
     * nothing, so callers can only observe its console output.
     */
    void checkClock9() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws on every call. The checked Exception is wrapped in a RuntimeException whose cause is
     * that Exception, which lets the method skip a throws clause. The wrapper's message reads
     * java.lang.Exception: Failed because it is built from the cause.
     */
    void failWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped2() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped3() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped4() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped5() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped6() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped7() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped8() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    /**
     * The last of nine wrappers, failWrapped through failWrapped9, which all share this body.
     */
    void failWrapped9() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }

    /**
     * Prints Hello; placed among the instance methods but still static, so it can be called
     * without a ClockProbeC instance.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The tenth clock check, with the same three-way comparison as checkClock; its verdict depends
     * only on the readings taken during this call.
     */
    void checkClock10() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last static printer in this class, identical to the rest, with args still unused.
     */
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
}
