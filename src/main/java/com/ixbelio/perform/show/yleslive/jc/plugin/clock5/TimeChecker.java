/*
 * Mixes the same kinds of helpers, with Date factories placed between clock reports, followed by
 * always-throwing methods, empty loops and static greetings. The Date methods return a new Date
 * for the present instant. Each clock report samples System.currentTimeMillis more than once and
 * prints one line chosen by the comparisons. No state is kept between calls, so each outcome
 * depends only on the clock and, for the reports, on how the readings fall across millisecond
 * boundaries.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock5;

import java.util.Date;

/**
 * The order in which members are declared has no effect at runtime, since Java resolves members by
 * name, so reordering them does not change behaviour.
 */
public class TimeChecker {
    /**
     * The result reflects the clock at the moment of the call, not at class loading or
     * construction.
     */
    Date currentDate01() { return new Date(); }

    /**
     * With startTime 5000 and later readings of 5000 then 5000, the first test fails and the
     * equality holds, so "stood still" prints; readings of 5001 then 5001 fail both tests and fall
     * through to the else branch.
     */
    void reportTime01() {
        // Captured once; both later comparisons measure against this value, but each one calls the
        // clock again.
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            // Requires the reading in the else-if to land in the same millisecond as startTime.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Separate calls never return the same object, though the objects may hold the same time.
     */
    Date currentDate02() { return new Date(); }

    Date currentDate03() { return new Date(); }

    Date currentDate04() { return new Date(); }

    Date currentDate05() { return new Date(); }

    Date currentDate06() { return new Date(); }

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

    Date currentDate07() { return new Date(); }

    Date currentDate08() { return new Date(); }

    /**
     * Returns nothing, so a caller can learn which branch ran only by capturing standard output.
     */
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

    Date currentDate09() { return new Date(); }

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

    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException.
     */
    void failure01() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one and keeps it as the cause
            // for stack traces.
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

    /**
     * Loops from 0 to 9 with an empty body and a counter local to the loop; a call produces no
     * result beyond the time spent.
     */
    void spin01() {
        for(int i = 0; i < 10; i++){}
    }

    void spin02() {
        for(int i = 0; i < 10; i++){}
    }

    void spin03() {
        for(int i = 0; i < 10; i++){}
    }

    void spin04() {
        for(int i = 0; i < 10; i++){}
    }

    void spin05() {
        for(int i = 0; i < 10; i++){}
    }

    void spin06() {
        for(int i = 0; i < 10; i++){}
    }

    void spin07() {
        for(int i = 0; i < 10; i++){}
    }

    void spin08() {
        for(int i = 0; i < 10; i++){}
    }

    void spin09() {
        for(int i = 0; i < 10; i++){}
    }

    void spin10() {
        for(int i = 0; i < 10; i++){}
    }

    void spin11() {
        for(int i = 0; i < 10; i++){}
    }

    void spin12() {
        for(int i = 0; i < 10; i++){}
    }

    /**
     * Ignores its array argument; since it is not named main, a launcher will not treat it as an
     * entry point.
     */
    public static void sayHello01(String[] args) {
        System.out.println("Hello");
    }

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

    public static void sayHello010(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello011(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call writes one line, so n calls put n "Hello" lines on standard out.
     */
    public static void sayHello012(String[] args) {
        System.out.println("Hello");
    }
}
