/*
 * Provides the same kinds of stateless helpers in another mix: console printers, wall-clock
 * getters, clock comparisons, empty loops and methods that always throw. No fields exist, so
 * nothing is shared between calls and no call order is required. The printers are static and
 * ignore their argument, and the remaining methods are package-private instance methods. None of
 * these methods calls another.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock4;

import java.util.Date;

public class ClockProbeB {
    /**
     * Writes Hello and a line separator to System.out without touching args, so a null argument is
     * accepted. The other sayHello methods in this class, including the ones near the end, print
     * the same line.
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

    /**
     * Captures the current time as a new Date on every call; the object is never stored in the
     * class.
     */
    Date getTimestamp() {
        return new Date();
    }

    /**
     * now is the first of up to three clock reads. The if and else-if each take their own reading,
     * so a call always prints exactly one of the three lines.
     */
    void checkClock() {
        long now = System.currentTimeMillis();
        // Worked case: if now is 5000 and the next read is 4990 because the system clock was set
        // back, the first message prints. If the next read is 5000, the else-if reads again and
        // prints Time stood still! only if that read is also 5000.
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Loops ten times over an empty statement and returns with no side effect. idle2 through idle7
     * do the same.
     */
    void idle() {
        for(int i = 0; i < 10; i++);
    }

    void idle2() {
        for(int i = 0; i < 10; i++);
    }

    /**
     * Same as getTimestamp. getTimestamp2 through getTimestamp13 each return a fresh Date for the
     * moment of their own call.
     */
    Date getTimestamp2() {
        return new Date();
    }

    void checkClock2() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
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

    Date getTimestamp4() {
        return new Date();
    }

    void checkClock4() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp5() {
        return new Date();
    }

    Date getTimestamp6() {
        return new Date();
    }

    Date getTimestamp7() {
        return new Date();
    }

    Date getTimestamp8() {
        return new Date();
    }

    Date getTimestamp9() {
        return new Date();
    }

    Date getTimestamp10() {
        return new Date();
    }

    Date getTimestamp11() {
        return new Date();
    }

    Date getTimestamp12() {
        return new Date();
    }

    Date getTimestamp13() {
        return new Date();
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
     * Never returns: it raises a checked Exception, catches it immediately and throws a
     * RuntimeException carrying it as the cause. Callers can recover the original message Failed
     * through getCause().getMessage().
     */
    void failWrapped() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped2() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped3() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped4() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped5() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped6() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped7() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped8() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped9() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped10() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped11() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped12() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    void failWrapped13() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
    /**
     * The fourteenth and last wrapper. All fourteen bodies are identical, so any can stand in for
     * another in a test that expects a RuntimeException.
     */
    void failWrapped14() { try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }

    /**
     * Static printers placed after the instance methods. Their position does not change their
     * behaviour, and the numbering here runs out of order.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }
}
