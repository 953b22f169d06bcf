/*
 * Turns an XML element into a Spring bean definition for ValidateMessageProcessor. It copies the
 * config reference and the publicResource and acceptsCredentials attributes, then passes the
 * definition to attachProcessorDefinition before returning it.
 */
package org.mule.modules.cors.config;

import org.mule.modules.cors.processors.ValidateMessageProcessor;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.xml.ParserContext;
import org.w3c.dom.Element;

public class ValidateDefinitionParser
    extends AbstractDefinitionParser
{


    public BeanDefinition parse(Element element, ParserContext parserContext) {
        BeanDefinitionBuilder builder;
        builder = BeanDefinitionBuilder.rootBeanDefinition(ValidateMessageProcessor.class.getName());
        // Prototype scope makes Spring create a new processor instance for each request instead of
        // sharing one bean.
        builder.setScope("prototype");
        parseConfigRef(element, builder);
        parseProperty(builder, element, "publicResource", "publicResource");
        parseProperty(builder, element, "acceptsCredentials", "acceptsCredentials");
        BeanDefinition definition = builder.getBeanDefinition();
        setNoRecurseOnDefinition(definition);
        attachProcessorDefinition(parserContext, definition);
        return definition;
    }

}
