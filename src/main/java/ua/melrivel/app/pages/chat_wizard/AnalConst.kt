/*
 * Collects string constants that serve as logged event names, categories, actions and labels.
 * Because they sit in the interface's companion, callers reach them as AnalConst.NAME without
 * implementing anything.
 */
package ua.melrivel.app.pages.chat_wizard

interface AnalConst {
    companion object {
        /**
         * The wizard's log event, action and category share one string but are separate constants,
         * so editing one leaves the others unchanged.
         */
        const val CV_STEP_WIZARD_LOG_EVENT = "cvStepWizzard"
        const val PUBLISH_RESUME_LOG_EVENT = "publish_resume"
        const val CV_STEP_WIZARD_LEAVE_EVENT_CATEGORY = "cvStepWizzard_leave"
        const val CV_STEP_WIZARD_EVENT_ACTION = "cvStepWizzard"
        const val CV_STEP_WIZARD_EVENT_CATEGORY = "cvStepWizzard"
        const val CV_STEP_WIZARD_NUMBER_EVENT_CATEGORY = "cvStepWizzard_number"
        const val CV_STEP_WIZARD_GO_BACK_EVENT_CATEGORY = "cvStepWizzard_go_back"
        /**
         * The log event and category share the same value here as well.
         */
        const val PUBLISH_VISITKA_LOG_EVENT = "published_vizitka"
        const val PUBLISH_VISITKA_EVENT_CATEGORY = "published_vizitka"

        /**
         * Event and category share one value, while the action uses a different string.
         */
        const val CREATE_CV_LOG_EVENT = "create_cv_start"
        const val CREATE_CV_EVENT_CATEGORY = "create_cv_start"
        const val CREATE_CV_EVENT_ACTION = "save_cv"

        const val SEND_CODE_EVENT_ACTION = "send_code"
        const val SUCCESS_EVENT_ACTION = "success"

        const val SHOW_EVENT_ACTION = "show"

        const val CODE_ERROR_EVENT_ACTION = "code_error"

        const val CREATED_EVENT_LABEL = "Created"

        const val PERSONAL_SCREEN_EVENT_ACTION = "general_info"
        const val EXPERIENCE_SCREEN_EVENT_ACTION = "experience"
        const val EDUCATION_SCREEN_EVENT_ACTION = "education"

        const val PREVIOUS_SCREEN = "previousScreen"
    }
}
