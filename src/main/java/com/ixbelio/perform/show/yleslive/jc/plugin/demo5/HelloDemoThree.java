/*
 * Supplies the same stateless set of behaviours as its sibling classes: console greetings, empty
 * counting loops, methods that always throw an unchecked wrapper, wall-clock comparisons and Date
 * factories. Nothing is kept between calls, so each method's result depends only on the clock and
 * on what it prints. Greetings are static; everything else is package-private instance code,
 * reachable only from this package through a default-constructed object.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.demo5;

import java.util.Date;

/**
 * Has no fields, so instances differ only by identity and any one instance serves every method
 * equally.
 */
public class HelloDemoThree {

    /**
     * Writes Hello and a line separator to System.out; the argument array is ignored, so its
     * length and contents do not matter.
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

    /**
     * Output order between calls follows call order on one thread; from several threads the whole
     * lines may interleave in any order.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Chooses a message from up to three clock reads; the first is kept in now and each later one
     * is compared against it.
     */
    void reportClockDrift1() {
        long now = System.currentTimeMillis();
        // Ties go to the stood-still message only if the third read still matches: with now at
        // 5000, reads of 5000 then 5000 print stood still, while 5000 then 5001 print moving
        // forward.
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    /**
     * Each call allocates a new Date initialised to the current time in milliseconds since the
     * epoch.
     */
    Date currentDate1() {
        return new Date();
    }
    void reportClockDrift2() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void reportClockDrift3() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    /**
     * The checked Exception is created only to become the cause; it never leaves the method
     * unwrapped.
     */
    void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing inside the catch means the method body never finishes, so code after a
            // call to it runs only if the caller catches the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * The loop variable never escapes the method and the body is empty, so removing or changing
     * the bound changes nothing a caller can observe.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i ++) {}
    }

    void reportClockDrift4() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }
    void spinLoop2() {
        for(int i = 0; i < 10; i ++) {}
    }

    Date currentDate3() {
        return new Date();
    }

    void spinLoop3() {
        for(int i = 0; i < 10; i ++) {}
    }

    Date currentDate4() {
        return new Date();
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i ++) {}
    }

    void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * If the wall clock is set back between the first and second reads, the time-travelling
     * message prints and no third read is taken.
     */
    void reportClockDrift5() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockDrift6() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockDrift7() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockDrift8() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    void reportClockDrift9() {
        long now = System.currentTimeMillis();
        System.out.println((System.currentTimeMillis() < now)
                ? "Time travelling, woo hoo!"
                : ((System.currentTimeMillis() == now)
                ? "Time stood still!"
                : "Ok, time still moving forward"));
    }

    /**
     * Returns a Date the caller owns outright; no reference is kept here, so mutating it affects
     * nothing else.
     */
    Date currentDate6() {
        return new Date();
    }

    Date currentDate7() {
        return new Date();
    }

    Date currentDate8() {
        return new Date();
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * getCause() on the thrown exception returns the inner Exception, whose message is Failed.
     */
    void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Spends ten empty passes and returns nothing.
     */
    void spinLoop7() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop10() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i ++) {}
    }

    void spinLoop12() {
        for(int i = 0; i < 10; i ++) {}
    }

    /**
     * Same constant bound of ten as every other loop in this class; nothing here reads or writes
     * object state.
     */
    void spinLoop13() {
        for(int i = 0; i < 10; i ++) {}
    }

}
