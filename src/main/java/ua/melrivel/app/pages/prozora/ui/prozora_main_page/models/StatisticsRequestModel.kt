package ua.melrivel.app.pages.prozora.ui.prozora_main_page.models

data class StatisticsRequestModel(var keyword:String? = "",
                                  var cityId:Int? = 0){
    val request: String get() {
        // Escape backslashes and quotes so the keyword stays inside its string literal
        val escapedKeyword = keyword?.replace("\\", "\\\\")?.replace("\"", "\\\"")
        // Keyword a"b with cityId 5 gives {keyword:"a\"b", cityId:5}; a null keyword becomes
        // "null".
        return "{keyword:\"$escapedKeyword\", cityId:$cityId}"
    }
}
