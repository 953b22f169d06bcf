package org.mule.modules.cors.basic;

/**
 * This interface provides method to query DevKit for capabilities in the current module
 * 
 */
public interface Capabilities {


    /**
     * Returns true if this module implements such capability
     */
    public boolean isCapableOf(Capability capability);

}
