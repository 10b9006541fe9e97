package com.alletro.sdk;

public final class R {
  private R() {
  }

  public static final class color {
    public static int dark_blue = 2131099717;

    public static int gray_placeholder = 2131099766;

    public static int green = 2131099767;

    public static int orange = 2131100600;

    public static int red = 2131100610;

    public static int yellow = 2131100632;

    private color() {
    }
  }

  public static final class drawable {
    public static int csdk_ic_accident = 2131230888;

    public static int csdk_ic_add = 2131230889;

    public static int csdk_ic_back = 2131230890;

    public static int csdk_ic_camera = 2131230891;

    public static int csdk_ic_canceled = 2131230892;

    public static int csdk_ic_chat = 2131230893;

    public static int csdk_ic_check = 2131230894;

    public static int csdk_ic_clear = 2131230895;

    public static int csdk_ic_clear_text = 2131230896;

    public static int csdk_ic_clip = 2131230897;

    public static int csdk_ic_close = 2131230898;

    public static int csdk_ic_closed_status = 2131230899;

    public static int csdk_ic_completed = 2131230900;

    public static int csdk_ic_country_house = 2131230901;

    public static int csdk_ic_date_range = 2131230902;

    public static int csdk_ic_delayed = 2131230903;

    public static int csdk_ic_delete = 2131230904;

    public static int csdk_ic_delete_image = 2131230905;

    public static int csdk_ic_done = 2131230906;

    public static int csdk_ic_download = 2131230907;

    public static int csdk_ic_drop_down = 2131230908;

    public static int csdk_ic_drop_down_expanded = 2131230909;

    public static int csdk_ic_edit = 2131230910;

    public static int csdk_ic_file = 2131230911;

    public static int csdk_ic_filter = 2131230912;

    public static int csdk_ic_flashlight_turned_off = 2131230913;

    public static int csdk_ic_flashlight_turned_on = 2131230914;

    public static int csdk_ic_history = 2131230915;

    public static int csdk_ic_in_progress = 2131230916;

    public static int csdk_ic_left_arrow = 2131230917;

    public static int csdk_ic_list = 2131230918;

    public static int csdk_ic_location_on = 2131230919;

    public static int csdk_ic_mark_as_read = 2131230920;

    public static int csdk_ic_menu = 2131230921;

    public static int csdk_ic_meter = 2131230922;

    public static int csdk_ic_mic = 2131230942;

    public static int csdk_ic_notification = 2131230923;

    public static int csdk_ic_office = 2131230924;

    public static int csdk_ic_pause = 2131230925;

    public static int csdk_ic_placement = 2131230926;

    public static int csdk_ic_play = 2131230927;

    public static int csdk_ic_receipt = 2131230928;

    public static int csdk_ic_right_arrow = 2131230929;

    public static int csdk_ic_right_arrow_small = 2131230930;

    public static int csdk_ic_room = 2131230931;

    public static int csdk_ic_rounded_plus = 2131230932;

    public static int csdk_ic_send = 2131230933;

    public static int csdk_ic_star = 2131230934;

    public static int csdk_ic_star_filled = 2131230935;

    public static int csdk_ic_success_rounded_corners = 2131230936;

    public static int csdk_ic_ticket = 2131230937;

    public static int csdk_ic_voice_input = 2131230938;

    public static int csdk_logo = 2131230939;

    public static int csdk_main_background = 2131230940;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int files = 2131886080;

    private plurals() {
    }
  }

  public static final class string {
    public static int alletro_add_another_account = 2132017183;

    public static int amount_validation_failure_msg_amount_must_be_greater_than_zero = 2132017180;

    public static int amount_validation_failure_msg_wrong_amount = 2132017181;

    public static int amout_validation_failure_msg_enter_amoun = 2132017182;

    public static int app_name = 2132017186;

    public static int flow_request_creation_lbl_accident_request_creation_top_bar_title = 2132017268;

    public static int flow_request_creation_lbl_request_creation_top_bar_title = 2132017269;

