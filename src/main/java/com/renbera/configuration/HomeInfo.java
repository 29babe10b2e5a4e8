/*
 * Gson fills this holder from the configuration's home object, matching JSON keys to field names,
 * so the snake_case names must stay as they are. It has only getters, and keys missing from the
 * document leave Strings null, booleans false and numbers 0.
 */
package com.renbera.configuration;

/**
 * The home screen settings of the app configuration. Colours are "#RRGGBB"; prefLayout set means
 * a tile grid; prefGridHeight is the share (0..1) of the screen the grid fills.
 */
public class HomeInfo {

    private String notification_header;
    private String menu_button_color;
    private String dark_accent_color;
    private String light_accent_color;
    private String mosaic_header_color;
    private String banner_logo;
    /**
     * Read through the BooleanTypeAdapter when parsed by ConfigurationManager, as are the other
     * booleans.
     */
    private boolean chat_enabled;

    /**
     * Null when absent, which by the rule above means no tile grid.
     */
    private String prefLayout;
    private String prefLayoutStyle;
    private String prefBackgroundHome;
    private boolean prefHideTiles;
    private float prefGridHeight;
    private int prefGridColumns;

    public String getNotification_header() {
        return notification_header;
    }

    public String getMenu_button_color() {
        return menu_button_color;
    }

    public String getDark_accent_color() {
        return dark_accent_color;
    }

    public String getLight_accent_color() {
        return light_accent_color;
    }

    public String getMosaic_header_color() {
        return mosaic_header_color;
    }

    public String getBanner_logo() {
        return banner_logo;
    }

    public boolean isChat_enabled() {
        return chat_enabled;
    }

    public String getPrefLayout() {
        return prefLayout;
    }

    public String getPrefLayoutStyle() {
        return prefLayoutStyle;
    }

    public String getPrefBackgroundHome() {
        return prefBackgroundHome;
    }

    public boolean getPrefHideTiles() {
        return prefHideTiles;
    }

    public float getPrefGridHeight() {
        return prefGridHeight;
    }

    public int getPrefGridColumns() {
        return prefGridColumns;
    }
}
