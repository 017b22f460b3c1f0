/*
 * Integer constants named after drawables, written as fixed literals rather than looked up at
 * runtime. Two of them get their values in the static block instead of at their declarations.
 */
package app.ui.widget;

public final class DrawableIds {

  public static final int black_background = 2131230842;

  public static final int indicator_oval_selected;

  public static final int indicator_oval_unselected;

  public static final int indicator_rectangle_selected = 2131231024;

  public static final int indicator_rectangle_unselected = 2131231025;

  public static final int indicator_triangle_selected = 2131231026;

  public static final int indicator_triangle_unselected = 2131231027;

  public static final int notification_action_background = 2131231188;

  public static final int notification_bg = 2131231189;

  public static final int notification_bg_low = 2131231190;

  public static final int notification_bg_low_normal = 2131231191;

  public static final int notification_bg_low_pressed = 2131231192;

  public static final int notification_bg_normal = 2131231193;

  public static final int notification_bg_normal_pressed = 2131231194;

  public static final int notification_icon_background = 2131231195;

  public static final int notification_template_icon_bg = 2131231196;

  public static final int notification_template_icon_low_bg = 2131231197;

  public static final int notification_tile_bg = 2131231198;

  public static final int notify_panel_notification_icon_bg = 2131231199;

  static {
    // Because these two are assigned in the static block, they are not compile-time constants.
    // Other classes read them at runtime instead of inlining the value, and they cannot serve as
    // switch case labels.
    indicator_oval_selected = 2131231022;
    indicator_oval_unselected = 2131231023;
  }
} //DrawableIds
