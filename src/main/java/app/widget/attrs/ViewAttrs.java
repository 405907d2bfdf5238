/*
 * Six numeric attribute ids; a TypedArray built from this array is indexed by position.
 */
package app.widget.attrs;

/** Styleable attribute ids. */
public final class ViewAttrs {

  public static final int[] ATTRS = {
          2130903454,
          2130903461,
          2130903620,
          2130903624,
          2130903627,
          2130903631,
  };
}
