/*
 * HTTP callback that is started and stopped by the lifecycle, receives the Mule context and
 * reports its URL.
 */
package org.mule.modules.cors.callback;

import org.mule.api.context.MuleContextAware;
import org.mule.api.lifecycle.Startable;
import org.mule.api.lifecycle.Stoppable;

public interface HttpCallback
    extends MuleContextAware, Startable, Stoppable
{


    String getUrl();

}
