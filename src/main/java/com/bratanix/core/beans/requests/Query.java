/*
 * Contract for sending a parameter map and an optional cookie to a URL and getting back the raw
 * HTTP response.
 */
package com.bratanix.core.beans.requests;

import org.apache.http.HttpResponse;

import java.util.HashMap;

public interface Query {
    /**
     * Returns the server's response, or null when the request could not be sent.
     */
    HttpResponse sendQuery(HashMap<String, String> params, String url, String cookie);
}
