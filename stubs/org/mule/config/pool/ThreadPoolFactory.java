/*
 * Stand-in for Mule 3.4's class of the same name, on the test and run classpath only. Mule's own
 * finds its implementation through javax.imageio.spi.ServiceRegistry, which Java 9 and later refuse
 * for anything but ImageIO providers; this one uses java.util.ServiceLoader, which finds mule-core's
 * DefaultThreadPoolFactory through mule-core's META-INF/services entry.
 */
package org.mule.config.pool;

import java.util.ServiceLoader;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import org.mule.api.MuleContext;
import org.mule.api.config.ThreadingProfile;
import org.mule.api.context.MuleContextAware;

public abstract class ThreadPoolFactory implements MuleContextAware
{
    protected MuleContext muleContext;

    public static ThreadPoolFactory newInstance()
    {
        return ServiceLoader.load(ThreadPoolFactory.class).iterator().next();
    }

    public void setMuleContext(MuleContext context)
    {
        this.muleContext = context;
    }

    public abstract ThreadPoolExecutor createPool(String name, ThreadingProfile tp);

    public abstract ScheduledThreadPoolExecutor createScheduledPool(String name, ThreadingProfile tp);
}
