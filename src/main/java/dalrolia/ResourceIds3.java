/*
 * Holds named int values in two nested groups, Drawables and Strings, read by static field access.
 * Every field is public static but not final, so none is a compile-time constant: callers read the
 * current value at run time instead of having it inlined, and any code can reassign a field.
 * Within each group the values rise in declaration order, and the groups never overlap, since
 * every Drawables value is at most 2131232200 and every Strings value is at least 2131951616.
 */
package dalrolia;

public final class ResourceIds3 {
  /**
   * The values in this group are not contiguous, so code must never derive one value from another
   * by adding an offset; each must be read from its own field.
   */
  public static final class Drawables {
    /**
     * The lowest value in either group, 2131231182; the next three fields follow it one apart.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231182;

    public static int abc_action_bar_item_background_material = 2131231183;

    public static int abc_btn_borderless_material = 2131231184;

    public static int abc_btn_check_material = 2131231185;

    /**
     * One step is skipped here: the previous value is 2131231185 and this one is 2131231187, so
     * 2131231186 belongs to no field in this group.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131231187;

    public static int abc_btn_check_to_on_mtrl_015 = 2131231188;

    public static int abc_btn_colored_material = 2131231189;

    public static int abc_btn_default_mtrl_shape = 2131231190;

    public static int abc_btn_radio_material = 2131231191;

    /**
     * Another single skip: 2131231191 comes before 2131231193, leaving 2131231192 unassigned here.
     */
    public static int abc_btn_radio_to_on_mtrl_000 = 2131231193;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131231194;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231195;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231196;

    public static int abc_cab_background_internal_bg = 2131231197;

    public static int abc_cab_background_top_material = 2131231198;

    public static int abc_cab_background_top_mtrl_alpha = 2131231199;

    public static int abc_control_background_material = 2131231200;

    public static int abc_dialog_material_background = 2131231201;

    public static int abc_edit_text_material = 2131231202;

    public static int abc_ic_ab_back_material = 2131231203;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131231204;

    public static int abc_ic_clear_material = 2131231205;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231206;

    public static int abc_ic_go_search_api_material = 2131231207;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231208;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131231209;

    public static int abc_ic_menu_overflow_material = 2131231210;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231211;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231212;

    public static int abc_ic_menu_share_mtrl_alpha = 2131231213;

    public static int abc_ic_search_api_material = 2131231214;

    public static int abc_ic_voice_search_api_material = 2131231215;

    public static int abc_item_background_holo_dark = 2131231216;

    public static int abc_item_background_holo_light = 2131231217;

    public static int abc_list_divider_material = 2131231218;

    public static int abc_list_divider_mtrl_alpha = 2131231219;

    public static int abc_list_focused_holo = 2131231220;

    public static int abc_list_longpressed_holo = 2131231221;

    public static int abc_list_pressed_holo_dark = 2131231222;

    public static int abc_list_pressed_holo_light = 2131231223;

    public static int abc_list_selector_background_transition_holo_dark = 2131231224;

    public static int abc_list_selector_background_transition_holo_light = 2131231225;

    public static int abc_list_selector_disabled_holo_dark = 2131231226;

    public static int abc_list_selector_disabled_holo_light = 2131231227;

    public static int abc_list_selector_holo_dark = 2131231228;

    public static int abc_list_selector_holo_light = 2131231229;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231230;

    public static int abc_popup_background_mtrl_mult = 2131231231;

    public static int abc_ratingbar_indicator_material = 2131231232;

    public static int abc_ratingbar_material = 2131231233;

    public static int abc_ratingbar_small_material = 2131231234;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231235;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231236;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231237;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231238;

    public static int abc_scrubber_track_mtrl_alpha = 2131231239;

    public static int abc_seekbar_thumb_material = 2131231240;

    public static int abc_seekbar_tick_mark_material = 2131231241;

    public static int abc_seekbar_track_material = 2131231242;

    public static int abc_spinner_mtrl_am_alpha = 2131231243;

    public static int abc_spinner_textfield_background_material = 2131231244;

    /**
     * Two values, 2131231245 and 2131231246, fall between the previous field and this one and are
     * held by no field here.
     */
    public static int abc_switch_thumb_material = 2131231247;

    public static int abc_switch_track_mtrl_alpha = 2131231248;

