/*
 * Checked exception wrapping the cause of a failed connection release.
 */
package org.mule.modules.cors.connection;

public class UnableToReleaseConnectionException
    extends Exception
{


    public UnableToReleaseConnectionException(Throwable cause) {
        super(cause);
    }

}
