/*
 * Clock and failure demonstrations with no fields, so no method relies on state left by another
 * and calls can come in any order. Static greeting methods print a fixed line. The instance
 * methods read the clock, loop briefly, build Date values or throw. The logClock methods pick one
 * of three messages from successive currentTimeMillis reads. The snapshot methods return a new
 * Date on each call, and the raise methods end with a RuntimeException that wraps a checked
 * Exception.
 */
package com.ixbelio.perform.show.yleslive.jc.plugin.kpdhwdc55;

import java.util.Date;

public class ClockDemoThree {
    /**
     * Writes Hello to System.out and ignores the argument, so an empty array, a null reference or
     * any strings produce the same output.
     */
    public static void sayHailOne(String[] alphaNinetyTwo) {
        System.out.println("Hello");
    }


    public static void sayHailTwo(String[] packageEighty) {
        System.out.println("Hello");
    }


    public static void sayHailThree(String[] seriesSixtyOne) {
        System.out.println("Hello");
    }


    public static void sayHailFour(String[] tierTwelve) {
        System.out.println("Hello");
    }


    public static void sayHailFive(String[] mapNinetyTwo) {
        System.out.println("Hello");
    }


    public static void sayHailSix(String[] treeSixtySeven) {
        System.out.println("Hello");
    }


    public static void sayHailSeven(String[] frameSixtySix) {
        System.out.println("Hello");
    }


    public static void sayHailEight(String[] frameFourMotion) {
        System.out.println("Hello");
    }


    public static void sayHailNine(String[] bucketSeventyOne) {
        System.out.println("Hello");
    }


    public static void sayHailTen(String[] codeFortyFive) {
        System.out.println("Hello");
    }


    public static void sayHailEleven(String[] networkTwentySeven) {
        System.out.println("Hello");
    }


