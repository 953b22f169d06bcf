/*
 * Exposes the settings an HTTP callback needs: local and remote ports, domain, path, connector and
 * async flag.
 */
package org.mule.modules.cors.adapter;

import org.mule.api.transport.Connector;

public interface HttpCallbackAdapter {

    Integer getLocalPort();

    Integer getRemotePort();

    String getDomain();

    Connector getConnector();

    Boolean getAsync();

    String getPath();

}
