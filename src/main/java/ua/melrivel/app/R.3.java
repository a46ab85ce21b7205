package ua.melrivel.app;

public final class R {

    public static final class string {

        public static int cv_subrubric_title = 0x7f1301e4;

        public static int cv_training_city_warn_msg = 0x7f1301e5;

        public static int cv_training_date_warn_msg = 0x7f1301e6;

        public static int cv_training_desc_hint = 0x7f1301e7;

        public static int cv_update_message = 0x7f1301e8;

        public static int cv_update_status = 0x7f1301e9;

        public static int cv_view_delivered_push_title = 0x7f1301ea;

        public static int cv_view_empty_content_content = 0x7f1301eb;

        public static int cv_view_empty_content_title = 0x7f1301ec;

        public static int cv_view_page_see_all = 0x7f1301ed;

        public static int cv_viewed = 0x7f1301ee;

        public static int cv_views_subtitle = 0x7f1301ef;

        public static int cv_views_title = 0x7f1301f0;

        public static int cv_visible_all_emplo_except = 0x7f1301f1;

        public static int cv_visible_all_users = 0x7f1301f2;

        public static int cv_visible_none_hide = 0x7f1301f3;

        public static int cv_visible_register_emplo = 0x7f1301f4;

        public static int cv_warning_lang_level = 0x7f1301f5;

        public static int cv_warning_language = 0x7f1301f6;

        public static int date_ago = 0x7f1301f7;

        public static int date_picker_start_title = 0x7f1301f8;

        public static int default_cv_title = 0x7f1301f9;

        public static int default_web_client_id = 0x7f1301fc;

        public static int delete_account_button = 0x7f1301fd;

        public static int delete_account_dialog_approve = 0x7f1301fe;

        public static int delete_account_dialog_cancel = 0x7f1301ff;

        public static int delete_account_dialog_description = 0x7f130200;

        public static int delete_account_dialog_title = 0x7f130201;

        public static int delete_account_send_mail_dialog_description = 0x7f130202;

        public static int delete_account_send_mail_dialog_ok = 0x7f130203;

        public static int delete_account_send_mail_dialog_title = 0x7f130204;

        public static int delete_account_success = 0x7f130205;

        public static int delete_alert_title = 0x7f130206;

        public static int delete_cv_title = 0x7f130207;

        public static int delete_cv_vote_comment_hint = 0x7f130208;

        public static int delete_cv_vote_comment_title = 0x7f130209;

        public static int delete_cv_vote_description = 0x7f13020a;

        public static int delete_cv_vote_reson_1 = 0x7f13020b;

        public static int delete_cv_vote_reson_2 = 0x7f13020c;

        public static int delete_cv_vote_reson_3 = 0x7f13020d;

        public static int delete_cv_vote_reson_4 = 0x7f13020e;

        public static int delete_cv_vote_reson_5 = 0x7f13020f;

        public static int delete_cv_vote_reson_6 = 0x7f130210;

        public static int delete_cv_vote_reson_7 = 0x7f130211;

        public static int delete_cv_vote_reson_title = 0x7f130212;

        public static int delete_cv_vote_title = 0x7f130213;

        public static int delete_from_favorite_dialog_message = 0x7f130214;

        public static int delete_from_favorite_dialog_title = 0x7f130215;

        public static int delete_vacancy_from_favorites = 0x7f130216;

        public static int description = 0x7f130217;

        public static int dia_cert_link_title = 0x7f130219;

        public static int dia_cert_open_title = 0x7f13021a;

        public static int dia_page_subtitle = 0x7f13021b;

        public static int dialog_cv_content = 0x7f13021c;

        public static int dialog_cv_delete_top_register = 0x7f13021d;

        public static int dialog_cv_hide_top_register = 0x7f13021e;

        public static int dialog_cv_title = 0x7f13021f;

        public static int dialog_delete_cv_block_content = 0x7f130220;

        public static int dialog_delete_cv_block_delete_button = 0x7f130221;

        public static int dialog_delete_cv_block_title = 0x7f130222;

        public static int dialog_negative_button = 0x7f130223;

        public static int dialog_notification_content = 0x7f130224;

        public static int dialog_notification_title = 0x7f130225;

