/*
 * Checks the CORS headers and bodies returned for a configured origin on /resource, for an unknown
 * origin, and for /public. One Mule context is started before all the tests and disposed after
 * them, so the tests share it and its port 8081. The helpers build requests from name/value pairs
 * and read a missing response header as null.
 */
package org.mule.modules.cors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.OptionsMethod;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mule.api.MuleContext;
import org.mule.config.spring.SpringXmlConfigurationBuilder;
import org.mule.context.DefaultMuleContextFactory;
import org.mule.modules.cors.basic.Capabilities;
import org.mule.modules.cors.basic.Capability;

/**
 * Runs Mule on example/mule-config.xml and sends it real HTTP requests.
 */
public class CORSModuleTest {

    /**
     * The origin that the tests expect the configuration to list, with methods GET and PUT, header
     * X-Custom, max age 30, expose header X-Trace, and credentials allowed.
     */
    private static final String EXAMPLE_ORIGIN = "http://www.example.com";

    private static MuleContext muleContext;

    @BeforeClass
    public static void startMule() throws Exception {
        muleContext = new DefaultMuleContextFactory().createMuleContext(new SpringXmlConfigurationBuilder("example/mule-config.xml"));
        muleContext.start();
    }

    @AfterClass
    public static void stopMule() {
        muleContext.dispose();
    }

    private static HttpMethod send(HttpMethod method, String... headers) throws Exception {
        // Header arguments alternate name and value. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < headers.length; i += 2) {
            method.setRequestHeader(headers[i], headers[i + 1]);
        }
        // A new client is used for each request, and the response is read back from the method
        // object.
        new HttpClient().executeMethod(method);
        return method;
    }

    private static HttpMethod preflight(String path, String origin, String method, String headers) throws Exception {
        return send(new OptionsMethod("http://localhost:8081/" + path), "Origin", origin, "Access-Control-Request-Method", method, "Access-Control-Request-Headers", headers);
    }

    private static String header(HttpMethod method, String name) {
        Header header = method.getResponseHeader(name);
        return header == null ? null : header.getValue();
    }

    private static void assertNoCorsHeaders(HttpMethod method) {
        for (Header header : method.getResponseHeaders()) {
            // The header name is the failure message, so a failing assertion names the CORS header
            // that was present.
            assertFalse(header.getName(), header.getName().startsWith("Access-Control"));
        }
    }

    @Test
    public void preflightFromConfiguredOriginIsAnsweredWithItsSettings() throws Exception {
        // The lowercase "x-custom" is matched without regard to case, and the reply carries the
        // configured spelling "X-Custom".
        HttpMethod method = preflight("resource", EXAMPLE_ORIGIN, "PUT", "x-custom");
        assertEquals(EXAMPLE_ORIGIN, header(method, "Access-Control-Allow-Origin"));
        // The reply lists every configured method, not only the requested PUT.
        assertEquals("GET, PUT", header(method, "Access-Control-Allow-Methods"));
        assertEquals("X-Custom", header(method, "Access-Control-Allow-Headers"));
        assertEquals("30", header(method, "Access-Control-Max-Age"));
        assertEquals("true", header(method, "Access-Control-Allow-Credentials"));
        // The preflight is answered without running the flow, so its body is not the resource's
        // body.
        assertFalse("resource".equals(method.getResponseBodyAsString()));
    }

    @Test
    public void preflightForMethodOrHeaderNotConfiguredIsRefused() throws Exception {
        // DELETE is not configured. In the next request X-Other is not configured, although
        // X-Custom is, and the last request comes from an origin that is not listed.
        assertNoCorsHeaders(preflight("resource", EXAMPLE_ORIGIN, "DELETE", "X-Custom"));
        assertNoCorsHeaders(preflight("resource", EXAMPLE_ORIGIN, "GET", "X-Custom, X-Other"));
        assertNoCorsHeaders(preflight("resource", "http://unknown.example.net", "GET", "X-Custom"));
    }

    @Test
    public void actualRequestFromConfiguredOriginIsMarked() throws Exception {
        HttpMethod method = send(new GetMethod("http://localhost:8081/resource"), "Origin", EXAMPLE_ORIGIN);
        assertEquals("resource", method.getResponseBodyAsString());
        assertEquals(EXAMPLE_ORIGIN, header(method, "Access-Control-Allow-Origin"));
        assertEquals("X-Trace", header(method, "Access-Control-Expose-Headers"));
        assertEquals("true", header(method, "Access-Control-Allow-Credentials"));
    }

    @Test
    public void actualRequestFromUnknownOriginRunsWithoutCorsHeaders() throws Exception {
        HttpMethod method = send(new GetMethod("http://localhost:8081/resource"), "Origin", "http://unknown.example.net");
        // The request from an unknown origin is still served, only without CORS headers.
        assertEquals("resource", method.getResponseBodyAsString());
        assertNoCorsHeaders(method);
    }

    @Test
    public void publicResourceIsServedToAnyOrigin() throws Exception {
        HttpMethod method = send(new GetMethod("http://localhost:8081/public"), "Origin", "http://unknown.example.net");
        assertEquals("public", method.getResponseBodyAsString());
        // The wildcard is sent because /public accepts no credentials, and therefore
        // Allow-Credentials is absent.
        assertEquals("*", header(method, "Access-Control-Allow-Origin"));
        assertNull(header(method, "Access-Control-Allow-Credentials"));
        method = preflight("public", "http://unknown.example.net", "DELETE", "X-Any");
        assertEquals("*", header(method, "Access-Control-Allow-Origin"));
        // A public preflight echoes the requested method and headers instead of configured values.
        assertEquals("DELETE", header(method, "Access-Control-Allow-Methods"));
        assertEquals("X-Any", header(method, "Access-Control-Allow-Headers"));
    }

    @Test
    public void requestWithoutOriginPassesUntouched() throws Exception {
        // An OPTIONS request with a request method but no Origin reaches the flow as an ordinary
        // request.
        HttpMethod method = send(new OptionsMethod("http://localhost:8081/resource"), "Access-Control-Request-Method", "PUT");
        assertEquals("resource", method.getResponseBodyAsString());
        assertNoCorsHeaders(method);
    }

    @Test
    public void moduleReportsOnlyTheLifecycleCapability() {
        // The config bean, registered as corsConfig, is read through its Capabilities interface.
        Capabilities module = muleContext.getRegistry().lookupObject("corsConfig");
        assertTrue(module.isCapableOf(Capability.LIFECYCLE_CAPABLE));
        assertFalse(module.isCapableOf(Capability.POOLING_CAPABLE));
    }

}
