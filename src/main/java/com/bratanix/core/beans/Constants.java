/*
 * Holds the app's shared string keys, server base addresses and one page size as static constants.
 * Classes read them directly, with no instance needed. GetCategoryImages, for example, builds its
 * request address from URL.
 */
package com.bratanix.core.beans;

public class Constants {
    public static final String ERROR_TAG = "error";
    public static final String UTF_8 = "UTF-8";
    public static final String RESPONSE_KEY = "success";
    public static final String INFO_TAG = "info";
    public static final String INTENT_VACANCY = "vacancy";
    public static final String PRODUCT_NAME = "product_name";
    public static final String KEYWORD = "keyword";
    public static final String QUERY_TAG = "query";
    /**
     * Base address of the image host. It is kept apart from URL, which is the base for the web
     * service.
     */
    public static final String IMAGE_URL="http://app-host.example/EsotericWallpapers";
    public static final String MANAGER_ROLE = "Manager";
    /**
     * Base address of the web service. GetCategoryImages appends its own path and the category id
     * to this value.
     */
    public static final String URL = "http://app-host.example/EsotericWallpaperWeb";
    public static final String APPLICATION_JSON = "application/json;charset=UTF-8";
    /**
     * Name of a preferences file. Preferences opens a file under a different name, so the two
     * never share stored values.
     */
    public static final String SHARED_PREFERENCES_NAME = "RayPos";
    public static final String COOKIES = "cookie";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String LOGIN = "login";
    public static final String FILE = "file";

    public static final String PAGE = "page";
    public static final String COUNT = "count";

    public static final String CATEGORY = "categories";
    public static final String LOCATIONS = "locations";
    public static final String SEARCH_PERIOD = "searchPeriod";
    /**
     * Declared as a boxed Integer rather than an int, so it is unboxed wherever it is used in
     * arithmetic.
     */
    public static final Integer NUMBER_VACANCIES_ON_PAGE = 20;

    public static final String PASSWORD = "password";

    public static final String ROLE = "role";

    public static final String VACANCIES = "vacancies";

    /**
     * Has the same value as INTENT_VACANCY, so either constant names the same extra or bundle
     * entry.
     */
    public static final String VACANCY_PARCELAR_KEY = "vacancy";
    /**
     * These keys share a dotted prefix, which sets them apart from the other flat keys in this
     * class.
     */
    public static final String VACANCY_TITLE = "vacancy.title";
    public static final String VACANCY_SALARY = "vacancy.salary";
    public static final String VACANCY_DESCRIPTION = "vacancy.description";
    public static final String VACANCY_CONTACTS = "vacancy.contacts";

    public static final String VACANCY_SOURCE_PAGE = "source_page";
    public static final String VACANCY_SELECTED_ITEM = "selected_item";

    public static final String FROM_SALARY = "fromSalary";
    public static final String TO_SALARY = "toSalary";
    public static final String CURRENCY = "currency";
}
