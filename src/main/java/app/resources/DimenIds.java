/*
 * Maps dimension names to fixed int ids that other code uses as lookup keys; the class only stores
 * numbers and never reads or computes a dimension value. Most fields are constant variables, so
 * their literals are copied into any class that reads them, and changing one means recompiling
 * those readers. The twelve fields left blank in their declarations get their values in the static
 * initializer at the end. Reading one of those goes through the field at run time and triggers
 * initialization of this class. Ids rise in declaration order, and each Javadoc number must stay
 * equal to its field's value.
 */
package app.resources;

/**
 * Dimension resource ids.
 */
final public class DimenIds {
    /**
     * 2131100308
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;

    /**
     * 2131100309
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;

    /**
     * 2131100310
     */
    public static final int abc_action_bar_default_height_material = 2131100310;

    /**
     * 2131100311
     */
    public static final int abc_action_bar_default_padding_end_material = 2131100311;

    /**
     * 2131100312
     */
    public static final int abc_action_bar_default_padding_start_material = 2131100312;

    /**
     * 2131100313
     */
    public static final int abc_action_bar_elevation_material = 2131100313;

    /**
     * 2131100314
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;

    /**
     * 2131100315
     */
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;

    /**
     * 2131100316
     */
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;

    /**
     * 2131100317
     */
    public static final int abc_action_bar_stacked_max_height;

    /**
     * 2131100318
     */
    public static final int abc_action_bar_stacked_tab_max_width;

    /**
     * 2131100319
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;

    /**
     * 2131100320
     */
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;

    /**
     * 2131100321
     */
    public static final int abc_action_button_min_height_material = 2131100321;

    /**
     * 2131100322
     */
    public static final int abc_action_button_min_width_material = 2131100322;

    /**
     * 2131100323
     */
    public static final int abc_action_button_min_width_overflow_material = 2131100323;

    /**
     * 2131100324
     */
    public static final int abc_alert_dialog_button_bar_height = 2131100324;

    /**
     * 2131100325
     */
    public static final int abc_alert_dialog_button_dimen = 2131100325;

    /**
     * 2131100326
     */
    public static final int abc_button_inset_horizontal_material = 2131100326;

    /**
     * 2131100327
     */
    public static final int abc_button_inset_vertical_material = 2131100327;

    /**
     * 2131100328
     */
    public static final int abc_button_padding_horizontal_material = 2131100328;

    /**
     * 2131100329
     */
    public static final int abc_button_padding_vertical_material = 2131100329;

    /**
     * 2131100330
     */
    public static final int abc_cascading_menus_min_smallest_width;

    /**
     * 2131100331
     */
    public static final int abc_config_prefDialogWidth;

    /**
     * 2131100332
     */
    public static final int abc_control_corner_material = 2131100332;

    /**
     * 2131100333
     */
    public static final int abc_control_inset_material = 2131100333;

    /**
     * 2131100334
     */
    public static final int abc_control_padding_material = 2131100334;

    /**
     * 2131100335
     */
    public static final int abc_dialog_corner_radius_material = 2131100335;

    /**
     * 2131100336
     */
    public static final int abc_dialog_fixed_height_major = 2131100336;

    /**
     * 2131100337
     */
    public static final int abc_dialog_fixed_height_minor = 2131100337;

    /**
     * 2131100338
     */
    public static final int abc_dialog_fixed_width_major = 2131100338;

    /**
     * 2131100339
     */
    public static final int abc_dialog_fixed_width_minor = 2131100339;

    /**
     * 2131100340
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;

    /**
     * 2131100341
     */
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;

    /**
     * 2131100342
     */
    public static final int abc_dialog_min_width_major = 2131100342;

    /**
     * 2131100343
     */
    public static final int abc_dialog_min_width_minor = 2131100343;

    /**
     * 2131100344
     */
    public static final int abc_dialog_padding_material = 2131100344;

    /**
     * 2131100345
     */
    public static final int abc_dialog_padding_top_material = 2131100345;

    /**
     * 2131100346
     */
    public static final int abc_dialog_title_divider_material = 2131100346;

    /**
     * 2131100347
     */
    public static final int abc_disabled_alpha_material_dark = 2131100347;

    /**
     * 2131100348
     */
    public static final int abc_disabled_alpha_material_light = 2131100348;

    /**
     * 2131100349
     */
    public static final int abc_dropdownitem_icon_width;

    /**
     * 2131100350
     */
    public static final int abc_dropdownitem_text_padding_left;

    /**
     * 2131100351
     */
    public static final int abc_dropdownitem_text_padding_right = 2131100351;

    /**
     * 2131100352
     */
    public static final int abc_edit_text_inset_bottom_material = 2131100352;

    /**
     * 2131100353
     */
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;

    /**
     * 2131100354
     */
    public static final int abc_edit_text_inset_top_material = 2131100354;

