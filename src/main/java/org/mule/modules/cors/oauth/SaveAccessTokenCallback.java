/*
 * Receives an access token and its secret for saving.
 */
package org.mule.modules.cors.oauth;

public interface SaveAccessTokenCallback {


    void saveAccessToken(String accessToken, String accessTokenSecret);

}
