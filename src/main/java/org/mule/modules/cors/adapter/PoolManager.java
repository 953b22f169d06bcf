/*
 * Gives callers access to a lifecycle-enabled object pool held by the implementor.
 */
package org.mule.modules.cors.adapter;

import org.mule.util.pool.LifecyleEnabledObjectPool;

public interface PoolManager {

    LifecyleEnabledObjectPool getLifecyleEnabledObjectPool();

}
