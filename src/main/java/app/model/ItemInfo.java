package app.model;

/**
 * Plain mutable holder. Fields stay 0 or null until a caller assigns them.
 */
public class ItemInfo {

    public int type;
    public String title;
    public String subtitle;
}
