package ua.melrivel.app;

public final class R {

    public static final class drawable {
        public static int search_drawable_selector=0x7f080386;

        public static int second_step_grey_drawable=0x7f080387;

        public static int second_step_red_drawable=0x7f080388;

        public static int shadow_bottom_border=0x7f080389;

        public static int shadow_top_border=0x7f08038a;

        public static int share_red=0x7f08038b;

        public static int shot_button=0x7f08038c;

        public static int show_password_selector=0x7f08038d;

        public static int skill_tag_chat_wizard_active=0x7f08038e;

        public static int skill_tag_chat_wizard_normal=0x7f08038f;

        public static int skill_tag_chat_wizard_selector=0x7f080390;

        public static int splash_prapor=0x7f080391;

        public static int splash_screen=0x7f080392;

        public static int splash_subtitle=0x7f080393;

        public static int splash_title=0x7f080394;

        public static int square_rounded_blue_branch_metro=0x7f080395;

        public static int square_rounded_green_branch_metro=0x7f080396;

        public static int square_rounded_red_branch_metro=0x7f080397;

        public static int stroke_bottom=0x7f080398;

        public static int stroke_bottom_splitter=0x7f080399;

        public static int stroke_top=0x7f08039a;

        public static int stroke_top_splitter=0x7f08039b;

        public static int stroke_warning_red_top=0x7f08039c;

        public static int subscribtion_empty_state=0x7f08039d;

        public static int success_publish_cv_drawable=0x7f08039e;

        public static int suggest_counter_container_grey=0x7f08039f;

        public static int suggest_input_border=0x7f0803a0;

        public static int tab_apply_bottom_border=0x7f0803a1;

        public static int tag_dark_grey_filter_pressed=0x7f0803a2;

        public static int tag_grey_filter_normal=0x7f0803a3;

        public static int tag_grey_filter_pressed=0x7f0803a4;

        public static int tag_grey_filter_selector=0x7f0803a5;

        public static int tag_rounded_white=0x7f0803a6;

        public static int tag_search_active=0x7f0803a7;

        public static int tag_search_normal=0x7f0803a8;

        public static int tag_search_selector=0x7f0803a9;

        public static int tag_white_filter_normal=0x7f0803aa;

        public static int tag_white_filter_pressed=0x7f0803ab;

        public static int tag_white_filter_selector=0x7f0803ac;

        public static int tnx_for_apply_dog=0x7f0803ae;

        public static int tnx_for_apply_header=0x7f0803af;

        public static int toogle_black_selector=0x7f0803b0;

        public static int unlogged_chat_list_placeholder=0x7f0803c6;

        public static int vacancy_badges_item=0x7f0803c7;

        public static int vacancy_pic=0x7f0803c8;

        public static int white_circle_filter_count=0x7f0803c9;

        public static int white_rounded_curner_5=0x7f0803cb;

        public static int white_square_radius=0x7f0803cc;

        public static int white_square_top_left_right_radius=0x7f0803cd;

        public static int white_square_top_right_bottom_right_radius=0x7f0803ce;

        public static int white_stroke_bottom=0x7f0803cf;

        public static int work_near_home=0x7f0803d0;

        private drawable() {}
    }

    public static final class font {
        public static int graphik_bold_desktop=0x7f090000;

        public static int graphik_light_desktop=0x7f090001;

        public static int graphik_light_web=0x7f090002;

        public static int graphik_medium_desktop=0x7f090003;

        public static int graphik_regular_desktop=0x7f090004;

        public static int graphik_regular_web=0x7f090005;

        public static int graphik_semibold_desktop=0x7f090006;

        public static int graphik_semibold_web=0x7f090007;

        public static int jura_bold=0x7f090008;

        public static int jura_semi_bold=0x7f090009;

        private font() {}
    }

    public static final class id {
        public static int about_us_page_version_android_title=0x7f0a000e;

        public static int about_us_page_version_apk=0x7f0a000f;

        public static int acceptLocation=0x7f0a0011;

        public static int activeSearchLabel=0x7f0a0049;

        public static int activeSearchToogle=0x7f0a004a;

        public static int addAdamCvFileChatSheet=0x7f0a004d;

        public static int addAdditionalInfoButton=0x7f0a004e;

        public static int addAddressContainer=0x7f0a004f;