    /**
     * 2131100355
     */
    public static final int abc_floating_window_z = 2131100355;

    /**
     * 2131100356
     */
    public static final int abc_list_item_height_large_material = 2131100356;

    /**
     * 2131100357
     */
    public static final int abc_list_item_height_material = 2131100357;

    /**
     * 2131100358
     */
    public static final int abc_list_item_height_small_material = 2131100358;

    /**
     * 2131100359
     */
    public static final int abc_list_item_padding_horizontal_material = 2131100359;

    /**
     * 2131100360
     */
    public static final int abc_panel_menu_list_width = 2131100360;

    /**
     * 2131100361
     */
    public static final int abc_progress_bar_height_material = 2131100361;

    /**
     * 2131100362
     */
    public static final int abc_search_view_preferred_height;

    /**
     * 2131100363
     */
    public static final int abc_search_view_preferred_width;

    /**
     * 2131100364
     */
    public static final int abc_seekbar_track_background_height_material = 2131100364;

    /**
     * 2131100365
     */
    public static final int abc_seekbar_track_progress_height_material = 2131100365;

    /**
     * 2131100366
     */
    public static final int abc_select_dialog_padding_start_material = 2131100366;

    /**
     * 2131100367
     */
    public static final int abc_switch_padding = 2131100367;

    /**
     * 2131100368
     */
    public static final int abc_text_size_body_1_material = 2131100368;

    /**
     * 2131100369
     */
    public static final int abc_text_size_body_2_material = 2131100369;

    /**
     * 2131100370
     */
    public static final int abc_text_size_button_material = 2131100370;

    /**
     * 2131100371
     */
    public static final int abc_text_size_caption_material = 2131100371;

    /**
     * 2131100372
     */
    public static final int abc_text_size_display_1_material = 2131100372;

    /**
     * 2131100373
     */
    public static final int abc_text_size_display_2_material = 2131100373;

    /**
     * 2131100374
     */
    public static final int abc_text_size_display_3_material = 2131100374;

    /**
     * 2131100375
     */
    public static final int abc_text_size_display_4_material = 2131100375;

    /**
     * 2131100376
     */
    public static final int abc_text_size_headline_material = 2131100376;

    /**
     * 2131100377
     */
    public static final int abc_text_size_large_material = 2131100377;

    /**
     * 2131100378
     */
    public static final int abc_text_size_medium_material = 2131100378;

    /**
     * 2131100379
     */
    public static final int abc_text_size_menu_header_material = 2131100379;

    /**
     * 2131100380
     */
    public static final int abc_text_size_menu_material = 2131100380;

    /**
     * 2131100381
     */
    public static final int abc_text_size_small_material = 2131100381;

    /**
     * 2131100382
     */
    public static final int abc_text_size_subhead_material = 2131100382;

    /**
     * 2131100383
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;

    /**
     * 2131100384
     */
    public static final int abc_text_size_title_material = 2131100384;

    /**
     * 2131100385
     */
    public static final int abc_text_size_title_material_toolbar = 2131100385;

    /**
     * 2131100391
     */
    public static final int compat_button_inset_horizontal_material = 2131100391;

    /**
     * 2131100392
     */
    public static final int compat_button_inset_vertical_material = 2131100392;

    /**
     * 2131100393
     */
    public static final int compat_button_padding_horizontal_material = 2131100393;

    /**
     * 2131100394
     */
    public static final int compat_button_padding_vertical_material = 2131100394;

    /**
     * 2131100395
     */
    public static final int compat_control_corner_material = 2131100395;

    /**
     * 2131100396
     */
    public static final int compat_notification_large_icon_max_height = 2131100396;

    /**
     * 2131100397
     */
    public static final int compat_notification_large_icon_max_width = 2131100397;

    /**
     * 2131100442
     */
    public static final int disabled_alpha_material_dark = 2131100442;

    /**
     * 2131100443
     */
    public static final int disabled_alpha_material_light = 2131100443;

    /**
     * 2131100447
     */
    public static final int highlight_alpha_material_colored = 2131100447;

    /**
     * 2131100448
     */
    public static final int highlight_alpha_material_dark = 2131100448;

    /**
     * 2131100449
     */
    public static final int highlight_alpha_material_light = 2131100449;

    /**
     * 2131100450
     */
    public static final int hint_alpha_material_dark = 2131100450;

    /**
     * 2131100451
     */
    public static final int hint_alpha_material_light = 2131100451;

    /**
     * 2131100452
     */
    public static final int hint_pressed_alpha_material_dark = 2131100452;

    /**
     * 2131100453
     */
    public static final int hint_pressed_alpha_material_light = 2131100453;

    /**
     * 2131100506
     */
    public static final int notification_action_icon_size = 2131100506;

    /**
     * 2131100507
     */
    public static final int notification_action_text_size = 2131100507;

