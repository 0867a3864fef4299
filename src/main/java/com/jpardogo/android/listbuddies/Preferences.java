/*
 * Stores one JSON-serialised image list per category id in a private preferences file, plus one
 * "showed" flag. Jackson converts between List<Image> and JSON on every read and write, and each
 * write commits synchronously.
 */
package com.jpardogo.android.listbuddies;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jpardogo.android.listbuddies.models.Image;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Preferences {

    private SharedPreferences preferences;
    private static final String SHOWED = "showed";

    private ObjectMapper mapper;

    public Preferences(Context context){
        // Opening the file in private mode keeps it readable only by this app.
        preferences = context.getSharedPreferences("esotwallpapers",Context.MODE_PRIVATE);
        mapper = new ObjectMapper();

    }

    public void setCategoryImages(String categoryId, List<Image> images){
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // The category id itself is the preference key. If serialisation fails, nothing is
            // put, so the commit below leaves the previous list in place.
            editor.putString(categoryId,mapper.writeValueAsString(images));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // commit() writes synchronously and blocks the calling thread until the data is stored.
        editor.commit();
    }

    public List<Image> getImages(String categoryId){
        List<Image> images;
        // A category with no stored list gets the empty default here.
        String json = preferences.getString(categoryId,"");
        try {
            // A collection type is built because erasure would otherwise leave Jackson without the
            // element class Image.
            images = mapper.readValue(json,
                    mapper.getTypeFactory().constructCollectionType(
                            List.class,
                            Image.class
                    ));
        } catch (IOException e) {
            e.printStackTrace();
            // Any read or parse failure returns an empty list instead of null. The fragment's
            // callback relies on this when it calls isEmpty on the cached list.
            images = new ArrayList<Image>();
        }

        return images;
    }

    public void setShowed(boolean showed){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(SHOWED, showed);
        editor.commit();
    }

    public boolean isShowed(){
        // Returns false until setShowed has stored a value.
        return preferences.getBoolean(SHOWED,false);
    }
}
