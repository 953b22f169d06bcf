/*
 * Finds the module once for each event, either through config-ref or from the registry. It then
 * runs validate inside the module's process template, with this element's publicResource and
 * acceptsCredentials and with itself as the callback, so the flow goes on only when validate calls
 * processEvent. Checked exceptions other than MuleException are wrapped in DefaultMuleException,
 * and the payload forms of SourceCallback are refused.
 */
package org.mule.modules.cors.processors;

import java.util.Map;

import org.mule.api.DefaultMuleException;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.modules.cors.adapters.CORSModuleCapabilitiesAdapter;
import org.mule.modules.cors.adapters.CORSModuleProcessAdapter;
import org.mule.modules.cors.callback.SourceCallback;
import org.mule.modules.cors.process.ProcessCallback;
import org.mule.processor.AbstractInterceptingMessageProcessor;

/**
 * Message processor of the validate operation: runs the module's validate on each event, which
 * hands the event to the rest of the flow through processEvent, or answers it itself.
 */
public class ValidateMessageProcessor
    extends AbstractInterceptingMessageProcessor
    implements SourceCallback
{

    /**
     * Null when the element has no config-ref.
     */
    private CORSModuleProcessAdapter moduleObject;
    private boolean publicResource;
    private boolean acceptsCredentials;

    public void setModuleObject(CORSModuleProcessAdapter moduleObject) {
        this.moduleObject = moduleObject;
    }

    public void setPublicResource(boolean publicResource) {
        this.publicResource = publicResource;
    }

    public void setAcceptsCredentials(boolean acceptsCredentials) {
        this.acceptsCredentials = acceptsCredentials;
    }

    public MuleEvent process(final MuleEvent event)
        throws MuleException
    {
        // Without config-ref, the registry is searched by type on every event.
        CORSModuleProcessAdapter module = (moduleObject != null) ? moduleObject : muleContext.getRegistry().lookupObject(CORSModuleProcessAdapter.class);
        try {
            return module.<MuleEvent>getProcessTemplate().execute(new ProcessCallback<MuleEvent, CORSModuleCapabilitiesAdapter>() {


                public MuleEvent process(CORSModuleCapabilitiesAdapter object)
                    throws Exception
                {
                    // The outer instance is passed, not the anonymous callback, because
                    // processEvent lives on the processor.
                    return object.validate(publicResource, acceptsCredentials, event, ValidateMessageProcessor.this);
                }

            }
            , this, event);
        } catch (MuleException e) {
            // A MuleException is rethrown as it is, so Mule's exception handling sees the
            // original.
            throw e;
        } catch (Exception e) {
            throw new DefaultMuleException(e);
        }
    }

    public MuleEvent processEvent(MuleEvent event)
        throws MuleException
    {
        // processNext runs the rest of the flow and returns its result, which validate then
        // returns as the processor's result.
        return processNext(event);
    }

    /**
     * The validate operation hands on whole events only.
     */
    public Object process()
        throws Exception
    {
        throw new UnsupportedOperationException("validate hands on events through processEvent");
    }

    /**
     * Both payload forms delegate to the no-argument form, so they throw as well.
     */
    public Object process(Object payload)
        throws Exception
    {
        return process();
    }

    public Object process(Object payload, Map<String, Object> properties)
        throws Exception
    {
        return process();
    }

}
