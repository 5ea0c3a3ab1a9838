/*
 * Offers the same kinds of unrelated helpers as the other greeter classes in this package. Static
 * methods print Hello, and instance methods run empty ten-step loops, check whether the wall clock
 * went backward, stayed put or advanced, create fresh Date objects, or always throw a wrapped
 * exception. No fields exist, so calls share no state and may happen in any order. Only the static
 * greeting methods work without an instance.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.hello;

import java.util.Date;

public class Greeter2 {
    /**
     * Writes Hello plus a line separator to System.out; args is ignored, so passing null does not
     * throw.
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

    /**
     * Returns a newly allocated Date holding the time at the moment of the call; two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        return new Date();
    }

    void checkTime1() {
        long startTime = System.currentTimeMillis();

        // System.currentTimeMillis follows the system wall clock, which can be stepped back;
        // startTime 5000 followed by a read of 4990 takes this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            // Reached only when the clock did not go back between the first two reads; this third
            // read is measured against startTime, so the time elapsed since the very first read
            // decides the message.
            long nowTime = System.currentTimeMillis();

            // With startTime 5000, nowTime 5000 gives Time stood still! and nowTime 5002 gives the
            // forward message; clock granularity coarser than a millisecond makes equality more
            // likely.
            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime2() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime3() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void checkTime4() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    /**
     * Throws and catches an Exception inside the method only to rethrow it as unchecked, so the
     * signature needs no throws clause and every call ends abruptly.
     */
    void failWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e keeps the original stack trace and message reachable through getCause, and
            // printed stack traces show it as a Caused by section.
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates ten times doing nothing; the counter is local, so concurrent calls cannot interfere
     * and the method always completes.
     */
    void idle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime5() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void idle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Duplicates checkTime1 exactly; it prints one line per call and returns nothing, so its
     * result is visible only on standard output.
     */
    void checkTime6() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    void idle4() {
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

    void idle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTime7() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            long nowTime = System.currentTimeMillis();

            System.out.println(
                    nowTime == startTime ? "Time stood still!" : "Ok, time still moving forward");

        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Identical to failWrapped1; a caller that wants to continue after it must catch
     * RuntimeException, since no path returns.
     */
    void failWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    void idle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a fresh Date rather than a shared one, so no caller can change the instant seen by
     * another.
     */
    Date currentDate5() {
        return new Date();
    }

    void idle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void failWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exception is thrown and caught within the same try statement, so no checked exception ever
     * escapes to the caller, only the unchecked wrapper.
     */
    void failWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
