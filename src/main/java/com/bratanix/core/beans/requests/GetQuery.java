/*
 * Builds a GET URL by appending the URL-encoded parameters to the given address and sets a JSON
 * content type and an optional cookie header. A fresh Apache HTTP client then executes it, and any
 * I/O failure turns into a null response.
 */
package com.bratanix.core.beans.requests;

import com.bratanix.core.beans.Constants;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends params as the query string of a GET request.
 */
public class GetQuery implements Query {

    @Override
    public HttpResponse sendQuery(HashMap<String, String> params, String url, String cookie) {
        StringBuilder query = new StringBuilder(url);
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A '?' is used only while the URL has none yet, so the first parameter gets '?'
                // and the rest get '&'. For example, "x" with {a=1, b=2} becomes "x?a=1&b=2" or
                // "x?b=2&a=1", since HashMap order is not fixed.
                query.append(query.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(param.getKey(), Constants.UTF_8)).append('=')
                        .append(URLEncoder.encode(param.getValue(), Constants.UTF_8));
            }
            HttpGet get = new HttpGet(query.toString());
            get.setHeader(Constants.CONTENT_TYPE, Constants.APPLICATION_JSON);
            if (cookie != null) {
                get.setHeader(Constants.COOKIES, cookie);
            }
            return new DefaultHttpClient().execute(get);
        } catch (IOException e) {
            e.printStackTrace();
            // The exception is only printed, so callers must check the result for null.
            return null;
        }
    }
}
