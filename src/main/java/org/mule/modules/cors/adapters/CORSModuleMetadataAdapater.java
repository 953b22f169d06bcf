/*
 * Supplies fixed module metadata through MetadataAware on top of the capabilities adapter; each
 * getter returns a static string constant, so results are identical across calls and instances.
 */
package org.mule.modules.cors.adapters;

import org.mule.modules.cors.basic.MetadataAware;

/**
 * Reports fixed module metadata through MetadataAware.
 */
public class CORSModuleMetadataAdapater extends CORSModuleCapabilitiesAdapter implements MetadataAware {

    /**
     * Each constant backs exactly one getter below, so editing a constant changes only that
     * reported value.
     */
    private static final String MODULE_NAME = "cors";

    private static final String MODULE_VERSION = "1.3-SNAPSHOT";

    private static final String DEVKIT_VERSION = "3.4.2";

    private static final String DEVKIT_BUILD = "UNNAMED.1616.b8598a7";

    @Override
    public String getModuleName() {
        return MODULE_NAME;
    }

    @Override
    public String getModuleVersion() {
        return MODULE_VERSION;
    }

    @Override
    public String getDevkitVersion() {
        return DEVKIT_VERSION;
    }

    @Override
    public String getDevkitBuild() {
        return DEVKIT_BUILD;
    }
}
