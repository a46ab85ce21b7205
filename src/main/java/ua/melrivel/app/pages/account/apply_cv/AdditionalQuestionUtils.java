/*
 * Splits a list of additional application questions into language questions and experience-level
 * questions. For each group it keeps a list of question IDs and a parallel list of answer strings
 * at the same indices. setAdditionalQuestions must run first to fill those lists; the answer
 * setters then overwrite matching entries, and the answer getters return the live lists.
 */
package ua.melrivel.app.pages.account.apply_cv;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.pages.account.apply_cv.model.AdditionalQuestions;

public class AdditionalQuestionUtils {
    private final List<Integer> languages = new ArrayList<>();
    private final List<String> languageAnswers = new ArrayList<>();
    private final List<Integer> experienceLevels = new ArrayList<>();
    private final List<String> experienceLevelAnswers = new ArrayList<>();
    private List<AdditionalQuestions> additionalQuestions;

    public List<AdditionalQuestions> getAdditionalQuestions() {
        return additionalQuestions;
    }

    public List<String> getLanguageAnswers() {
        return languageAnswers;
    }

    public List<String> getExperienceLevelAnswers() {
        return experienceLevelAnswers;
    }

    public void setAdditionalQuestions(List<AdditionalQuestions> additionalQuestions) {
        this.additionalQuestions = additionalQuestions;
        for (AdditionalQuestions questions : additionalQuestions) {
            // A question with a non-empty language name counts as a language question; everything
            // else, including a null name, goes to experience levels. Each answer slot starts out
            // holding the question's name until a setter replaces it.
            if (!TextUtils.isEmpty(questions.getLanguageName())){
                languages.add(questions.getId());
                languageAnswers.add(questions.getName());
            } else {
                experienceLevels.add(questions.getId());
                experienceLevelAnswers.add(questions.getName());
            }
        }
    }

    public void setLanguageAnswer(int languageId, int answerId) {
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i) == languageId) {
                // Every index whose ID matches is replaced with the form id-answer, so language 3
                // with answer 7 becomes 3-7; an ID not in the list changes nothing.
                languageAnswers.set(i, languageId+"-"+answerId);
            }
        }
    }

    public void setExperienceLevelAnswer(int questionId, int answerId) {
        for (int i = 0; i < experienceLevels.size(); i++) {
            if (experienceLevels.get(i) == questionId) {
                experienceLevelAnswers.set(i, questionId+"-"+answerId);
            }
        }
    }
}
