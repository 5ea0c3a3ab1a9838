/*
 * Holds three PK switches. Without usable JSON, each switch is true unless the account is locked.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;

import org.json.JSONObject;

public class PkStateBean {
    private boolean oldPk; // 老的PK
    private boolean rankingPk; // 排行PK
    private boolean linkmicPk; // 连麦PK

    public PkStateBean(JSONObject json) {
        oldPk = !AppEnviron.isAccountLocked();
        linkmicPk = !AppEnviron.isAccountLocked();
        rankingPk = !AppEnviron.isAccountLocked();
        // When JSON is present, it fully overrides the lock-based defaults. A switch is true only
        // if its key exists with an int above 0, so a missing key gives false even for an unlocked
        // account.
        if (ObjectUtils.isNotEmpty(json)) {
            oldPk = json.has("old_pk") && json.optInt("old_pk", 0) > 0;
            linkmicPk=json.has("linkmic_pk") && json.optInt("linkmic_pk", 0) > 0;
            rankingPk = json.has("ranking_pk") && json.optInt("ranking_pk", 0) > 0;
        }
    }

    public boolean isOldPk() {
        return oldPk;
    }

    public boolean isRankingPk() {
        return rankingPk;
    }

    public boolean isLinkmicPk(){ return linkmicPk; }
}
