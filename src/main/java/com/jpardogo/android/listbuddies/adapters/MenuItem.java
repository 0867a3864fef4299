/*
 * Plain holder for a menu entry. Only visibility can change after construction, and MainActivity
 * reads it to decide which entries the menu lists.
 */
package com.jpardogo.android.listbuddies.adapters;

/**
 * One category of the menu: its icon, name, whether the menu shows it, and its category id.
 */
public class MenuItem {
    private int icon;
    private String title;
    private boolean visible;
    /**
     * Category id kept as a string; MainActivity passes it to ListBuddiesFragment.newInstance
     * along with the title.
     */
    private String id;

    public MenuItem(int icon, String title, boolean visible, String id) {
        this.icon = icon;
        this.title = title;
        this.visible = visible;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }
}
