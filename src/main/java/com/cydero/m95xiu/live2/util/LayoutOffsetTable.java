package com.cydero.m95xiu.live2.util;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import java.util.Random;

public class LayoutOffsetTable {
    public static int offsetMode;

    public static int[] horizontalWidthOffsets = {};
    public static int[] horizontalHeightOffsets = {};
    public static int[] horizontalHeightJitterA = new int[horizontalHeightOffsets.length];
    public static int[] horizontalHeightJitterB = new int[horizontalHeightOffsets.length];

    // --- Left
    public static int[] leftWidthOffsets = {};
    public static int[] leftHeightOffsets = {};

    public static int[] horizontalWidthJitterA = new int[leftHeightOffsets.length];
    public static int[] horizontalWidthJitterB = new int[leftHeightOffsets.length];


    // --- Vertical

    public static int[] verticalWidthOffsets = {};
    public static int[] verticalHeightOffsets = {};

    public static int[] verticalHeightJitterA = new int[verticalHeightOffsets.length];
    public static int[] verticalHeightJitterB = new int[verticalHeightOffsets.length];


    // --- A

    public static int[] aWidthOffsets = {};
    public static int[] aHeightOffsets = {};

    public static int[] aHeightJitterA = new int[aHeightOffsets.length];
    public static int[] aHeightJitterB = new int[aHeightOffsets.length];

    // --- five

    public static int[] fiveWidthOffsets = {};
    public static int[] fiveHeightOffsets = {};

    public static int[] fiveWidthJitterA = new int[fiveHeightOffsets.length];
    public static int[] fiveWidthJitterB = new int[fiveHeightOffsets.length];

    // --- nine

    public static int[] nineWidthOffsets = {};
    public static int[] nineHeightOffsets = {};

    public static int[] nineHeightJitterA = new int[nineHeightOffsets.length];
    public static int[] nineHeightJitterB = new int[nineHeightOffsets.length];

    static {
        Random random = new Random();
        for (int i = 0; i < nineHeightOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            nineHeightJitterA[i] = a;
            nineHeightJitterB[i] = b;
        }
    }

    static {
        Random random = new Random();
        for (int i = 0; i < fiveWidthOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            fiveWidthJitterA[i] = a;
            fiveWidthJitterB[i] = b;
        }
    }

    // --- jitter compute

    static {
        Random random = new Random();
        for (int i = 0; i < horizontalHeightOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            horizontalHeightJitterA[i] = a;
            horizontalHeightJitterB[i] = b;
        }
    }

    static {
        Random random = new Random();
        for (int i = 0; i < leftHeightOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            horizontalWidthJitterA[i] = a;
            horizontalWidthJitterB[i] = b;
        }
    }

    static {
        Random random = new Random();
        for (int i = 0; i < verticalHeightOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            verticalHeightJitterA[i] = a;
            verticalHeightJitterB[i] = b;
        }
    }

    static {
        Random random = new Random();
        for (int i = 0; i < aHeightOffsets.length; i++) {
            int a = random.nextInt(1000);
            int b = random.nextInt(1000);
            aHeightJitterA[i] = a;
            aHeightJitterB[i] = b;
        }
    }


