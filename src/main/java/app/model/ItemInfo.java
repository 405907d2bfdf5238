/*
 * Plain data holder pairing an icon resource id with title and subtitle text.
 */
package app.model;

public class ItemInfo {

    public int iconRes;
    public String title;
    public String subtitle;
}
