/*
 * Callback a message source invokes with no payload, with a payload, with a payload plus
 * properties, or with a complete event.
 */
package org.mule.modules.cors.callback;

import java.util.Map;

import org.mule.api.MuleEvent;
import org.mule.api.MuleException;

public interface SourceCallback {


    Object process()
        throws Exception;

    Object process(Object payload)
        throws Exception;

    Object process(Object payload, Map<String, Object> properties)
        throws Exception;

    MuleEvent processEvent(MuleEvent event)
        throws MuleException;
}
