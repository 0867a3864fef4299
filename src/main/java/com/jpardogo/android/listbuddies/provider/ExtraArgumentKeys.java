/*
 * A fixed set of three key constants, compared by identity and ordered as declared.
 */
package com.jpardogo.android.listbuddies.provider;

public enum ExtraArgumentKeys {
    OPEN_ACTIVITES, TITLE, CATEGORY_ID
}
