/*
 * Helpers shared by this module's XML parsers. They copy element attributes into bean properties,
 * mark a definition so Mule's delegate leaves its child elements alone, and append a processor
 * definition to the message processors of the enclosing flow.
 */
package org.mule.modules.cors.config;

import java.util.List;

import org.mule.config.spring.MuleHierarchicalBeanDefinitionParserDelegate;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.xml.BeanDefinitionParser;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public abstract class AbstractDefinitionParser
    implements BeanDefinitionParser
{


    /**
     * The config-ref attribute names the module object that the processor uses.
     */
    protected void parseConfigRef(Element element, BeanDefinitionBuilder builder) {
        // Without config-ref no property is set, and the processor falls back to a registry lookup
        // of the module.
        if (element.hasAttribute("config-ref")) {
            builder.addPropertyReference("moduleObject", element.getAttribute("config-ref"));
        }
    }

    protected void parseProperty(BeanDefinitionBuilder builder, Element element, String attributeName, String propertyName) {
        // The value is passed on as a string and Spring converts it to the property's type. A
        // missing attribute leaves the property unset, not empty.
        if (element.hasAttribute(attributeName)) {
            builder.addPropertyValue(propertyName, element.getAttribute(attributeName));
        }
    }

    /**
     * Child elements are read by the parser itself, not by Mule's parser delegate.
     */
    protected void setNoRecurseOnDefinition(BeanDefinition definition) {
        definition.setAttribute(MuleHierarchicalBeanDefinitionParserDelegate.MULE_NO_RECURSE, Boolean.TRUE);
    }

    /**
     * Adds the processor to the message processors of the flow that contains the element.
     */
    @SuppressWarnings("unchecked")
    protected void attachProcessorDefinition(ParserContext parserContext, BeanDefinition definition) {
        MutablePropertyValues propertyValues = parserContext.getContainingBeanDefinition().getPropertyValues();
        // The list is created on the first processor, and later ones are appended to it, so
        // processors keep the order in which their elements are parsed.
        if (!propertyValues.contains("messageProcessors")) {
            propertyValues.addPropertyValue("messageProcessors", new ManagedList<Object>());
        }
        ((List<Object>) propertyValues.getPropertyValue("messageProcessors").getValue()).add(definition);
    }

}
