/*
 * Groups independent probes: static methods that print a greeting, and instance methods that run
 * an empty loop, build a Date, throw a wrapped exception or compare successive clock readings. The
 * class has no fields, so calls share nothing, and no method calls another or depends on one
 * running first. The instance methods are package-private, so only code in this package that holds
 * a ClockProbeThree can reach them. Because most bodies are duplicated under numbered names, a
 * maintainer changing one behaviour has to edit every copy to keep them the same.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.probe4;

import java.util.Date;

public class ClockProbeThree {

    /**
     * Being static, it runs without an instance; the parameter is ignored, so a null or empty
     * array works as well as any other.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    public static void printHello2(String[] args) { System.out.println("Hello"); }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    public static void printHello7(String[] args) { System.out.println("Hello"); }
    public static void printHello8(String[] args) { System.out.println("Hello"); }
    public static void printHello9(String[] args) { System.out.println("Hello"); }
    public static void printHello10(String[] args) { System.out.println("Hello"); }

	/**
	 * Counts i from 0 up to 10 exclusive with an empty body; nothing is stored or returned, so the
	 * only cost is a few iterations.
	 */
	void idleLoop1() { for (int i = 0; i < 10; i++) ; }
	/**
	 * new Date() captures the current wall-clock time in milliseconds, and every call yields a
	 * separate object.
	 */
	Date currentDate1() { return new Date(); }
	/**
	 * Wraps the checked Exception as the cause of an unchecked RuntimeException, so the stack
	 * trace shows both; no path through the method returns normally.
	 */
	void throwWrapped1() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate2() { return new Date(); }

	Date currentDate3() { return new Date(); }
	void throwWrapped2() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped3() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate4() { return new Date(); }
	/**
	 * After start, the ternary reads the clock up to two more times. With start 5000, a second
	 * read of 5001 skips the first branch, and a third read of 5001 fails the equality test, so
	 * the forward message prints. If the second read returned 4999 after a clock adjustment, the
	 * time-travel message prints and no third read is made.
	 */
	void reportTime1() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	Date currentDate5() { return new Date(); }
	void reportTime2() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void idleLoop2() { for (int i = 0; i < 10; i++) ; }
	void throwWrapped4() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void idleLoop3() { for (int i = 0; i < 10; i++) ; }
	void idleLoop4() { for (int i = 0; i < 10; i++) ; }
	Date currentDate6() { return new Date(); }
	void reportTime3() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	void throwWrapped5() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTime4() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void throwWrapped6() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwWrapped7() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate7() { return new Date(); }

	void throwWrapped8() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTime5() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void idleLoop5() { for (int i = 0; i < 10; i++) ; }
	void reportTime6() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	void throwWrapped9() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTime7() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void throwWrapped10() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date currentDate8() { return new Date(); }

	Date currentDate9() { return new Date(); }
	void reportTime8() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	void idleLoop6() { for (int i = 0; i < 10; i++) ; }
	Date currentDate10() { return new Date(); }
	void reportTime9() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	void reportTime10() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }
	Date currentDate11() { return new Date(); }
	void idleLoop7() { for (int i = 0; i < 10; i++) ; }
	void reportTime11() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

	/**
	 * The equality test takes its own fresh reading. So if the second read equals start but the
	 * clock ticks before the third, the forward message prints even though no time had passed at
	 * the second read.
	 */
	void reportTime12() { long start = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < start ? "Time travelling, woo hoo!" : (System.currentTimeMillis() == start ? "Time stood still!" : "Ok, time still moving forward")); }

}
