/*
 * Holds the same kinds of self-contained methods: static greeters, clock-reading checks that print
 * one of three messages, exception wrappers, empty loops and Date factories. Nothing is stored in
 * the class, and no method calls another. The result of any call therefore depends only on the
 * system clock at that moment, or on nothing at all, never on earlier calls. Apart from the static
 * printHello methods, every method needs an instance and is visible only inside this package.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class ClockProbe2 {

    /**
     * The array argument is ignored entirely, so passing null does not throw. Each call writes
     * exactly one Hello line followed by the platform line separator to System.out.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    public static void printHello7(String[] args) { System.out.println("Hello"); }

    public static void printHello8(String[] args) { System.out.println("Hello"); }

    /**
     * Ten iterations over a local counter with nothing in the body. No field or argument is
     * touched, so the method has no effect beyond the time spent.
     */
    void spin1() { for (int i = 0; i < 10; i++) { } }

    void spin2() { for (int i = 0; i < 10; i++) { } }

    /**
     * The first branch is taken only if the second clock read is smaller than start, which happens
     * only when the wall clock is set back between the reads. Otherwise a third read is compared
     * with start: equal values, such as 2000 and 2000 within one millisecond, print the
     * standing-still line. Any later value, such as 2003, prints the moving-forward line.
     */
    void checkClock1() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock2() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin3() { for (int i = 0; i < 10; i++) { } }

    /**
     * new Date() captures System.currentTimeMillis at construction. The returned object is new on
     * every call and can be changed by the caller without side effects here.
     */
    Date currentDate1() { return new Date(); }

    /**
     * Wrapping lets the checked Exception leave a method with no throws clause. A caller catching
     * RuntimeException can reach the original Exception, with its Failed message, through
     * getCause.
     */
    void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin4() { for (int i = 0; i < 10; i++) { } }

    void spin5() { for (int i = 0; i < 10; i++) { } }

    void spin6() { for (int i = 0; i < 10; i++) { } }

    void spin7() { for (int i = 0; i < 10; i++) { } }

    void spin8() { for (int i = 0; i < 10; i++) { } }

    void spin9() { for (int i = 0; i < 10; i++) { } }

    void spin10() { for (int i = 0; i < 10; i++) { } }

    void spin11() { for (int i = 0; i < 10; i++) { } }

    /**
     * The value read inside the if condition is discarded after the test. So when the else branch
     * runs, now may be a later millisecond than the one that was checked against start.
     */
    void checkClock3() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock4() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock5() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock6() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void checkClock7() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void checkClock8() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    /**
     * The Date reflects the clock at the moment of the call, so two calls made a moment apart may
     * differ by a few milliseconds.
     */
    Date currentDate2() { return new Date(); }

    void spin12() { for (int i = 0; i < 10; i++) { } }

    void spin13() { for (int i = 0; i < 10; i++) { } }

    void checkClock9() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    Date currentDate3() { return new Date(); }

    Date currentDate4() { return new Date(); }

    void checkClock10() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    Date currentDate5() { return new Date(); }

    Date currentDate6() { return new Date(); }

    void spin14() { for (int i = 0; i < 10; i++) { } }

    /**
     * The output depends only on timing between three clock reads and is printed, not returned, so
     * a caller cannot branch on the outcome.
     */
    void checkClock11() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin15() { for (int i = 0; i < 10; i++) { } }

    void checkClock12() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void checkClock13() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin16() { for (int i = 0; i < 10; i++) { } }

    void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    /**
     * Every call ends by throwing, so code placed after a call to this method on the same path is
     * reached only if the RuntimeException is caught.
     */
    void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

}
