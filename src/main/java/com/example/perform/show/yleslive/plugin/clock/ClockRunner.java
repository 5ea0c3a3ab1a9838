/*
 * Offers further independent helpers. Static methods print a fixed greeting, and instance methods
 * return the current time as a new Date, throw a RuntimeException that wraps a checked Exception,
 * compare three wall-clock reads, or count through an empty loop. The class keeps no fields, so
 * calls do not affect each other and need no set-up order beyond creating an instance for the
 * non-static methods.
 */
package com.example.perform.show.yleslive.plugin.clock;

import java.util.Date;

public class ClockRunner {

    /**
     * Static and independent of its argument: null, empty or filled arrays all print one Hello
     * line.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws. The RuntimeException carries the checked Exception as its cause, and its own
     * message is java.lang.Exception: Failed, taken from the cause's toString.
     */
    void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    /**
     * A new Date per call, holding the millisecond time at construction, so each caller owns its
     * result.
     */
    Date currentDate1() { return new Date(); }

    Date currentDate2() { return new Date(); }

    /**
     * Prints one of three lines depending on three successive millisecond reads. The travelling
     * line appears only if the clock moves backward, the standing-still line if the first and
     * third reads match, and the moving-forward line otherwise.
     */
    void checkClock1() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    /**
     * Counts from 0 to 9 without doing any work, so nothing is returned or changed.
     */
    void spin1() { for (int i = 0; i < 10; i++) { } }

    void spin2() { for (int i = 0; i < 10; i++) { } }

    Date currentDate3() { return new Date(); }

    void spin3() { for (int i = 0; i < 10; i++) { } }

    void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    Date currentDate4() { return new Date(); }

    void checkClock2() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin4() { for (int i = 0; i < 10; i++) { } }

    Date currentDate5() { return new Date(); }

    void spin5() { for (int i = 0; i < 10; i++) { } }

    Date currentDate6() { return new Date(); }

    void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin6() { for (int i = 0; i < 10; i++) { } }

    void spin7() { for (int i = 0; i < 10; i++) { } }

    Date currentDate7() { return new Date(); }

    void spin8() { for (int i = 0; i < 10; i++) { } }

    void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin9() { for (int i = 0; i < 10; i++) { } }

    void spin10() { for (int i = 0; i < 10; i++) { } }

    void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin11() { for (int i = 0; i < 10; i++) { } }

    Date currentDate8() { return new Date(); }

    void spin12() { for (int i = 0; i < 10; i++) { } }

    Date currentDate9() { return new Date(); }

    void spin13() { for (int i = 0; i < 10; i++) { } }

    void spin14() { for (int i = 0; i < 10; i++) { } }

    void spin15() { for (int i = 0; i < 10; i++) { } }

    Date currentDate10() { return new Date(); }

    /**
     * Start is the only reading that is kept, and the test and printed result use two further
     * reads. A backward wall-clock change between the first two reads is the sole route to the
     * first message.
     */
    void checkClock3() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin16() { for (int i = 0; i < 10; i++) { } }

    void checkClock4() { long start = System.currentTimeMillis(); if(System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else { long now = System.currentTimeMillis(); System.out.println(now == start ? "Time stood still!" : "Ok, time still moving forward"); } }

    void spin17() { for (int i = 0; i < 10; i++) { } }

    Date currentDate11() { return new Date(); }

    void throwWrapped8() { try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); } }

    void spin18() { for (int i = 0; i < 10; i++) { } }

    Date currentDate12() { return new Date(); }

    void spin19() { for (int i = 0; i < 10; i++) { } }

    void spin20() { for (int i = 0; i < 10; i++) { } }

    /**
     * Like the other spin methods, this leaves no trace beyond the time spent looping.
     */
    void spin21() { for (int i = 0; i < 10; i++) { } }

}
