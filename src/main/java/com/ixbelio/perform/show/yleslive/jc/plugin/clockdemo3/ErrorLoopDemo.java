/*
 * Holds standalone demonstration methods of four kinds plus a greeting: clock ordering checks,
 * Date creation, a counting loop and wrapping a checked exception in an unchecked one. All
 * messages are inline literals and the counting loops use a local named qty. There are no fields
 * and no method calls another, so each call is independent and any order is allowed. Methods
 * sharing a name stem have identical bodies, and edits must be repeated across the copies. The
 * static print methods ignore their arguments.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo3;

import java.util.Date;

public class ErrorLoopDemo {

    /**
     * Writes the greeting line to standard output; args is ignored, so any array, including null,
     * is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Raises qty from 0 to 10 one step at a time; the loop stops when qty equals 10 and the method
     * returns with nothing kept.
     */
    void spinLoop1() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    /**
     * Returns a freshly constructed Date for the current instant; Date is mutable, but since every
     * call creates its own object, changing one result affects no other.
     */
    Date currentDate1() {
        return new Date();
    }

    void spinLoop2() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    /**
     * Prints exactly one line describing how successive wall-clock reads compare; the outcome
     * depends on clock tick size and any clock adjustment during the call.
     */
    void reportTimeOrder1() {
        long start = System.currentTimeMillis();
        // The second read is smaller than the first only if the wall clock was set back in
        // between, which selects the time-travelling line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This third read is the one compared for equality; for example start 2000 and next
            // 2000 prints "Time stood still!", while next 2001 prints the forward message.
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    /**
     * Every call throws; the checked Exception("Failed") is caught at once and rethrown as the
     * cause of a RuntimeException, so the signature needs no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void spinLoop5() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void spinLoop6() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void spinLoop7() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop8() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void spinLoop9() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void reportTimeOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop10() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void reportTimeOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void reportTimeOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Runs a fixed ten iterations over a local only, so it reads and changes no state and gives
     * the same result from any thread.
     */
    void spinLoop11() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long next = System.currentTimeMillis();
            System.out.println(next == start
                    ? "Time stood still!"
                    : "Ok, time still moving forward");
        }
    }

    void spinLoop12() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    void spinLoop13() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A caller catching Exception also catches this wrapper, since RuntimeException extends
     * Exception; getCause() then returns the inner exception with message "Failed".
     */
    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends with qty at 10 after exactly ten increments; because qty is local and discarded on
     * return, repeated calls always start again from 0.
     */
    void spinLoop14() {
        int qty = 0;
        while (qty < 10) {
            qty++;
        }
    }
}
