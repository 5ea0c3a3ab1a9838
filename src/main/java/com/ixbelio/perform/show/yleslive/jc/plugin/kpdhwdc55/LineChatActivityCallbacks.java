/*
 * Holds static greeting methods that print Hello and instance methods that report clock direction,
 * run short empty loops, return the current Date or throw a wrapped exception. The class declares
 * no fields or constructors. Calls therefore share no state and need no set-up order, and the
 * instance methods only need an object made with the implicit no-argument constructor. The
 * reportTime methods classify successive System.currentTimeMillis reads. The failWith methods end
 * with a RuntimeException whose cause is an Exception with message Failed.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kpdhwdc55;

import java.util.Date;

public class LineChatActivityCallbacks {
    /**
     * Prints Hello on its own line whatever array is given, null included, since nothing
     * dereferences it; the later greeting methods behave the same way.
     */
    public static void sayGreetingOne(String[] featherFifty) {
        System.out.println("Hello");
    }


    public static void sayGreetingTwo(String[] tierNineteen) {
        System.out.println("Hello");
    }


    public static void sayGreetingThree(String[] rackTwelve) {
        System.out.println("Hello");
    }


    public static void sayGreetingFour(String[] moduleEighty) {
        System.out.println("Hello");
    }


    public static void sayGreetingFive(String[] cycleFortyEight) {
        System.out.println("Hello");
    }


    public static void sayGreetingSix(String[] alphaTwentySix) {
        System.out.println("Hello");
    }


    public static void sayGreetingSeven(String[] moduleFortyThree) {
        System.out.println("Hello");
    }


    public static void sayGreetingEight(String[] packageSixty) {
        System.out.println("Hello");
    }


    public static void sayGreetingNine(String[] rotationFiftyFive) {
        System.out.println("Hello");
    }


    public static void sayGreetingTen(String[] segmentOne) {
        System.out.println("Hello");
    }


    public static void sayGreetingEleven(String[] alphaTen) {
        System.out.println("Hello");
    }


    public static void sayGreetingTwelve(String[] scheduleFortyFive) {
        System.out.println("Hello");
    }

    /**
     * Three reads pick the message. If the second read is below the first, the wall clock moved
     * back. Otherwise a fresh third read equal to the first means the clock had not ticked, and a
     * third read that differs means it had. Trace: with reads of 3000, 3000 and 3000 the
     * stood-still line prints; with reads of 3000, 3000 and 3002 the forward line prints.
     */
    void reportTimeOrder() {
        long startMillis = System.currentTimeMillis();
        // Only this comparison uses the second reading; an equal value falls through to the else
        // branch.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This read is taken after the comparison, so it can differ from the value just tested
            // even when both land in the same millisecond window.
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Counts 0 to 9 with nothing in the body; it leaves no state behind and returns nothing.
     */
    void spinOnce() {
        for (int moduleEighty = 0; moduleEighty < 10; moduleEighty++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    /**
     * Throws on every call. The checked Exception is caught inside the method and rethrown
     * wrapped, so callers can call it without a throws clause. getCause() on the result returns
     * the Exception with message Failed, and getMessage() on the wrapper gives
     * java.lang.Exception: Failed.
     */
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception intervalSixteen) {
            throw new RuntimeException(intervalSixteen);
        }
    }

    void reportTimeStill() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinTwice() {
        for (int cycleNinetyFour = 0; cycleNinetyFour < 10; cycleNinetyFour++) {
            // actually nothing, just burn a few CPU cycles
        }
    }


    /**
     * Returns a new Date holding the current time; because Date is mutable, a fresh instance per
     * call stops one caller's setTime from changing another caller's value.
     */
    Date nowStamp() {
        Date stampAlpha = new Date();
        return stampAlpha;
    }


    void reportTimeFlow() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinThrice() {
        for (int chunkNinetySix = 0; chunkNinetySix < 10; chunkNinetySix++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void spinQuad() {
        for (int alphaZero = 0; alphaZero < 10; alphaZero++) {
            // actually nothing, just burn a few CPU cycles
        }
    }



    /**
     * currentTimeMillis follows the wall clock, so the travelling branch is reached only if the
     * clock is set back between the first two reads; for example, 9000 then 8800.
     */
    void reportTimeSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportTimeDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportTimeState() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }


    /**
     * The wrapper is built from the caught Exception, so a stack trace printed by the caller
     * includes a Caused by section for the Failed exception, pointing at the throw in this
     * method's try.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception segmentSixtyFive) {
            throw new RuntimeException(segmentSixtyFive);
        }
    }

    void failWithChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception slotNinetyThree) {
            throw new RuntimeException(slotNinetyThree);
        }
    }

    void reportTimeTrend() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }


    void spinQuint() {
        for (int alphaThree = 0; alphaThree < 10; alphaThree++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    /**
     * Despite the name, the result is the current time and not the epoch origin: getTime() on it
     * returns the milliseconds elapsed up to the moment of the call.
     */
    Date nowEpoch() {
        Date epochZero = new Date();
        return epochZero;
    }


    void failWithNest() {
        try {
            throw new Exception("Failed");
        } catch (Exception cycleNinetyFour) {
            throw new RuntimeException(cycleNinetyFour);
        }
    }

    void failWithBox() {
        try {
            throw new Exception("Failed");
        } catch (Exception chunkSixtyTwo) {
            throw new RuntimeException(chunkSixtyTwo);
        }
    }

    void failWithRoot() {
        try {
            throw new Exception("Failed");
        } catch (Exception registryOne) {
            throw new RuntimeException(registryOne);
        }
    }

    /**
     * Separate calls can print different lines, since each call takes its own three readings and
     * keeps none of them.
     */
    void reportTimeSample() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void spinSix() {
        for (int regionThirteen = 0; regionThirteen < 10; regionThirteen++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void spinSeven() {
        for (int slotEleven = 0; slotEleven < 10; slotEleven++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void failWithTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception packageFiftySeven) {
            throw new RuntimeException(packageFiftySeven);
        }
    }

    /**
     * Each call creates its own Date, so results taken a moment apart compare with before or after
     * by the milliseconds between them.
     */
    Date nowTick() {
        Date TickMoment = new Date();
        return TickMoment;
    }

    Date nowSpan() {
        Date spanFragment = new Date();
        return spanFragment;
    }


    Date nowSlot() {
        Date slotInterval = new Date();
        return slotInterval;
    }

    /**
     * The printed line depends only on how the clock moved during the call; nothing is returned or
     * stored.
     */
    void reportTimeGap() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }


    void spinEight() {
        for (int segmentFifteen = 0; segmentFifteen < 10; segmentFifteen++) {
            // actually nothing, just burn a few CPU cycles
        }
    }


    Date nowBucket() {
        Date bucketSector = new Date();
        return bucketSector;
    }

    Date nowLatch() {
        Date latchPulse = new Date();
        return latchPulse;
    }

    void spinNine() {
        for (int alphaFour = 0; alphaFour < 10; alphaFour++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void reportTimeShift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void reportTimeJump() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * The bound of ten is fixed, so the loop does the same amount of work on every call.
     */
    void spinTen() {
        for (int alphaZero = 0; alphaZero < 10; alphaZero++) {
            // actually nothing, just burn a few CPU cycles
        }
    }


    /**
     * The same three-read check as the other reportTime methods, with the same messages and branch
     * order.
     */
    void reportTimeCheck() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }


    Date nowHold() {
        Date HoldWindow = new Date();
        return HoldWindow;
    }

    /**
     * Ends the method with an unchecked exception wrapping the checked one, so the caller's stack
     * trace shows both the wrapper and its Failed cause.
     */
    void failWithStack() {
        try {
            throw new Exception("Failed");
        } catch (Exception alphaSixtyNine) {
            throw new RuntimeException(alphaSixtyNine);
        }
    }
}