        public static int dialog_phone_title = 0x7f130226;

        public static int dialog_rate_confirm = 0x7f130227;

        public static int dialog_rate_content = 0x7f130228;

        public static int dialog_rate_feedback = 0x7f130229;

        public static int dialog_rate_later = 0x7f13022a;

        public static int dialog_rate_title = 0x7f13022b;

        public static int dialog_search_messengers_subscribe_content = 0x7f13022c;

        public static int dialog_search_messengers_subscribe_telegram = 0x7f13022d;

        public static int dialog_search_messengers_subscribe_title = 0x7f13022e;

        public static int dialog_search_messengers_subscribe_viber = 0x7f13022f;

        public static int dialog_set_location_content = 0x7f130230;

        public static int dialog_set_location_settings_title = 0x7f130231;

        public static int dialog_set_location_title = 0x7f130232;

        public static int dialog_settings_button = 0x7f130233;

        public static int dialog_system_language_title = 0x7f130234;

        public static int disliked_recommended_count = 0x7f130235;

        public static int disliked_recommended_empty_content = 0x7f130236;

        public static int disliked_recommended_empty_title = 0x7f130237;

        public static int disliked_recommended_title = 0x7f130238;

        public static int distance_km = 0x7f130239;

        public static int done = 0x7f13023a;

        public static int dont_subscribe_label = 0x7f13023b;

        public static int education_error = 0x7f13023d;

        public static int education_high = 0x7f13023e;

        public static int education_high_unfinished = 0x7f13023f;

        public static int education_hint = 0x7f130240;

        public static int education_institution_hint = 0x7f130241;

        public static int education_level_title = 0x7f130242;

        public static int education_level_warning_text = 0x7f130243;

        public static int education_mba = 0x7f130244;

        public static int education_middle = 0x7f130245;

        public static int education_middle_special = 0x7f130246;

        public static int elapsed_time_sms_code = 0x7f130247;

        public static int email_alredy_exist = 0x7f130248;

        public static int email_change_congrat_msg = 0x7f130249;

        public static int email_not_match_warning_msg = 0x7f13024a;

        public static int email_or_phone_hint = 0x7f13024b;

        public static int email_send_retry = 0x7f13024c;

        public static int email_subs_counter_title = 0x7f13024d;

        public static int email_subs_create_page_title = 0x7f13024e;

        public static int email_subs_cv_stat_cv_views_base_subtitle = 0x7f13024f;

        public static int email_subs_cv_stat_cv_views_base_title = 0x7f130250;

        public static int email_subs_cv_stat_cv_views_subtitle = 0x7f130251;

        public static int email_subs_cv_stat_cv_views_title = 0x7f130252;

        public static int email_subs_cv_stat_page_title = 0x7f130253;

        public static int email_subs_disable_all_subtitle = 0x7f130254;

        public static int email_subs_disable_all_title = 0x7f130255;

        public static int email_subs_favorites_cv_view_subtitle = 0x7f130256;

        public static int email_subs_favorites_cv_view_title = 0x7f130257;

        public static int email_subs_favorites_page_title = 0x7f130258;

        public static int email_subs_favorites_save_subtitle = 0x7f130259;

        public static int email_subs_favorites_save_title = 0x7f13025a;

        public static int email_subs_news_best_articles_subtitle = 0x7f13025b;

        public static int email_subs_news_best_articles_title = 0x7f13025c;

        public static int email_subs_news_digest_blog_subtitle = 0x7f13025d;

        public static int email_subs_news_digest_blog_title = 0x7f13025e;

        public static int email_subs_news_page_title = 0x7f13025f;

        public static int email_subs_news_partners_subtitle = 0x7f130260;

        public static int email_subs_news_partners_title = 0x7f130261;

        public static int email_subs_news_profession_subtitle = 0x7f130262;

        public static int email_subs_news_profession_title = 0x7f130263;

        public static int email_subs_recommend_best_of_work_subtitle = 0x7f130264;

        public static int email_subs_recommend_best_of_work_title = 0x7f130265;

        public static int email_subs_recommend_page_title = 0x7f130266;

        public static int email_subs_recommend_vacancy_will_closed_subtitle = 0x7f130267;

        public static int email_subs_recommend_vacancy_will_closed_title = 0x7f130268;

