/*
 * Maps names to int values like Dimens, but in two forms: fields given a value where declared are
 * compile-time constants, while the rest are blank finals that the static block at the end
 * assigns. The two groups interleave to cover 2131165190 through 2131165275 with each value used
 * exactly once, followed by three more ascending runs up to 2131165361. Blank finals are not
 * constant variables, so callers read them at run time, and they cannot be switch case labels or
 * annotation values.
 */
package app.res;

/**
 * Reading any blank-final field forces this class to initialize and so runs the static block;
 * reading an initialized field does not, because javac has already copied that number into the
 * caller, so only these values change for callers without recompiling them.
 */
public final class Drawables
{
  /**
   * Left blank here; the static block gives it 2131165190, one below the 2131165191 declared on
   * the next line, which makes it the smallest value in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;
  public static final int abc_action_bar_item_background_material = 2131165191;
  /**
   * These three blank finals receive 2131165192 to 2131165194 in the static block, filling the gap
   * between the declared 2131165191 above and 2131165195 below.
   */
  public static final int abc_btn_borderless_material;
  public static final int abc_btn_check_material;
  public static final int abc_btn_check_material_anim;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
  public static final int abc_btn_colored_material;
  public static final int abc_btn_default_mtrl_shape;
  public static final int abc_btn_radio_material;
  public static final int abc_btn_radio_material_anim;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
  /**
   * Declared and blank fields interleave in ascending value order; javac checks only that each
   * blank final is assigned exactly once, not that values differ, so a changed number must still
   * avoid both the declared values and the ones assigned below.
   */
  public static final int abc_cab_background_internal_bg;
  public static final int abc_cab_background_top_material;
  public static final int abc_cab_background_top_mtrl_alpha;
  public static final int abc_control_background_material = 2131165208;
  public static final int abc_dialog_material_background;
  public static final int abc_edit_text_material;
  public static final int abc_ic_ab_back_material;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
  public static final int abc_ic_clear_material = 2131165213;
  public static final int abc_ic_commit_search_api_mtrl_alpha;
  public static final int abc_ic_go_search_api_material = 2131165215;
  public static final int abc_ic_menu_copy_mtrl_am_alpha;
  public static final int abc_ic_menu_cut_mtrl_alpha;
  public static final int abc_ic_menu_overflow_material = 2131165218;
  public static final int abc_ic_menu_paste_mtrl_am_alpha;
  public static final int abc_ic_menu_selectall_mtrl_alpha;
  public static final int abc_ic_menu_share_mtrl_alpha;
  public static final int abc_ic_search_api_material = 2131165222;
  public static final int abc_ic_star_black_16dp = 2131165223;
  public static final int abc_ic_star_black_36dp = 2131165224;
  public static final int abc_ic_star_black_48dp = 2131165225;
  public static final int abc_ic_star_half_black_16dp = 2131165226;
  public static final int abc_ic_star_half_black_36dp = 2131165227;
  public static final int abc_ic_star_half_black_48dp = 2131165228;
  public static final int abc_ic_voice_search_api_material = 2131165229;
  public static final int abc_item_background_holo_dark = 2131165230;
  public static final int abc_item_background_holo_light = 2131165231;
  public static final int abc_list_divider_material = 2131165232;
  public static final int abc_list_divider_mtrl_alpha;
  public static final int abc_list_focused_holo = 2131165234;
  public static final int abc_list_longpressed_holo = 2131165235;
  public static final int abc_list_pressed_holo_dark = 2131165236;
  public static final int abc_list_pressed_holo_light = 2131165237;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
  public static final int abc_list_selector_background_transition_holo_light = 2131165239;
  public static final int abc_list_selector_disabled_holo_dark = 2131165240;
  public static final int abc_list_selector_disabled_holo_light = 2131165241;
  public static final int abc_list_selector_holo_dark = 2131165242;
  public static final int abc_list_selector_holo_light = 2131165243;
  public static final int abc_menu_hardkey_panel_mtrl_mult;
  public static final int abc_popup_background_mtrl_mult;
  public static final int abc_ratingbar_indicator_material;
  public static final int abc_ratingbar_material;
  public static final int abc_ratingbar_small_material;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
  public static final int abc_seekbar_thumb_material;
  public static final int abc_seekbar_tick_mark_material;
  public static final int abc_seekbar_track_material;
  public static final int abc_spinner_mtrl_am_alpha;
  public static final int abc_spinner_textfield_background_material;
  public static final int abc_switch_thumb_material;
  public static final int abc_switch_track_mtrl_alpha;
  public static final int abc_tab_indicator_material;
  /**
   * The only declared value between 2131165253 and 2131165275: the static block supplies
   * 2131165254 to 2131165261 for the eight fields above and 2131165263 to 2131165274 for the
   * twelve fields below.
   */
  public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
  public static final int abc_text_cursor_material;
  public static final int abc_text_select_handle_left_mtrl_dark;
  public static final int abc_text_select_handle_left_mtrl_light;
  public static final int abc_text_select_handle_middle_mtrl_dark;
  public static final int abc_text_select_handle_middle_mtrl_light;
  public static final int abc_text_select_handle_right_mtrl_dark;
  public static final int abc_text_select_handle_right_mtrl_light;
  public static final int abc_textfield_activated_mtrl_alpha;
  public static final int abc_textfield_default_mtrl_alpha;
  public static final int abc_textfield_search_activated_mtrl_alpha;
  public static final int abc_textfield_search_default_mtrl_alpha;
  public static final int abc_textfield_search_material;
  /**
   * 2131165275 closes the unbroken range that began at 2131165190: 86 values across both groups,
   * matching the 86 fields declared from abc_ab_share_pack_mtrl_alpha to here.
   */
  public static final int abc_vector_test = 2131165275;
  /**
   * From here on every field is declared with its value and none is assigned in the static block;
   * the value jumps from 2131165275 to 2131165282 and then rises by one to 2131165289.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165282;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165283;
  public static final int btn_checkbox_unchecked_mtrl = 2131165284;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165285;
  public static final int btn_radio_off_mtrl = 2131165286;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165287;
  public static final int btn_radio_on_mtrl = 2131165288;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165289;
  /**
   * Next run, 2131165343 to 2131165354, twelve fields each one above the line before.
   */
  public static final int notification_action_background = 2131165343;
  public static final int notification_bg = 2131165344;
  public static final int notification_bg_low = 2131165345;
  public static final int notification_bg_low_normal = 2131165346;
  public static final int notification_bg_low_pressed = 2131165347;
  public static final int notification_bg_normal = 2131165348;
  public static final int notification_bg_normal_pressed = 2131165349;
  public static final int notification_icon_background = 2131165350;
  public static final int notification_template_icon_bg = 2131165351;
  public static final int notification_template_icon_low_bg = 2131165352;
  public static final int notification_tile_bg = 2131165353;
  public static final int notify_panel_notification_icon_bg = 2131165354;
  /**
   * The last two values, 2131165360 and 2131165361, are the largest in the class.
   */
  public static final int tooltip_frame_dark = 2131165360;
  public static final int tooltip_frame_light = 2131165361;

