/*
 * Reads an id and a name from a JSON object; with null input the id stays 0 and the name null.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

public class GameIdentity {
    private int id;

    private String name;

    public GameIdentity(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            this.id = jsonObject.optInt("id");
            this.name = jsonObject.optString("name");
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
