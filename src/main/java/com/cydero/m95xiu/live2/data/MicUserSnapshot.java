/*
 * Turns one JSON message into a snapshot of at most three users. Each slot's WSChater gets its
 * uid, nickname, avatar, contribution, mystical flag, real uid and encrypted uid from the same
 * position in several comma-separated strings. The raw JSON text and the user total are kept
 * alongside. getSlot returns one slot, or null when the index is out of range or that slot was
 * never filled.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.dobyfunction.helpers.TextValidator;

import org.json.JSONObject;

public class MicUserSnapshot {

    private int userTotal;

    private WSChater[] slots = new WSChater[3];

    private String rawJson;

    public MicUserSnapshot(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            this.rawJson = json.toString();
            this.userTotal = json.optInt("user_total", 0);

            String userIds = json.optString("useridlist", "");
            // An empty "useridlist" returns after the raw JSON and total are stored, so all three
            // slots stay null.
            if (TextUtils.isEmpty(userIds)) {
                return;
            }

            String[] uIds = userIds.split(",");
            String[] nicknames = json.optString("nicknames", "").split(",");
            String[] heads = json.optString("head_images", "").split(",");
            String[] gold = json.optString("cgolds", "").split(",");
            String[] mystical = json.optString("my_sticals", "").split(",");
            String[] realUIds = TextValidator.splitByString(json.optString("real_uids", ""), ",");
            String[] encryptUIds = TextValidator.splitByString(json.optString("encrypt_uids", ""), ",");

            // Only the first min(3, number of ids) positions are filled. For example, ids "5,8"
            // fill slots 0 and 1 and leave slot 2 null.
            for (int i = 0, length = Math.min(slots.length, uIds.length); i < length; i++) {
                WSChater chater = new WSChater();
                // The setters run in order inside one try, so the first failure stops the rest. A
                // non-numeric uid, or a nicknames string with fewer entries than ids, throws, and
                // the later fields stay unset. The partly filled chater is still stored in its
                // slot.
                try {
                    chater.setUid(Integer.parseInt(uIds[i]));
                    chater.setNickName(nicknames[i]);
                    chater.setAvatar_url(heads[i]);
                    chater.setContribution_val(gold[i]);
                    chater.setIsMystical(Integer.parseInt(mystical[i]));
                    chater.setRealUid(realUIds[i]);
                    chater.setEncryptUid(encryptUIds[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                slots[i] = chater;
            }

        }
    }

    public WSChater getSlot(int index) {
        // Valid indexes are 0 to 2; anything else returns null instead of throwing.
        if (index >= 0 && index < slots.length) {
            return slots[index];
        } else {
            return null;
        }
    }

    public String getRawJson() {
        return rawJson;
    }

    public int getUserTotal() {
        return userTotal;
    }
}