  /**
   * Runs once, when the class is initialized; every field left blank above must be assigned here
   * exactly once, otherwise javac rejects the class, and until this block finishes these fields
   * hold no value that any caller can read.
   */
  static
  {
    abc_ab_share_pack_mtrl_alpha = 2131165190;
    abc_btn_borderless_material = 2131165192;
    abc_btn_check_material = 2131165193;
    abc_btn_check_material_anim = 2131165194;
    abc_btn_colored_material = 2131165197;
    abc_btn_default_mtrl_shape = 2131165198;
    abc_btn_radio_material = 2131165199;
    abc_btn_radio_material_anim = 2131165200;
    abc_cab_background_internal_bg = 2131165205;
    abc_cab_background_top_material = 2131165206;
    abc_cab_background_top_mtrl_alpha = 2131165207;
    abc_dialog_material_background = 2131165209;
    abc_edit_text_material = 2131165210;
    abc_ic_ab_back_material = 2131165211;
    abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    abc_ic_menu_cut_mtrl_alpha = 2131165217;
    abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    abc_ic_menu_share_mtrl_alpha = 2131165221;
    abc_list_divider_mtrl_alpha = 2131165233;
    abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    abc_popup_background_mtrl_mult = 2131165245;
    abc_ratingbar_indicator_material = 2131165246;
    abc_ratingbar_material = 2131165247;
    abc_ratingbar_small_material = 2131165248;
    abc_seekbar_thumb_material = 2131165254;
    abc_seekbar_tick_mark_material = 2131165255;
    abc_seekbar_track_material = 2131165256;
    abc_spinner_mtrl_am_alpha = 2131165257;
    abc_spinner_textfield_background_material = 2131165258;
    abc_switch_thumb_material = 2131165259;
    abc_switch_track_mtrl_alpha = 2131165260;
    // abc_tab_indicator_material gets 2131165261 and abc_text_cursor_material 2131165263; the
    // 2131165262 between them belongs to the declared abc_tab_indicator_mtrl_alpha, so a
    // renumbering here must take account of both groups.
    abc_tab_indicator_material = 2131165261;
    abc_text_cursor_material = 2131165263;
    abc_text_select_handle_left_mtrl_dark = 2131165264;
    abc_text_select_handle_left_mtrl_light = 2131165265;
    abc_text_select_handle_middle_mtrl_dark = 2131165266;
    abc_text_select_handle_middle_mtrl_light = 2131165267;
    abc_text_select_handle_right_mtrl_dark = 2131165268;
    abc_text_select_handle_right_mtrl_light = 2131165269;
    abc_textfield_activated_mtrl_alpha = 2131165270;
    abc_textfield_default_mtrl_alpha = 2131165271;
    abc_textfield_search_activated_mtrl_alpha = 2131165272;
    abc_textfield_search_default_mtrl_alpha = 2131165273;
    // Last assignment, 2131165274, one below the declared 2131165275 of abc_vector_test; a new
    // blank final needs its own assignment added to this block.
    abc_textfield_search_material = 2131165274;
  }
}
