/*
 * Groups five kinds of self-contained routine that share no state: public static methods that
 * print a fixed greeting, and package-private instance methods that throw a wrapped exception, run
 * an empty ten-step loop, return a fresh Date, or compare repeated clock readings and print one of
 * three messages. No method calls another, so they can be called in any order. The class declares
 * no fields and has only the implicit no-argument constructor, so every instance behaves the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class Utils1 {
    public static void sayHello_A(String[] args) {
        // Prints "Hello" followed by the platform line separator to standard output. args is never
        // read, so a null or empty array gives the same result.
        System.out.println("Hello");
    }

    public static void sayHello_B(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_E(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Differs from sayHello_A only in the case of its suffix; Java names are case-sensitive, so
     * these are two distinct methods, not overloads.
     */
    public static void sayHello_a(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_h(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_n(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_o(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_p(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_w(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_y(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught inside the same try and
     * then rethrown as an unchecked RuntimeException, so the method needs no throws clause.
     */
    void failAndWrap_C() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause(). The wrapper's own message becomes the cause's toString(), here
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_D() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_F() {
        // Runs exactly ten iterations, with i going from 0 to 9. The body is empty and the method
        // returns nothing and touches no state, so its only effect is the time it takes.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call allocates a new Date holding the clock time at construction, in milliseconds since
     * the epoch. Callers may change the returned object without affecting any later call.
     */
    Date currentDate_G() {
        return new Date();
    }

    void reportTime_H() {
        // This is the single reference reading. Each condition below reads the clock again instead
        // of reusing one second reading.
        long t = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading below t is possible and leads to this branch.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_I() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_J() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A caller catching the RuntimeException finds a plain Exception as its cause, not a subclass,
     * so any type check on the cause must test for Exception itself.
     */
    void failAndWrap_K() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_L() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime_M() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime_N() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * toString() on the returned Date formats it in the default time zone, while getTime() gives
     * the zone-independent millisecond count.
     */
    Date currentDate_O() {
        return new Date();
    }

    void failAndWrap_P() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_Q() {
        return new Date();
    }

    void failAndWrap_R() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_S() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin_T() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_U() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_V() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_W() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_X() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_b() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_c() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_d() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_e() {
        return new Date();
    }

    void failAndWrap_f() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_g() {
        return new Date();
    }

    void failAndWrap_i() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_j() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exactly one println runs per call, whichever branch is taken, so each call adds one line to
     * standard output.
     */
    void reportTime_k() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate_l() {
        return new Date();
    }

    void spin_m() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_q() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_r() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate_s() {
        return new Date();
    }

    void failAndWrap_t() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_u() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime_v() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin_x() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The wrapped cause is created here, so the top frame of its stack trace is this method and
     * the caller's frames appear below it.
     */
    void failAndWrap_z() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
