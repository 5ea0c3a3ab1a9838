/*
 * Builds a farm update from a JSON object on top of the inherited status and energy fields, adding
 * score, skill and the record lines; a null object leaves zeros and an empty record array.
 */
package com.cydero.m95xiu.live2.data.farm;

import org.json.JSONObject;

/**
 * A full farm update: points, skill and the whole broadcast record.
 */
public class FarmData extends FarmInfo {
    protected int score;
    protected int skill;
    protected String[] recordContent;

    public FarmData(JSONObject json) {
        super(json);
        score = json == null ? 0 : json.optInt("score");
        skill = json == null ? 0 : json.optInt("skill");
        // Shares RecordContent's parser, so a missing record_content key gives an empty array
        // rather than null.
        recordContent = RecordContent.parseRecords(json == null ? null : json.optJSONArray("record_content"));
    }

    public int getScore() {
        return score;
    }

    public int getSkill() {
        return skill;
    }

    public String[] getRecordContent() {
        return recordContent;
    }
}
