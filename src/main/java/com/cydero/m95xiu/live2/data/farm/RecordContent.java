/*
 * Turns a JSON array of record lines into a String array; the parser is package-visible so
 * FarmData reuses it.
 */
package com.cydero.m95xiu.live2.data.farm;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lines of the farm's broadcast record.
 */
public class RecordContent {
    protected String[] recordContent;

    public RecordContent(JSONObject json) {
        recordContent = parseRecords(json == null ? null : json.optJSONArray("record_content"));
    }

    static String[] parseRecords(JSONArray array) {
        if (array == null) {
            // Null input gives an empty array, so getRecordContent never returns null.
            return new String[0];
        }
        String[] records = new String[array.length()];
        for (int i = 0; i < records.length; i++) {
            // Each entry is read as a string with an empty-string fallback.
            records[i] = array.optString(i, "");
        }
        return records;
    }

    public String[] getRecordContent() {
        return recordContent;
    }
}
