/*
 * When Mule starts the module, loads the configured origins into the object store that validate
 * reads.
 */
package org.mule.modules.cors.adapters;

import org.mule.api.MuleException;
import org.mule.api.lifecycle.Startable;

public class CORSModuleLifecycleAdapter
    extends CORSModuleMetadataAdapater
    implements Startable
{


    public void start()
        throws MuleException
    {
        super.initialiseOrigins();
    }

}
