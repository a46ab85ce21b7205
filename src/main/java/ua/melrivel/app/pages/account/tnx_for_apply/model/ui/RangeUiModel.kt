/*
 * Holds two RangeView.Range values side by side, one for salary and one for experience.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.model.ui

import ua.melrivel.app.ui.view.RangeView

class RangeUiModel(val salaryRange: RangeView.Range,
                   val experienceRange: RangeView.Range)