    /**
     * 2131100508
     */
    public static final int notification_big_circle_margin = 2131100508;

    /**
     * 2131100509
     */
    public static final int notification_content_margin_start = 2131100509;

    /**
     * 2131100510
     */
    public static final int notification_large_icon_height = 2131100510;

    /**
     * 2131100511
     */
    public static final int notification_large_icon_width = 2131100511;

    /**
     * 2131100512
     */
    public static final int notification_main_column_padding_top = 2131100512;

    /**
     * 2131100513
     */
    public static final int notification_media_narrow_margin = 2131100513;

    /**
     * 2131100514
     */
    public static final int notification_right_icon_size = 2131100514;

    /**
     * 2131100515
     */
    public static final int notification_right_side_padding_top = 2131100515;

    /**
     * 2131100516
     */
    public static final int notification_small_icon_background_padding = 2131100516;

    /**
     * 2131100517
     */
    public static final int notification_small_icon_size_as_large = 2131100517;

    /**
     * 2131100518
     */
    public static final int notification_subtext_size = 2131100518;

    /**
     * 2131100519
     */
    public static final int notification_top_pad = 2131100519;

    /**
     * 2131100520
     */
    public static final int notification_top_pad_large_text = 2131100520;

    /**
     * 2131100525
     */
    public static final int tooltip_corner_radius = 2131100525;

    /**
     * 2131100526
     */
    public static final int tooltip_horizontal_padding = 2131100526;

    /**
     * 2131100527
     */
    public static final int tooltip_margin = 2131100527;

    /**
     * 2131100528
     */
    public static final int tooltip_precise_anchor_extra_offset;

    /**
     * 2131100529
     */
    public static final int tooltip_precise_anchor_threshold;

    /**
     * 2131100530
     */
    public static final int tooltip_vertical_padding = 2131100530;

    /**
     * 2131100531
     */
    public static final int tooltip_y_offset_non_touch;

    /**
     * 2131100532
     */
    public static final int tooltip_y_offset_touch;

    static {
        // Every blank final must be assigned exactly once in this block, or the class fails to
        // compile. 2131100317 is one above abc_action_bar_overflow_padding_start_material
        // (2131100316), which keeps the sequence unbroken.
        abc_action_bar_stacked_max_height = 2131100317;
        // 2131100318 sits directly before abc_action_bar_subtitle_bottom_margin_material at
        // 2131100319. Because this field is not a constant expression, it cannot serve as a switch
        // case label, unlike its inline-initialized neighbors.
        abc_action_bar_stacked_tab_max_width = 2131100318;
        // 2131100330 is one above abc_button_padding_vertical_material (2131100329). Turning this
        // into an initialized declaration would make readers embed 2131100330 directly, so a later
        // change to the value would not reach them until they were recompiled.
        abc_cascading_menus_min_smallest_width = 2131100330;
        // 2131100331 comes just ahead of abc_control_corner_material at 2131100332. The order of
        // statements in this block does not affect the results, because no statement reads another
        // field.
        abc_config_prefDialogWidth = 2131100331;
        // 2131100349 and the next assignment fill the gap between
        // abc_disabled_alpha_material_light (2131100348) and abc_dropdownitem_text_padding_right
        // (2131100351).
        abc_dropdownitem_icon_width = 2131100349;
        // 2131100350 is 2131100349 plus one. The compiler does not reject two fields that hold the
        // same int, so check the value against the Javadoc number above the declaration when
        // editing.
        abc_dropdownitem_text_padding_left = 2131100350;
        // 2131100362 follows abc_progress_bar_height_material (2131100361). Until this static
        // initializer has run, the field still holds the default 0, which only code running during
        // this class's initialization could observe.
        abc_search_view_preferred_height = 2131100362;
        // 2131100363 precedes abc_seekbar_track_background_height_material at 2131100364. Together
        // with the line above, it fills 2131100362 through 2131100363 with no gap.
        abc_search_view_preferred_width = 2131100363;
        // 2131100528 follows tooltip_margin at 2131100527. The assignments in this block list the
        // fields in the same order as their declarations, which makes each pairing easy to check.
        tooltip_precise_anchor_extra_offset = 2131100528;
        // 2131100529 lies one below tooltip_vertical_padding (2131100530). That field is the only
        // inline-initialized one between this pair and the last two assignments.
        tooltip_precise_anchor_threshold = 2131100529;
        // 2131100531 resumes the sequence right after tooltip_vertical_padding. Like every value
        // here it is below 2147483647, so it fits the declared int type without overflow.
        tooltip_y_offset_non_touch = 2131100531;
        // 2131100532 is the largest dimension id in the class. Any field appended after it must
        // keep its Javadoc number and its value equal, as every declaration above does.
        tooltip_y_offset_touch = 2131100532;
    }
}
