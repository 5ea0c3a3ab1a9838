/*
 * Builds a step table from a JSON object whose numeric keys map to numeric values, plus an
 * optional level entry, and looks values up in that table. The constructor fills points in the
 * order jsonObject.keys() yields them and does not sort. findValue walks that list treating it as
 * ascending by key, and getMaxKey reads its last entry.
 */
package com.cydero.library.user.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class LevelConfigBean implements Serializable {

    /**
     * Stays null until one numeric key parses, so getPoints can return null.
     */
    private List<LevelPoint> points = null;

    /**
     * The value -1 stays when the JSON has no level key.
     */
    private int level = -1;

    public LevelConfigBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                if (!TextUtils.isEmpty(name)) {
                    if ("level".equals(name)) {
                        level = jsonObject.optInt(name);
                    } else {
                        // A key such as "abc" or a value such as "x" throws NumberFormatException
                        // here, and that entry is skipped; "10":"1.5" becomes the point (10,
                        // 1.5f).
                        try {
                            int key = Integer.valueOf(name);
                            float va = Float.valueOf(jsonObject.optString(name));

                            if (points == null) points = new ArrayList<>();

                            points.add(new LevelPoint(key, va));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(points)) {
                points.removeAll(Collections.singleton(null));
            }
        }
    }

    /**
     * Returns the value of the highest point whose key is not above the given amount.
     */
    public float findValue(double i) {
        if (ObjectUtils.isNotEmpty(points)) {

            double z = com.blankj.utilcode.util.f.f(i);

            LevelPoint f = points.get(0);
            LevelPoint m = points.get(points.size() - 1);
            // With points (0, 1.0), (100, 1.5), (500, 2.0): z = -5 gives 0 and z = 600 gives 2.0.
            // z = 250 falls through to the loop, which returns 1.5 from the pair 100 to 500.
            if (f != null && z < f.key) {
                return 0;
            } else if (m != null && z >= m.key) {
                return m.value;
            }

            for (int p = 0; p < points.size() - 1; p++) {
                LevelPoint point = points.get(p);

                LevelPoint next = points.get(p + 1);
                if (z >= point.key && z < next.key) {
                    return point.value;
                }
            }
            return 0;
        }
        // Null or empty points give 0 for any amount.
        return 0;
    }



    public int getMaxKey() {
        return ObjectUtils.isEmpty(points) ? 0 : points.get(points.size() - 1).key;
    }

    public List<LevelPoint> getPoints() {
        return points;
    }


    public int getLevel() {
        return level;
    }

    public static class LevelPoint implements Serializable {
        private int key;
        private float value;

        public LevelPoint(int key, float value) {
            this.key = key;
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public int getKey() {
            return key;
        }
    }

}
