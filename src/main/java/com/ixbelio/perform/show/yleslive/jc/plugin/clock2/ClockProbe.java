/*
 * Provides eleven static methods that each print the same greeting line, plus instance methods
 * that inspect the wall clock, create Dates and raise wrapped exceptions, and loops that count to
 * ten. reportTimeShift reads System.currentTimeMillis twice and judges direction from that pair,
 * while the other clock checks make a separate third read for the equality test. The Date makers
 * return a new java.util.Date per call, and every throwing method ends with a RuntimeException
 * whose cause is a checked Exception. No fields are declared, so calls share nothing and may run
 * in any order.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class ClockProbe {

    /**
     * Writes Hello and a line separator to standard output; args has no bearing on what is
     * printed.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello as every other static greeter here, so none of them is distinguishable
     * by output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The no-argument Date constructor captures the current time to the millisecond. The returned
     * object is new on each call and belongs to the caller.
     */
    Date createDate() {
        Date now = new Date();
        return now;
    }

	/**
	 * Reads the wall clock twice: once into before and once into now.
	 */
	void reportTimeShift() {
        final long before = System.currentTimeMillis();
		final String message;
        long now = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time and can move backward when the clock is adjusted.
        if (now<before) {
            message = "Time travelling, woo hoo!";
        } else {
            // The equality below tests the same sample that was just compared.
            // Equal when both reads land in the same tick; the clock's granularity depends on the
            // operating system and may exceed one millisecond, so this case is common on fast
            // machines.
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        // Exactly one of the three messages is printed per call.
        System.out.println(message);
    }

    /**
     * Throws on every call. The checked Exception is caught here, so callers need no throws clause
     * and receive only the unchecked wrapper.
     */
    void throwWrapped() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    // Keeping e as the cause lets a handler recover the original exception, whose message is
	    // Failed, through getCause.
	    throw new RuntimeException(e);
	}
    }

	/**
	 * Unlike reportTimeShift, this check compares before against one read and tests equality on a
	 * later, separate read, so up to three samples are taken per call.
	 */
	void checkTimeDirection() {
        final long before = System.currentTimeMillis();
		final String message;
        // Example: before is 2000 and this read returns 1995 because the clock was set back, so
        // the travelling message is chosen.
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            // With before at 2000, a result of 2000 prints the stood-still message and 2003 prints
            // the forward one.
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

    void raiseFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }

    void wrapFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }

    /**
     * Runs ten iterations with i from 0 to 9; the counter does not outlive the loop.
     */
    void spinTenTimes() {
        for(int i=0; i < 10; i++){
		}

    }


    Date makeDate() {
        Date now = new Date();
        return now;
    }

    void loopTenTimes() {
        for(int i=0; i < 10; i++){
		}

    }


    Date newDate() {
        Date now = new Date();
        return now;
    }


    void countToTen() {
        for(int i=0; i < 10; i++){
		}

    }


    void triggerFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    Date buildDate() {
        Date now = new Date();
        return now;
    }


    /**
     * Makes the same three-read check as checkTimeDirection; each call samples the clock anew.
     */
    void logClockState() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }

	/**
	 * Message is final and set once on each path; the compiler rejects any branch that leaves it
	 * unassigned.
	 */
	void reportTimeState() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }


    Date currentDate() {
        Date now = new Date();
        return now;
    }


    void throwFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void runTenIterations() {
        for(int i=0; i < 10; i++){
		}

    }


    void signalError() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void compareClocks() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }


    void idleLoop() {
        for(int i=0; i < 10; i++){
		}

    }


    Date nowDate() {
        Date now = new Date();
        return now;
    }


    void busyWait() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Each call allocates a separate Date, so changing one returned object leaves any other
     * unchanged.
     */
    Date todayDate() {
        Date now = new Date();
        return now;
    }


    void rethrowAsRuntime() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    Date timestampNow() {
        Date now = new Date();
        return now;
    }


    void pauseLoop() {
        for(int i=0; i < 10; i++){
		}

    }


    void repeatTen() {
        for(int i=0; i < 10; i++){
		}

    }


    void tickTen() {
        for(int i=0; i < 10; i++){
		}

    }


    void failAndWrap() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void raiseRuntimeFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void iterateTen() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Never returns normally; code after a call to it runs only inside a catch or finally that the
     * caller supplies.
     */
    void throwRuntimeFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void describeTimeFlow() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }


    void wrapAndThrow() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void waitTenSteps() {
        for(int i=0; i < 10; i++){
		}

    }


    void spinCycle() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * The travelling branch can be taken only when the system clock is adjusted backward between
     * the first two reads, because currentTimeMillis follows wall time.
     */
    void showTimeTravel() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }


    /**
     * Last of the clock checks; its branch order and messages are the same as in
     * checkTimeDirection.
     */
    void announceTimeState() {
        final long before = System.currentTimeMillis();
		final String message;
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        System.out.println(message);
    }


}
