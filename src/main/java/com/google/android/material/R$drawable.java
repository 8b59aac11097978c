/*
 * Maps drawable resource names to the integer ids that Android resource lookups take, with one
 * public static final int per name. Callers pass a field such as R$drawable.mtrl_switch_track to
 * resource APIs instead of a literal number. Most fields are initialised inline, so they are
 * compile-time constants that javac copies into each class that reads them. Ten are blank finals
 * filled by the static initializer, so callers read those at run time. The class holds no mutable
 * state and needs no call order, since the static initializer runs before any of its blank finals
 * can be read.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so the class is neither subclassed nor instantiated and serves
 * only as a namespace of id constants.
 */
public final class R$drawable {
  /**
   * Every id here shares the high 16 bits 0x7f08. In Android's id layout the top byte is the
   * package, the next byte the resource type, and the low 16 bits index the entry, so 0x7f08002e
   * is entry 0x002e of that type. Ids rise as the names go in alphabetical order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;
  public static final int abc_action_bar_item_background_material = 0x7f08002f;
  public static final int abc_btn_borderless_material = 0x7f080030;
  public static final int abc_btn_check_material = 0x7f080031;
  public static final int abc_btn_check_material_anim = 0x7f080032;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080033;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080034;
  public static final int abc_btn_colored_material = 0x7f080035;
  public static final int abc_btn_default_mtrl_shape = 0x7f080036;
  public static final int abc_btn_radio_material = 0x7f080037;
  public static final int abc_btn_radio_material_anim = 0x7f080038;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080039;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003a;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;
  public static final int abc_cab_background_internal_bg = 0x7f08003d;
  public static final int abc_cab_background_top_material = 0x7f08003e;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003f;
  public static final int abc_control_background_material = 0x7f080040;
  public static final int abc_dialog_material_background = 0x7f080041;
  public static final int abc_edit_text_material = 0x7f080042;
  public static final int abc_ic_ab_back_material = 0x7f080043;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080044;
  public static final int abc_ic_clear_material = 0x7f080045;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080046;
  public static final int abc_ic_go_search_api_material = 0x7f080047;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080048;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080049;
  public static final int abc_ic_menu_overflow_material = 0x7f08004a;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004b;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004c;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004d;
  public static final int abc_ic_search_api_material = 0x7f08004e;
  public static final int abc_ic_voice_search_api_material = 0x7f08004f;
  public static final int abc_item_background_holo_dark = 0x7f080050;
  public static final int abc_item_background_holo_light = 0x7f080051;
  public static final int abc_list_divider_material = 0x7f080052;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080053;
  public static final int abc_list_focused_holo = 0x7f080054;
  public static final int abc_list_longpressed_holo = 0x7f080055;
  public static final int abc_list_pressed_holo_dark = 0x7f080056;
  public static final int abc_list_pressed_holo_light = 0x7f080057;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080058;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080059;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005a;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08005b;
  public static final int abc_list_selector_holo_dark = 0x7f08005c;
  public static final int abc_list_selector_holo_light = 0x7f08005d;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;
  public static final int abc_popup_background_mtrl_mult = 0x7f08005f;
  public static final int abc_ratingbar_indicator_material = 0x7f080060;
  public static final int abc_ratingbar_material = 0x7f080061;
  public static final int abc_ratingbar_small_material = 0x7f080062;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080066;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080067;
  public static final int abc_seekbar_thumb_material = 0x7f080068;
  public static final int abc_seekbar_tick_mark_material = 0x7f080069;
  public static final int abc_seekbar_track_material = 0x7f08006a;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006b;
  public static final int abc_spinner_textfield_background_material = 0x7f08006c;
  public static final int abc_star_black_48dp = 0x7f08006d;
  public static final int abc_star_half_black_48dp = 0x7f08006e;
  public static final int abc_switch_thumb_material = 0x7f08006f;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080070;
  public static final int abc_tab_indicator_material = 0x7f080071;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080072;
  public static final int abc_text_cursor_material = 0x7f080073;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080074;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080075;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080076;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;
  public static final int abc_textfield_search_material = 0x7f08007b;
  public static final int abc_vector_test = 0x7f08007c;
  /**
   * Ids are not contiguous: abc_vector_test is 0x7f08007c and avd_hide_password jumps to
   * 0x7f080082. An id cannot be computed as its neighbour plus one, so look each one up by its
   * field.
   */
  public static final int avd_hide_password = 0x7f080082;
  public static final int avd_show_password = 0x7f080083;
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d2;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d3;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d4;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d5;
  public static final int btn_radio_off_mtrl = 0x7f0800d7;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d8;
  public static final int btn_radio_on_mtrl = 0x7f0800d9;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800da;
  public static final int design_fab_background = 0x7f08010e;
  public static final int design_ic_visibility = 0x7f08010f;
  public static final int design_ic_visibility_off = 0x7f080110;
  /**
   * Declared without a value, this blank final must be assigned exactly once in the static block
   * below or the class will not compile. Its value 0x7f080111 still falls between
   * design_ic_visibility_off (0x7f080110) and design_snackbar_background (0x7f080112), keeping the
   * ascending order.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 0x7f080112;
  public static final int ic_clock_black_24dp = 0x7f0801a4;
  public static final int ic_keyboard_black_24dp = 0x7f0801cc;
  public static final int ic_m3_chip_check = 0x7f0801d0;
  public static final int ic_m3_chip_checked_circle = 0x7f0801d1;
  public static final int ic_m3_chip_close = 0x7f0801d2;
  public static final int ic_mtrl_checked_circle = 0x7f0801dd;
  public static final int ic_mtrl_chip_checked_black = 0x7f0801de;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801df;
  public static final int ic_mtrl_chip_close_circle = 0x7f0801e0;
  public static final int m3_appbar_background = 0x7f080266;
  public static final int m3_popupmenu_background_overlay = 0x7f080267;
  public static final int m3_radiobutton_ripple = 0x7f080268;
  public static final int m3_selection_control_ripple = 0x7f080269;
  public static final int m3_tabs_background = 0x7f08026a;
  public static final int m3_tabs_line_indicator = 0x7f08026b;
  public static final int m3_tabs_rounded_line_indicator = 0x7f08026c;
  public static final int m3_tabs_transparent_background = 0x7f08026d;
  public static final int material_cursor_drawable = 0x7f08027a;
  /**
   * Blank final like design_password_eye; the static block sets it to 0x7f08027b, between the
   * 0x7f08027a and 0x7f08027c held by its neighbours.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 0x7f08027c;
  /**
   * Also set in the static block, to 0x7f08027d, which fills the gap between
   * material_ic_clear_black_24dp and material_ic_keyboard_arrow_left_black_24dp.
   */
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08027e;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08027f;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080280;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080281;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080282;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080283;
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080285;
  /**
   * The next three fields are blank finals set in the static block to 0x7f080286, 0x7f080287 and
   * 0x7f080288. They continue directly from mtrl_bottomsheet_drag_handle at 0x7f080285 up to the
   * inline 0x7f080289 below.
   */
  public static final int mtrl_checkbox_button;
  public static final int mtrl_checkbox_button_checked_unchecked;
  public static final int mtrl_checkbox_button_icon;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080289;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08028a;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08028b;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08028c;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08028d;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08028e;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08028f;
  public static final int mtrl_dialog_background = 0x7f080290;
  /**
   * Blank final assigned 0x7f080291 in the static block, between mtrl_dialog_background and
   * mtrl_ic_arrow_drop_down.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080292;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080293;
  /**
   * Blank final assigned 0x7f080294 in the static block, so renaming or removing it requires
   * editing that assignment too.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_check_mark = 0x7f080295;
  public static final int mtrl_ic_checkbox_checked = 0x7f080296;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080297;
  public static final int mtrl_ic_error = 0x7f080298;
  public static final int mtrl_ic_indeterminate = 0x7f080299;
  /**
   * Blank final assigned 0x7f08029a in the static block, just before mtrl_popupmenu_background at
   * 0x7f08029b.
   */
  public static final int mtrl_navigation_bar_item_background;
  public static final int mtrl_popupmenu_background = 0x7f08029b;
  public static final int mtrl_popupmenu_background_overlay = 0x7f08029c;
  /**
   * The ten mtrl_switch_thumb fields run in one unbroken block from 0x7f08029d to 0x7f0802a6, one
   * id per name.
   */
  public static final int mtrl_switch_thumb = 0x7f08029d;
  public static final int mtrl_switch_thumb_checked = 0x7f08029e;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08029f;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0802a0;
  public static final int mtrl_switch_thumb_pressed = 0x7f0802a1;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0802a2;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0802a3;
  public static final int mtrl_switch_thumb_unchecked = 0x7f0802a4;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0802a5;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0802a6;
  public static final int mtrl_switch_track = 0x7f0802a7;
  public static final int mtrl_switch_track_decoration = 0x7f0802a8;
  public static final int mtrl_tabs_default_indicator = 0x7f0802a9;
  /**
   * Last of the blank finals; the static block gives it 0x7f0802aa, after
   * mtrl_tabs_default_indicator at 0x7f0802a9.
   */
  public static final int navigation_empty_icon;
  /**
   * Notification ids skip values here, for example 0x7f0802b2 to 0x7f0802b5 and 0x7f0802b5 to
   * 0x7f0802b8. Code that walks a numeric range of ids would therefore land on values that no
   * field in this class holds.
   */
  public static final int notification_action_background = 0x7f0802ac;
  public static final int notification_bg = 0x7f0802ad;
  public static final int notification_bg_low = 0x7f0802ae;
  public static final int notification_bg_low_normal = 0x7f0802af;
  public static final int notification_bg_low_pressed = 0x7f0802b0;
  public static final int notification_bg_normal = 0x7f0802b1;
  public static final int notification_bg_normal_pressed = 0x7f0802b2;
  public static final int notification_icon_background = 0x7f0802b5;
  public static final int notification_template_icon_bg = 0x7f0802b8;
  public static final int notification_template_icon_low_bg = 0x7f0802b9;
  public static final int notification_tile_bg = 0x7f0802ba;
  public static final int notify_panel_notification_icon_bg = 0x7f0802bb;
  public static final int test_level_drawable = 0x7f080324;
  public static final int tooltip_frame_dark = 0x7f080325;
  public static final int tooltip_frame_light = 0x7f080326;

  // Assigned here rather than inline so these are not compile-time constants.
  static {
    // Each assignment runs once, when the class is initialised. Because these values are not
    // constant expressions to the compiler, they cannot serve as case labels in a switch
    // statement, so compare them with if/else instead. A class that reads them also picks up a
    // changed value here without being recompiled, whereas the inline fields above are baked into
    // callers at compile time.
    design_password_eye = 0x7f080111;
    material_ic_calendar_black_24dp = 0x7f08027b;
    material_ic_edit_black_24dp = 0x7f08027d;
    mtrl_checkbox_button = 0x7f080286;
    mtrl_checkbox_button_checked_unchecked = 0x7f080287;
    mtrl_checkbox_button_icon = 0x7f080288;
    mtrl_dropdown_arrow = 0x7f080291;
    mtrl_ic_cancel = 0x7f080294;
    mtrl_navigation_bar_item_background = 0x7f08029a;
    // The assignments must cover exactly the ten blank finals declared above; leaving one out or
    // assigning one twice is a compile error.
    navigation_empty_icon = 0x7f0802aa;
  }

  /**
   * Private so no instance can be created; all access goes through the static fields.
   */
  private R$drawable() {
  }
}
