/*
 * Holds a resume's desired position, salary and currency as mapped by Gson, and turns the salary
 * into display text through salary_2 and addCurrency.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

class Position(

	@SerializedName("position")
	var position: String? = null,

	@SerializedName("scheduleId")
	var scheduleId: Int? = null,

	@SerializedName("scheduleIds")
	var scheduleIds: List<Int>? = null,

	@SerializedName("salary")
	var salary: Long? = null,

	@SerializedName("currencyId")
	var currencyId: Int? = null,

	@SerializedName("rubrics")
	var rubrics: List<Rubric>? = null,

	@SerializedName("resumeId")
	var resumeId: Int? = null
) {
	private fun addCurrency(salary: String): String {
		var str = salary;
		if(currencyId == null || currencyId != 2){
			str += " грн"
		} else {
			str = "$$str"
		}
		return str;
	}

	val salary_2: String
		get(){
			if((salary ?: 0) <= 0)
				return "";

			// For salary 25000 this gives "25,000" where the default locale groups with commas,
			// then "25 000", then "25 000 грн" unless currencyId is 2, which gives "$25 000".
			var str = String.format("%,d", salary);
			str = str.replace(",", " ");
			return addCurrency(str);
		}

}
