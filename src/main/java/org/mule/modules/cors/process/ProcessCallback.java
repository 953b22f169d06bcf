/*
 * Work handed to a template: it takes the module object and produces the result.
 */
package org.mule.modules.cors.process;

public interface ProcessCallback<P, O> {


    P process(O object)
        throws Exception;

}
