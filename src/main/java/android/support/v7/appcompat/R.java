package android.support.v7.appcompat;

public final class R {
    /**
     * All fields are compile-time constants, so the compiler copies their values into every class that
     * reads them. Editing a value here leaves already compiled callers unchanged until they are
     * rebuilt too.
     */
    public static final class drawable {
        /**
         * From here through abc_textfield_search_material the values rise by exactly one per line,
         * from 2130837514 to 2130837572, so the run holds 59 values.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837514;
        public static final int abc_btn_borderless_material = 2130837515;
        public static final int abc_btn_check_material = 2130837516;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837517;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837518;
        public static final int abc_btn_default_mtrl_shape = 2130837519;
        public static final int abc_btn_radio_material = 2130837520;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837521;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837522;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837523;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837524;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837525;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837526;
        public static final int abc_cab_background_internal_bg = 2130837527;
        public static final int abc_cab_background_top_material = 2130837528;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837529;
        public static final int abc_dialog_material_background_dark = 2130837530;
        public static final int abc_dialog_material_background_light = 2130837531;
        public static final int abc_edit_text_material = 2130837532;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837533;
        public static final int abc_ic_clear_mtrl_alpha = 2130837534;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837535;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837536;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837537;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837538;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837539;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837540;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837541;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837542;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837543;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837544;
        public static final int abc_item_background_holo_dark = 2130837545;
        public static final int abc_item_background_holo_light = 2130837546;
        public static final int abc_list_divider_mtrl_alpha = 2130837547;
        public static final int abc_list_focused_holo = 2130837548;
        public static final int abc_list_longpressed_holo = 2130837549;
        public static final int abc_list_pressed_holo_dark = 2130837550;
        public static final int abc_list_pressed_holo_light = 2130837551;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837552;
        public static final int abc_list_selector_background_transition_holo_light = 2130837553;
        public static final int abc_list_selector_disabled_holo_dark = 2130837554;
        public static final int abc_list_selector_disabled_holo_light = 2130837555;
        public static final int abc_list_selector_holo_dark = 2130837556;
        public static final int abc_list_selector_holo_light = 2130837557;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837558;
        public static final int abc_popup_background_mtrl_mult = 2130837559;
        public static final int abc_ratingbar_full_material = 2130837560;
        public static final int abc_spinner_mtrl_am_alpha = 2130837561;
        public static final int abc_spinner_textfield_background_material = 2130837562;
        public static final int abc_switch_thumb_material = 2130837563;
        public static final int abc_switch_track_mtrl_alpha = 2130837564;
        public static final int abc_tab_indicator_material = 2130837565;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837566;
        public static final int abc_text_cursor_mtrl_alpha = 2130837567;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837568;
        public static final int abc_textfield_default_mtrl_alpha = 2130837569;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837570;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837571;
        public static final int abc_textfield_search_material = 2130837572;
        /**
         * This value sits 145 past the end of the run above (2130837717 - 2130837572), so it cannot be
         * reached by adding an offset to another field.
         */
        public static final int notification_template_icon_bg = 2130837717;
    }

    /**
     * Field order does not follow value order. The first field holds 2131165184 and the next holds
     * 2131165240, so only a name, never a position in this class, identifies a value.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 2131165184;
        public static final int abc_action_bar_home_description_format = 2131165240;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165241;
        public static final int abc_action_bar_up_description = 2131165185;
        public static final int abc_action_menu_overflow_description = 2131165186;
        public static final int abc_action_mode_done = 2131165187;
        public static final int abc_activity_chooser_view_see_all = 2131165188;
        public static final int abc_activitychooserview_choose_application = 2131165189;
        public static final int abc_search_hint = 2131165242;
        public static final int abc_searchview_description_clear = 2131165190;
        public static final int abc_searchview_description_query = 2131165191;
        public static final int abc_searchview_description_search = 2131165192;
        public static final int abc_searchview_description_submit = 2131165193;
        public static final int abc_searchview_description_voice = 2131165194;
        public static final int abc_shareactionprovider_share_with = 2131165195;
        public static final int abc_shareactionprovider_share_with_application = 2131165196;
        public static final int abc_toolbar_collapse_description = 2131165243;
        public static final int status_bar_notification_info_overflow = 2131165283;
    }
}
