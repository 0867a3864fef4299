package com.jpardogo.android.listbuddies.adapters;

import android.content.res.Resources;

import com.jpardogo.android.listbuddies.R;

public class NavigationItems {

    /**
     * Shared static state. It stays null until menuItems runs, so doVisible and getItems need that
     * call first.
     */
    private static MenuItem[] items;

    /**
     * Builds the seven category entries in a fixed order, with fourth arguments from "10001" to
     * "10007". Each call replaces the shared array with new objects.
     */
    public static MenuItem[] menuItems(Resources resources) {
        items = new MenuItem[]{
                new MenuItem(R.drawable.zodiac, resources.getString(R.string.category_zodiacs), true,"10001"),
                new MenuItem(R.drawable.runs, resources.getString(R.string.category_runs), true,"10002"),
                new MenuItem(R.drawable.feng_shui,  resources.getString(R.string.category_fensui), true,"10003"),
                new MenuItem(R.drawable.esoterica, resources.getString(R.string.category_ezot), true,"10004"),
                new MenuItem(R.drawable.money, resources.getString(R.string.category_money), true,"10005"),
                new MenuItem(R.drawable.love, resources.getString(R.string.category_love), true,"10006"),
                new MenuItem(R.drawable.mandala, resources.getString(R.string.category_mandala), true,"10007")
        };
        return items;
    }

    /**
     * idx must be between 0 and 6, inclusive. It changes the object in the array most recently
     * built by menuItems.
     */
    public static void doVisible(int idx){
        items[idx].setVisible(true);
    }

    public static MenuItem[] getItems(){
        return items;
    }


}
