/*
 * Adds level, vip, rank, enabled, count and coins fields to FamilyBean. The constructor passes the
 * JSON only to the superclass, so these six fields start at zero or false and change only through
 * their setters.
 */
package com.cydero.m95xiu.bean;

import com.cydero.library.user.bean.FamilyBean;

import org.json.JSONObject;

public class FamilyExtraBean extends FamilyBean {
    private static final long serialVersionUID = 1314428815709474480L;
    private int level;//家族等级
    private int vip;
    private int rank;
    private boolean enabled;
	private int count;
	private int coins;

    /**
     * Reads none of this class's own fields from the object; callers must fill them with the
     * setters.
     */
    public FamilyExtraBean(JSONObject json) {
		super(json);
	}
    
    public int getLevel() {
		return level;
	}

	public int getVip() {
		return vip;
	}

	public int getRank() {
		return rank;
	}

	public int getCount() {
		return count;
	}

	public int getCoins() {
		return coins;
	}

	public boolean isEnabled() {
        return enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
