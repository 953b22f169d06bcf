/*
 * Checked exception wrapping why a request token could not be acquired.
 */
package org.mule.modules.cors.oauth;

public class UnableToAcquireRequestTokenException
    extends Exception
{


    public UnableToAcquireRequestTokenException(Throwable cause) {
        super(cause);
    }

}
