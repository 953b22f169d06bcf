/*
 * Supplies a process template that runs each callback directly against this module instance, with
 * no connection acquisition or pooling in between. Both execute overloads ignore the processor,
 * filter, event and message they receive. They pass the adapter itself to the callback and return
 * whatever the callback returns.
 */
package org.mule.modules.cors.adapters;

import org.mule.api.MuleEvent;
import org.mule.api.MuleMessage;
import org.mule.api.processor.MessageProcessor;
import org.mule.api.routing.filter.Filter;
import org.mule.modules.cors.process.ProcessAdapter;
import org.mule.modules.cors.process.ProcessCallback;
import org.mule.modules.cors.process.ProcessTemplate;

public class CORSModuleProcessAdapter
    extends CORSModuleLifecycleAdapter
    implements ProcessAdapter<CORSModuleCapabilitiesAdapter>
{


    public<P >ProcessTemplate<P, CORSModuleCapabilitiesAdapter> getProcessTemplate() {
        // Captured so the anonymous template can hand the outer instance to callbacks; the
        // assignment compiles because this class is a subtype of the capabilities adapter.
        final CORSModuleCapabilitiesAdapter object = this;
        return new ProcessTemplate<P, CORSModuleCapabilitiesAdapter>() {


            public P execute(ProcessCallback<P, CORSModuleCapabilitiesAdapter> processCallback, MessageProcessor messageProcessor, MuleEvent event)
                throws Exception
            {
                return processCallback.process(object);
            }

            public P execute(ProcessCallback<P, CORSModuleCapabilitiesAdapter> processCallback, Filter filter, MuleMessage message)
                throws Exception
            {
                return processCallback.process(object);
            }

        }
        ;
    }

}
