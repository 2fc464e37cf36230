/*
 * Maps drawable names to int ids that other code uses as keys; the class only stores numbers.
 * Fields initialized in their declarations are constant variables, so their values are copied into
 * every class that reads them. The remaining blank finals get their values in the static
 * initializer at the end. Readers fetch those through the field at run time, which triggers
 * initialization of this class. Ids rise in declaration order with gaps, and each Javadoc number
 * matches its field's value. The static block must assign each blank final exactly once, or the
 * class will not compile.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
final public class DrawableIds {
    /**
     * 2131165190
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * 2131165191
     */
    public static final int abc_action_bar_item_background_material = 2131165191;

    /**
     * 2131165192
     */
    public static final int abc_btn_borderless_material;

    /**
     * 2131165193
     */
    public static final int abc_btn_check_material;

    /**
     * 2131165194
     */
    public static final int abc_btn_check_material_anim;

    /**
     * 2131165195
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

    /**
     * 2131165196
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

    /**
     * 2131165197
     */
    public static final int abc_btn_colored_material;

    /**
     * 2131165198
     */
    public static final int abc_btn_default_mtrl_shape;

    /**
     * 2131165199
     */
    public static final int abc_btn_radio_material;

    /**
     * 2131165200
     */
    public static final int abc_btn_radio_material_anim;

    /**
     * 2131165201
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

    /**
     * 2131165202
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

    /**
     * 2131165203
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

    /**
     * 2131165204
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

    /**
     * 2131165205
     */
    public static final int abc_cab_background_internal_bg;

    /**
     * 2131165206
     */
    public static final int abc_cab_background_top_material;

    /**
     * 2131165207
     */
    public static final int abc_cab_background_top_mtrl_alpha;

    /**
     * 2131165208
     */
    public static final int abc_control_background_material = 2131165208;

    /**
     * 2131165209
     */
    public static final int abc_dialog_material_background;

    /**
     * 2131165210
     */
    public static final int abc_edit_text_material;

    /**
     * 2131165211
     */
    public static final int abc_ic_ab_back_material;

    /**
     * 2131165212
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    /**
     * 2131165213
     */
    public static final int abc_ic_clear_material = 2131165213;

    /**
     * 2131165214
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    /**
     * 2131165215
     */
    public static final int abc_ic_go_search_api_material = 2131165215;

    /**
     * 2131165216
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    /**
     * 2131165217
     */
    public static final int abc_ic_menu_cut_mtrl_alpha;

    /**
     * 2131165218
     */
    public static final int abc_ic_menu_overflow_material = 2131165218;

    /**
     * 2131165219
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    /**
     * 2131165220
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha;

    /**
     * 2131165221
     */
    public static final int abc_ic_menu_share_mtrl_alpha;

    /**
     * 2131165222
     */
    public static final int abc_ic_search_api_material = 2131165222;

    /**
     * 2131165223
     */
    public static final int abc_ic_star_black_16dp = 2131165223;

    /**
     * 2131165224
     */
    public static final int abc_ic_star_black_36dp = 2131165224;

    /**
     * 2131165225
     */
    public static final int abc_ic_star_black_48dp = 2131165225;

    /**
     * 2131165226
     */
    public static final int abc_ic_star_half_black_16dp = 2131165226;

    /**
     * 2131165227
     */
    public static final int abc_ic_star_half_black_36dp = 2131165227;

    /**
     * 2131165228
     */
    public static final int abc_ic_star_half_black_48dp = 2131165228;

    /**
     * 2131165229
     */
    public static final int abc_ic_voice_search_api_material = 2131165229;

    /**
     * 2131165230
     */
    public static final int abc_item_background_holo_dark = 2131165230;

    /**
     * 2131165231
     */
    public static final int abc_item_background_holo_light = 2131165231;

    /**
     * 2131165232
     */
    public static final int abc_list_divider_material = 2131165232;

    /**
     * 2131165233
     */
    public static final int abc_list_divider_mtrl_alpha;

    /**
     * 2131165234
     */
    public static final int abc_list_focused_holo = 2131165234;

    /**
     * 2131165235
     */
    public static final int abc_list_longpressed_holo = 2131165235;

    /**
     * 2131165236
     */
    public static final int abc_list_pressed_holo_dark = 2131165236;

    /**
     * 2131165237
     */
    public static final int abc_list_pressed_holo_light = 2131165237;

    /**
     * 2131165238
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    /**
     * 2131165239
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    /**
     * 2131165240
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    /**
     * 2131165241
     */
    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    /**
     * 2131165242
     */
    public static final int abc_list_selector_holo_dark = 2131165242;

    /**
     * 2131165243
     */
    public static final int abc_list_selector_holo_light = 2131165243;

    /**
     * 2131165244
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    /**
     * 2131165245
     */
    public static final int abc_popup_background_mtrl_mult;

    /**
     * 2131165246
     */
    public static final int abc_ratingbar_indicator_material;

    /**
     * 2131165247
     */
    public static final int abc_ratingbar_material;

    /**
     * 2131165248
     */
    public static final int abc_ratingbar_small_material;

    /**
     * 2131165249
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    /**
     * 2131165250
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    /**
     * 2131165251
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    /**
     * 2131165252
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    /**
     * 2131165253
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    /**
     * 2131165254
     */
    public static final int abc_seekbar_thumb_material;

    /**
     * 2131165255
     */
    public static final int abc_seekbar_tick_mark_material;

    /**
     * 2131165256
     */
    public static final int abc_seekbar_track_material;

    /**
     * 2131165257
     */
    public static final int abc_spinner_mtrl_am_alpha;

    /**
     * 2131165258
     */
    public static final int abc_spinner_textfield_background_material;

    /**
     * 2131165259
     */
    public static final int abc_switch_thumb_material;

    /**
     * 2131165260
     */
    public static final int abc_switch_track_mtrl_alpha;

    /**
     * 2131165261
     */
    public static final int abc_tab_indicator_material;

    /**
     * 2131165262
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    /**
     * 2131165263
     */
    public static final int abc_text_cursor_material;

    /**
     * 2131165264
     */
    public static final int abc_text_select_handle_left_mtrl_dark;

    /**
     * 2131165265
     */
    public static final int abc_text_select_handle_left_mtrl_light;

    /**
     * 2131165266
     */
    public static final int abc_text_select_handle_middle_mtrl_dark;

    /**
     * 2131165267
     */
    public static final int abc_text_select_handle_middle_mtrl_light;

    /**
     * 2131165268
     */
    public static final int abc_text_select_handle_right_mtrl_dark;

    /**
     * 2131165269
     */
    public static final int abc_text_select_handle_right_mtrl_light;

    /**
     * 2131165270
     */
    public static final int abc_textfield_activated_mtrl_alpha;

    /**
     * 2131165271
     */
    public static final int abc_textfield_default_mtrl_alpha;

    /**
     * 2131165272
     */
    public static final int abc_textfield_search_activated_mtrl_alpha;

    /**
     * 2131165273
     */
    public static final int abc_textfield_search_default_mtrl_alpha;

    /**
     * 2131165274
     */
    public static final int abc_textfield_search_material;

    /**
     * 2131165275
     */
    public static final int abc_vector_test = 2131165275;

    /**
     * 2131165294
     */
    public static final int btn_checkbox_checked_mtrl = 2131165294;

    /**
     * 2131165295
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165295;

    /**
     * 2131165296
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131165296;

    /**
     * 2131165297
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165297;

    /**
     * 2131165298
     */
    public static final int btn_radio_off_mtrl = 2131165298;

    /**
     * 2131165299
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165299;

    /**
     * 2131165300
     */
    public static final int btn_radio_on_mtrl = 2131165300;

    /**
     * 2131165301
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165301;

    /**
     * 2131165354
     */
    public static final int notification_action_background = 2131165354;

    /**
     * 2131165355
     */
    public static final int notification_bg = 2131165355;

    /**
     * 2131165356
     */
    public static final int notification_bg_low = 2131165356;

    /**
     * 2131165357
     */
    public static final int notification_bg_low_normal = 2131165357;

    /**
     * 2131165358
     */
    public static final int notification_bg_low_pressed = 2131165358;

    /**
     * 2131165359
     */
    public static final int notification_bg_normal = 2131165359;

    /**
     * 2131165360
     */
    public static final int notification_bg_normal_pressed = 2131165360;

    /**
     * 2131165361
     */
    public static final int notification_icon_background = 2131165361;

    /**
     * 2131165362
     */
    public static final int notification_template_icon_bg = 2131165362;

    /**
     * 2131165363
     */
    public static final int notification_template_icon_low_bg = 2131165363;

    /**
     * 2131165364
     */
    public static final int notification_tile_bg = 2131165364;

    /**
     * 2131165365
     */
    public static final int notify_panel_notification_icon_bg = 2131165365;

    /**
     * 2131165370
     */
    public static final int tooltip_frame_dark = 2131165370;

    /**
     * 2131165371
     */
    public static final int tooltip_frame_light = 2131165371;

    static {
        // 2131165190 is the lowest drawable id, one below abc_action_bar_item_background_material
        // (2131165191).
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        // 2131165192 sits between 2131165191 and the two abc_btn_check_material ids that follow.
        abc_btn_borderless_material = 2131165192;
        // 2131165193, together with the next line, precedes abc_btn_check_to_on_mtrl_000 at
        // 2131165195.
        abc_btn_check_material = 2131165193;
        // 2131165194 is one below abc_btn_check_to_on_mtrl_000 (2131165195), which closes that
        // gap.
        abc_btn_check_material_anim = 2131165194;
        // 2131165197 follows abc_btn_check_to_on_mtrl_015 (2131165196). Unlike the constant
        // fields, it cannot be used as a switch case label.
        abc_btn_colored_material = 2131165197;
        // 2131165198 is 2131165197 plus one.
        abc_btn_default_mtrl_shape = 2131165198;
        // 2131165199 and the next value precede abc_btn_radio_to_on_mtrl_000 (2131165201).
        abc_btn_radio_material = 2131165199;
        // 2131165200 closes the run of blank finals that started at 2131165197.
        abc_btn_radio_material_anim = 2131165200;
        // 2131165205 follows abc_btn_switch_to_on_mtrl_00012 at 2131165204.
        abc_cab_background_internal_bg = 2131165205;
        // 2131165206 is consecutive with the values on the lines above and below.
        abc_cab_background_top_material = 2131165206;
        // 2131165207 stops one short of abc_control_background_material (2131165208).
        abc_cab_background_top_mtrl_alpha = 2131165207;
        // 2131165209 comes right after abc_control_background_material's 2131165208.
        abc_dialog_material_background = 2131165209;
        // 2131165210 is the middle of the run from 2131165209 through 2131165211.
        abc_edit_text_material = 2131165210;
        // 2131165211 precedes abc_ic_arrow_drop_right_black_24dp at 2131165212.
        abc_ic_ab_back_material = 2131165211;
        // 2131165214 sits between abc_ic_clear_material (2131165213) and
        // abc_ic_go_search_api_material (2131165215).
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        // 2131165216 follows 2131165215. The assignment order here mirrors the declaration order,
        // so each value can be checked against its Javadoc in sequence.
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        // 2131165217 is one below abc_ic_menu_overflow_material (2131165218).
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        // 2131165219 resumes the sequence after the inline-initialized 2131165218.
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        // 2131165220 is 2131165219 plus one.
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        // 2131165221 ends this run, just before abc_ic_search_api_material (2131165222).
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        // 2131165233 follows abc_list_divider_material (2131165232). Code that reads this field
        // before the block finishes would see 0.
        abc_list_divider_mtrl_alpha = 2131165233;
        // 2131165244 follows abc_list_selector_holo_light (2131165243).
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        // 2131165245 is consecutive with 2131165244.
        abc_popup_background_mtrl_mult = 2131165245;
        // 2131165246 starts three consecutive abc_ratingbar ids, ending at 2131165248.
        abc_ratingbar_indicator_material = 2131165246;
        // 2131165247 is the middle of the run from 2131165246 to 2131165248.
        abc_ratingbar_material = 2131165247;
        // 2131165248 precedes abc_scrubber_control_off_mtrl_alpha at 2131165249.
        abc_ratingbar_small_material = 2131165248;
        // 2131165254 follows abc_scrubber_track_mtrl_alpha (2131165253) and begins a run of eight
        // blank finals.
        abc_seekbar_thumb_material = 2131165254;
        // 2131165255 is 2131165254 plus one.
        abc_seekbar_tick_mark_material = 2131165255;
        // 2131165256 continues the run, which stays unbroken through 2131165261.
        abc_seekbar_track_material = 2131165256;
        // 2131165257 is consecutive with the neighbors assigned above and below.
        abc_spinner_mtrl_am_alpha = 2131165257;
        // 2131165258 is four above 2131165254, where this run began.
        abc_spinner_textfield_background_material = 2131165258;
        // 2131165259 is one above 2131165258.
        abc_switch_thumb_material = 2131165259;
        // 2131165260 is one below the 2131165261 of abc_tab_indicator_material.
        abc_switch_track_mtrl_alpha = 2131165260;
        // 2131165261 precedes abc_tab_indicator_mtrl_alpha, the inline constant 2131165262.
        abc_tab_indicator_material = 2131165261;
        // 2131165263 resumes after 2131165262 and starts the longest blank-final run, twelve
        // values ending at 2131165274.
        abc_text_cursor_material = 2131165263;
        // 2131165264 opens the six abc_text_select_handle ids, which run from 2131165264 through
        // 2131165269.
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        // 2131165265 is paired with the dark value on the line just above.
        abc_text_select_handle_left_mtrl_light = 2131165265;
        // 2131165266 is 2131165264 plus two.
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        // 2131165267 is one above 2131165266.
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        // 2131165268 begins the last abc_text_select_handle pair.
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        // 2131165269 ends the handle ids that began at 2131165264.
        abc_text_select_handle_right_mtrl_light = 2131165269;
        // 2131165270 starts five abc_textfield ids, which run to 2131165274.
        abc_textfield_activated_mtrl_alpha = 2131165270;
        // 2131165271 is one above 2131165270.
        abc_textfield_default_mtrl_alpha = 2131165271;
        // 2131165272 is 2131165270 plus two.
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        // 2131165273 is one below the final assignment.
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        // 2131165274 is the last value set in this block, one below abc_vector_test (2131165275).
        abc_textfield_search_material = 2131165274;
    }
}