        public static int email_subs_recommend_weekly_digest_subtitle = 0x7f130269;

        public static int email_subs_recommend_weekly_digest_title = 0x7f13026a;

        public static int email_subs_settings_page_subs_closed_vac_subtitle = 0x7f13026b;

        public static int email_subs_settings_page_subs_closed_vac_title = 0x7f13026c;

        public static int email_subs_settings_page_subs_created_manually_subtitle = 0x7f13026d;

        public static int email_subs_settings_page_subs_cv_statistic_subtitle = 0x7f13026e;

        public static int email_subs_settings_page_subs_cv_statistic_title = 0x7f13026f;

        public static int email_subs_settings_page_subs_info_news_subtitle = 0x7f130270;

        public static int email_subs_settings_page_subs_info_news_title = 0x7f130271;

        public static int email_subs_settings_page_subs_recommend_subtitle = 0x7f130272;

        public static int email_subs_settings_page_subs_recommend_title = 0x7f130273;

        public static int email_subs_settings_page_subs_user_interested_subtitle = 0x7f130274;

        public static int email_subs_settings_page_subs_user_interested_title = 0x7f130275;

        public static int email_timer_text = 0x7f130276;

        public static int email_validator_warning_message = 0x7f130277;

        public static int employer_offer_vacantion = 0x7f130278;

        public static int employment_type = 0x7f130279;

        public static int empty_field_error = 0x7f13027a;

        public static int empty_input_warning_msg = 0x7f13027b;

        public static int empty_suggest_container_title = 0x7f13027c;

        public static int enter_company = 0x7f13027d;

        public static int enter_email = 0x7f13027e;

        public static int enter_email_filled = 0x7f13027f;

        public static int enter_email_warning = 0x7f130280;

        public static int enter_exp_warning_msg = 0x7f130281;

        public static int enter_name_of_section = 0x7f130282;

        public static int error_dia_cert_not_valid = 0x7f130284;

        public static int error_password = 0x7f130286;

        public static int exp_last_company_sphere_hint = 0x7f130287;

        public static int expand = 0x7f130288;

        public static int expected_position = 0x7f130289;

        public static int experience_branch_error = 0x7f13028a;

        public static int experience_company_error = 0x7f13028b;

        public static int experience_hint = 0x7f13028c;

        public static int experience_position_error = 0x7f13028d;

        public static int facebook_app_id = 0x7f130291;

        public static int facebook_client_token = 0x7f130292;

        public static int faculty_error = 0x7f130293;

        public static int faculty_hint = 0x7f130294;

        public static int faculty_specialty_hint = 0x7f130295;

        public static int favorites_empty_content_content = 0x7f130299;

        public static int favorites_empty_content_title = 0x7f13029a;

        public static int favorites_found_total = 0x7f13029b;

        public static int favorites_found_total3 = 0x7f13029c;

        public static int favorites_found_total4 = 0x7f13029d;

        public static int favorites_not_logged_content = 0x7f13029e;

        public static int favorites_tab_title = 0x7f13029f;

        public static int favourites_to_search_vacancy = 0x7f1302a0;

        public static int feedback_comment = 0x7f1302a2;

        public static int feedback_complete_message = 0x7f1302a3;

        public static int feedback_contacts_label = 0x7f1302a4;

        public static int feedback_description = 0x7f1302a5;

        public static int feedback_description_placeholder = 0x7f1302a6;

        public static int feedback_email_placeholder = 0x7f1302a7;

        public static int feedback_files_formats = 0x7f1302a8;

        public static int feedback_footer_title = 0x7f1302a9;

        public static int feedback_load_file_button = 0x7f1302aa;

        public static int feedback_max_files_count_error = 0x7f1302ab;

        public static int feedback_name_placeholder = 0x7f1302ac;

        public static int feedback_new_feedback_button = 0x7f1302ad;

        public static int feedback_phone_placeholder = 0x7f1302ae;

        public static int feedback_report = 0x7f1302af;

        public static int feedback_send = 0x7f1302b0;

        public static int feedback_send_button = 0x7f1302b1;

        public static int feedback_sub_title = 0x7f1302b2;

        public static int feedback_sucess_title = 0x7f1302b3;

