/*
 * Collects the same five independent kinds of routine as Utils1: static greeting printers, plus
 * package-private instance methods that wrap and throw an exception, loop ten times doing nothing,
 * return a new Date, or print a message chosen by comparing clock readings. Local types are
 * inferred with var, but the behaviour matches the explicitly typed forms. No method reads or
 * writes shared state or calls another, so instances and call order do not matter.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.timing6;

import java.util.Date;

public class Utils2 {
    public static void sayHello_E(String[] args) {
        // Being static, it is called as Utils2.sayHello_E(...) without an instance. The method of
        // the same name in Utils1 is separate, because each class has its own member namespace.
        System.out.println("Hello");
    }

    public static void sayHello_I(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_N(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_P(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_Q(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_R(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_U(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_V(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_a(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_d(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_h(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_m(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_o(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_v(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello_z(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls in quick succession can return Dates with equal getTime() values, since the clock
     * ticks in milliseconds at best, but they are never the same object.
     */
    Date currentDate_A() {
        return new Date();
    }

    Date currentDate_B() {
        return new Date();
    }

    Date currentDate_C() {
        return new Date();
    }

    void reportTime_D() {
        // var infers long from currentTimeMillis, and final prevents reassignment, so every
        // comparison below tests against this one reading.
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate_F() {
        return new Date();
    }

    /**
     * Package-private and non-static, so it can be reached only from code in this package that
     * holds a Utils2 instance, and every such call ends in a thrown RuntimeException.
     */
    void failAndWrap_G() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_H() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_J() {
        // var infers int for i. The condition is checked eleven times, and the last check, with i
        // equal to 10, ends the loop.
        for (var i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_K() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_L() {
        return new Date();
    }

    void failAndWrap_M() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_O() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_S() {
        return new Date();
    }

    void reportTime_T() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_W() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin_X() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_b() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_c() {
        return new Date();
    }

    Date currentDate_e() {
        return new Date();
    }

    void spin_f() {
        for (var i = 0; i < 10; i++) {

        }
    }

    /**
     * The branches are tested in order and each one reads the clock afresh, so a call can take up
     * to three readings in all: t plus one or two more.
     */
    void reportTime_g() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap_i() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_j() {
        return new Date();
    }

    Date currentDate_k() {
        return new Date();
    }

    void spin_l() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void failAndWrap_n() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate_p() {
        return new Date();
    }

    void spin_q() {
        for (var i = 0; i < 10; i++) {

        }
    }

    Date currentDate_r() {
        return new Date();
    }

    void spin_s() {
        for (var i = 0; i < 10; i++) {

        }
    }

    void reportTime_t() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch clause sees only what its own try throws, so the only exception wrapped is the
     * "Failed" Exception created on the line above.
     */
    void failAndWrap_u() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndWrap_w() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing is returned, so the branch taken can be checked only by capturing System.out.
     */
    void reportTime_x() {
        final var t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is newly built and not stored anywhere in this class, so the caller owns
     * it outright.
     */
    Date currentDate_y() {
        return new Date();
    }

}
