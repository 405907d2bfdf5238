/*
 * Attribute ids, two framework attributes followed by seven numeric ones; a TypedArray obtained
 * with this array is indexed by position, so the order matters.
 */
package app.theme.attrs;

/** Styleable attribute ids. */
public final class StyleableAttrs {

  public static final int[] ATTRS = {
          android.R.attr.orientation,
          android.R.attr.background,
          2130903168,
          2130903384,
          2130903672,
          2130903709,
          2130903758,
          2130903781,
          2130903782,
  };
}
