/*
 * State shared by OAuth adapters: verifier, access token, save and restore callbacks for
 * persisting the token, and an authorization check that throws when the adapter is not authorized.
 */
package org.mule.modules.cors.oauth;

public interface OAuthAdapter {


    String getOauthVerifier();

    void setOauthVerifier(String verifier);

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setOauthSaveAccessToken(SaveAccessTokenCallback saveAccessTokenCallback);

    void setOauthRestoreAccessToken(RestoreAccessTokenCallback restoreAccessTokenCallback);

    SaveAccessTokenCallback getOauthSaveAccessToken();

    RestoreAccessTokenCallback getOauthRestoreAccessToken();

    void hasBeenAuthorized()
        throws NotAuthorizedException;

}
