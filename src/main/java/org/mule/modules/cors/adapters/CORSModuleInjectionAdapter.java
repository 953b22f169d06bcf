package org.mule.modules.cors.adapters;

import org.mule.api.MuleContext;
import org.mule.api.context.MuleContextAware;
import org.mule.api.store.ObjectStoreManager;

public class CORSModuleInjectionAdapter
    extends CORSModuleProcessAdapter
    implements MuleContextAware
{


    public void setMuleContext(MuleContext context) {
        // The object store manager is fetched by its fixed registry key before the context is
        // passed up.
        super.setObjectStoreManager(((ObjectStoreManager) context.getRegistry().get("_muleObjectStoreManager")));
        super.setMuleContext(context);
    }

}
