/*
 * Holds small stand-alone helper methods that have no fields and share no state, so they can be
 * called in any order. They fall into five groups: bounded empty loops, static console greetings,
 * fresh timestamps, a checked failure rethrown as an unchecked one, and a clock comparison that
 * prints one of three messages. No method here calls another method of the class. Within each
 * group the bodies are identical and differ only in the numeric suffix of the name.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.greeting;

import java.util.Date;

public class RoomJumper {
    /**
     * Only chains to Object's constructor, because the class has no fields to set up.
     */
    public RoomJumper() {
        super();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it yields no result and no side effect; the
     * counter is local and is dropped on return.
     */
    void spinIdle1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten-pass empty loop as the other spinIdle methods. Changing the bound changes
     * only the number of iterations, not any state another method can see.
     */
    void spinIdle10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The args parameter is never read, so null and an empty array are both accepted. Output is
     * one line, Hello, written to standard output followed by the platform line separator.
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

    /**
     * This method is static, so it needs no RoomJumper instance, and it ignores its argument just
     * as the other greeting methods do.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Allocates a new Date on each call, set from the current wall-clock time in milliseconds. Two
     * calls return distinct objects that can hold equal times when made within the same
     * millisecond, and a caller may change the returned Date without affecting later calls.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    Date currentDate5() {
        return new Date();
    }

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

    /**
     * Shares no cached instance with currentDate1 through currentDate11, since each of them builds
     * its own Date at the moment it is called.
     */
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
     * Never returns normally. The checked Exception raised inside the try is caught at once and
     * rethrown unchecked, which is why the method needs no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caught exception becomes the cause. RuntimeException(Throwable) takes its
            // message from cause.toString(), so callers see "java.lang.Exception: Failed" and
            // reach the bare "Failed" text through getCause().
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A caller that catches only RuntimeException will also catch this method's failure; catching
     * Exception alone would never see the checked original, because it arrives only as the cause.
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Reads System.currentTimeMillis three times: once into startTime, and once more in each
     * comparison. The printed message therefore depends on two separate later readings, not on a
     * single one.
     */
    void checkClock1() {
        final long startTime = System.currentTimeMillis();

        // This branch runs only if the wall clock was set back between the first two reads,
        // because currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A fresh reading is taken here. With startTime 1000, a second read of 1000 passes the
            // first test, and a third read of 1001 prints the moving-forward line. Equal readings
            // are common, because reads made close together often fall in the same clock tick.
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Computes its own local startTime, so calling the checkClock methods one after another gives
     * outcomes that do not depend on each other.
     */
    void checkClock10() {
        final long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startTime)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
        }
    }
}
