/*
 * Groups several families of stateless helpers: methods that read the system clock and print which
 * way it seemed to move, methods that return a new Date for the current instant, methods that
 * always end by throwing an unchecked exception, methods that run a short empty loop, and static
 * methods that print a greeting. There are no fields, so the instance methods share no state and
 * may be called in any order. Output goes only to standard out. Within each family the bodies are
 * identical, so a change meant for one member has to be copied to the others to keep them alike.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so an instance carries nothing and any one
 * instance behaves like every other.
 */
public class ClockUtil {
    /**
     * Reads the clock once into startTime and then reads it again inside each condition, so up to
     * three readings decide the branch; exactly one line is printed.
     */
    void reportTime01() {
        // System.currentTimeMillis follows the wall clock, which a system time change can move
        // backwards, so a later reading is not guaranteed to be greater than or equal to this one.
        long startTime = System.currentTimeMillis();
        // This reading is smaller only if the system clock was set back between the two calls.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading was not below startTime and the third differs from
            // it, which includes a third reading below startTime if the clock was set back in
            // between.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-reading logic; at millisecond resolution consecutive calls can return
     * the same value, so the "stood still" line is an ordinary outcome.
     */
    void reportTime02() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime03() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime04() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime05() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime06() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime07() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime08() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime09() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime10() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTime11() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a fresh Date from the current time in milliseconds, so callers get separate
     * mutable objects, and changing one through setTime leaves every other returned Date
     * untouched.
     */
    Date currentDate01() {
        return new Date();
    }

    Date currentDate02() {
        return new Date();
    }

    Date currentDate03() {
        return new Date();
    }

    Date currentDate04() {
        return new Date();
    }

    Date currentDate05() {
        return new Date();
    }

    Date currentDate06() {
        return new Date();
    }

    Date currentDate07() {
        return new Date();
    }

    Date currentDate08() {
        return new Date();
    }

    Date currentDate09() {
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

    /**
     * Like the other Date helpers here, it takes no argument and never returns null, since it
     * returns the result of a constructor call.
     */
    Date currentDate13() {
        return new Date();
    }

    /**
     * Never returns normally: a checked Exception with message "Failed" is thrown and caught at
     * once, then rethrown wrapped, so callers need no throws clause yet always receive a
     * RuntimeException.
     */
    void failure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace reachable through getCause,
            // and the wrapper's own message becomes the cause's toString, "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    void failure02() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure03() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure04() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure05() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure06() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure07() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure08() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failure09() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 9, ten iterations, with an empty body; nothing is stored or returned.
     */
    void spin01() {
        // The bound is the constant 10, so the int counter stays between 0 and 10 and cannot
        // overflow.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin06() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it needs no instance; it prints "Hello" and never reads args, so null or an empty
     * array makes no difference.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Has the parameter shape of a main method but is not named main, so the JVM will not start a
     * program here; it runs only when called explicitly.
     */
    public static void sayHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello09(String[] args) {
        System.out.println("Hello");
    }

    /**
     * println writes the text followed by the platform line separator, so each greeting ends with
     * that platform's newline.
     */
    public static void sayHello010(String[] args) {
        System.out.println("Hello");
    }
}
