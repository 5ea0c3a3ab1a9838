/*
 * Holds stand-alone demonstration methods: public static greeting printers and package-private
 * instance methods that read the clock, create Date values, loop without a body or throw a wrapped
 * exception. No fields exist, so calls share no state and need no particular order. The instance
 * methods require constructing a DemoRunner through its default constructor, and only callers in
 * the same package can invoke them.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.dummy;

import java.util.Date;

public class DemoRunner {

	/**
	 * The String array parameter is ignored, so the output is the same for null, empty or filled
	 * arrays: the word Hello followed by a line separator on standard output. Every later
	 * printHello method in this class has this same body.
	 */
	public static void printHello1(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello2(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello3(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello4(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello5(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello6(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello7(String[] strings) {
		System.out.println("Hello");
	}
	public static void printHello8(String[] strings) {
		System.out.println("Hello");
	}
	
	/**
	 * startTime holds the first reading; the less-than test takes a fresh reading and the equality
	 * test takes yet another, so each message reflects a different instant. Example: readings 500,
	 * 500, 500 print the standing-still message, while 500, 500, 501 print the moving-forward one.
	 * A backwards step of the wall clock between reads selects the first message.
	 */
	void compareClock1() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void compareClock2() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * Each call allocates a new Date set to the current millisecond; callers get their own mutable
	 * object.
	 */
	Date currentDate1() {return new Date();}
	void compareClock3() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * The semicolon after the for header is the whole body, so the loop runs ten times doing
	 * nothing; i and counter are locals and vanish on return.
	 */
	void spinLoop1() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate2() {return new Date();}
	/**
	 * The checked Exception is caught immediately and rethrown inside a RuntimeException, so
	 * callers need no throws clause but the method always ends by throwing.
	 */
	void raiseFailure1() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void spinLoop2() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate3() {return new Date();}
	void spinLoop3() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure2() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock4() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void spinLoop4() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate4() {return new Date();}
	void compareClock5() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void compareClock6() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate5() {return new Date();}
	void compareClock7() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure3() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * The outcome depends on the clock, not on any input or state, so repeated calls can print
	 * different messages.
	 */
	void compareClock8() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate6() {return new Date();}
	void spinLoop5() {int counter=10; for (int i = 0; i < counter; i++);}
	void raiseFailure4() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock9() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure5() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void spinLoop6() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop7() {int counter=10; for (int i = 0; i < counter; i++);}
	/**
	 * Returns only after i reaches the fixed bound of 10; there is no input, so the work is the
	 * same on every call.
	 */
	void spinLoop8() {int counter=10; for (int i = 0; i < counter; i++);}
	Date currentDate7() {return new Date();}
	void raiseFailure6() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	void compareClock10() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	Date currentDate8() {return new Date();}
	void compareClock11() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	/**
	 * Two results created in the same millisecond compare equal under equals yet are different
	 * objects under ==.
	 */
	Date currentDate9() {return new Date();}
	void spinLoop9() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop10() {int counter=10; for (int i = 0; i < counter; i++);}
	void spinLoop11() {int counter=10; for (int i = 0; i < counter; i++);}
	/**
	 * The equality test runs only when the less-than test is false, so on that path the clock is
	 * read three times in total; otherwise twice.
	 */
	void compareClock12() {long startTime = System.currentTimeMillis(); System.out.println(System.currentTimeMillis() < startTime ? "Time travelling, woo hoo!" : System.currentTimeMillis() == startTime ? "Time stood still!" : "Ok, time still moving forward");}
	void raiseFailure7() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate10() {return new Date();}
	void raiseFailure8() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * Catching RuntimeException and calling getCause gives back the inner Exception with the
	 * message Failed; the wrapper's own message is that cause's toString.
	 */
	void raiseFailure9() {try { throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}}
}