        public static int feedback_title = 0x7f1302b4;

        public static int feedback_title_0_6 = 0x7f1302b5;

        public static int feedback_title_7_8 = 0x7f1302b6;

        public static int feedback_title_9_10 = 0x7f1302b7;

        public static int feedback_toolbar_subtitle_main = 0x7f1302b8;

        public static int feedback_toolbar_subtitle_report = 0x7f1302b9;

        public static int feedback_toolbar_title = 0x7f1302ba;

        public static int female = 0x7f1302bb;

        public static int file_loading_error = 0x7f1302bc;

        public static int filter_active_search = 0x7f1302bd;

        public static int filter_active_search_hint = 0x7f1302be;

        public static int filter_add = 0x7f1302bf;

        public static int filter_additional_params = 0x7f1302c0;

        public static int filter_address = 0x7f1302c1;

        public static int filter_apply_title = 0x7f1302c2;

        public static int filter_cancel_title = 0x7f1302c3;

        public static int filter_city = 0x7f1302c4;

        public static int filter_cluster_title = 0x7f1302c5;

        public static int filter_district = 0x7f1302c6;

        public static int filter_districts = 0x7f1302c7;

        public static int filter_employment = 0x7f1302c8;

        public static int filter_metro = 0x7f1302c9;

        public static int filter_position_hint = 0x7f1302ca;

        public static int filter_region = 0x7f1302cb;

        public static int filter_salary_hint = 0x7f1302cc;

        public static int filter_schedule_full = 0x7f1302cd;

        public static int filter_schedule_header_nature_of_work = 0x7f1302ce;

        public static int filter_schedule_header_schedule_type = 0x7f1302cf;

        public static int filter_schedule_nonFull = 0x7f1302d0;

        public static int filter_schedule_practic = 0x7f1302d1;

        public static int filter_schedule_project = 0x7f1302d2;

        public static int filter_schedule_remote = 0x7f1302d3;

        public static int filter_schedule_season = 0x7f1302d4;

        public static int filter_time_publish_title = 0x7f1302d5;

        public static int filter_uah = 0x7f1302d6;

        public static int filters = 0x7f1302d7;

        public static int filters_additional_label = 0x7f1302d8;

        public static int filters_agents_hide_label = 0x7f1302d9;

        public static int filters_busy_label = 0x7f1302da;

        public static int filters_city_placeholder = 0x7f1302db;

        public static int filters_filters_last_request = 0x7f1302dc;

        public static int filters_filters_title = 0x7f1302dd;

        public static int filters_for_invalid_label = 0x7f1302de;

        public static int filters_hide_vacancy_agency = 0x7f1302df;

        public static int filters_hide_vacancy_without_payment = 0x7f1302e0;

        public static int filters_job_charakter = 0x7f1302e1;

        public static int filters_just_apply_without_cv_label = 0x7f1302e2;

        public static int filters_just_non_seen_cv_label = 0x7f1302e3;

        public static int filters_just_without_experince_label = 0x7f1302e4;

        public static int filters_metro_title = 0x7f1302e5;

        public static int filters_military_hide_label = 0x7f1302e6;

        public static int filters_my_geolocation = 0x7f1302e7;

        public static int filters_my_geolocation_description = 0x7f1302e8;

        public static int filters_my_geolocation_error_desrciption = 0x7f1302e9;

        public static int filters_my_geolocation_error_title = 0x7f1302ea;

        public static int filters_part_of_city_title = 0x7f1302eb;

        public static int filters_position_placeholder = 0x7f1302ec;

        public static int filters_position_title = 0x7f1302ed;

        public static int filters_radius_10 = 0x7f1302ee;

        public static int filters_radius_2 = 0x7f1302ef;

        public static int filters_radius_20 = 0x7f1302f0;

        public static int filters_radius_30 = 0x7f1302f1;

        public static int filters_radius_40 = 0x7f1302f2;

        public static int filters_radius_5 = 0x7f1302f3;

        public static int filters_radius_50 = 0x7f1302f4;

        public static int filters_radius_label = 0x7f1302f5;

        public static int filters_radius_off = 0x7f1302f6;

        public static int filters_regions_label = 0x7f1302f7;