    public static int scr_accident_request_btn_start_recording = 2132017488;

    public static int scr_accident_request_creation_lbl_select_request_kind = 2132017489;

    public static int scr_accident_request_lbl_confirm_or_change_phone_number = 2132017490;

    public static int scr_accident_request_lbl_describe_problem_in_voice = 2132017491;

    public static int scr_accident_request_lbl_screen_title = 2132017492;

    public static int scr_accident_request_lbl_select_placement = 2132017493;

    public static int scr_accident_request_lbl_step_number_template = 2132017494;

    public static int scr_account_info_btn_delete = 2132017495;

    public static int scr_account_info_lbl_account_data = 2132017496;

    public static int scr_account_info_lbl_balance = 2132017497;

    public static int scr_account_info_lbl_consumption = 2132017498;

    public static int scr_account_info_lbl_delete_account_confirmation = 2132017499;

    public static int scr_account_info_lbl_last_payment = 2132017500;

    public static int scr_account_info_lbl_last_readings_cubic_meters = 2132017501;

    public static int scr_account_info_lbl_last_readings_date = 2132017502;

    public static int scr_account_info_lbl_meter_not_active = 2132017503;

    public static int scr_account_info_lbl_previous_readings = 2132017504;

    public static int scr_account_info_lbl_screen_subtitle = 2132017505;

    public static int scr_add_account_lbl_account_number_template = 2132017506;

    public static int scr_add_account_lbl_add_new_account = 2132017507;

    public static int scr_add_account_lbl_failed_to_get_status = 2132017508;

    public static int scr_add_account_lbl_main_screen_title = 2132017509;

    public static int scr_add_account_lbl_onboarding_screen_title = 2132017510;

    public static int scr_add_account_lbl_previously_used_accounts = 2132017511;

    public static int scr_any_btn_change = 2132017513;

    public static int scr_any_btn_close_request = 2132017514;

    public static int scr_any_btn_continue = 2132017515;

    public static int scr_any_btn_download = 2132017516;

    public static int scr_any_btn_download_pdf = 2132017517;

    public static int scr_any_btn_download_receipt = 2132017518;

    public static int scr_any_btn_pay = 2132017520;

    public static int scr_any_btn_payment_receipt = 2132017521;

    public static int scr_any_btn_record_voice_message = 2132017522;

    public static int scr_any_btn_reset = 2132017524;

    public static int scr_any_btn_save = 2132017525;

    public static int scr_any_lbl_accident = 2132017526;

    public static int scr_any_lbl_account_not_found = 2132017527;

    public static int scr_any_lbl_add_placement = 2132017528;

    public static int scr_any_lbl_address = 2132017529;

    public static int scr_any_lbl_amount_rubles = 2132017530;

    public static int scr_any_lbl_app_for_address_view_not_found = 2132017531;

    public static int scr_any_lbl_app_for_calls_or_sending_messages_not_found = 2132017532;

    public static int scr_any_lbl_app_for_sending_email_not_found = 2132017533;

    public static int scr_any_lbl_app_name = 2132017534;

    public static int scr_any_lbl_appeal_kind = 2132017535;

    public static int scr_any_lbl_applicant_full_name = 2132017536;

    public static int scr_any_lbl_audio = 2132017537;

    public static int scr_any_lbl_cancel = 2132017538;

    public static int scr_any_lbl_cant_display_file = 2132017539;

    public static int scr_any_lbl_cant_load_audio = 2132017540;

    public static int scr_any_lbl_cash_payment_method = 2132017541;

    public static int scr_any_lbl_cashless_payment_method = 2132017542;

    public static int scr_any_lbl_change_file_access_permission_message = 2132017543;

    public static int scr_any_lbl_change_media_access_permission_message = 2132017544;

    public static int scr_any_lbl_change_permission_for_audio_recording = 2132017545;

    public static int scr_any_lbl_check_internet_connection = 2132017546;

    public static int scr_any_lbl_comment = 2132017547;