    public static int[] computeFiveWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.five_offsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.five_offsetscale));

        int[] result = new int[fiveWidthOffsets.length];

        float density = t_2.e(context);

        for (int i = 0; i < fiveWidthOffsets.length; i++) {
            result[i] = t_2.b(fiveWidthOffsets[i] * offsetWidthScale + offsetWidth, density);
        }

        return result;
    }

    public static int[] computeFiveHeights(Context context) {

        int offsetWidth = context.getResources().getInteger(R.integer.five_offsetheight);
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.five_offsetscale));

        LogUtils.logWarnWithTag("aaaa", "offset:" + offsetHeightScale);
        int[] result = new int[fiveHeightOffsets.length];

        float density = t_2.e(context);
        for (int i = 0; i < fiveHeightOffsets.length; i++) {
            result[i] = t_2.b(fiveHeightOffsets[i] * offsetHeightScale + offsetWidth, density);
        }

        return result;
    }

    public static int[] computeNineWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.nine_offsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.nine_offsetscale));
        LogUtils.logWarnWithTag("aaaa", "offset:" + offsetWidthScale);

        int[] result = new int[nineWidthOffsets.length];

        float density = t_2.e(context);

        for (int i = 0; i < nineWidthOffsets.length; i++) {
            result[i] = t_2.b(nineWidthOffsets[i] * offsetWidthScale + offsetWidth, density);
        }

        return result;
    }

    public static int[] computeNineHeights(Context context) {

        int offsetWidth = context.getResources().getInteger(R.integer.nine_offsetheight);
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.nine_offsetscale));

        LogUtils.logWarnWithTag("aaaa", "offset:" + offsetHeightScale);
        int[] result = new int[nineHeightOffsets.length];

        float density = t_2.e(context);
        for (int i = 0; i < nineHeightOffsets.length; i++) {
            result[i] = t_2.b(nineHeightOffsets[i] * offsetHeightScale + offsetWidth, density);
        }

        return result;
    }

    public static int[] computeAWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.aoffsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.aoffsetscale));

        int[] result = new int[aWidthOffsets.length];
        for (int i = 0; i < aWidthOffsets.length; i++) {
            result[i] = SizeUtils.dp2px((aWidthOffsets[i] * offsetWidthScale + offsetWidth));
        }

        return result;
    }

    public static int[] computeAHeights(Context context) {
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.aoffsetscale));

        int[] result = new int[aHeightOffsets.length];
        for (int i = 0; i < aHeightOffsets.length; i++) {
            result[i] = SizeUtils.dp2px(aHeightOffsets[i] * offsetHeightScale + 50);
        }

        return result;
    }


    public static int[] computeHWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.hoffsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.hoffsetscale));

        int[] result = new int[horizontalWidthOffsets.length];
        for (int i = 0; i < horizontalWidthOffsets.length; i++) {
            result[i] = SizeUtils.dp2px((horizontalWidthOffsets[i] * offsetWidthScale + offsetWidth));
        }

        return result;

    }

    public static int[] computeHHeights(Context context) {
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.hoffsetscale));

        int[] result = new int[horizontalHeightOffsets.length];
        for (int i = 0; i < horizontalHeightOffsets.length; i++) {
            result[i] = SizeUtils.dp2px(horizontalHeightOffsets[i] * offsetHeightScale + 30);
        }

        return result;
    }

    public static int[] computeLWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.loffsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.loffsetscale));

        int[] result = new int[leftWidthOffsets.length];
        for (int i = 0; i < leftWidthOffsets.length; i++) {
            result[i] = SizeUtils.dp2px((leftWidthOffsets[i] * offsetWidthScale + offsetWidth));
        }

        return result;

    }

    public static int[] computeLHeights(Context context) {
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.loffsetscale));

        int[] result = new int[leftHeightOffsets.length];
        for (int i = 0; i < leftHeightOffsets.length; i++) {
            result[i] = SizeUtils.dp2px(leftHeightOffsets[i] * offsetHeightScale + 50);
        }

        return result;
    }

    public static int[] computeVWidths(Context context) {
        int offsetWidth = context.getResources().getInteger(R.integer.voffsetwidth);
        float offsetWidthScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.voffsetscale));

        int[] result = new int[verticalWidthOffsets.length];
        for (int i = 0; i < verticalWidthOffsets.length; i++) {
            result[i] = SizeUtils.dp2px((verticalWidthOffsets[i] * offsetWidthScale + offsetWidth));
        }

        return result;

    }

    public static int[] computeVHeights(Context context) {
        float offsetHeightScale = Float.parseFloat(ResourceText.getRequestUrl(R.string.voffsetscale));

        int[] result = new int[verticalHeightOffsets.length];
        for (int i = 0; i < verticalHeightOffsets.length; i++) {
            result[i] = SizeUtils.dp2px(verticalHeightOffsets[i] * offsetHeightScale + 50);
        }

        return result;
    }

}
