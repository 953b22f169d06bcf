/*
 * Decides for each request whether its origin may use the resource, and writes the CORS answer
 * headers as outbound properties of the message. initialiseOrigins must run before validate,
 * because validate looks the Origin header up in the object store that initialiseOrigins fills,
 * keyed by each configured origin's url. A preflight, meaning an OPTIONS request that carries
 * Access-Control-Request-Method, is answered here and never reaches the callback. Any other
 * request with an Origin goes on through the callback, with headers added only for a public
 * resource or a configured origin.
 */
package org.mule.modules.cors;

import java.util.Collections;
import java.util.List;

import org.mule.api.MuleContext;
import org.mule.api.MuleEvent;
import org.mule.api.MuleException;
import org.mule.api.MuleMessage;
import org.mule.api.store.ObjectStore;
import org.mule.api.store.ObjectStoreManager;
import org.mule.modules.cors.callback.SourceCallback;
import org.mule.modules.cors.holders.OriginExpressionHolder;

/**
 * Checks and answers CORS requests, following the W3C CORS rules for a resource, for the origins
 * that the Mule application configures.
 */
public class CORSModule {

    public static final String ORIGINS_OBJECT_STORE = "cors-origins";

    /**
     * The empty default lets initialiseOrigins store nothing, rather than fail, when the
     * configuration lists no origins.
     */
    private List<OriginExpressionHolder> origins = Collections.emptyList();
    private ObjectStoreManager objectStoreManager;
    private MuleContext muleContext;
    /**
     * Stays null until initialiseOrigins runs, and validate dereferences it for any request that
     * has an Origin.
     */
    private ObjectStore<OriginExpressionHolder> originsStore;

    public void setOrigins(List<OriginExpressionHolder> origins) {
        this.origins = origins;
    }

    public void setObjectStoreManager(ObjectStoreManager objectStoreManager) {
        this.objectStoreManager = objectStoreManager;
    }

    public void setMuleContext(MuleContext muleContext) {
        this.muleContext = muleContext;
    }

    /**
     * Stores each configured origin under its url, where validate looks it up.
     */
    public void initialiseOrigins() throws MuleException {
        originsStore = objectStoreManager.getObjectStore(ORIGINS_OBJECT_STORE);
        for (OriginExpressionHolder origin : origins) {
            originsStore.store((String) origin.getUrl(), origin);
        }
    }

    /**
     * Answers a preflight itself; any other request goes on through the callback, with the CORS
     * headers added when its origin is allowed.
     */
    public MuleEvent validate(boolean publicResource, boolean acceptsCredentials, MuleEvent event, SourceCallback callback) throws MuleException {
        MuleMessage message = event.getMessage();
        String origin = message.getInboundProperty("origin");
        // With no Origin header the request is not a CORS request, so it is passed on with no
        // headers added, even when it is an OPTIONS request.
        if (origin == null) {
            return callback.processEvent(event);
        }
        // An unknown origin gives a null config, which still lets a public resource through.
        OriginExpressionHolder config = originsStore.contains(origin) ? originsStore.retrieve(origin) : null;
        String requestMethod = message.getInboundProperty("Access-Control-Request-Method");
        if ("OPTIONS".equals(message.getInboundProperty("http.method")) && requestMethod != null) {
            String requestHeaders = message.getInboundProperty("Access-Control-Request-Headers");
            // Example: the config lists methods [GET, PUT] and headers [X-Custom]. A preflight for
            // PUT with "x-custom" passes. A preflight for DELETE fails the methods check, so no
            // headers are set.
            if (publicResource || (config != null && list(config.getMethods()).contains(requestMethod) && allowsHeaders(list(config.getHeaders()), requestHeaders))) {
                allowOrigin(message, origin, publicResource, acceptsCredentials);
                // For a public resource the requested method is echoed back. Otherwise the whole
                // configured list is sent, for example "GET, PUT". The ternary keeps config from
                // being dereferenced when it is null.
                message.setOutboundProperty("Access-Control-Allow-Methods", publicResource ? requestMethod : join(config.getMethods()));
                setIfPresent(message, "Access-Control-Allow-Headers", publicResource ? requestHeaders : join(config.getHeaders()));
                setIfPresent(message, "Access-Control-Max-Age", config == null ? null : config.getAccessControlMaxAge());
            }
            // Returned whether or not the preflight was allowed, so a refused preflight gets no
            // CORS headers and the flow behind the callback does not run.
            return event;
        }
        // A non-public request from an unknown origin still runs, only without CORS headers.
        if (publicResource || config != null) {
            allowOrigin(message, origin, publicResource, acceptsCredentials);
            setIfPresent(message, "Access-Control-Expose-Headers", config == null ? null : join(config.getExposeHeaders()));
        }
        return callback.processEvent(event);
    }

    private static void allowOrigin(MuleMessage message, String origin, boolean publicResource, boolean acceptsCredentials) {
        // "*" is sent only for a public resource without credentials, because the CORS standard
        // does not let a wildcard origin go with credentials.
        message.setOutboundProperty("Access-Control-Allow-Origin", (publicResource && !acceptsCredentials) ? "*" : origin);
        if (acceptsCredentials) {
            message.setOutboundProperty("Access-Control-Allow-Credentials", "true");
        }
    }

    /**
     * True when every comma separated header name in requestHeaders is allowed, without regard to case.
     */
    private static boolean allowsHeaders(List<String> allowed, String requestHeaders) {
        if (requestHeaders == null) {
            return true;
        }
        // Example: "X-Custom, X-Other" splits into "X-Custom" and " X-Other". Each part is
        // trimmed, and X-Other is not in [X-Custom], so the method returns false.
        for (String requested : requestHeaders.split(",")) {
            boolean found = false;
            for (String header : allowed) {
                found = found || header.equalsIgnoreCase(requested.trim());
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static void setIfPresent(MuleMessage message, String header, Object value) {
        if (value != null) {
            message.setOutboundProperty(header, value);
        }
    }

    private static String join(Object values) {
        // A null or empty list gives null, so setIfPresent leaves that header out rather than
        // sending an empty value.
        return list(values).isEmpty() ? null : String.join(", ", list(values));
    }

    @SuppressWarnings("unchecked")
    private static List<String> list(Object values) {
        // Values must be lists of strings, as the config parser builds them; any other type fails
        // with ClassCastException where the list is used.
        return values == null ? Collections.<String>emptyList() : (List<String>) values;
    }

}