        public static int addApplyMessage=0x7f0a0050;

        public static int addCertificateDia=0x7f0a0051;

        public static int addCompany=0x7f0a0052;

        public static int addContact=0x7f0a0053;

        public static int addCoursesOrCertButton=0x7f0a0054;

        public static int addCvFileChatSheet=0x7f0a0055;

        public static int addEducationInstitutionButton=0x7f0a0056;

        public static int addExperienceButton=0x7f0a0057;

        public static int addLanguagesButton=0x7f0a0058;

        public static int addPhotoSkip=0x7f0a0059;

        public static int addPortfolio=0x7f0a005a;

        public static int addToFavoriteButton=0x7f0a005b;

        public static int add_city=0x7f0a005c;

        public static int add_keyword=0x7f0a005d;

        public static int additionalCountTextView=0x7f0a005e;

        public static int additionalEditButton=0x7f0a005f;

        public static int additionalList=0x7f0a0060;

        public static int additionalPhoneContainer=0x7f0a0061;

        public static int additionalPhoneDelete=0x7f0a0062;

        public static int additionalPhoneInput=0x7f0a0063;

        public static int additionalQuestions=0x7f0a0064;

        public static int additionalSubscriptionsContainer=0x7f0a0065;

        public static int additionalTextView=0x7f0a0066;

        public static int additionalTitle=0x7f0a0067;

        public static int additionalTitleLayout=0x7f0a0068;

        public static int additionalTitleTextView=0x7f0a0069;

        public static int additional_description=0x7f0a006a;

        public static int additional_title=0x7f0a006b;

        public static int address=0x7f0a006c;

        public static int addressContainer=0x7f0a006d;

        public static int addressTextView=0x7f0a006e;

        public static int addressTimeFromHomeTextView=0x7f0a006f;

        public static int adittionalTogle=0x7f0a0070;

        public static int alert=0x7f0a0073;

        public static int alertContainer=0x7f0a0074;

        public static int alertEditButton=0x7f0a0075;

        public static int alertSavedContainer=0x7f0a0076;

        public static int alertSavedTogle=0x7f0a0077;

        public static int alertTag=0x7f0a0078;

        public static int alertsContainerRegister=0x7f0a007a;

        public static int alertsContainerSignIn=0x7f0a007b;

        public static int alertsFavoritesTabView=0x7f0a007c;

        public static int alertsList=0x7f0a007d;

        public static int alertsTab=0x7f0a007e;

        public static int alertsTagList=0x7f0a007f;

        public static int alertsVacsEmptyContainer=0x7f0a0080;

        public static int alertsVacsEmptyContent=0x7f0a0081;

        public static int alertsVacsList=0x7f0a0082;

        public static int alertsVacsTotal=0x7f0a0083;

        public static int allAppBar=0x7f0a0086;

        public static int allRubrics=0x7f0a0087;

        public static int allRubricsContainer=0x7f0a0088;

        public static int allSchedulesLabel=0x7f0a0089;

        public static int all_time=0x7f0a008b;

        public static int amountEditText=0x7f0a008d;

        public static int anonimus=0x7f0a0093;

        public static int anonimusLabel=0x7f0a0094;

        public static int anonymous=0x7f0a0095;

        public static int another_service=0x7f0a0096;

        public static int answerText=0x7f0a0097;

        public static int answerTextView=0x7f0a0098;

        public static int answer_text=0x7f0a0099;

        public static int appBarContainer=0x7f0a009c;

        public static int app_bar=0x7f0a009d;

        public static int appbar=0x7f0a009e;

        public static int appliesList=0x7f0a009f;

        public static int apply=0x7f0a00a0;

        public static int applyAdditionalInfo=0x7f0a00a1;

        public static int applyAdditionalQuestionContainer=0x7f0a00a2;

        public static int applyAdditionalQuestionList=0x7f0a00a3;

        public static int applyAnswerAssayEditText=0x7f0a00a4;

        public static int applyAnswerAssayLayout=0x7f0a00a5;

        public static int applyButton=0x7f0a00a6;

        public static int applyContainer=0x7f0a00a7;

        public static int applyDontSubscribeSimilarCheckBox=0x7f0a00a8;

        public static int applyLetterInput=0x7f0a00a9;