    public static int abc_tab_indicator_material = 2131231249;

    public static int abc_tab_indicator_mtrl_alpha = 2131231250;

    public static int abc_text_cursor_material = 2131231251;

    /**
     * Three values, 2131231252 through 2131231254, are skipped before this field.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131231255;

    public static int abc_textfield_default_mtrl_alpha = 2131231256;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231257;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231258;

    public static int abc_textfield_search_material = 2131231259;

    public static int abc_vector_test = 2131231260;

    /**
     * The group jumps from 2131231260 to 2131232149 here, so these entries sit far above the
     * earlier ones; sorting by value still keeps declaration order.
     */
    public static int notification_action_background = 2131232149;

    public static int notification_bg = 2131232150;

    public static int notification_bg_low = 2131232151;

    public static int notification_bg_low_normal = 2131232152;

    public static int notification_bg_low_pressed = 2131232153;

    public static int notification_bg_normal = 2131232154;

    public static int notification_bg_normal_pressed = 2131232155;

    public static int notification_icon_background = 2131232156;

    public static int notification_template_icon_bg = 2131232157;

    public static int notification_template_icon_low_bg = 2131232158;

    public static int notification_tile_bg = 2131232159;

    public static int notify_panel_notification_icon_bg = 2131232160;

    /**
     * Another jump, from 2131232160 to 2131232181, and a further one to 2131232199 on the next
     * field.
     */
    public static int salesforce_chat_service_icon = 2131232181;

    public static int tooltip_frame_dark = 2131232199;

    public static int tooltip_frame_light = 2131232200;
  }

  /**
   * Also ascending and also sparse, so again each value comes only from its own field and never
   * from arithmetic on a neighbour.
   */
  public static final class Strings {
    /**
     * The first 27 fields run without a gap from 2131951616 to 2131951642, one per field in
     * declaration order.
     */
    public static int abc_action_bar_home_description = 2131951616;

    public static int abc_action_bar_up_description = 2131951617;

    public static int abc_action_menu_overflow_description = 2131951618;

    public static int abc_action_mode_done = 2131951619;

    public static int abc_activity_chooser_view_see_all = 2131951620;

    public static int abc_activitychooserview_choose_application = 2131951621;

    public static int abc_capital_off = 2131951622;

    public static int abc_capital_on = 2131951623;

    public static int abc_menu_alt_shortcut_label = 2131951624;

    public static int abc_menu_ctrl_shortcut_label = 2131951625;

    public static int abc_menu_delete_shortcut_label = 2131951626;

    public static int abc_menu_enter_shortcut_label = 2131951627;

    public static int abc_menu_function_shortcut_label = 2131951628;

    public static int abc_menu_meta_shortcut_label = 2131951629;

    public static int abc_menu_shift_shortcut_label = 2131951630;

    public static int abc_menu_space_shortcut_label = 2131951631;

    public static int abc_menu_sym_shortcut_label = 2131951632;

    public static int abc_prepend_shortcut_label = 2131951633;

    public static int abc_search_hint = 2131951634;

    public static int abc_searchview_description_clear = 2131951635;

    public static int abc_searchview_description_query = 2131951636;

    public static int abc_searchview_description_search = 2131951637;

    public static int abc_searchview_description_submit = 2131951638;

    public static int abc_searchview_description_voice = 2131951639;

    public static int abc_shareactionprovider_share_with = 2131951640;

    public static int abc_shareactionprovider_share_with_application = 2131951641;

    public static int abc_toolbar_collapse_description = 2131951642;

    /**
     * The sequence breaks here, jumping from 2131951642 to 2131951690.
     */
    public static int account_type = 2131951690;

    /**
     * A larger jump follows, up to 2131952150, and the next three fields continue one apart to
     * 2131952153.
     */
    public static int chat_service_description = 2131952150;

    public static int chat_service_notification_channel_id = 2131952151;

    public static int chat_service_notification_channel_name = 2131952152;

    public static int chat_service_title = 2131952153;

    /**
     * Jumps to 2131952343, then again to 2131953575 and 2131953709 for the last two fields, the
     * largest value in this class.
     */
    public static int default_account_type = 2131952343;

    public static int search_menu_title = 2131953575;

    public static int status_bar_notification_info_overflow = 2131953709;
  }
}
