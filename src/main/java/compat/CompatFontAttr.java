/*
 * Holds font attribute resource ids as constants; each value equals the constant of the same name
 * in SupportAttr.
 */
package compat;

/** Font attribute resource ids used by the compat library. */
public final class CompatFontAttr {
  public static final int alpha = 2130903082;
  /**
   * The ids from font through fontWeight run from 2130903274 to 2130903284, skipping only
   * 2130903275.
   */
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
  public static final int ttcIndex = 2130903598;
}
