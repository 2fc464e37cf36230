/*
 * Holds dimension resource ids as compile-time constants, so Java copies their values into any
 * class that reads them, and a changed value needs those classes rebuilt.
 */
package compat;

/** Dimension resource ids used by the compat library. */
public final class CompatDimen {
  /**
   * Entries are not in numeric order: the notification ids fill 2131100506 to 2131100520 without
   * gaps, and the compat ids fill 2131100391 to 2131100397.
   */
  public static final int notification_large_icon_width = 2131100511;
  public static final int notification_subtext_size = 2131100518;
  public static final int notification_big_circle_margin = 2131100508;
  public static final int notification_small_icon_size_as_large = 2131100517;
  public static final int notification_media_narrow_margin = 2131100513;
  public static final int compat_notification_large_icon_max_width = 2131100397;
  public static final int notification_large_icon_height = 2131100510;
  public static final int notification_top_pad = 2131100519;
  public static final int notification_small_icon_background_padding = 2131100516;
  public static final int compat_notification_large_icon_max_height = 2131100396;
  public static final int notification_content_margin_start = 2131100509;
  public static final int notification_right_side_padding_top = 2131100515;
  public static final int notification_action_text_size = 2131100507;
  public static final int notification_action_icon_size = 2131100506;
  public static final int notification_right_icon_size = 2131100514;
  public static final int notification_main_column_padding_top = 2131100512;
  public static final int notification_top_pad_large_text = 2131100520;
  /**
   * The four compat button ids and the corner id take 2131100391 to 2131100395; the two large-icon
   * limits above take 396 and 397.
   */
  public static final int compat_button_inset_horizontal_material = 2131100391;
  public static final int compat_button_padding_vertical_material = 2131100394;
  public static final int compat_button_padding_horizontal_material = 2131100393;
  public static final int compat_control_corner_material = 2131100395;
  public static final int compat_button_inset_vertical_material = 2131100392;
}
