package org.mule.modules.cors.adapters;

import org.mule.modules.cors.basic.MetadataAware;

/**
 * Reports fixed module metadata through MetadataAware; each getter returns a literal copy of its
 * matching constant, so change both together.
 */
public class CORSModuleMetadataAdapater extends CORSModuleCapabilitiesAdapter implements MetadataAware {

    /**
     * These constants are never read here, hence the suppressed warnings.
     */
    @SuppressWarnings("unused")
    private static final String MODULE_NAME = "cors";

    @SuppressWarnings("unused")
    private static final String MODULE_VERSION = "1.3-SNAPSHOT";

    @SuppressWarnings("unused")
    private static final String DEVKIT_VERSION = "3.4.2";

    @SuppressWarnings("unused")
    private static final String DEVKIT_BUILD = "UNNAMED.1616.b8598a7";

    @Override
    public String getModuleName() {
        return "cors";
    }

    @Override
    public String getModuleVersion() {
        return "1.3-SNAPSHOT";
    }

    @Override
    public String getDevkitVersion() {
        return "3.4.2";
    }

    @Override
    public String getDevkitBuild() {
        return "UNNAMED.1616.b8598a7";
    }
}