    public static int scr_any_lbl_commercial_request = 2132017548;

    public static int scr_any_lbl_commission = 2132017549;

    public static int scr_any_lbl_confirm = 2132017550;

    public static int scr_any_lbl_consumption = 2132017551;

    public static int scr_any_lbl_contact_phone_number = 2132017552;

    public static int scr_any_lbl_cost = 2132017553;

    public static int scr_any_lbl_create_new_request = 2132017554;

    public static int scr_any_lbl_create_request = 2132017555;

    public static int scr_any_lbl_date = 2132017556;

    public static int scr_any_lbl_date_after = 2132017557;

    public static int scr_any_lbl_date_before = 2132017558;

    public static int scr_any_lbl_debt = 2132017559;

    public static int scr_any_lbl_debt_last_update_date = 2132017560;

    public static int scr_any_lbl_describe_problem_in_text = 2132017561;

    public static int scr_any_lbl_description = 2132017562;

    public static int scr_any_lbl_emergency_request = 2132017563;

    public static int scr_any_lbl_end_recording = 2132017564;

    public static int scr_any_lbl_error = 2132017566;

    public static int scr_any_lbl_file_with_same_name_already_added = 2132017567;

    public static int scr_any_lbl_fill_all_required_fields = 2132017568;

    public static int scr_any_lbl_full_name = 2132017569;

    public static int scr_any_lbl_go_back = 2132017570;

    public static int scr_any_lbl_housing_request = 2132017571;

    public static int scr_any_lbl_is_not_paid = 2132017572;

    public static int scr_any_lbl_is_paid = 2132017573;

    public static int scr_any_lbl_loading = 2132017574;

    public static int scr_any_lbl_new_request_creation = 2132017575;

    public static int scr_any_lbl_no = 2132017576;

    public static int scr_any_lbl_no_added_placements_message = 2132017577;

    public static int scr_any_lbl_not_selected = 2132017578;

    public static int scr_any_lbl_ok = 2132017579;

    public static int scr_any_lbl_other = 2132017580;

    public static int scr_any_lbl_owner_full_name = 2132017581;

    public static int scr_any_lbl_owner_full_name_placeholder = 2132017582;

    public static int scr_any_lbl_payment = 2132017583;

    public static int scr_any_lbl_payment_method = 2132017584;

    public static int scr_any_lbl_payment_preliminary_cost = 2132017585;

    public static int scr_any_lbl_payment_request = 2132017586;

    public static int scr_any_lbl_payment_status = 2132017587;

    public static int scr_any_lbl_penalty = 2132017588;

    public static int scr_any_lbl_period = 2132017589;

    public static int scr_any_lbl_phone = 2132017590;

    public static int scr_any_lbl_placement = 2132017591;

    public static int scr_any_lbl_placement_name = 2132017592;

    public static int scr_any_lbl_problem_description = 2132017593;

    public static int scr_any_lbl_rate_work = 2132017594;

    public static int scr_any_lbl_readings = 2132017595;

    public static int scr_any_lbl_receipt = 2132017596;

    public static int scr_any_lbl_request_kind = 2132017597;

    public static int scr_any_lbl_request_status_cancelled = 2132017598;

    public static int scr_any_lbl_request_status_closed = 2132017599;

    public static int scr_any_lbl_request_status_completed = 2132017600;

    public static int scr_any_lbl_request_status_created = 2132017601;

    public static int scr_any_lbl_request_status_delayed = 2132017602;

    public static int scr_any_lbl_request_status_in_progress = 2132017603;

    public static int scr_any_lbl_required_field = 2132017604;

    public static int scr_any_lbl_responsible_person = 2132017605;

    public static int scr_any_lbl_retry = 2132017606;

    public static int scr_any_lbl_save_request = 2132017607;

    public static int scr_any_lbl_select_date = 2132017608;

    public static int scr_any_lbl_select_placement = 2132017609;

    public static int scr_any_lbl_send = 2132017610;

    public static int scr_any_lbl_service_supplier = 2132017611;

