/*
 * Holds stateless helpers that print fixed lines to standard output, sample the wall clock, run a
 * short empty loop or throw a wrapped exception. The class declares no fields, so calls share no
 * state and can be made in any order without setup. The static printers take a String array but
 * never read it. The instance methods need a ClockProbe object only because they are not static;
 * none of them calls another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbe {
    /**
     * Prints the single line Hello to standard output. args is never dereferenced, so null, an
     * empty array and a full array all behave the same. sayHello2 through sayHello13 below have
     * this same body.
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

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last printer in this class; changing one printer leaves the others as they are, since
     * each has its own copy of the body.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date built from the current wall-clock time in milliseconds. Each call creates
     * a separate mutable object, so a caller that changes the result does not affect later
     * results.
     */
    Date getTimestamp() {
        return new Date();
    }

    /**
     * Takes one reading into now, then compares it with fresh readings. The first test calls
     * currentTimeMillis again, and if that fails the else-if test calls it a third time, so the
     * two comparisons may see different values. Exactly one of the three messages is printed.
     */
    void checkClock() {
        // This is wall-clock time, so a later reading can be smaller than now if the system clock
        // is set back between the calls.
        long now = System.currentTimeMillis();
        // Example: now is 1000. A second reading of 1000 is not less, so the else-if reads again.
        // A third reading of 1000 prints Time stood still!, and a third reading of 1001 prints the
        // forward message. Millisecond resolution makes equal readings common on a fast machine.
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

    /**
     * Same as getTimestamp; two calls within one millisecond return distinct objects that are
     * equal under Date.equals.
     */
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

    void checkClock5() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp4() {
        return new Date();
    }

    void checkClock6() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp5() {
        return new Date();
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

    Date getTimestamp6() {
        return new Date();
    }

    void checkClock9() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock10() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * getTimestamp7 and getTimestamp8 repeat the same body, and no getter caches its value.
     */
    Date getTimestamp7() {
        return new Date();
    }

    Date getTimestamp8() {
        return new Date();
    }

    void checkClock11() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The last of twelve clock checks with identical bodies. Each reads the clock on its own, so
     * results from two calls are independent.
     */
    void checkClock12() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 and returns. Nothing outside the loop is read or written, so the method
     * has no observable effect, and the JIT may remove the loop.
     */
    void idle() {
        // The semicolon after the for header is the entire loop body.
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

    void idle8() {
        for(int i = 0; i < 10; i++);
    }

    void idle9() {
        for(int i = 0; i < 10; i++);
    }

    void idle10() {
        for(int i = 0; i < 10; i++);
    }

    void idle11() {
        for(int i = 0; i < 10; i++);
    }

    void idle12() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Always throws. The checked Exception with message Failed is caught at once and rethrown as
     * an unchecked RuntimeException with that exception as its cause, so callers need no throws
     * clause. The wrapper's message becomes java.lang.Exception: Failed, taken from the cause's
     * toString.
     */
    void failWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    /**
     * failWrapped2 through failWrapped5 repeat this body, and none of them returns normally.
     */
    void failWrapped2() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped3() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped4() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped5() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
}