        public static int applyLetterInputContainer=0x7f0a00aa;

        public static int applyOneClickBottomButton=0x7f0a00ab;

        public static int applyOneClickButton=0x7f0a00ac;

        public static int applyResumeDropDown=0x7f0a00ad;

        public static int applyResumeNameTextView=0x7f0a00ae;

        public static int applySendCv=0x7f0a00af;

        public static int applySendCvTextView=0x7f0a00b0;

        public static int applyStatusContainer=0x7f0a00b1;

        public static int applyWithoutResumeButton=0x7f0a00b2;

        public static int apply_date=0x7f0a00b3;

        public static int apply_link_cv=0x7f0a00b4;

        public static int approveImageView=0x7f0a00b5;

        public static int arrow=0x7f0a00b7;

        public static int attach=0x7f0a00ba;

        public static int attachResumeButton=0x7f0a00bb;

        public static int attachResumeButtonTwo=0x7f0a00bc;

        public static int attachResumeContainer=0x7f0a00bd;

        public static int autoCompleteWidthHint=0x7f0a00c2;

        public static int autoCountTextView=0x7f0a00c3;

        public static int autoList=0x7f0a00c4;

        public static int autoSubsribtionsContainer=0x7f0a00c5;

        public static int autoTogle=0x7f0a00c6;

        public static int auto_response_container=0x7f0a00c7;

        public static int autocomplete_city=0x7f0a00c8;

        public static int autocomplete_list=0x7f0a00c9;

        public static int avatar=0x7f0a00cb;

        public static int avatarUrl=0x7f0a00cc;

        public static int back=0x7f0a00cd;

        public static int backButton=0x7f0a00ce;

        public static int badge=0x7f0a00cf;

        public static int badge_count=0x7f0a00d0;

        public static int banContainer=0x7f0a00d7;

        public static int banInfo=0x7f0a00d8;

        public static int banner=0x7f0a00d9;

        public static int bannerImageView=0x7f0a00da;

        public static int benefit=0x7f0a00df;

        public static int benefit_container=0x7f0a00e0;

        public static int benefitsList=0x7f0a00e1;

        public static int benefits_list=0x7f0a00e2;

        public static int bestForYouContainer=0x7f0a00e4;

        public static int bestForYouTitle=0x7f0a00e5;

        public static int bestResultContainer=0x7f0a00e6;

        public static int bestScoreBestResultTextView=0x7f0a00e7;

        public static int bestScoreTextView=0x7f0a00e8;

        public static int bestVacancyCheckBox=0x7f0a00e9;

        public static int bestVacancyDescription=0x7f0a00ea;

        public static int birthDateBottomSheet=0x7f0a00eb;

        public static int birthDatePicker=0x7f0a00ec;

        public static int birthday=0x7f0a00ed;

        public static int birthday_panel=0x7f0a00ee;

        public static int blockSearchEmptyTitle=0x7f0a00ef;

        public static int block_congrat_text=0x7f0a00f0;

        public static int block_search_empty_content=0x7f0a00f1;

        public static int block_search_empty_progress=0x7f0a00f2;

        public static int block_search_empty_rubric_button=0x7f0a00f3;

        public static int boldButton=0x7f0a00f5;

        public static int bottomBar=0x7f0a00f8;

        public static int bottomContainer=0x7f0a00f9;

        public static int bottomContainerClose=0x7f0a00fa;

        public static int bottomContainerHeader=0x7f0a00fb;

        public static int bottomContainerList=0x7f0a00fc;

        public static int bottomContainerVacCount=0x7f0a00fd;

        public static int bottomMainContainer=0x7f0a00fe;

        public static int bottomMotionRoot=0x7f0a00ff;

        public static int bottomNavigation=0x7f0a0100;

        public static int bottomOpenCompanySiteHint=0x7f0a0101;

        public static int bottomToolbarContent=0x7f0a0102;

        public static int bottomView=0x7f0a0103;

        public static int bottom_bar=0x7f0a0104;

        public static int bottom_menu_container=0x7f0a0105;

        public static int branch=0x7f0a010b;

        public static int branchBlue=0x7f0a010c;

        public static int branchContainer=0x7f0a010d;

        public static int branchGreen=0x7f0a010e;

        public static int branchPanel=0x7f0a010f;

