/*
 * Holds static greeting methods and instance methods that loop, return dates, throw or compare
 * clock readings. No fields are declared, so every method works alone and calls can come in any
 * order on any instance. Output goes only to standard output, through a returned Date or through a
 * thrown RuntimeException, and no method here calls another method of the class.
 */
package com.ixbelio.perform.show.yleslive.clock.plugin.timing;

import java.util.Date;

public class ClockDemoB {

    /**
     * Ignores args, so a null or empty array still prints the same single line.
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

    /**
     * Static like the other greeting methods, so it can be called on the class without creating an
     * instance.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first read is kept in now; the later reads are compared against it, and the third read
     * happens only if the second was not earlier.
     */
    void reportClock1() {
        long now = System.currentTimeMillis();
        // A second read below now is possible only when the wall clock is adjusted backward, since
        // System.currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date holding the current millisecond; callers that change it do not affect
     * later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Makes ten passes with an empty body, i from 0 to 9, and leaves nothing behind once it
     * returns.
     */
    void countToTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The catch block always receives the Exception thrown just above, so this method never
     * returns normally.
     */
    void failOnPurpose1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so no throws clause is
            // needed while the "Failed" message stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    void failOnPurpose2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPurpose3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void failOnPurpose4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate4() {
        return new Date();
    }

    void failOnPurpose5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void reportClock3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock4() {
        long now = System.currentTimeMillis();
        // With now = 5000, readings of 5000 then 5000 print the standing-still line, while 5000
        // then 5001 print the moving-forward line, because the equality test takes its own read.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        return new Date();
    }

    void failOnPurpose6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate8() {
        return new Date();
    }

    /**
     * Two calls in the same millisecond yield different objects that are equal by equals().
     */
    Date currentDate9() {
        return new Date();
    }

    void countToTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate10() {
        return new Date();
    }

    void reportClock5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate11() {
        return new Date();
    }

    void countToTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate12() {
        return new Date();
    }

    void countToTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen11() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Which line prints depends only on when each read happens, so two calls in a row can print
     * different lines.
     */
    void reportClock6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate13() {
        return new Date();
    }

    void reportClock7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void countToTen12() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Ten empty passes; i never leaves the method, so nothing outside can observe the count.
     */
    void countToTen13() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate14() {
        return new Date();
    }

    /**
     * Like the other counting methods, returns after ten passes without output.
     */
    void countToTen14() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
