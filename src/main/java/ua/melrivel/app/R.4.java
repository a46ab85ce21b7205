package ua.melrivel.app;

/**
 * Resource identifiers for strings, styles, styleable attributes and XML resources.
 */
public final class R {
    public static final class string {
        public static int two_step_builder_experience_position_hint=0x7f13059e;
        public static int two_step_builder_experience_sfera_error=0x7f13059f;
        public static int two_step_builder_experience_sfera_hint=0x7f1305a0;
        public static int two_step_builder_experience_title=0x7f1305a1;
        public static int two_step_builder_experience_work_now=0x7f1305a2;
        public static int two_step_builder_experience_work_now_calendar=0x7f1305a3;
        public static int two_step_builder_have=0x7f1305a4;
        public static int two_step_builder_name_error=0x7f1305a5;
        public static int two_step_builder_name_hint=0x7f1305a6;
        public static int two_step_builder_next_button=0x7f1305a7;
        public static int two_step_builder_other_cities=0x7f1305a8;
        public static int two_step_builder_own_info=0x7f1305a9;
        public static int two_step_builder_phone_error=0x7f1305aa;
        public static int two_step_builder_phone_hint=0x7f1305ab;
        public static int two_step_builder_position_error=0x7f1305ac;
        public static int two_step_builder_position_hint=0x7f1305ad;
        public static int two_step_builder_publish_visitka=0x7f1305ae;
        public static int two_step_builder_salary_hint=0x7f1305af;
        public static int two_step_builder_set=0x7f1305b0;
        public static int two_step_builder_title=0x7f1305b1;

        public static int u_make_apply_status=0x7f1305b2;
        public static int uah=0x7f1305b3;

        public static int update_cv_item_title=0x7f1305c6;
        public static int update_dialog_content=0x7f1305c7;
        public static int update_dialog_negative_bt=0x7f1305c8;
        public static int update_dialog_positive_bt=0x7f1305c9;
        public static int update_dialog_title=0x7f1305ca;
        public static int user_has_subscribed_on_company=0x7f1305cb;
        public static int user_has_subscribed_title=0x7f1305cc;

        public static int user_name_allow_charters=0x7f1305cd;
        public static int user_profile_cv_disable_anonim=0x7f1305ce;
        public static int user_profile_cv_enable_anonim=0x7f1305cf;
        public static int user_profile_link_expired_error=0x7f1305d0;

        public static int user_profile_page_cancel=0x7f1305d1;
        public static int user_profile_page_change_email=0x7f1305d2;
        public static int user_profile_page_change_email_approve_label=0x7f1305d3;
        public static int user_profile_page_change_email_description=0x7f1305d4;
        public static int user_profile_page_change_email_send_agen=0x7f1305d5;
        public static int user_profile_page_change_email_status_ok=0x7f1305d6;
        public static int user_profile_page_change_password_by_phone_description=0x7f1305d7;
        public static int user_profile_page_change_password_description=0x7f1305d8;
        public static int user_profile_page_change_password_send=0x7f1305d9;
        public static int user_profile_page_change_password_send_sms=0x7f1305da;
        public static int user_profile_page_change_password_title=0x7f1305db;
        public static int user_profile_page_code=0x7f1305dc;
        public static int user_profile_page_code_placeholder=0x7f1305dd;
        public static int user_profile_page_code_title=0x7f1305de;
        public static int user_profile_page_data_save=0x7f1305df;
        public static int user_profile_page_enter_data_title=0x7f1305e0;
        public static int user_profile_page_last_name=0x7f1305e1;
        public static int user_profile_page_login_label=0x7f1305e2;
        public static int user_profile_page_mail_sended=0x7f1305e3;
        public static int user_profile_page_name_label=0x7f1305e4;
        public static int user_profile_page_new_email_error=0x7f1305e5;
        public static int user_profile_page_new_email_error_2=0x7f1305e6;
        public static int user_profile_page_new_email_label=0x7f1305e7;
        public static int user_profile_page_new_email_label_2=0x7f1305e8;
        public static int user_profile_page_next=0x7f1305e9;
        public static int user_profile_page_password=0x7f1305ea;
        public static int user_profile_page_password_change=0x7f1305eb;
        public static int user_profile_page_password_label=0x7f1305ec;
        public static int user_profile_page_password_repeat=0x7f1305ed;
        public static int user_profile_page_save_button=0x7f1305ee;
        public static int user_profile_page_send_agen=0x7f1305ef;