        public static int filters_salary_10000 = 0x7f1302f8;

        public static int filters_salary_15000 = 0x7f1302f9;

        public static int filters_salary_20000 = 0x7f1302fa;

        public static int filters_salary_25000 = 0x7f1302fb;

        public static int filters_salary_30000 = 0x7f1302fc;

        public static int filters_salary_5000 = 0x7f1302fd;

        public static int filters_salary_any = 0x7f1302fe;

        public static int filters_salary_custom = 0x7f1302ff;

        public static int filters_salary_from = 0x7f130300;

        public static int filters_salary_hide_without_salary = 0x7f130301;

        public static int filters_salary_label = 0x7f130302;

        public static int filters_show_all = 0x7f130303;

        public static int filters_sphare_label = 0x7f130304;

        public static int filters_time_publication_vacancy_label = 0x7f130305;

        public static int filters_title = 0x7f130306;

        public static int filters_without_experience_label = 0x7f130307;

        public static int firebase_database_url = 0x7f130308;

        public static int first_name = 0x7f130309;

        public static int first_name_html = 0x7f13030a;

        public static int for_this_request_empty_title = 0x7f13030b;

        public static int found_empty_main_recommended = 0x7f13030c;

        public static int found_empty_main_text = 0x7f13030d;

        public static int found_total = 0x7f13030e;

        public static int full_employment = 0x7f13030f;

        public static int gcm_defaultSenderId = 0x7f130310;

        public static int get_alert_from_company_title = 0x7f130311;

        public static int go_to_vacancy = 0x7f130312;

        public static int google_api_key = 0x7f130313;

        public static int google_app_id = 0x7f130314;

        public static int google_crash_reporting_api_key = 0x7f130315;

        public static int google_maps_key = 0x7f130316;

        public static int google_storage_bucket = 0x7f130317;

        public static int goto_employer_app_title = 0x7f130318;

        public static int hide_cv_answer_not_search = 0x7f13031a;

        public static int hide_cv_answer_yes = 0x7f13031b;

        public static int hide_cv_reason_not_internet = 0x7f13031c;

        public static int hide_cv_reason_melrivel = 0x7f13031d;

        public static int hide_cv_reason_title = 0x7f13031e;

        public static int hide_cv_reason_work = 0x7f13031f;

        public static int hide_cv_title = 0x7f130320;

        public static int home_page_job_position_title = 0x7f130321;

        public static int home_page_last_searches_title = 0x7f130322;

        public static int home_page_last_searches_title_UPPER_CASE = 0x7f130323;

        public static int home_tab_search_hint = 0x7f130324;

        public static int instant_recommend_counter_title = 0x7f130328;

        public static int internship_practice = 0x7f130329;

        public static int item_cv_open = 0x7f13032a;

        public static int item_cv_up = 0x7f13032b;

        public static int job_position = 0x7f13032d;

        public static int job_position_html = 0x7f13032e;

        public static int keyboard_done = 0x7f13032f;

        public static int keywords_hint = 0x7f130330;

        public static int keywords_title = 0x7f130331;

        public static int language = 0x7f130332;

        public static int language_dialog_title = 0x7f130333;

        public static int language_level_title = 0x7f130334;

        public static int language_title = 0x7f130335;

        public static int lastViewDate_vacancy = 0x7f130336;

        public static int last_name_hint = 0x7f130337;

        public static int last_name_html = 0x7f130338;

        public static int last_save_data_hint = 0x7f130339;

        public static int last_searches_title = 0x7f13033a;

        public static int level = 0x7f13033b;

        public static int location_hint = 0x7f13033c;

        public static int location_title = 0x7f13033d;

        public static int login_employer_bottom_sheet_goto_hr = 0x7f13033e;

        public static int login_employer_bottom_sheet_subtitle = 0x7f13033f;

        public static int login_employer_bottom_sheet_title = 0x7f130340;

        public static int login_or_register_title = 0x7f130341;

        public static int logout = 0x7f130342;

        public static int make_apply_button_title = 0x7f13034e;

        public static int make_photo_title = 0x7f13034f;

        public static int make_subscribe_title = 0x7f130350;

        public static int male = 0x7f130351;

        public static int metro_blue_line = 0x7f130368;

