/*
 * Serializable bean holding the settings for one origin: URL, methods, headers, exposed headers
 * and max age. Each value is typed Object and is stored and returned unchanged by its setter and
 * getter, with no conversion or checking. The underscore-prefixed fields pair with these values by
 * name and carry the concrete types String, List<String> and Long.
 */
package org.mule.modules.cors.holders;

import java.io.Serializable;
import java.util.List;

public class OriginExpressionHolder implements Serializable {

    /**
     * Held as Object so a value of any type can be stored here; callers must cast or convert it
     * when they read it back.
     */
    protected Object url;
    protected String _urlType;
    protected Object methods;
    protected List<String> _methodsType;
    protected Object headers;
    protected List<String> _headersType;
    protected Object exposeHeaders;
    protected List<String> _exposeHeadersType;
    protected Object accessControlMaxAge;
    protected Long _accessControlMaxAgeType;

    public OriginExpressionHolder() {
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Object getUrl() {
        return url;
    }

    public void setMethods(Object methods) {
        this.methods = methods;
    }

    public Object getMethods() {
        return methods;
    }

    public void setHeaders(Object headers) {
        this.headers = headers;
    }

    public Object getHeaders() {
        return headers;
    }

    public void setExposeHeaders(Object exposeHeaders) {
        this.exposeHeaders = exposeHeaders;
    }

    public Object getExposeHeaders() {
        return exposeHeaders;
    }

    public void setAccessControlMaxAge(Object accessControlMaxAge) {
        this.accessControlMaxAge = accessControlMaxAge;
    }

    public Object getAccessControlMaxAge() {
        return accessControlMaxAge;
    }

}