        public static int branchRed=0x7f0a0110;

        public static int branchTitle=0x7f0a0111;

        public static int branchTitleLite=0x7f0a0112;

        public static int branchesContainer=0x7f0a0113;

        public static int btnClose=0x7f0a0119;

        public static int budni=0x7f0a011a;

        public static int bulletList=0x7f0a011b;

        public static int businessCardInfo=0x7f0a011c;

        public static int buttonConatiner=0x7f0a011e;

        public static int buttonContainer=0x7f0a011f;

        public static int buttonNextPage=0x7f0a0120;

        public static int buttonNoCv=0x7f0a0121;

        public static int buttonPanel=0x7f0a0122;

        public static int buttonPreviousPage=0x7f0a0123;

        public static int buttonSendEmail=0x7f0a0124;

        public static int buttons=0x7f0a0125;

        public static int calaryContainer=0x7f0a0127;

        public static int canInterviewContainer=0x7f0a0129;

        public static int can_interview=0x7f0a012a;

        public static int cancel=0x7f0a012b;

        public static int cancelButton=0x7f0a012c;

        public static int cardView=0x7f0a012f;

        public static int celeryContainer=0x7f0a0131;

        public static int celeryStatisticButton=0x7f0a0132;

        public static int celeryTextView=0x7f0a0133;

        public static int certDiaContainer=0x7f0a0139;

        public static int certificate=0x7f0a013a;

        public static int certificateTextView=0x7f0a013b;

        public static int changeEmail=0x7f0a013f;

        public static int changePassword=0x7f0a0140;

        public static int changePasswordButton=0x7f0a0141;

        public static int changePasswordLayout=0x7f0a0142;

        public static int changePhoneNumber=0x7f0a0143;

        public static int changingPassContainer=0x7f0a0144;

        public static int chatContainer=0x7f0a0145;

        public static int chatDateOk=0x7f0a0146;

        public static int chatExperienceNegative=0x7f0a0147;

        public static int chatExperiencePositive=0x7f0a0148;

        public static int chatList=0x7f0a0149;

        public static int chatNameNext=0x7f0a014a;

        public static int chatPhoneNext=0x7f0a014b;

        public static int chats=0x7f0a014c;

        public static int checkCodeInput=0x7f0a014d;

        public static int checkCodeLayout=0x7f0a014e;

        public static int check_phone_code_et=0x7f0a014f;

        public static int check_phone_page_done_button=0x7f0a0150;

        public static int check_phone_page_limit_code_container=0x7f0a0151;

        public static int check_phone_page_retry_button=0x7f0a0152;

        public static int check_phone_page_retry_container=0x7f0a0153;

        public static int check_phone_page_timer=0x7f0a0154;

        public static int check_phone_page_timer_container=0x7f0a0155;

        public static int check_phone_phone_et=0x7f0a0156;

        public static int checkbox=0x7f0a0157;

        public static int chooseSphere=0x7f0a0159;

        public static int citiesAddButton=0x7f0a015c;

        public static int citiesChooseButton=0x7f0a015d;

        public static int citiesChooseError=0x7f0a015e;

        public static int citiesRecyclerView=0x7f0a015f;

        public static int citiesTextView=0x7f0a0160;

        public static int city=0x7f0a0161;

        public static int cityAllContainer=0x7f0a0162;

        public static int cityChoose=0x7f0a0163;

        public static int cityChoosedContainer=0x7f0a0164;

        public static int cityContainer=0x7f0a0165;

        public static int cityInput=0x7f0a0166;

        public static int cityInputContainer=0x7f0a0167;

        public static int cityName=0x7f0a0168;

        public static int cityText=0x7f0a0169;

        public static int cityTextView=0x7f0a016a;

        public static int city_container=0x7f0a016b;

        public static int city_content=0x7f0a016c;

        public static int city_dnipro=0x7f0a016d;

        public static int city_kharkiv=0x7f0a016e;

        public static int city_kriviy_rig=0x7f0a016f;

        public static int city_kyiv=0x7f0a0170;

        public static int city_list=0x7f0a0171;

        public static int city_lviv=0x7f0a0172;

        public static int city_odesa=0x7f0a0173;

        public static int city_ternopil=0x7f0a0174;

        public static int city_warning_text=0x7f0a0175;