        public static int metro_filter_hint = 0x7f130369;

        public static int metro_green_line = 0x7f13036a;

        public static int metro_page_hint = 0x7f13036b;

        public static int metro_page_tab_line = 0x7f13036c;

        public static int metro_page_tab_station = 0x7f13036d;

        public static int metro_red_line = 0x7f13036e;

        public static int month_salary = 0x7f13036f;

        public static int my_cvs = 0x7f1303ae;

        public static int my_cvs_title = 0x7f1303af;

        public static int my_profile_title = 0x7f1303b0;

        public static int my_responses = 0x7f1303b1;

        public static int my_responses_header_title = 0x7f1303b2;

        public static int my_responses_null_date = 0x7f1303b3;

        public static int name_hint = 0x7f1303b4;

        public static int name_of_certificate = 0x7f1303b5;

        public static int new_ = 0x7f1303b9;

        public static int new_email_hint = 0x7f1303ba;

        public static int new_message_scroll_button = 0x7f1303bb;

        public static int new_password_hint = 0x7f1303bc;

        public static int new_tab_name = 0x7f1303bd;

        public static int new_vacs_title = 0x7f1303be;

        public static int news_page_title = 0x7f1303bf;

        public static int news_profile_dialog_know_more = 0x7f1303c0;

        public static int news_profile_dialog_see_more = 0x7f1303c1;

        public static int news_profile_dialog_slide_title = 0x7f1303c2;

        public static int news_profile_title = 0x7f1303c3;

        public static int news_profile_warning_content = 0x7f1303c4;

        public static int news_profile_warning_title = 0x7f1303c5;

        public static int no_cv_page_name = 0x7f1303c6;

        public static int no_cv_page_title = 0x7f1303c7;

        public static int no_exit = 0x7f1303c8;

        public static int not_email_warning = 0x7f1303c9;

        public static int not_full_full_employment = 0x7f1303ca;

        public static int nothing_show_yet_title = 0x7f1303cc;

        public static int notification_centre_apply_decline = 0x7f1303cd;

        public static int notification_centre_apply_invite = 0x7f1303ce;

        public static int notification_centre_apply_seen = 0x7f1303cf;

        public static int notification_centre_apply_send = 0x7f1303d0;

        public static int notification_centre_empty_title = 0x7f1303d1;

        public static int notification_centre_favorites = 0x7f1303d2;

        public static int notification_centre_job_instant = 0x7f1303d3;

        public static int notification_centre_older = 0x7f1303d4;

        public static int notification_centre_page_title = 0x7f1303d5;

        public static int notification_centre_recom = 0x7f1303d6;

        public static int notification_centre_set_mail = 0x7f1303d7;

        public static int notification_centre_title = 0x7f1303d8;

        public static int notification_centre_today = 0x7f1303d9;

        public static int notification_centre_tuday_seen_cv_formatt = 0x7f1303da;

        public static int notification_cv_view_title = 0x7f1303db;

        public static int notification_cv_views_summary_content = 0x7f1303dc;

        public static int notification_cv_views_summary_title = 0x7f1303dd;

        public static int notification_settings_alerts_subtitle = 0x7f1303de;

        public static int notification_settings_alerts_title = 0x7f1303df;

        public static int notification_settings_apply_view_subtitle = 0x7f1303e0;

        public static int notification_settings_apply_view_title = 0x7f1303e1;

        public static int notification_settings_cv_view_subtitle = 0x7f1303e2;

        public static int notification_settings_cv_view_title = 0x7f1303e3;

        public static int notification_settings_recom_moment_subtitle = 0x7f1303e4;

        public static int notification_settings_recom_moment_title = 0x7f1303e5;

        public static int notification_settings_recommend_subtitle = 0x7f1303e6;

        public static int notification_settings_recommend_title = 0x7f1303e7;

        public static int notification_settings_title = 0x7f1303e8;

        public static int notification_welcome_body = 0x7f1303e9;

        public static int notification_welcome_title = 0x7f1303ea;

        public static int now_time = 0x7f1303eb;

        public static int number_phone_hide_title = 0x7f1303ec;

        public static int okay_answer = 0x7f1303ee;

        public static int old_password_hint = 0x7f1303ef;
    }
}
