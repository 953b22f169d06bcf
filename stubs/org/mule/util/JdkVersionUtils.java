/*
 * Stand-in for Mule 3.4's class of the same name, on the test and run classpath only. Mule's own
 * refuses to run on a JDK outside [1.6, 1.8); this one accepts the running JDK, so that Mule 3.4
 * starts on the Java 17 of this machine.
 */
package org.mule.util;

public class JdkVersionUtils
{
    public static String getSupportedJdks()
    {
        return System.getProperty("java.specification.version");
    }

    public static void validateJdk()
    {
    }
}
