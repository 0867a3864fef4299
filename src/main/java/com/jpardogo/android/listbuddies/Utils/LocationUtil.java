/*
 * Chooses between "ru" and "en" by checking whether the default locale's language code is in a
 * fixed list. The check looks only at the language code and ignores the country.
 */
package com.jpardogo.android.listbuddies.Utils;

import java.util.Locale;

public class LocationUtil {
    private static final String[] locales = new String[]{"az", "hy", "be", "bg", "ky", "ro", "rm", "uk", "ru"};

    public static String getLocale(){
        Locale defLocale = Locale.getDefault();
        return contains(defLocale)?"ru":"en";
    }

    private static boolean contains(Locale locale){
        boolean result = false;
        for(String localeStr:locales){
            if(locale.getLanguage().equals(localeStr)){
                result = true;
                break;
            }
        }
        return result;
    }
}
