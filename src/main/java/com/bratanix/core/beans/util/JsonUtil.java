/*
 * Reads a whole input stream as UTF-8 text into a StringBuilder, and closes the reader even when
 * reading throws.
 */
package com.bratanix.core.beans.util;

import com.bratanix.core.beans.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonUtil {

    public static StringBuilder inputStreamToString(InputStream is) throws IOException {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, Constants.UTF_8));
        try {
            char[] buffer = new char[4096];
            // read returns -1 at end of stream. Only the n chars filled this round are appended,
            // because the buffer still holds older data past them.
            for (int n; (n = reader.read(buffer)) != -1; ) {
                result.append(buffer, 0, n);
            }
        } finally {
            reader.close();
        }
        return result;
    }
}