        public static int user_profile_page_set_email_approve_label=0x7f1305f0;

        public static int user_profile_page_set_password_title=0x7f1305f1;
        public static int user_profile_page_sure_name=0x7f1305f2;
        public static int user_profile_page_title=0x7f1305f3;
        public static int user_profile_set_email_dialog_title=0x7f1305f4;
        public static int user_profile_set_email_email_error=0x7f1305f5;
        public static int user_profile_set_email_email_label=0x7f1305f6;
        public static int user_profile_settings_congrat_msg=0x7f1305f7;
        public static int user_profile_settings_login_data_title=0x7f1305f8;
        public static int user_profile_settings_personal_data_title=0x7f1305f9;

        public static int user_registered_error=0x7f1305fa;
        public static int user_was_subscribed_alerts_company_title=0x7f1305fb;
        public static int user_was_subscribed_title=0x7f1305fc;

        public static int vacancy=0x7f1305fd;
        public static int vacancy_apply_button_hint=0x7f1305fe;
        public static int vacancy_close=0x7f1305ff;
        public static int vacancy_dialog_set_location_content=0x7f130600;
        public static int vacancy_dialog_set_location_enter=0x7f130601;
        public static int vacancy_dialog_set_location_skip=0x7f130602;
        public static int vacancy_dislike=0x7f130603;
        public static int vacancy_end_button=0x7f130604;
        public static int vacancy_end_description_label=0x7f130605;
        public static int vacancy_end_label=0x7f130606;

        public static int vacancy_hot_footer_title=0x7f130607;
        public static int vacancy_hot_header_title=0x7f130608;
        public static int vacancy_hot_title=0x7f130609;

        public static int vacancy_list_honor_label=0x7f13060a;
        public static int vacancy_list_honors_label=0x7f13060b;
        public static int vacancy_more_company_info_title=0x7f13060c;
        public static int vacancy_near_distance=0x7f13060d;
        public static int vacancy_profile_benefits_title=0x7f13060e;
        public static int vacancy_profile_employees_count=0x7f13060f;
        public static int vacancy_profile_years=0x7f130610;
        public static int vacancy_report_title=0x7f130611;
        public static int vacancy_show_on_map=0x7f130612;
        public static int vacancy_similar_title=0x7f130613;

        public static int vacancy_similar_title_uppercase=0x7f130614;
        public static int vacancy_was_restored=0x7f130615;
        public static int vacancy_web_site=0x7f130616;
        public static int vacantions_format=0x7f130617;
        public static int verification_email_alert=0x7f130618;
        public static int verification_email_next_step=0x7f130619;
        public static int verification_email_page_title=0x7f13061a;
        public static int verification_email_step_1_content=0x7f13061b;
        public static int verification_email_step_1_title=0x7f13061c;
        public static int verification_email_step_2_content=0x7f13061d;
        public static int verification_email_step_2_title=0x7f13061e;
        public static int verification_email_step_3_content=0x7f13061f;
        public static int verification_email_step_3_title=0x7f130620;
        public static int verification_email_to_search=0x7f130621;
        public static int viber_not_installed_warning_msg=0x7f130622;
        public static int warning_email_msg=0x7f130623;
        public static int warning_message_empty_field=0x7f130624;
        public static int warning_message_invalid_login_pass=0x7f130625;
        public static int warning_message_invalid_value=0x7f130626;
        public static int warning_message_login_jobsearch=0x7f130627;
        public static int warning_message_short_number=0x7f130628;

        public static int watch_text=0x7f130629;
        public static int welcome_page_content=0x7f13062a;
        public static int welcome_page_say_about=0x7f13062b;
        public static int welcome_page_say_about_toolbar_title=0x7f13062c;
        public static int welcome_page_title=0x7f13062d;

        public static int who_sees_cv=0x7f13062e;
        public static int work_near_add_address_title=0x7f13062f;
        public static int work_near_empty_address_title=0x7f130630;
        public static int work_title=0x7f130631;
        public static int write_message_hint=0x7f130632;

