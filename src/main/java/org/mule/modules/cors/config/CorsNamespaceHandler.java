/*
 * Maps the config and validate elements of the namespace to their parsers when Spring reads the
 * Mule XML configuration.
 */
package org.mule.modules.cors.config;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class CorsNamespaceHandler
    extends NamespaceHandlerSupport
{


    public void init() {
        registerBeanDefinitionParser("config", new CORSModuleConfigDefinitionParser());
        registerBeanDefinitionParser("validate", new ValidateDefinitionParser());
    }

}