    public static int scr_any_lbl_short_cash_payment_method = 2132017612;

    public static int scr_any_lbl_short_cashless_payment_method = 2132017613;

    public static int scr_any_lbl_something_went_wrong_try_later = 2132017614;

    public static int scr_any_lbl_start_recording = 2132017615;

    public static int scr_any_lbl_status = 2132017616;

    public static int scr_any_lbl_stop_recording = 2132017617;

    public static int scr_any_lbl_supplier = 2132017618;

    public static int scr_any_lbl_top_up_account = 2132017619;

    public static int scr_any_lbl_unabailable = 2132017620;

    public static int scr_any_lbl_unavailable = 2132017621;

    public static int scr_any_lbl_unknown = 2132017622;

    public static int scr_any_lbl_update_date = 2132017623;

    public static int scr_any_lbl_urgency_request = 2132017624;

    public static int scr_any_lbl_utility_request = 2132017625;

    public static int scr_any_lbl_yes = 2132017626;

    public static int scr_any_placeholder_address = 2132017627;

    public static int scr_any_placeholder_placement_name = 2132017628;

    public static int scr_applicant_full_name_confirmation_lbl_confirm_your_full_name = 2132017629;

    public static int scr_connect_account_lbl_account_number = 2132017630;

    public static int scr_connect_account_lbl_account_number_not_found = 2132017631;

    public static int scr_connect_account_lbl_connect_account = 2132017632;

    public static int scr_consumption_history_lbl_consumption_history_period = 2132017633;

    public static int scr_consumption_history_lbl_data_from_supplier = 2132017634;

    public static int scr_create_account_lbl_information = 2132017635;

    public static int scr_create_account_lbl_select_supplier = 2132017636;

    public static int scr_create_account_lbl_show_all = 2132017637;

    public static int scr_create_placement_btn_create_placement = 2132017638;

    public static int scr_create_placement_lbl_screen_title = 2132017639;

    public static int scr_create_placement_lbl_select_address_from_suggestions = 2132017640;

    public static int scr_create_request_lbl_add_file = 2132017641;

    public static int scr_create_request_lbl_extra_request_kind_selection_title = 2132017642;

    public static int scr_create_request_lbl_request_kind_selection_title = 2132017643;

    public static int scr_create_request_lbl_success_creation_msg = 2132017644;

    public static int scr_create_request_lbl_success_creation_title = 2132017645;

    public static int scr_create_request_lbl_title = 2132017646;

    public static int scr_data_confirmation_lbl_check_entered_data = 2132017647;

    public static int scr_data_confirmation_lbl_communal_services = 2132017648;

    public static int scr_data_confirmation_lbl_request_comment = 2132017649;

    public static int scr_data_confirmation_lbl_request_create_date = 2132017650;

    public static int scr_data_confirmation_lbl_request_end_date = 2132017651;

    public static int scr_data_confirmation_lbl_request_planned_end_date = 2132017652;

    public static int scr_data_confirmation_lbl_request_planned_start_date = 2132017653;

    public static int scr_date_range_picker_lbl_date_range_placeholder = 2132017654;

    public static int scr_date_range_picker_lbl_screen_title = 2132017655;

    public static int scr_edit_placement_lbl_delete_placement_confirmation = 2132017656;

    public static int scr_edit_placement_lbl_screen_title = 2132017657;

    public static int scr_edit_request_lbl_screen_title = 2132017658;

    public static int scr_enter_readings_btn_send_readings = 2132017659;

    public static int scr_enter_readings_lbl_consumption = 2132017660;

    public static int scr_enter_readings_lbl_meter_serial_number = 2132017661;

    public static int scr_enter_readings_lbl_previous_readings = 2132017662;

    public static int scr_file_attachement_lbl_description = 2132017663;

    public static int scr_management_company_lbl_address = 2132017664;

    public static int scr_management_company_lbl_director = 2132017665;

    public static int scr_management_company_lbl_email = 2132017666;

