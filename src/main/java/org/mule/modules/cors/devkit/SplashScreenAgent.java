package org.mule.modules.cors.devkit;

/**
 * Interface for retrieving and printing extension SplashScreen
 * 
 */
public interface SplashScreenAgent {


    /**
     * Prints the SplashScreen
     */
    public void splash();

    /**
     * Number of extensions
     */
    public int getExtensionsCount();

}
