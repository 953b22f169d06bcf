package org.mule.modules.cors.basic;

/**
 * List of all possible capabilities of a DevKit based Module
 * 
 */
public enum Capability {

    LIFECYCLE_CAPABLE(0),
    CONNECTION_MANAGEMENT_CAPABLE(1),
    OAUTH1_CAPABLE(2),
    OAUTH2_CAPABLE(3),
    POOLING_CAPABLE(4),
    OAUTH_ACCESS_TOKEN_MANAGEMENT_CAPABLE(5)
    ;
    /**
     * Each constant carries a distinct value from 0 to 5, returned by getBit.
     */
    private int bit;

    private Capability(int bit) {
        this.bit = bit;
    }

    public int getBit() {
        return bit;
    }

}
