/*
 * Holds attribute resource ids as compile-time constants; alpha and the font entries reuse the
 * exact values found in CompatFontAttr.
 */
package support;

/** Attribute resource ids used by the support widgets. */
public final class SupportAttr {
  /**
   * Names are in alphabetical order, and the values rise with them from 2130903082 to 2130903598.
   */
  public static final int alpha = 2130903082;
  public static final int coordinatorLayoutStyle = 2130903215;
  public static final int font = 2130903274;
  public static final int fontProviderAuthority = 2130903276;
  public static final int fontProviderCerts = 2130903277;
  public static final int fontProviderFetchStrategy = 2130903278;
  public static final int fontProviderFetchTimeout = 2130903279;
  public static final int fontProviderPackage = 2130903280;
  public static final int fontProviderQuery = 2130903281;
  public static final int fontStyle = 2130903282;
  public static final int fontVariationSettings = 2130903283;
  public static final int fontWeight = 2130903284;
  /**
   * The keyline and layout ids appear only in this class and are not contiguous, for example
   * 2130903338 followed by 2130903382.
   */
  public static final int keylines = 2130903330;
  public static final int layout_anchor = 2130903335;
  public static final int layout_anchorGravity = 2130903336;
  public static final int layout_behavior = 2130903338;
  public static final int layout_dodgeInsetEdges = 2130903382;
  public static final int layout_insetEdge = 2130903392;
  public static final int layout_keyline = 2130903393;
  public static final int statusBarBackground = 2130903499;
  public static final int ttcIndex = 2130903598;
}
