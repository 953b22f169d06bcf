/*
 * Manages OAuth adapters keyed by access token: create, acquire, release or destroy one, or get a
 * default unauthorized adapter.
 */
package org.mule.modules.cors.oauth;

public interface OAuthManager<C extends OAuthAdapter> {


    C createAccessToken(String accessToken)
        throws Exception;

    C acquireAccessToken(String accessToken)
        throws Exception;

    void releaseAccessToken(String accessToken, C connection)
        throws Exception;

    void destroyAccessToken(String accessToken, C connection)
        throws Exception;

    C getDefaultUnauthorizedConnector();

}
