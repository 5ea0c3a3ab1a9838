/*
 * Read-only holder of a label, a threshold, min and max counts, a step and an interval. Nothing in
 * this class assigns them, so a new instance returns null and zeros.
 */
package com.cydero.m95xiu.live2.bean;

/**
 * @Description : 观众满人数，配置实体
 */
public class RangeConfigBean {

    private String label;
    private int threshold;
    private int minCount;
    private int maxCount;
    private int step;
    private int interval;

    public int getInterval() {
        return interval;
    }

    public String getLabel() {
        return label;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getStep() {
        return step;
    }
}
