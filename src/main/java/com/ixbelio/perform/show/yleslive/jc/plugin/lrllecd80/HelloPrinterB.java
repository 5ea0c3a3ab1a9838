/*
 * Holds standalone routines with no fields and no calls between them. Static greeting printers
 * need no object, while the rest run on an instance from the implicit constructor. Those return
 * new Date objects, print which of three cases two clock comparisons found, spin a fixed empty
 * loop, or raise an unchecked exception wrapping a checked "Failed" exception. Since nothing is
 * shared, calls from several threads do not interfere, apart from their lines interleaving on
 * standard output.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.lrllecd80;

import java.util.Date;

public class HelloPrinterB {

    /**
     * Static and stateless: the args parameter is ignored, so passing null is as good as passing
     * an array, and the output is always the single line "Hello".
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public static void showGreetingB(String[] args) { System.out.println("Hello"); }

    public static void echoGreetingB(String[] args) { System.out.println("Hello"); }

    public static void printSalutationB(String[] args) { System.out.println("Hello"); }

    public static void displayHelloB(String[] args) { System.out.println("Hello"); }

    public static void writeHelloB(String[] args) { System.out.println("Hello"); }

    public static void logHelloB(String[] args) { System.out.println("Hello"); }

    public static void outputGreetingB(String[] args) { System.out.println("Hello"); }

    public static void announceHelloB(String[] args) { System.out.println("Hello"); }

    public static void printHelloMessageB(String[] args) { System.out.println("Hello"); }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }

    public static void emitHello(String[] args) { System.out.println("Hello"); }

    public static void presentHello(String[] args) { System.out.println("Hello"); }

    public static void sendHello(String[] args) { System.out.println("Hello"); }

    public static void broadcastHello(String[] args) { System.out.println("Hello"); }

    public static void dispatchHello(String[] args) { System.out.println("Hello"); }

    /**
     * Like every greeting method in this class, repeated calls simply print repeated "Hello"
     * lines, and nothing is returned.
     */
    public static void publishHello(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date set to the time of the call; because Date is mutable, handing out a fresh
     * object keeps callers from sharing one value.
     */
    Date currentDateB() { return new Date(); }
    Date timestampNowB() { return new Date(); }
    Date fetchDateB() { return new Date(); }
    Date readDateB() { return new Date(); }
    Date createDateB() { return new Date(); }

    void showTimeStatus() {
        long before = System.currentTimeMillis();
        // Comparing a second read with before separates a clock set backwards from normal
        // progress; a negative gap such as 999 after 1000 takes this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third read decides between the two remaining messages: equal to before, for
            // example both 1000, means the same millisecond; any larger value means the clock
            // advanced.
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void printClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void logClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void reportClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void displayClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void checkClockB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    void showClock() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }
    /**
     * Same three-way check as the clock methods above; the outcome depends only on the clock
     * readings, never on object state.
     */
    void compareClockB() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long after = System.currentTimeMillis();
            System.out.println(after == before ? "Time stood still!" : "Ok, time still moving forward");
        }
    }

    /**
     * Ten passes over an empty body; the counter is local, so the method leaves no trace and
     * returns nothing.
     */
    void busyLoop() { for (int i = 0; i < 10; i++) {} }
    void spinLoop() { for (int i = 0; i < 10; i++) {} }
    void waitLoop() { for (int i = 0; i < 10; i++) {} }
    void runLoop() { for (int i = 0; i < 10; i++) {} }
    void cycleLoop() { for (int i = 0; i < 10; i++) {} }
    void loopSpin() { for (int i = 0; i < 10; i++) {} }
    void countLoop() { for (int i = 0; i < 10; i++) {} }
    void holdLoop() { for (int i = 0; i < 10; i++) {} }
    void idleLoop() { for (int i = 0; i < 10; i++) {} }
    void tickLoop() { for (int i = 0; i < 10; i++) {} }
    /**
     * The loop bound is fixed at ten, since none of these loop methods takes a parameter.
     */
    void pauseLoop() { for (int i = 0; i < 10; i++) {} }

    /**
     * Always completes by throwing: the inner Exception never escapes unwrapped, so a caller
     * catching RuntimeException and calling getCause().getMessage() reads "Failed".
     */
    void signalFailureB() {
        try { throw new Exception("Failed"); } catch (Exception signalB) { throw new RuntimeException(signalB); }
    }
    void crashFailureB() {
        try { throw new Exception("Failed"); } catch (Exception crashB) { throw new RuntimeException(crashB); }
    }
    void rethrowFailureB() {
        try { throw new Exception("Failed"); } catch (Exception rethrowB) { throw new RuntimeException(rethrowB); }
    }
    void bubbleFailureB() {
        try { throw new Exception("Failed"); } catch (Exception bubbledB) { throw new RuntimeException(bubbledB); }
    }
    void propagateFailureB() {
        try { throw new Exception("Failed"); } catch (Exception propagateB) { throw new RuntimeException(propagateB); }
    }
    void chainFailureB() {
        try { throw new Exception("Failed"); } catch (Exception chainedB) { throw new RuntimeException(chainedB); }
    }
    void escalateFailureB() {
        try { throw new Exception("Failed"); } catch (Exception escalateB) { throw new RuntimeException(escalateB); }
    }
    /**
     * Only the name of the caught variable differs from the methods above; the thrown type, cause
     * and message are unchanged.
     */
    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception wrappedB) { throw new RuntimeException(wrappedB); }
    }
}