        public static int year=0x7f130633;
        public static int your_email=0x7f130634;
        public static int zero_minute_or_distance=0x7f130635;
        public static int zero_recommend_subtitle=0x7f130636;
        public static int zero_step_subtitle=0x7f130637;
        public static int zero_step_title=0x7f130638;

        private string() {}
    }

    public static final class style {
        public static int Additional=0x7f140000;
        public static int Additional_Bold=0x7f140001;

        public static int Additional_Regular=0x7f140002;
        public static int Additional_Regular_Black=0x7f140003;
        public static int Additional_Regular_ColorPrimary=0x7f140004;
        public static int Additional_Regular_LightGrey=0x7f140005;
        public static int AppBottomSheetDialogTheme=0x7f14000f;
        public static int AppTheme=0x7f140010;
        public static int AppTheme_NoActionBar=0x7f140011;

        public static int BlackCheckBox=0x7f140122;
        public static int BlackRadioButton=0x7f140123;
        public static int BlueLinkButton=0x7f140124;
        public static int CustomBottomSheetStyle=0x7f140128;
        public static int DatePickerStyle=0x7f140129;
        public static int DialogTheme=0x7f14012a;
        public static int Dialog_No_Border=0x7f14012c;
        public static int EditTextBlue=0x7f14012d;
        public static int EditTextLightForm=0x7f14012e;
        public static int EditTextRed=0x7f14012f;
        public static int FacebookButton=0x7f140131;
        public static int FacebookButton_Size40=0x7f140132;
        public static int FilterPanel=0x7f140134;
        public static int FloatingPanel=0x7f140137;
        public static int GoogleButton=0x7f140138;
        public static int GoogleButton_Size40=0x7f140139;
        public static int GreenTheme=0x7f14013a;

        public static int H1=0x7f14013b;
        public static int H1_Regular=0x7f14013c;
        public static int H2=0x7f14013d;
        public static int H2_Bold=0x7f14013e;
        public static int H2_Bold_Black=0x7f14013f;
        public static int H3=0x7f140140;
        public static int H3_Bold=0x7f140141;
        public static int H3_Bold_Black=0x7f140142;
        public static int H3_Regular=0x7f140143;
        public static int H3_Regular_Black=0x7f140144;
        public static int HintAppearanceMain=0x7f140145;
        public static int Important=0x7f140146;
        public static int Important_Regular=0x7f140147;
        public static int Important_Regular_Black=0x7f140148;
        public static int Large=0x7f140149;
        public static int Large_Bold=0x7f14014a;
        public static int Large_Bold_Black=0x7f14014b;
        public static int Large_Regular=0x7f14014c;
        public static int Large_Regular_Black=0x7f14014d;

        public static int LeftRightActivity=0x7f14014e;

        public static int NoTitleDialogTheme=0x7f140163;
        public static int NumberPickerStyle=0x7f140166;

        public static int PopupMenu=0x7f140176;
        public static int RedButton=0x7f140177;

        public static int RedButtonTransparentOutline=0x7f140178;
        public static int RedButtonTransparentOutline_Size40=0x7f140179;

        public static int RedButtonWithBorder=0x7f14017a;
        public static int RedButtonWithBorder_Size40=0x7f14017b;
        public static int RedButtonWithBorder_Size60=0x7f14017c;
        public static int Regular=0x7f14017d;
        public static int Regular_Bold=0x7f14017e;
        public static int Regular_Bold_Black=0x7f14017f;
        public static int Regular_Bold_ColorPrimary=0x7f140180;
        public static int Regular_Bold_Grey=0x7f140181;

        public static int Regular_Bold_White=0x7f140182;
        public static int Regular_Regular=0x7f140183;
        public static int Regular_Regular_Black=0x7f140184;
        public static int Regular_Regular_Grey=0x7f140185;
        public static int Regular_Regular_LightGrey=0x7f140186;
        public static int Regular_Regular_White=0x7f140187;

        public static int Secondary=0x7f140199;
        public static int Secondary_Bold=0x7f14019a;
        public static int Secondary_Bold_Black=0x7f14019b;
        public static int Secondary_Regular=0x7f14019c;
        public static int Secondary_Regular_Black=0x7f14019d;

