/*
 * Parses a reply tied to a redid that lists uids which got no prize, and lets callers test whether
 * the logged-in user is among them.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.user.UserManager;
import org.json.JSONArray;
import org.json.JSONObject;

public class UnprizedResult {
    private int redId;
    private int unPrizeCount;
    /**
     * Stays null when the JSON has no non-empty "unPrizeUidData" array, and containsCurrentUser
     * treats that as no match.
     */
    private int[] unPrizeUids;

    public UnprizedResult(JSONObject json ) {
        if (ObjectUtils.isNotEmpty(json)) {
            this.redId = json.optInt("redid");
            this.unPrizeCount = json.optInt("unpPrizeCount", 0);
            JSONArray uids = json.optJSONArray("unPrizeUidData");
            if (ObjectUtils.isNotEmpty(uids)) {
                this.unPrizeUids = new int[uids.length()];
                for (int i = 0; i < uids.length(); i++) {
                    // Only string entries are converted, and numbers or other types leave their
                    // slot at 0, so ["12", 7] becomes {12, 0}.
                    if (uids.opt(i) instanceof String) {
                        // A string that is not a whole number, such as "abc", makes
                        // Integer.valueOf throw NumberFormatException out of the constructor.
                        this.unPrizeUids[i] = Integer.valueOf((String) uids.opt(i)).intValue();
                    }
                }
            }
        }
    }

    public int getRedId() {
        return this.redId;
    }

    public int[] getUnPrizeUids() {
        return this.unPrizeUids;
    }

    // Whether the logged-in user is among the unprized uids.
    public boolean containsCurrentUser() {
        if (this.unPrizeUids != null && this.unPrizeUids.length > 0) {
            int i = 0;
            while (i < this.unPrizeUids.length) {
                if (this.unPrizeUids[i] != UserManager.getInstance().getUser().getuId()) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }
}