    public static int scr_management_company_lbl_managed_placement_count = 2132017667;

    public static int scr_management_company_lbl_management_company = 2132017668;

    public static int scr_management_company_lbl_primary_state_registration_number = 2132017669;

    public static int scr_management_company_lbl_tax_id = 2132017670;

    public static int scr_management_company_lbl_website = 2132017671;

    public static int scr_notifications_lbl_no_notifications_placeholder = 2132017672;

    public static int scr_notifications_lbl_screen_title = 2132017673;

    public static int scr_payment_lbl_accrued_rubles = 2132017674;

    public static int scr_payment_lbl_amount_to_pay_rubles = 2132017675;

    public static int scr_payment_lbl_min_tax = 2132017676;

    public static int scr_payment_lbl_pay = 2132017677;

    public static int scr_payment_lbl_pay_with_amount = 2132017678;

    public static int scr_payment_lbl_payment_need_confirmation = 2132017679;

    public static int scr_payment_lbl_payment_screen_title = 2132017680;

    public static int scr_payment_lbl_tax_appear_after_enter_amount = 2132017681;

    public static int scr_payment_lbl_tax_with_amount = 2132017682;

    public static int scr_payment_lbl_total_amount_rubles = 2132017683;

    public static int scr_placemenets_btn_add_personal_accounts = 2132017688;

    public static int scr_placement_details_btn_account_management = 2132017689;

    public static int scr_placement_details_btn_edit_placement = 2132017690;

    public static int scr_placement_details_btn_submit_request = 2132017691;

    public static int scr_placement_details_lbl_personal_accounts = 2132017692;

    public static int scr_placements_btn_add_placement = 2132017693;

    public static int scr_placements_lbl_no_debts_message = 2132017694;

    public static int scr_placements_lbl_screen_title = 2132017695;

    public static int scr_placements_lbl_transmit_readings = 2132017696;

    public static int scr_request_description_voice_recording_lbl_describe_problem_by_voice = 2132017698;

    public static int scr_request_details_btn_cancel_request = 2132017699;

    public static int scr_request_details_btn_edit_request = 2132017700;

    public static int scr_request_details_btn_request_chat = 2132017701;

    public static int scr_request_details_lbl_emergency_request = 2132017702;

    public static int scr_request_details_lbl_files = 2132017703;

    public static int scr_request_details_lbl_go_to_messages = 2132017704;

    public static int scr_request_details_lbl_max_visible_unread_messages_count_exceeded = 2132017705;

    public static int scr_request_details_lbl_new_messages_count_template = 2132017706;

    public static int scr_request_details_lbl_no_new_messages = 2132017707;

    public static int scr_request_details_lbl_paid_request = 2132017708;

    public static int scr_request_details_lbl_payment_amount = 2132017709;

    public static int scr_request_details_lbl_planned_arrival_date_and_time = 2132017710;

    public static int scr_request_details_lbl_receipt_number_template = 2132017711;

    public static int scr_request_details_lbl_request_info = 2132017712;

    public static int scr_request_details_lbl_screen_title = 2132017713;

    public static int scr_request_details_lbl_urgent_request = 2132017714;

    public static int scr_request_file_attachment_lbl_screen_title = 2132017715;

    public static int scr_request_filter_lbl_request_status = 2132017716;

    public static int scr_request_filter_lbl_screen_title = 2132017717;

    public static int scr_request_kind_selection_lbl_screen_title = 2132017718;

    public static int scr_request_lbl_request_number = 2132017719;

    public static int scr_request_messenger_lbl_enter_message_placeholder = 2132017720;

    public static int scr_request_messenger_lbl_screen_title = 2132017721;

    public static int scr_request_text_description_input_lbl_describe_your_request = 2132017722;

    public static int scr_request_text_voice_description_input_btn_describe_by_voice = 2132017848;

    public static int scr_request_text_voice_description_input_lbl_describe_request_by_text_or_voice = 2132017723;

    public static int scr_requests_details_lbl_responsible_person = 2132017724;

