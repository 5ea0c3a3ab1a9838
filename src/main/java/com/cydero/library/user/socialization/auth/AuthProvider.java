/*
 * Contract that Builder.create returns: authorize starts a flow, and clear tears it down.
 */
package com.cydero.library.user.socialization.auth;

public interface AuthProvider {

    void authorize();

    boolean clearCurrentAccessToken();

    boolean clearCurrentAccessToken(boolean clear);

    String getName();

    boolean isType(int type);

    boolean isType(String type);

    String platform();

    void clear();

    int registerType();

}
