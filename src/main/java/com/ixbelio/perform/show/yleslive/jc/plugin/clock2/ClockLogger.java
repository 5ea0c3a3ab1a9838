/*
 * Groups static methods that print a fixed greeting with four kinds of instance methods. One kind
 * samples System.currentTimeMillis and prints which way the wall clock appeared to move. Another
 * returns a new java.util.Date for the current moment, and another always ends by throwing a
 * RuntimeException that wraps a checked Exception. The last kind counts through a ten-step loop.
 * The class declares no fields, so its methods share no state and may be called in any order, and
 * each call takes its own clock samples.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class ClockLogger {

    /**
     * Writes Hello and the platform line separator to System.out; the output is the same whatever
     * args holds, including null or an empty array.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same single Hello line as each greeter above it, so calling any two of them prints
     * two identical lines.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

	/**
	 * Prints one of three messages. A second clock read lower than the first gives the travelling
	 * message; otherwise a third read equal to the first gives the stood-still message, and
	 * anything else gives the forward message.
	 */
	void reportTimeShift() {
        final long before = System.currentTimeMillis();
		// Declared final without a value so the compiler checks that each branch below assigns it
		// exactly once; a new branch that forgot to assign it would fail to compile at the
		// println.
		final String message;
        // Example: before is 1000 and this read returns 999 because the system clock was set back,
        // so the first message is chosen; any read of 1000 or more falls to the else branch.
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            // A fresh read, not the value compared above. With before at 1000, a result of 1000
            // selects the stood-still message and 1001 selects the forward message.
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        // Runs once, after exactly one branch has set message; the method returns nothing, so
        // standard output is its only effect.
        System.out.println(message);
    }

    /**
     * The Date constructor records the current time in milliseconds since the epoch. Each call
     * returns its own mutable object, so a caller that changes it with setTime affects no other
     * caller's Date.
     */
    Date makeDate() {
        Date now = new Date();
        return now;
    }

    Date fetchDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Completes abruptly on every call: the checked Exception is created and caught inside this
     * method, so no throws clause is needed, and callers see only the unchecked wrapper.
     */
    void throwWrapped() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    // Passing e as the cause keeps the original exception, with its message Failed, reachable
	    // through getCause and printed in the wrapper's stack trace.
	    throw new RuntimeException(e);
	}
    }

	void checkTimeDirection() {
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
     * Counts i from 0 through 9 with the counter scoped to the loop, so nothing is left behind
     * once the method returns.
     */
    void spinTenTimes() {
        for(int i=0; i < 10; i++){
		}

    }


    Date currentDate() {
        Date now = new Date();
        return now;
    }


    void raiseFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void loopTenTimes() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Same three-way check as reportTimeShift. Each call samples the clock anew, so two calls in a
     * row can print different messages.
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


    Date newDate() {
        Date now = new Date();
        return now;
    }


    void wrapFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void triggerFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void printTimeStatus() {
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


    void signalError() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    /**
     * Each call returns a separate instance. Two Dates made in the same millisecond are equal
     * under equals but are still different objects.
     */
    Date stampDate() {
        Date now = new Date();
        return now;
    }


    void countToTen() {
        for(int i=0; i < 10; i++){
		}

    }


    void runTenIterations() {
        for(int i=0; i < 10; i++){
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


    Date dateNow() {
        Date now = new Date();
        return now;
    }


    void idleLoop() {
        for(int i=0; i < 10; i++){
		}

    }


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


    Date todayDate() {
        Date now = new Date();
        return now;
    }


    /**
     * Like throwWrapped, this method never returns normally; a caller that needs to continue must
     * catch RuntimeException and can inspect getCause.
     */
    void rethrowAsRuntime() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void busyWait() {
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


    Date freshDate() {
        Date now = new Date();
        return now;
    }


    void pauseLoop() {
        for(int i=0; i < 10; i++){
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
     * Takes up to three clock reads per call; which message appears depends on the clock's tick
     * size and on any adjustment made while the method runs.
     */
    void reviewClock() {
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


    void throwRuntimeFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void wrapAndThrow() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    /**
     * Ends the run of wrapping methods. A statement after a call to it runs only if the caller
     * catches the RuntimeException.
     */
    void failFast() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


}