        public static int Secondary_Regular_Grey=0x7f14019e;
        public static int Secondary_Regular_LightGrey=0x7f14019f;
        public static int Secondary_Regular_WHITE=0x7f1401a0;
        public static int Small=0x7f1401d6;
        public static int Small_Regular=0x7f1401d7;
        public static int Small_Regular_ColorPrimary=0x7f1401d8;
        public static int Small_Regular_LightGrey=0x7f1401d9;
        public static int SplashTheme=0x7f1401da;
        public static int TagButton=0x7f1401db;
        public static int TagButtonCity=0x7f1401dc;
        public static int TagGreyTextWithChange=0x7f1401dd;
        public static int TagWhiteRoundedTextWithChange=0x7f1401de;

        public static int TagWhiteRoundedTextWithClear=0x7f1401df;

        public static int TagWhiteTextWithChange=0x7f1401e0;
        public static int TextAppearanceError=0x7f14025e;
        public static int TextAppearanceInput=0x7f14025f;
        public static int TextBig=0x7f140260;
        public static int TextBlackBigBoldSingleLine=0x7f140261;
        public static int TextInputLightFormsMain=0x7f140262;
        public static int TextMedium=0x7f140263;
        public static int TextNormal=0x7f140264;
        public static int TextSmall=0x7f140265;
        public static int TransparentImageButton=0x7f14033b;
        public static int WizardDatePickerStyle=0x7f1404b0;

        private style() {}
    }

    public static final class styleable {
        public static int CircleImageView_border_color=0;
        public static int CircleImageView_border_overlay=1;
        public static int CircleImageView_border_width=2;
        public static int CounterButton_android_hint=2;
        public static int CounterButton_android_text=1;
        public static int CounterButton_android_textColor=0;
        public static int CounterButton_circleColor=3;
        public static int FieldMultiSelect_android_textColor=1;
        public static int FieldMultiSelect_android_textSize=0;
        public static int FieldMultiSelect_dictionary=2;
        public static int FieldMultiSelect_param=3;
        public static int FieldRadio_android_textColor=1;
        public static int FieldRadio_android_textSize=0;
        public static int FieldRadio_dictionary=2;
        public static int FieldRadio_param=3;
        public static int FlowLayout_LayoutParams_layout_breakLine=0;
        public static int FlowLayout_LayoutParams_layout_horizontalSpacing=1;
        public static int FlowLayout_horizontalSpacing=0;
        public static int FlowLayout_itemSpacing=1;
        public static int FlowLayout_lineSpacing=2;
        public static int FlowLayout_verticalSpacing=3;
        public static int FormEditTextSuggest_param=0;
        public static int FormEditTextSuggest_remember=1;
        public static int FormEditTextSuggest_suggest_only=2;
        public static int FormEditTextSuggest_suggest_type=3;
        public static int FormEditText_met_htmlhint=0;
        public static int FormEditText_param=1;
        public static int FormEditText_remember=2;
        public static int FormField_android_hint=4;
        public static int FormField_android_icon=0;
        public static int FormField_android_subtitle=5;
        public static int FormField_android_text=3;
        public static int FormField_android_textColor=2;
        public static int FormField_android_textSize=1;
        public static int FormField_bg=6;
        public static int FormField_clearable=7;
        public static int FormField_monospace=8;
        public static int FormField_param=9;
        public static int FormField_remember=10;
        public static int JoystickView_JV_autoReCenterButton=0;
        public static int JoystickView_JV_backgroundColor=1;
        public static int JoystickView_JV_backgroundSizeRatio=2;
        public static int JoystickView_JV_borderAlpha=3;
        public static int JoystickView_JV_borderColor=4;
        public static int JoystickView_JV_borderWidth=5;
        public static int JoystickView_JV_buttonColor=6;
        public static int JoystickView_JV_buttonDirection=7;
        public static int JoystickView_JV_buttonImage=8;
        public static int JoystickView_JV_buttonSizeRatio=9;
        public static int JoystickView_JV_buttonStickToBorder=10;
        public static int JoystickView_JV_enabled=11;
        public static int JoystickView_JV_fixedCenter=12;
        public static int MenuItemView_mi_icon=0;
        public static int MenuItemView_mi_title=1;
        public static int NameCircleView_ncv_circle_color=0;
        public static int NameCircleView_ncv_circle_radius=1;

