/*
 * Holds one selectable salary option: a salary and a vacancy count, both kept as strings, plus a
 * checked flag for selection state.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

public class SalaryWithProzora {

    private String salary;
    /**
     * Kept as text, so no numeric parsing or validation happens here.
     */
    private String vacancyCount;
    private boolean isChecked;

    public SalaryWithProzora() {
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getVacancyCount() {
        return vacancyCount;
    }

    public void setVacancyCount(String vacancyCount) {
        this.vacancyCount = vacancyCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
