package org.mule.modules.cors.basic;

/**
 * This interface provides method to query DevKit for metadata in the current module
 * 
 */
public interface MetadataAware {


    /**
     * Module name, module version, DevKit version and build identifier.
     */
    public String getModuleName();

    public String getModuleVersion();

    public String getDevkitVersion();

    public String getDevkitBuild();

}
