/*
 * Checked exception for a failed connection acquisition, built empty, with a message, or wrapping
 * a cause.
 */
package org.mule.modules.cors.connection;

public class UnableToAcquireConnectionException
    extends Exception
{


    public UnableToAcquireConnectionException() {
    }

    public UnableToAcquireConnectionException(String message) {
        super(message);
    }

    public UnableToAcquireConnectionException(Throwable cause) {
        super(cause);
    }

}
