/*
 * Keyed connection handling: connections are acquired, released or destroyed per key, alongside a
 * pooling profile, a default key and a retry policy template for callers.
 */
package org.mule.modules.cors.connection;

import org.mule.api.retry.RetryPolicyTemplate;
import org.mule.config.PoolingProfile;

/**
 * Manages the extension's connections, keyed by connection key.
 * 
 */
public interface ConnectionManager<K, C extends Connection> {


    void setConnectionPoolingProfile(PoolingProfile connectionPoolingProfile);

    PoolingProfile getConnectionPoolingProfile();

    C acquireConnection(K key)
        throws Exception;

    void releaseConnection(K key, C connection) 
        throws Exception;

    void destroyConnection(K key, C connection)
        throws Exception;

    K getDefaultConnectionKey();

    RetryPolicyTemplate getRetryPolicyTemplate();

}