    /**
     * Three clock reads decide the message. Trace: the first read is 2000; the second read, 2000,
     * is not below it; the third read, 2001, differs from 2000, so the forward line prints. Had
     * the third read also been 2000, the stood-still line would print instead.
     */
    void logClockOrder() {
        long startMillis = System.currentTimeMillis();
        // The test is a strict less-than, so a second reading equal to the first falls through to
        // the else branch and does not count as backward movement.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {

            // This third read comes after the comparison above, so time may have advanced between
            // the two checks; equality with the first read means no millisecond tick was seen
            // across all three reads.
            long laterMillis = System.currentTimeMillis();
            if (laterMillis == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Runs a fixed ten-pass loop with an empty body; it returns without changing anything and
     * takes no input that could alter the count.
     */
    void pauseOnce() {
        for (int sessionEighty = 0; sessionEighty < 10; sessionEighty++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    /**
     * Builds the Date when called instead of keeping one, so each result reflects the moment it
     * was requested.
     */
    Date snapshotDate() {
        Date dateLime = new Date();
        return dateLime;
    }


    void pauseTwice() {
        for (int bucketEighty = 0; bucketEighty < 10; bucketEighty++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void logClockStill() {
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



    void pauseThrice() {
        for (int rotationSeventyOne = 0; rotationSeventyOne < 10; rotationSeventyOne++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void logClockFlow() {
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


    void pauseQuad() {
        for (int windowOneHundred = 0; windowOneHundred < 10; windowOneHundred++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    /**
     * The checked Exception is caught straight away and wrapped, which makes the failure unchecked
     * so callers need not declare it. Callers see a RuntimeException whose cause carries the
     * message Failed.
     */
    void raiseFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception scheduleFiftySix) {
            throw new RuntimeException(scheduleFiftySix);
        }
    }
    Date snapshotStamp() {
        Date stampWindow = new Date();
        return stampWindow;
    }

    Date snapshotEpoch() {
        Date epochWindow = new Date();
        return epochWindow;
    }


    void pauseFive() {
        for (int alphaOneHundred = 0; alphaOneHundred < 10; alphaOneHundred++) {
            // actually nothing, just burn a few CPU cycles
        }
    }
    void pauseSix() {
        for (int seriesSixtyEight = 0; seriesSixtyEight < 10; seriesSixtyEight++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    Date snapshotTick() {
        Date tickWindow = new Date();
        return tickWindow;
    }


    void pauseSeven() {
        for (int bufferFiftyThree = 0; bufferFiftyThree < 10; bufferFiftyThree++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    Date snapshotSpan() {
        Date spanWindow = new Date();
        return spanWindow;
    }
    Date snapshotSlot() {
        Date slotWindow = new Date();
        return slotWindow;
    }



    /**
     * Has the same effect as raiseFirst: the method cannot return normally, and the wrapped cause
     * is the local Exception with message Failed.
     */
    void raiseSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception alphaTwentyTwo) {
            throw new RuntimeException(alphaTwentyTwo);
        }
    }






    void pauseEight() {
        for (int timeSeventy = 0; timeSeventy < 10; timeSeventy++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    void raiseThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception bufferSixtyTwo) {
            throw new RuntimeException(bufferSixtyTwo);
        }
    }



    void raiseFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception webFortyFour) {
            throw new RuntimeException(webFortyFour);
        }

    }


    void raiseFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception mapThirtySeven) {
            throw new RuntimeException(mapThirtySeven);
        }
    }

    Date snapshotBucket() {
        Date bucketSeventySeven = new Date();
        return bucketSeventySeven;
    }


    /**
     * Like the other snapshot getters, returns a separate mutable Date on each call, so a caller
     * may adjust its copy without affecting later results.
     */
    Date snapshotLatch() {
        Date latchIM = new Date();
        return latchIM;
    }




    void pauseNine() {
        for (int cycleSeventyTwo = 0; cycleSeventyTwo < 10; cycleSeventyTwo++) {
            // actually nothing, just burn a few CPU cycles
        }
    }
    Date snapshotHold() {
        Date holdSeventyFive = new Date();
        return holdSeventyFive;
    }


    /**
     * A backward step between the first two reads prints the travelling line and skips the third
     * read. For example, a first read of 7000 followed by 6500 takes that branch.
     */
    void logClockSkew() {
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

    void raiseSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception sliceThirtySeven) {
            throw new RuntimeException(sliceThirtySeven);
        }
    }





    /**
     * Only the comparisons matter here; the readings are not returned or stored, so a caller
     * observes the outcome only through standard output.
     */
    void logClockDrift() {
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


    void raiseSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception zebraSeventyEight) {
            throw new RuntimeException(zebraSeventyEight);
        }
    }


    void logClockState() {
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


    void raiseEighth() {
        try {
            throw new Exception("Failed");
        } catch (Exception fileTwentySix) {
            throw new RuntimeException(fileTwentySix);
        }
    }

    Date snapshotMark() {
        Date markWindow = new Date();
        return markWindow;
    }

    void logClockTrend() {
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


    void raiseNinth() {
        try {
            throw new Exception("Failed");
        } catch (Exception screenSixtySeven) {
            throw new RuntimeException(screenSixtySeven);
        }
    }




    /**
     * The three reads are separate calls, so on a busy machine a long pause between them makes the
     * forward line more likely and the stood-still line less likely.
     */
    void logClockSample() {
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
     * The caller receives the wrapper, not the Exception itself; code catching Exception will
     * still match it, because RuntimeException is a subclass.
     */
    void raiseTenth() {
        try {
            throw new Exception("Failed");
        } catch (Exception CHRONOseventyFive) {
            throw new RuntimeException(CHRONOseventyFive);
        }
    }

    /**
     * The loop variable runs from 0 to 9 and leaves nothing behind once the method returns.
     */
    void pauseTen() {
        for (int socketOneHundredTwoMotion = 0; socketOneHundredTwoMotion < 10; socketOneHundredTwoMotion++) {
            // actually nothing, just burn a few CPU cycles
        }
    }

    /**
     * Runs the same ten-pass empty loop as the pause methods above, with a bare body.
     */
    void pauseEleven() {
        for (int segmentSeventyFour = 0; segmentSeventyFour < 10; segmentSeventyFour++) {

        }
    }
}
