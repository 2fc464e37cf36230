/*
 * Holds style resource ids as compile-time constants, which Java copies into any class that reads
 * them.
 */
package support;

/** Style resource ids used by the support widgets. */
public final class SupportStyle {
  public static final int Widget_Support_CoordinatorLayout = 2131689981;
  /**
   * The notification text appearance ids rise with gaps from 2131689753 to 2131689761; the two
   * action ids below take 2131689933 and 2131689934.
   */
  public static final int TextAppearance_Compat_Notification = 2131689753;
  public static final int TextAppearance_Compat_Notification_Info = 2131689754;
  public static final int TextAppearance_Compat_Notification_Line2 = 2131689756;
  public static final int TextAppearance_Compat_Notification_Time = 2131689759;
  public static final int TextAppearance_Compat_Notification_Title = 2131689761;
  public static final int Widget_Compat_NotificationActionContainer = 2131689933;
  public static final int Widget_Compat_NotificationActionText = 2131689934;
}
