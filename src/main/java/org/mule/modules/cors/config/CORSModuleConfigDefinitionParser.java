/*
 * Builds the bean definition of the module from the config element. Each origin child becomes an
 * OriginExpressionHolder definition holding its url, its max age and its lists of methods, headers
 * and expose headers. The origin definitions are set together as the module's origins property.
 * The definition is marked so that Mule does not parse the child elements again.
 */
package org.mule.modules.cors.config;

import java.util.ArrayList;
import java.util.List;

import org.mule.modules.cors.adapters.CORSModuleInjectionAdapter;
import org.mule.modules.cors.holders.OriginExpressionHolder;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.xml.ParserContext;
import org.springframework.util.xml.DomUtils;
import org.w3c.dom.Element;

public class CORSModuleConfigDefinitionParser
    extends AbstractDefinitionParser
{


    public BeanDefinition parse(Element element, ParserContext parserContext) {
        BeanDefinitionBuilder builder = BeanDefinitionBuilder.rootBeanDefinition(CORSModuleInjectionAdapter.class.getName());
        Element originsElement = DomUtils.getChildElementByTagName(element, "origins");
        // Without an origins element the property is not set, and the module keeps its empty
        // default list.
        if (originsElement != null) {
            ManagedList<BeanDefinition> origins = new ManagedList<BeanDefinition>();
            for (Element originElement: DomUtils.getChildElementsByTagName(originsElement, "origin")) {
                BeanDefinitionBuilder origin = BeanDefinitionBuilder.rootBeanDefinition(OriginExpressionHolder.class.getName());
                parseProperty(origin, originElement, "url", "url");
                parseProperty(origin, originElement, "accessControlMaxAge", "accessControlMaxAge");
                parseListAndSetProperty(origin, originElement, "methods", "method", "methods");
                parseListAndSetProperty(origin, originElement, "headers", "header", "headers");
                parseListAndSetProperty(origin, originElement, "expose-headers", "expose-header", "exposeHeaders");
                // Nested definitions in a ManagedList are created by Spring when it builds the
                // module, so the module receives real holder objects.
                origins.add(origin.getBeanDefinition());
            }
            builder.addPropertyValue("origins", origins);
        }
        BeanDefinition definition = builder.getBeanDefinition();
        setNoRecurseOnDefinition(definition);
        return definition;
    }

    private void parseListAndSetProperty(BeanDefinitionBuilder builder, Element element, String listElementName, String itemElementName, String propertyName) {
        Element listElement = DomUtils.getChildElementByTagName(element, listElementName);
        // A missing list element leaves the property null, which CORSModule treats as an empty
        // list. A list element with no items gives an empty list.
        if (listElement != null) {
            List<String> values = new ArrayList<String>();
            for (Element item: DomUtils.getChildElementsByTagName(listElement, itemElementName)) {
                // The text is kept as written, so any whitespace around it becomes part of the
                // method or header name.
                values.add(DomUtils.getTextValue(item));
            }
            builder.addPropertyValue(propertyName, values);
        }
    }

}
