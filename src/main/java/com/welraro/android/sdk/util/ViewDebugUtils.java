/*
 * Debugging helpers for views: a text dump of a view hierarchy and a saturation filter.
 * dumpViewTree prints one line per view with its class, resource entry name and visible bounds. It
 * recurses into each ViewGroup child and indents that child's lines with box-drawing prefixes.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * view调试相关的工具类
 */
public class ViewDebugUtils {

    private ViewDebugUtils() {
        // Private constructor prevents instantiation
    }

    /**
     * 以树形方式输出View，包括嵌套的ViewGroup
     * Tips: 以\u2500\u2502\u2514\u251c符号输出为树形结构
     */
    public static String dumpViewTree(@NonNull Context context, View view) {

        if (view == null) {
            return "null";
        }

        final StringBuilder builder = new StringBuilder();

        // 输出View名称、ID、位置
        builder.append(view.getClass().getSimpleName());
        builder.append("(");

        // Views without an id (0) get no ID part. An id with no resource entry falls back to its
        // hex value.
        if (view.getId() != 0) {
            String _id = Integer.toHexString(view.getId());
            try {
                _id = context.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // Don't care
            }
            builder.append("ID=");
            builder.append(_id);
            builder.append(", ");
        }

        final Rect bounds = new Rect();
        // Bounds come from the global visible rect and are printed as [left,top-right,bottom].
        view.getGlobalVisibleRect(bounds);
        builder.append("Bounds=[");
        builder.append(bounds.left);
        builder.append(",");
        builder.append(bounds.top);
        builder.append("-");
        builder.append(bounds.right);
        builder.append(",");
        builder.append(bounds.bottom);
        builder.append("])");

        // 如果是ViewGroup的话，继续打印出他的子元素
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int childCount = viewGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
                final View childAt = viewGroup.getChildAt(i);
                final String dumpContent = dumpViewTree(context, childAt);

                // 第一个ID后面拼上的前缀
                final String prefix = "├──";
                // 最后一个ID后面拼上的前缀
                final String prefixLast = "└──";
                // 后续的ID后面拼上的前缀
                final String prefixSpace = "│  ";

                final String[] dumpLines = dumpContent.split("\n");
                for (int j = 0; j < dumpLines.length; j++) {
                    String linePrefix = prefix;
                    // 处于第一行，并且，是最后一个
                    if (i + 1 == childCount && j == 0) {
                        linePrefix = prefixLast;
                    } else if (j != 0) {
                        // 处于后续行，则使用Space来进行填充；最后一个之后不再有竖线
                        linePrefix = i + 1 == childCount ? "   " : prefixSpace;
                    }
                    builder.append("\n");
                    builder.append(linePrefix);
                    builder.append(dumpLines[j]);
                }
            }
        }
        return builder.toString();
    }

    public static void setViewSaturation(View view, float saturation) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(cf);
        // The color filter is applied by drawing the view through a hardware layer with this
        // paint. Saturation 0 renders grayscale and 1 leaves colors unchanged.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
