/*
 * Downloads a category's images in the background and hands them to a callback. doInBackground
 * sends a query to URL plus the image path and the category id, then parses the response body into
 * a list of Image with Jackson. onPostExecute runs on the UI thread and passes the result, which
 * may be null, to INotification.onPostExecute. A null response, or any read or parse failure,
 * yields null rather than an empty list.
 */
package com.jpardogo.android.listbuddies.tasks;

import android.os.AsyncTask;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratanix.core.beans.Constants;
import com.bratanix.core.beans.INotification;
import com.bratanix.core.beans.requests.GetQuery;
import com.bratanix.core.beans.requests.Query;
import com.bratanix.core.beans.util.JsonUtil;
import com.jpardogo.android.listbuddies.models.Image;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;

public class GetCategoryImages extends AsyncTask<String, Void, List<Image>> {

    private final static String GET_IMAGE_URL = "/image/get?categoryId=";
    private Query query = new GetQuery();
    private ObjectMapper mapper;
    private INotification<List<Image>> callback;

    public GetCategoryImages(INotification<List<Image>> callback) {
        mapper = new ObjectMapper();
        this.callback = callback;
    }

    @Override
    protected List<Image> doInBackground(String... params) {
        // Only the first argument is used. Calling execute with no arguments would throw here.
        String categoryId = params[0];

        // The parameter map stays empty because the category id travels in the query string.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The id is appended as it is, without URL encoding.
        HttpResponse resp = query.sendQuery(paramsMap, Constants.URL + GET_IMAGE_URL + categoryId, null);

        List<Image> images;
        if (resp == null) {
            images = null;
        } else {

            try {
                String json = JsonUtil.inputStreamToString(resp.getEntity().getContent()).toString();
                images = mapper.readValue(json,
                        mapper.getTypeFactory().constructCollectionType(
                                List.class,
                                Image.class
                        ));
            } catch (IOException e) {
                e.printStackTrace();
                images = null;
            }
        }
        return images;
    }

    @Override
    protected void onPostExecute(List<Image> result) {
        // The callback must handle null, which marks a failed download.
        callback.onPostExecute(result);
    }
}
