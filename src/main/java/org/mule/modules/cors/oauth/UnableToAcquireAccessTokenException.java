/*
 * Checked exception wrapping why an access token could not be acquired.
 */
package org.mule.modules.cors.oauth;

public class UnableToAcquireAccessTokenException
    extends Exception
{


    public UnableToAcquireAccessTokenException(Throwable cause) {
        super(cause);
    }

}