        public static int NameCircleView_ncv_text=2;
        public static int NameCircleView_ncv_text_color=3;
        public static int NameCircleView_ncv_text_size=4;
        public static int PasswordMaskSwitcher_hide_password_id=0;
        public static int PasswordMaskSwitcher_password_id=1;
        public static int SpannedGridLayoutManager_android_orientation=0;
        public static int SpannedGridLayoutManager_aspectRatio=1;
        public static int SpannedGridLayoutManager_spanCount=2;
        public static int TabBarLayout_android_layout=0;
        public static int TabItemView_cti_selected=0;
        public static int TabItemView_cti_textId=1;
        public static int TabView_tab_color_filter_off=0;
        public static int TabView_tab_color_filter_on=1;
        public static int TabView_tab_icon_off=2;
        public static int TabView_tab_icon_on=3;
        public static int TabView_tab_link=4;
        public static int TabView_tab_title=5;

        public static int[] CircleImageView={
                0x7f04007f, 0x7f040080, 0x7f040081
        };
        public static int[] CounterButton={
                0x01010098, 0x0101014f, 0x01010150, 0x7f0400ed
        };
        public static int[] FieldMultiSelect={
                0x01010095, 0x01010098, 0x7f04019a, 0x7f0403cd
        };
        public static int[] FieldRadio={
                0x01010095, 0x01010098, 0x7f04019a, 0x7f0403cd
        };
        public static int[] FlowLayout={
                0x7f04024d, 0x7f040283, 0x7f0402e9, 0x7f04055c
        };
        public static int[] FlowLayout_LayoutParams={
                0x7f0402a0, 0x7f0402db
        };
        public static int[] FormEditText={
                0x7f040351, 0x7f0403cd, 0x7f040407
        };
        public static int[] FormEditTextSuggest={
                0x7f0403cd, 0x7f040407, 0x7f040481, 0x7f040482
        };
        public static int[] FormField={
                0x01010002, 0x01010095, 0x01010098, 0x0101014f, 0x01010150, 0x010102d1, 0x7f04007a, 0x7f0400f7, 0x7f04036e, 0x7f0403cd, 0x7f040407
        };
        public static int[] JoystickView={
                0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c
        };
        public static int[] MenuItemView={
                0x7f040360, 0x7f040361
        };
        public static int[] NameCircleView={
                0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9
        };
        public static int[] PasswordMaskSwitcher={
                0x7f040244, 0x7f0403d3
        };
        public static int[] SpannedGridLayoutManager={
                0x010100c4, 0x7f04004d, 0x7f04044c
        };
        public static int[] TabBarLayout={
                0x010100f2
        };
        public static int[] TabItemView={
                0x7f040179, 0x7f04017a
        };
        public static int[] TabView={
                0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa
        };

        private styleable() {}
    }

    public static final class xml {
        public static int chat_bottom_scene=2132148224;
        public static int ga_app_tracker=2132148225;

        public static int network_security_config=2132148227;
        public static int provider_paths=2132148228;

        public static int wizard_education_city_scene=2132148229;
        public static int wizard_education_faculty_scene=2132148230;
        public static int wizard_education_name_scene=2132148231;
        public static int wizard_employment_type_scene=2132148232;
        public static int wizard_exp_last_company_scene=2132148233;
        public static int wizard_exp_last_position_scene=2132148234;
        public static int wizard_exp_last_skill_scene=2132148235;
        public static int wizard_exp_sphere_company_scene=2132148236;
        public static int wizard_no_position_rubric_scene=2132148237;
        public static int wizard_no_position_sub_rubric_scene=2132148238;
        public static int wizard_position_city_scene=2132148239;
        public static int wizard_position_scene=2132148240;
        public static int wizard_position_skill_scene=2132148241;
        public static int wizard_position_skill_scene_abc=2132148242;
        public static int wizard_position_sphere_rubric_scene=2132148243;
        public static int wizard_salary_scene=2132148244;
        public static int wizard_salary_simple_scene=2132148245;

        private xml() {}
    }
}
