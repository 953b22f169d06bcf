/*
 * Restores a stored access token and exposes it with its secret.
 */
package org.mule.modules.cors.oauth;

public interface RestoreAccessTokenCallback {


    void restoreAccessToken();

    String getAccessToken();

    String getAccessTokenSecret();

}
