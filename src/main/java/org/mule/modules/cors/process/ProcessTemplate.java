/*
 * Runs a callback on the module object O and returns its result P. One form serves a message
 * processor handling an event; the other serves a filter handling a message.
 */
package org.mule.modules.cors.process;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;

public interface ProcessTemplate<P, O> {


    P execute(ProcessCallback<P, O> processCallback, MessageProcessor messageProcessor, MuleEvent event)
        throws Exception;

    P execute(ProcessCallback<P, O> processCallback, Filter filter, MuleMessage message)
        throws Exception;

}