        public static int city_zaporizha=0x7f0a0176;

        public static int cloneCV=0x7f0a017b;

        public static int cloneCv=0x7f0a017c;

        public static int close=0x7f0a017d;

        public static int closeButton=0x7f0a017e;

        public static int closeContainer=0x7f0a017f;

        public static int closeEmploBottomPanel=0x7f0a0180;

        public static int clusersConainer=0x7f0a0182;

        public static int clusterContainer=0x7f0a0183;

        public static int clusterTitle=0x7f0a0184;

        public static int clustersList=0x7f0a0185;

        public static int codeSms=0x7f0a0186;

        public static int codeSmsLayout=0x7f0a0187;

        public static int companiesList=0x7f0a0194;

        public static int company=0x7f0a0195;

        public static int companyCiteTextView=0x7f0a0196;

        public static int companyContainer=0x7f0a0197;

        public static int companyDescriptionTextView=0x7f0a0198;

        public static int companyEarsAgeContainer=0x7f0a0199;

        public static int companyEarsAgeLabelTextView=0x7f0a019a;

        public static int companyEarsAgeTextView=0x7f0a019b;

        public static int companyEmploerRangeTextView=0x7f0a019c;

        public static int companyInput=0x7f0a019d;

        public static int companyList=0x7f0a019e;

        public static int companyLogo=0x7f0a019f;

        public static int companyLogoImageView=0x7f0a01a0;

        public static int companyName=0x7f0a01a1;

        public static int companyNameTextView=0x7f0a01a2;

        public static int companyRubricsTextView=0x7f0a01a3;

        public static int companyScopeTextView=0x7f0a01a4;

        public static int companySeenTogle=0x7f0a01a5;

        public static int companySliderContainer=0x7f0a01a6;

        public static int companyStatusTextView=0x7f0a01a7;

        public static int companyStub=0x7f0a01a8;

        public static int companyStubNameTextView=0x7f0a01a9;

        public static int company_logo=0x7f0a01aa;

        public static int company_more_info=0x7f0a01ab;

        public static int company_name=0x7f0a01ac;

        public static int company_panel=0x7f0a01ad;

        public static int company_rubric=0x7f0a01ae;

        public static int company_scroll=0x7f0a01af;

        public static int company_title=0x7f0a01b0;

        public static int complainButton=0x7f0a01b1;

        public static int confirmEmailInput=0x7f0a01b4;

        public static int confirmEmailLayout=0x7f0a01b5;

        public static int confirmPasswordInput=0x7f0a01b6;

        public static int confirmPasswordLayout=0x7f0a01b7;

        public static int confirmPhone=0x7f0a01b8;

        public static int confirmPhoneContainer=0x7f0a01b9;

        public static int congratEmailContainer=0x7f0a01bc;

        public static int congratPhoneContainer=0x7f0a01bd;

        public static int congratRestorePhoneButton=0x7f0a01be;

        public static int congratRestorePhoneTitle=0x7f0a01bf;

        public static int congratulationUserDataChange=0x7f0a01c0;

        public static int congratulationUserEmailChange=0x7f0a01c1;

        public static int contact=0x7f0a01c4;

        public static int contactAndChatContainer=0x7f0a01c5;

        public static int contactContainer=0x7f0a01c6;

        public static int contactPhoneContainer=0x7f0a01c7;

        public static int contactPhoto=0x7f0a01c8;

        public static int contactTextView=0x7f0a01c9;

        public static int contactsLayout=0x7f0a01ca;

        public static int contactsList=0x7f0a01cb;

        public static int container=0x7f0a01cc;

        public static int content=0x7f0a01cd;

        public static int continueButton=0x7f0a01d0;

        public static int continueChat=0x7f0a01d1;

        public static int continueOrNewChatSheet=0x7f0a01d2;

        public static int coordinator=0x7f0a01d7;

        public static int coordinatorStation=0x7f0a01d8;

        public static int copyLinkCv=0x7f0a01d9;

        public static int count=0x7f0a01db;

        public static int countContainer=0x7f0a01dc;

        public static int counter=0x7f0a01dd;

        public static int courseCityTextView=0x7f0a01df;

        public static int courseDateTextView=0x7f0a01e0;

        public static int courseDescription=0x7f0a01e1;

        public static int courseEditButton=0x7f0a01e2;

