/*
 * Supplies the template through which a module operation runs.
 */
package org.mule.modules.cors.process;

public interface ProcessAdapter<O> {


    <P> ProcessTemplate<P, O> getProcessTemplate();

}
