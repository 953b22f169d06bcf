package org.mule.modules.cors.connection;

/**
 * This interface represents an extension connection
 * 
 */
public interface Connection {


    /**
     * Identifier for this connection.
     */
    String getConnectionIdentifier();

}
