/*
 * Provides standalone routines in families of identical bodies: public static greeters that ignore
 * their argument and print a fixed line, and package-private instance methods that create a
 * current Date, run an empty ten-step loop, throw a checked exception rewrapped as unchecked, or
 * print a message picked by comparing an earlier wall-clock reading with fresh ones. With no
 * fields or explicit constructor, instances hold no state, and calls need no particular order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock6;

import java.util.Date;

public class TimingDemoB {

    /**
     * Ignores args entirely, so the outcome is one "Hello" line on standard output whatever array,
     * or null, is passed.
     */
    public static void sayHello1(String[] args) {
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

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Public and static, so it is callable from outside the package without a TimingDemoB
     * instance, which the remaining methods all require.
     */
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a Date owned solely by the caller; since Date is mutable, setTime on it leaves later
     * calls unaffected.
     */
    Date currentDate1() {
        Date d = new Date();
        return d;
    }

    /**
     * The loop runs with i = 0 to 9 and exits when i reaches 10; no value escapes, so the only
     * effect is the elapsed time.
     */
    void spin1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing, so no caller ever gets past this call without catching
     * RuntimeException or letting it propagate.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked Exception into an unchecked one, which is what lets
            // this void method omit a throws clause.
            throw new RuntimeException(e);
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate2() {
        Date d = new Date();
        return d;
    }

    void reportClock1() {
        long now = System.currentTimeMillis();
        // The second and third readings are separate calls: with now = 5000, readings of 5000 then
        // 5001 print the last message, 5000 then 5000 the second, and 4999 alone the first.
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void reportClock2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spin3() {
        for (int i = 0; i < 10; i++) {
        }
    }

   void reportClock3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    /**
     * Each new Date captures System.currentTimeMillis() at construction, so calls a few
     * milliseconds apart return different getTime() values.
     */
    Date currentDate3() {
        Date d = new Date();
        return d;
    }

    Date currentDate4() {
        Date d = new Date();
        return d;
    }

    Date currentDate5() {
        Date d = new Date();
        return d;
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void spin4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClock5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stack trace printed for an uncaught throw shows the RuntimeException with the original
     * Exception under "Caused by", both pointing into this method.
     */
    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }


    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        Date d = new Date();
        return d;
    }

    void spin6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate7() {
        Date d = new Date();
        return d;
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    Date currentDate8() {
        Date d = new Date();
        return d;
    }

    void spin8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Output is written through System.out with println, so each call adds one complete line
     * whichever message is chosen.
     */
    void reportClock8() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now) ? "Time travelling, woo hoo!"
                : (System.currentTimeMillis() == now) ? "Time stood still!" : "Ok, time still moving forward");
    }

    void spin10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every failure routine here, it offers no way to succeed; a test calling it must expect
     * RuntimeException.
     */
    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
