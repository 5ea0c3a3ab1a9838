/*
 * Small, self-contained probes of standard output, the system clock, Date creation and exception
 * wrapping, with no fields, so every call starts from nothing. Static methods write a fixed line
 * to System.out. Each instance method does one of four things: build a Date for the current
 * moment, loop ten times doing nothing, sample System.currentTimeMillis three times and report how
 * the later samples relate to the first, or raise a checked exception that leaves as an unchecked
 * one. No method depends on another having run before it.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clockdemo4;

import java.util.Date;

/**
 * Declares no constructor and no field, so an instance made with new ProbeThree() is ready for any
 * instance method and behaves the same as every other instance.
 */
public class ProbeThree
{
    /**
     * Static, so it can be called as ProbeThree.sayHello1(null) with no instance; the argument
     * array is ignored and exactly one line is printed.
     */
    public static void sayHello1( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello2( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello3( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello4( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello5( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello6( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello7( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello8( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello9( String[] args )
    {
        System.out.println( "Hello" );
    }
    public static void sayHello10( String[] args )
    {
        System.out.println( "Hello" );
    }

    void checkClock1() {
        // stamp holds milliseconds since the epoch from the first sample; the comparisons that
        // follow take fresh samples instead of a saved second value.
        long stamp = System.currentTimeMillis();
        // A read earlier than stamp is possible only if the system clock was adjusted backwards
        // between the two reads, since currentTimeMillis follows wall time rather than a monotonic
        // counter.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            // For example, with stamp 5000, a second read of 4999 prints the travelling line; a
            // second read of 5000 or more moves on, and a third read of 5000 then prints this
            // line.
            System.out.println("Time stood still!");
        } else {
            // With stamp 5000, a third read of 5003 ends up here, and so would a third read of
            // 4998, because this branch only needs the third read to differ from stamp.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped1() {
        try {
            // The exception is constructed and thrown in the same block, so the catch runs on
            // every call and the try body never finishes.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause lets a stack trace show both exceptions, with the Failed
            // message under the Caused by entry.
            throw new RuntimeException(e);
        }
    }
    Date dateValue1() {
        // Each call allocates its own Date with the time at that instant, so two calls in a row
        // give distinct objects that hold equal or later times unless the clock is set back.
        return new Date();
    }
    Date dateValue2() {
        return new Date();
    }

    void spinLoop1() {
        // Ten iterations of an empty body: no field, argument or return value is involved, so
        // nothing outside the method can observe it except elapsed time.
        for (int i = 0; i<10; ++i) {}
    }
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue3() {
        // A Date holds milliseconds, so values from repeated calls differ only once the clock has
        // reached a later millisecond.
        return new Date();
    }
    Date dateValue4() {
        return new Date();
    }
    void spinLoop2() {
        for (int i = 0; i<10; ++i) {}
    }
    void spinLoop3() {
        for (int i = 0; i<10; ++i) {}
    }
    Date dateValue5() {
        return new Date();
    }

    void checkClock3() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateValue6() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue7() {
        return new Date();
    }

    void checkClock4() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateValue8() {
        return new Date();
    }

    void checkClock5() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock6() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop4() {
        for (int i = 0; i<10; ++i) {}
    }
    void checkClock7() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue9() {
        return new Date();
    }

    void checkClock10() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateValue10() {
        return new Date();
    }
    void checkClock11() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped7() {
        try {
            // The message given here ends up inside the wrapper's message, since
            // RuntimeException(Throwable) builds its message from the cause's toString.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop5() {
        for (int i = 0; i<10; ++i) {}
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoop6() {
        for (int i = 0; i<10; ++i) {}
    }

    Date dateValue11() {
        return new Date();
    }
    Date dateValue12() {
        return new Date();
    }
    Date dateValue13() {
        return new Date();
    }
    /**
     * A new object rather than a shared one means a caller calling setTime on the result leaves
     * other results unchanged.
     */
    Date dateValue14() {
        return new Date();
    }
    void spinLoop7() {
        // Nothing reads i outside the loop, so a change to the bound or body here has no effect on
        // any other method.
        for (int i = 0; i<10; ++i) {}
    }

}
