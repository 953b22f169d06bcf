/*
 * OAuth 1 additions to the base adapter: obtain a request token and return an authorization
 * string, exchange for an access token, and hold the token secret.
 */
package org.mule.modules.cors.oauth;

import java.util.Map;

public interface OAuth1Adapter
    extends OAuthAdapter
{


    public String authorize(Map<String, String> additionalParameters, String authorizationUrl, String callbackUrl, String accessGranted, String authenticityToken)
        throws UnableToAcquireRequestTokenException;

    public void fetchAccessToken(String method, String url, String callbackUrl, String accessGranted)
        throws UnableToAcquireAccessTokenException;

    public String getAccessTokenSecret();

    public void setAccessTokenSecret(String accessTokenSecret);

}
