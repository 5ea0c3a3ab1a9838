/*
 * Offers five static methods that each print one greeting line, plus instance methods in four
 * groups. Clock checks sample System.currentTimeMillis and print a verdict on how the wall clock
 * moved. Date makers return a new java.util.Date for the present moment, throwers always raise a
 * RuntimeException that wraps a checked Exception, and ten-step loops count from 0 to 9. The class
 * holds no fields, so no call depends on an earlier one, and every clock or Date result reflects
 * the moment of its own call.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.clock2;

import java.util.Date;

public class ClockMonitor {

    /**
     * Prints Hello on its own line to System.out and reads nothing from args, so a null or empty
     * array behaves the same as any other.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last of the static greeters; the output is the same word, Hello, that sayHey prints.
     */
    public static void displayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a checked Exception and catches it in the same method, then throws an unchecked one.
     * The method therefore needs no throws clause and never returns normally.
     */
    void throwWrapped() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    // The caught exception becomes the cause, so getCause on what the caller receives returns
	    // an Exception whose message is Failed.
	    throw new RuntimeException(e);
	}
    }

    void raiseFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }

    /**
     * A Date built with no arguments holds the current time in milliseconds since the epoch. Every
     * call yields a new object that the caller owns and may change freely.
     */
    Date createDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Iterates ten times, i taking 0 to 9; the counter is local, and the method returns without
     * producing a value.
     */
    void spinTenTimes() {
        for(int i=0; i < 10; i++){
		}

    }


    void wrapFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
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


    /**
     * Chooses one message from clock samples and prints it. Before is taken first; a second read
     * below it means the wall clock went back, and otherwise a third read decides between equal
     * and later.
     */
    void reportTimeShift() {
        final long before = System.currentTimeMillis();
		// Final with no initializer, so each path below must assign it once before the println can
		// compile.
		final String message;
        // Example: before is 5000 and this read gives 4990 after a clock adjustment, so the
        // travelling message is chosen and no third read takes place.
        if (System.currentTimeMillis()<before) {
            message = "Time travelling, woo hoo!";
        } else {
            // Read after the comparison above. If it returns 5000 when before is 5000, the
            // stood-still message wins; 5001 or higher gives the forward message.
            long now = System.currentTimeMillis();
            if (now==before) {
                message = "Time stood still!";
            } else {
                message = "Ok, time still moving forward";
            }
        }
        // The only output of the method; exactly one of the three messages is printed per call.
        System.out.println(message);
    }


    void triggerFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void countToTen() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Returns at once after construction; with no fields in the class, nothing else keeps a
     * reference to the Date.
     */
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


    Date newDate() {
        Date now = new Date();
        return now;
    }


    Date buildDate() {
        Date now = new Date();
        return now;
    }


    void runTenIterations() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Same decision as reportTimeShift. Every call takes new samples, so results can differ
     * between calls made in quick succession.
     */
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
     * Always throws. A catch for RuntimeException around the call, or one of its supertypes, is
     * the only way for the caller to go on.
     */
    void rethrowAsRuntime() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void signalError() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void idleLoop() {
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


    /**
     * A fixed count of ten; changing the bound 10 changes only how many times the empty body runs.
     */
    void busyWait() {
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


    Date nowDate() {
        Date now = new Date();
        return now;
    }


    void raiseRuntimeFailure() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void pauseLoop() {
        for(int i=0; i < 10; i++){
		}

    }


    /**
     * Takes its verdict from up to three clock reads; a coarse clock tick makes the stood-still
     * message more likely than the forward one.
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
     * Creates and wraps a new Exception on each call, so each thrown RuntimeException carries its
     * own cause and stack trace.
     */
    void failAndRethrow() {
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


    Date todayDate() {
        Date now = new Date();
        return now;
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


    /**
     * The travelling message appears only when the wall clock is moved backward between the first
     * two reads, since currentTimeMillis follows wall time rather than a monotonic counter.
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


    void failNow() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    void spinCycle() {
        for(int i=0; i < 10; i++){
		}

    }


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


    void throwRuntime() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    /**
     * Follows the same branch order as the other checks: lower second read first, then equality on
     * a third read, then the forward message as the remaining case.
     */
    void timeSnapshot() {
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


    Date stampDate() {
        Date now = new Date();
        return now;
    }


    /**
     * The Date reflects the moment of this call. Calling it twice gives two objects whose times
     * may match or differ by the time elapsed between the calls.
     */
    Date timestampNow() {
        Date now = new Date();
        return now;
    }


    void failLoudly() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    /**
     * Prints one line and returns; output can be captured only by redirecting System.out.
     */
    void clockStatus() {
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
     * Never returns normally; the message Failed is on the cause, while the wrapper's own message
     * is built from that cause.
     */
    void raiseAlarm() {
	try	{
	    throw new Exception("Failed");
	} catch(Exception e) {
	    throw new RuntimeException(e);
	}
    }


    /**
     * Last of the Date makers; like the rest, it reads the clock once, at construction.
     */
    Date dateNow() {
        Date now = new Date();
        return now;
    }


}
