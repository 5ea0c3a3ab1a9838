/*
 * Builds a canvas layout from JSON: an optional font entry, two integer settings, the canvas width
 * and height, and a list of regions, each with a uid, name, position and size. The constructor
 * fills the outer fields first and then adds one CanvasRegion per element of "regions", in array
 * order. The regions list is created with the object and returned directly by getRegions, so
 * callers share it and can change it.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Layout parsed from JSON: canvas size, an optional font, and the regions placed on the canvas. If
 * the ObjectUtils.isNotEmpty check on the input fails, every field keeps its default (0, null, false) and regions
 * stays empty.
 */
public class CanvasLayout {

    private final List<CanvasRegion> regions = new ArrayList<>();
    private String font;
    private int usrNum;
    private int appData;
    private int canvasW;
    private int canvasH;
    private boolean hasFont;

    public CanvasLayout(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            // hasFont records only whether the "ttf" key exists. font comes from optString, which
            // gives "" for a missing key, so hasFont() is what tells a missing font from an empty
            // one.
            hasFont = object.has("ttf");
            font = object.optString("ttf");
            appData = object.optInt("app_data");
            usrNum = object.optInt("usr_num");
            JSONObject canvas = object.optJSONObject("canvas");
            // A missing or empty "canvas" object leaves width and height at 0.
            if (ObjectUtils.isNotEmpty(canvas)) {
                canvasW = canvas.optInt("w");
                canvasH = canvas.optInt("h");
            }
            JSONArray regions = object.optJSONArray("regions");
            if (ObjectUtils.isNotEmpty(regions)) {
                for (int i = 0; i < regions.length(); i++) {
                    // optJSONObject gives null for an element that is not an object. CanvasRegion
                    // then skips parsing, so that element still adds a region with zero values and
                    // a null name.
                    this.regions.add(new CanvasRegion(regions.optJSONObject(i)));
                }
            }
        }
    }

    public int getAppData() {
        return appData;
    }

    public int getCanvasH() {
        return canvasH;
    }

    public List<CanvasRegion> getRegions() {
        return regions;
    }

    public String getFont() {
        return font;
    }

    public int getUsrNum() {
        return usrNum;
    }

    public int getCanvasW() {
        return canvasW;
    }

    public boolean hasFont() {
        return hasFont;
    }

    /**
     * Rectangle taken straight from keys x, y, w and h, with no check against the canvas size or
     * for negative values.
     */
    public static class CanvasRegion {

        private int regionUid;
        private String regionName;
        private int regionX;
        private int regionY;
        private int regionWidth;
        private int regionHeight;

        public CanvasRegion(JSONObject object) {
            // If the check fails, every int stays 0 and the name stays null. If it passes, missing
            // keys give 0 and "".
            if (ObjectUtils.isNotEmpty(object)) {
                regionUid = object.optInt("uid");
                regionName = object.optString("name");
                regionX = object.optInt("x");
                regionY = object.optInt("y");
                regionWidth = object.optInt("w");
                regionHeight = object.optInt("h");
            }
        }

        public int getRegionHeight() {
            return regionHeight;
        }

        public String getRegionName() {
            return regionName;
        }

        public int getRegionUid() {
            return regionUid;
        }

        public int getRegionWidth() {
            return regionWidth;
        }

        public int getRegionX() {
            return regionX;
        }

        public int getRegionY() {
            return regionY;
        }
    }
}