        public static int courseName=0x7f0a01e3;

        public static int courseStub=0x7f0a01e4;

        public static int courseTitle=0x7f0a01e5;

        public static int courseTitleTextView=0x7f0a01e6;

        public static int coursesList=0x7f0a01e7;

        public static int coveringLetter=0x7f0a01e8;

        public static int coveringLetterContainer=0x7f0a01e9;

        public static int createCert=0x7f0a01eb;

        public static int createCvButton=0x7f0a01ec;

        public static int createCvButtonDog=0x7f0a01ed;

        public static int createDiaCert=0x7f0a01ee;

        public static int createNewCv=0x7f0a01ef;

        public static int createResume=0x7f0a01f0;

        public static int createResume2=0x7f0a01f1;

        public static int createResumeButton=0x7f0a01f2;

        public static int create_cv=0x7f0a01f3;

        public static int create_cv2=0x7f0a01f4;

        public static int create_cv_container=0x7f0a01f5;

        public static int create_cv_promo_create=0x7f0a01f6;

        public static int create_resume=0x7f0a01f7;

        public static int createdAtTextView=0x7f0a01f8;

        public static int cursesTitle=0x7f0a01fb;

        public static int cvAllUserVisibleStatus=0x7f0a0201;

        public static int cvContainer=0x7f0a0202;

        public static int cvDate=0x7f0a0203;

        public static int cvEdit=0x7f0a0204;

        public static int cvHasEnoughInfoForApplyContainer=0x7f0a0205;

        public static int cvHideStatus=0x7f0a0206;

        public static int cvName=0x7f0a0207;

        public static int cvPhoto=0x7f0a0208;

        public static int cvProzoraChartContainer=0x7f0a0209;

        public static int cvPublishedContainer=0x7f0a020a;

        public static int cvPublishedStatus=0x7f0a020b;

        public static int cvTooltipOpenProzora=0x7f0a020c;

        public static int cvView=0x7f0a020d;

        public static int cvViewContainer=0x7f0a020e;

        public static int cvViewCreateCv=0x7f0a020f;

        public static int cvWidgetProzoraBarChart=0x7f0a0210;

        public static int cv_city=0x7f0a0211;

        public static int cv_clone=0x7f0a0212;

        public static int cv_content=0x7f0a0213;

        public static int cv_delete=0x7f0a0214;

        public static int cv_dowload=0x7f0a0215;

        public static int cv_edit=0x7f0a0216;

        public static int cv_item=0x7f0a0217;

        public static int cv_list=0x7f0a0218;

        public static int cv_logo=0x7f0a0219;

        public static int cv_photo_panel=0x7f0a021a;

        public static int cv_published=0x7f0a021b;

        public static int cv_stub_adittional_info=0x7f0a021c;

        public static int cv_stub_contacts=0x7f0a021d;

        public static int cv_stub_courses_and_cetificates=0x7f0a021e;

        public static int cv_stub_dia_cert=0x7f0a021f;

        public static int cv_stub_education=0x7f0a0220;

        public static int cv_stub_experience=0x7f0a0221;

        public static int cv_stub_languages=0x7f0a0222;

        public static int cv_stub_position=0x7f0a0223;

        public static int cv_stub_skill_keys=0x7f0a0224;

        public static int cv_stub_user_info=0x7f0a0225;

        public static int cv_stub_visible_settings=0x7f0a0226;

        public static int cv_sub_title=0x7f0a0227;

        public static int cv_title=0x7f0a0228;

        public static int cv_update=0x7f0a0229;

        public static int cv_views=0x7f0a022a;

        public static int cv_views_text=0x7f0a022b;

        public static int cv_visibility_all_ll=0x7f0a022c;

        public static int cv_visibility_all_tv=0x7f0a022d;

        public static int cv_visibility_except_ll=0x7f0a022e;

        public static int cv_visibility_except_tv=0x7f0a022f;

        public static int cv_visibility_hide_ll=0x7f0a0230;

        public static int cv_visibility_register_ll=0x7f0a0231;

        public static int cv_visibility_register_ll_tv=0x7f0a0232;

        public static int cvsList=0x7f0a0233;

        public static int dataContainer=0x7f0a0236;

        public static int dataWithoutCVContainer=0x7f0a0237;

    }

}