    public static int scr_requests_filter_lbl_apply_filter = 2132017725;

    public static int scr_requests_filter_lbl_date_range = 2132017726;

    public static int scr_requests_filter_lbl_placement = 2132017727;

    public static int scr_requests_filter_lbl_request_kind = 2132017728;

    public static int scr_requests_lbl_cancel_request_swipe_action = 2132017729;

    public static int scr_requests_lbl_cancelled_request_status = 2132017730;

    public static int scr_requests_lbl_clipped_files = 2132017731;

    public static int scr_requests_lbl_close_request_swipe_action = 2132017732;

    public static int scr_requests_lbl_closed_request_status = 2132017733;

    public static int scr_requests_lbl_commercial_requests = 2132017734;

    public static int scr_requests_lbl_completed_request_status = 2132017735;

    public static int scr_requests_lbl_created_request_status = 2132017736;

    public static int scr_requests_lbl_delayed_request_status = 2132017737;

    public static int scr_requests_lbl_housing_requests = 2132017738;

    public static int scr_requests_lbl_in_progress_request_status = 2132017739;

    public static int scr_requests_lbl_load_requests_failure_message = 2132017740;

    public static int scr_requests_lbl_no_added_requests_placeholder = 2132017741;

    public static int scr_requests_lbl_no_filtered_requests_found = 2132017742;

    public static int scr_requests_lbl_placement_unavailable = 2132017743;

    public static int scr_requests_lbl_screen_title = 2132017744;

    public static int scr_requests_lbl_utility_requests = 2132017745;

    public static int scr_service_unavailable_btn_confirm = 2132017746;

    public static int scr_service_unavailable_lbl_screen_title = 2132017747;

    public static int scr_service_unavailable_lbl_service_unavailable_message = 2132017748;

    public static int scr_success_request_creation_btn_confirmation = 2132017749;

    public static int scr_success_request_creation_lbl_description_part_1 = 2132017750;

    public static int scr_success_request_creation_lbl_description_part_2 = 2132017751;

    public static int scr_success_request_creation_lbl_title = 2132017752;

    public static int scr_supplier_selection_btn_dont_know = 2132017753;

    public static int scr_supplier_selection_lbl_screen_title = 2132017754;

    public static int scr_transmit_readings_lbl_consumption = 2132017755;

    public static int scr_transmit_readings_lbl_enter_readings = 2132017756;

    public static int scr_transmit_readings_lbl_last_month_readings = 2132017757;

    public static int scr_transmit_readings_lbl_last_readings = 2132017758;

    public static int scr_transmit_readings_lbl_meter_name = 2132017759;

    public static int scr_transmit_readings_lbl_screen_title = 2132017760;

    public static int scr_update_request_lbl_successful_request_update_message = 2132017761;

    public static int scr_welcome_lbl_add_new_address = 2132017762;

    public static int scr_welcome_lbl_add_placement_hint = 2132017763;

    public static int scr_welcome_lbl_select_placement = 2132017764;

    public static int scr_welcome_lbl_subtitle = 2132017765;

    public static int scr_welcome_lbl_title = 2132017766;

    public static int scr_work_selection_lbl_paid_work = 2132017768;

    public static int scr_work_selection_lbl_screen_title = 2132017769;

    public static int scr_work_selection_lbl_screen_title_work_description = 2132017770;

    public static int scr_work_selection_lbl_select_appeal_kind_or_service = 2132017771;

    public static int scr_work_selection_lbl_select_paid_work = 2132017772;

    public static int scr_work_selection_lbl_select_paid_work_payment_method = 2132017773;

    public static int scr_work_selection_lbl_select_work = 2132017774;

    public static int src_connect_account_lbl_account_number_placeholder = 2132017787;

    public static int src_enter_readings_lbl_enter_readings_hint = 2132017788;

    public static int src_enter_readings_lbl_entering_current_readings = 2132017789;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_PlacementsSDK = 2132083421;

    private style() {
    }
  }
}
