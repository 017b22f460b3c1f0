/*
 * Holds a flat table of int ids as public compile-time constants, one per animation-related name,
 * for other code to reference. It has no behaviour. The names are sorted alphabetically and their
 * values rise by exactly one per line in that order.
 */
package app.databinding.main;

public final class AnimResourceIds {

    /**
     * 2130771968 is the base value; each later constant equals the base plus its zero-based
     * position. For example, abc_tooltip_exit is the twelfth name, so its value is 2130771968 + 11
     * = 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Because of the name sort, each _800 variant sits directly after its plain counterpart, and
     * each pair differs by one: actionsheet_dialog_in is 2130771980 and actionsheet_dialog_in_800
     * is 2130771981.
     */
    public static final int actionsheet_dialog_in = 2130771980;
    public static final int actionsheet_dialog_in_800 = 2130771981;
    public static final int actionsheet_dialog_out = 2130771982;
    public static final int actionsheet_dialog_out_800 = 2130771983;
    public static final int anim_refresh_dialog = 2130771984;
    public static final int anim_sqb_dialog = 2130771985;
    public static final int anim_window_enter = 2130771986;
    public static final int anim_window_exit = 2130771987;
    /**
     * These twelve checkbox and radio entries run without gaps from 2130771988 to 2130771999.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static final int design_bottom_sheet_slide_in = 2130772000;
    public static final int design_bottom_sheet_slide_out = 2130772001;
    public static final int design_snackbar_in = 2130772002;
    public static final int design_snackbar_out = 2130772003;
    public static final int fragment_fast_out_extra_slow_in = 2130772004;
    public static final int item_notice_in = 2130772005;
    public static final int item_notice_out = 2130772006;
    public static final int mtrl_bottom_sheet_slide_in = 2130772007;
    public static final int mtrl_bottom_sheet_slide_out = 2130772008;
    public static final int mtrl_card_lowers_interpolator = 2130772009;
    /**
     * The four nav_default entries are consecutive, from 2130772010 to 2130772013.
     */
    public static final int nav_default_enter_anim = 2130772010;
    public static final int nav_default_exit_anim = 2130772011;
    public static final int nav_default_pop_enter_anim = 2130772012;
    public static final int nav_default_pop_exit_anim = 2130772013;
    public static final int pop_from_bottom_anim_in = 2130772014;
    public static final int pop_from_bottom_anim_out = 2130772015;
    public static final int pop_top_in = 2130772016;
    public static final int pop_top_out = 2130772017;
    public static final int push_bottom_in = 2130772018;
    public static final int push_bottom_out = 2130772019;
    /**
     * The last value, 2130772020, is 52 above the base, so the table holds 53 ids. Because these
     * are static final int literals, the compiler copies them into every class that reads them, so
     * a changed value reaches callers only after they are recompiled.
     */
    public static final int umcsdk_anim_loading = 2130772020;
}
