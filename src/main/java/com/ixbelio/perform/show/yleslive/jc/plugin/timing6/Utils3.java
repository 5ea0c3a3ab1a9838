/*
 * Provides the same five kinds of standalone routine as Utils1 and Utils2: public static methods
 * that print "Hello", and package-private instance methods that throw an Exception wrapped in a
 * RuntimeException, spin through ten empty iterations, hand back a new Date, or print a message
 * based on successive clock readings. The methods are independent and keep no fields, so none
 * depends on another having run first. The instance methods need an object built with the implicit
 * constructor, while the static ones are called through the class name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class Utils3 {
    /**
     * The String[] parameter has the shape of a main signature but is never read. No method here
     * is named main, so none of them serves as a program entry point.
     */
    public static void sayHello_G(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_Q(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_S(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_b(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_d(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_f(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_h(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_p(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_r(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_z(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Needs no input and always makes the same ten steps, each of which only increments and
     * compares i.
     */
    void spin_A() {
        for (var i = 0; i < 10; i++) {

        }
    }

    /**
     * Every call throws, so any statement placed after a call to this method in the caller is
     * never reached on that path.
     */
    void failAndWrap_B() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so callers are not forced by the compiler to catch or
            // declare it, and an uncaught one unwinds their stack.
            throw new RuntimeException(e);
        }
    }

    void reportTime_C() {
        // This reading is fixed before any comparison, and the branch is then chosen against it.
        final var t = System.currentTimeMillis();
        // If the clock is set back after t is taken but before this read, the first message
        // prints.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_D() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_E() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime_F() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_H() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_I() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_J() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime_K() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin_L() {
        for (var i = 0; i < 10; i++) {

        }
    }

    /**
     * Date is mutable, so building a new instance on each call means no caller can change another
     * caller's value through a shared object.
     */
    Date currentDate_M() {
        return new Date();
    }

    void reportTime_N() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_O() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter exists only inside the loop, and ten steps stay far below the int limit, so it
     * cannot overflow.
     */
    void spin_P() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_R() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_T() {
        return new Date();
    }

    void reportTime_U() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_V() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example trace: t = 5000, first re-read 5000 (not below), second re-read 5000 (equal), so
     * "Time stood still!" prints.
     */
    void reportTime_W() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate_X() {
        return new Date();
    }

    void spin_a() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void reportTime_c() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin_e() {
        for (var i = 0; i < 10; i++) {

        }
    }

    Date currentDate_g() {
        return new Date();
    }

    void reportTime_i() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime_j() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin_k() {
        for (var i = 0; i < 10; i++) {

        }
    }

    /**
     * Each call builds a new Exception and a new RuntimeException, so no exception object is
     * shared between calls.
     */
    void failAndWrap_l() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_m() {
        return new Date();
    }

    Date currentDate_n() {
        return new Date();
    }

    void failAndWrap_o() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_q() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void reportTime_s() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_t() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_u() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its getTime() is never earlier than a currentTimeMillis() read completed before the call,
     * unless the wall clock was set back in between.
     */
    Date currentDate_v() {
        return new Date();
    }

    void failAndWrap_w() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_x() {
        return new Date();
    }

    /**
     * Has the same fixed ten-step count as the other spin methods in this class, with no
     * parameters and no result, so every call does identical work.
     */
    void spin_y() {
        for (var i = 0; i < 10; i++) {

        }
    }

}
