/*
 * Adds a capability query to the module by subclassing it. Only the lifecycle capability is
 * reported; every other value, null included, answers false.
 */
package org.mule.modules.cors.adapters;

import org.mule.modules.cors.CORSModule;
import org.mule.modules.cors.basic.Capabilities;
import org.mule.modules.cors.basic.Capability;

public class CORSModuleCapabilitiesAdapter 
    extends CORSModule    implements Capabilities 
{


    /**
     * Returns true if this module implements such capability
     */
    public boolean isCapableOf(Capability capability) {
        if (capability == Capability.LIFECYCLE_CAPABLE) {
            return true;
        }
        return false;
    }

}
