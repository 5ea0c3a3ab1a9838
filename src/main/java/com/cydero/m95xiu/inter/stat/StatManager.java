package com.cydero.m95xiu.inter.stat;

import com.cydero.library.user.UserManager;

/**
 * Pay statistics sent as "checkpay" with login stats and, while the account is locked, with login
 * and register requests: the current user's recorded pay count ("firstPay" from the user info).
 */
public class StatManager {
    private static volatile StatManager instance;

    private StatManager() {
    }

    public static StatManager getInstance() {
        if (instance == null) {
            synchronized (StatManager.class) {
                if (instance == null) instance = new StatManager();
            }
        }
        return instance;
    }

    /**
     * 0 while no user is loaded.
     */
    public int getCount() {
        if (UserManager.getInstance().getUser() == null) return 0;
        return UserManager.getInstance().getUser().getChargeStatus();
    }
}
