/*
 * Holds CardView attribute resource ids as compile-time constants, which Java copies into any
 * class that reads them.
 */
package cardview;

/** Attribute resource ids used by CardView. */
public final class CardViewAttr {
  /**
   * The seven card ids run consecutively from 2130903135 to 2130903141; the five content padding
   * ids below are a separate run starting at 2130903208.
   */
  public static final int cardBackgroundColor = 2130903135;
  public static final int cardCornerRadius = 2130903136;
  public static final int cardElevation = 2130903137;
  public static final int cardMaxElevation = 2130903138;
  public static final int cardPreventCornerOverlap = 2130903139;
  public static final int cardUseCompatPadding = 2130903140;
  public static final int cardViewStyle = 2130903141;
  public static final int contentPadding = 2130903208;
  public static final int contentPaddingBottom = 2130903209;
  public static final int contentPaddingLeft = 2130903210;
  public static final int contentPaddingRight = 2130903211;
  public static final int contentPaddingTop = 2130903212;
}
