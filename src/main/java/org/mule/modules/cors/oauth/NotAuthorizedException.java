/*
 * A checked exception that carries only a text message.
 */
package org.mule.modules.cors.oauth;

public class NotAuthorizedException
    extends Exception
{


    public NotAuthorizedException(String message) {
        super(message);
    }

}
