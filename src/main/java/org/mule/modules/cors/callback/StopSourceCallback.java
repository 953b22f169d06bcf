/*
 * Single hook that stops a source; it may throw any exception.
 */
package org.mule.modules.cors.callback;

public interface StopSourceCallback {


    void stop()
        throws Exception;

}
