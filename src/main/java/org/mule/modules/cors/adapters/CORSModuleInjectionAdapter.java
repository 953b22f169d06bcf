package org.mule.modules.cors.adapters;

import org.mule.api.MuleContext;
import org.mule.api.config.MuleProperties;
import org.mule.api.context.MuleContextAware;

public class CORSModuleInjectionAdapter
    extends CORSModuleProcessAdapter
    implements MuleContextAware
{


    public void setMuleContext(MuleContext context) {
        // The object store manager is fetched from the registry before the context is passed up.
        super.setObjectStoreManager(context.getRegistry().get(MuleProperties.OBJECT_STORE_MANAGER));
        super.setMuleContext(context);
    }

}
