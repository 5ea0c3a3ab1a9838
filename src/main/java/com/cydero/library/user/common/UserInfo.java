/*
 * Read-only contract for a user's numeric id, two uid strings, nickname and isMystical flag.
 */
package com.cydero.library.user.common;

public interface UserInfo {
    int getId();
    String getRealUid();
    String getEncryptUid();
    String getNickname();
    boolean isMystical();
}
