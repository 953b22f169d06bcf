/*
 * OAuth 2 additions to the base adapter: authorize, exchange a code for an access token, track
 * expiry, and refresh through a token URL using the stored refresh token.
 */
package org.mule.modules.cors.oauth;

import java.util.Date;
import java.util.Map;

public interface OAuth2Adapter
    extends OAuthAdapter
{


    public String authorize(Map<String, String> additionalParameters, String authorizationUrl, String callbackUrl)
        throws UnableToAcquireRequestTokenException;

    public void fetchAccessToken(String code, String url)
        throws UnableToAcquireAccessTokenException;

    public void setExpiration(Date expiresIn);

    public boolean hasTokenExpired();

    public void refreshAccessToken(String tokenUrl)
        throws UnableToAcquireAccessTokenException;

    public String getRefreshToken();
}
