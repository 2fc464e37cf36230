package cardview;

/** Style resource ids used by CardView. */
public final class CardViewStyle {
  /**
   * Base_CardView (2131689486) is lower than CardView, so field order is not id order.
   */
  public static final int CardView = 2131689670;
  public static final int CardView_Dark = 2131689671;
  public static final int CardView_Light = 2131689672;
  public static final int Base_CardView = 2131689486;
}
