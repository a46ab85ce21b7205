/*
 * Maps a city's centerId to its channel link and display-name resource through a fixed table built
 * once in the companion object. Lookups return null for any id missing from the table.
 */
package ua.melrivel.app.utils

import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.trainigs_page.City

class TelegramUtils {
    companion object {
        /**
         * Channel links, one per region; each one is used by exactly one entry in the table below.
         */
        private val KIEV = "https://channels.example/city_kyiv"
        private val LVIV = "https://channels.example/city_lviv"
        private val ODESSA = "https://channels.example/city_odesa"
        private val DNEPR = "https://channels.example/city_dnipro"
        private val TERNOPOL = "https://channels.example/city_ternopil"
        private val VINNICA = "https://channels.example/city_vinnytsia"
        private val HMELNICKII = "https://channels.example/city_khmelnytskyi"
        private val IVANOFRANKOWSK = "https://channels.example/city_ivanofrankivsk"
        private val CHERKASY = "https://channels.example/city_cherkassy"
        private val POLTAVA = "https://channels.example/city_poltava"
        private val ROVNO = "https://channels.example/city_rivne"
        private val KHARKIV = "https://channels.example/city_kharkiv"
        private val KROPIVNICKIY = "https://channels.example/city_kropyvnytskyi"
        private val ZAPOROGE = "https://channels.example/city_zaporizhia"
        private val CHERNIGIV = "https://channels.example/city_chernihiv"
        private val CHERNIVCI = "https://channels.example/city_chernivtsi"
        private val ZAKARPATIA = "https://channels.example/city_zakarpattia"
        private val GITOMIR = "https://channels.example/city_zhytomyr"
        private val VOLYN = "https://channels.example/city_lutsk"
        private val OTHER_KANTRIES = "https://channels.example/city_abroad"


        /**
         * Keys are centerId values and are not consecutive: ids such as 6, 8 or 12 have no entry,
         * so those cities get null. Each key equals the centerId stored in its own
         * TelegramProperty, and the table holds 20 entries.
         */
        private val telegramChanelsByCityList = hashMapOf(
            1 to TelegramProperty(1, KIEV, R.string.telegram_chanel_name_kiev),
            2 to TelegramProperty(2, LVIV, R.string.telegram_chanel_name_lvov),
            3 to TelegramProperty(3, ODESSA, R.string.telegram_chanel_name_odessa),
            4 to TelegramProperty(4, DNEPR, R.string.telegram_chanel_name_dnepropetrovsk),
            20 to TelegramProperty(20, TERNOPOL, R.string.telegram_chanel_name_ternopol),

            5 to TelegramProperty(5, VINNICA, R.string.telegram_chanel_name_vinnica),
            23 to TelegramProperty(23, HMELNICKII,  R.string.telegram_chanel_name_hmelnickiy),
            10 to TelegramProperty(10, IVANOFRANKOWSK, R.string.telegram_chanel_name_ivano_frankovsk),
            24 to TelegramProperty(24, CHERKASY,  R.string.telegram_chanel_name_cherkasy),
            17 to TelegramProperty(17, POLTAVA,  R.string.telegram_chanel_name_poltava),
            18 to TelegramProperty(18, ROVNO,  R.string.telegram_chanel_name_rivne),
            21 to TelegramProperty(21, KHARKIV,  R.string.telegram_chanel_name_kharkiv),
            11 to TelegramProperty(11, KROPIVNICKIY,  R.string.telegram_chanel_name_kropyvnickiy),
            9 to TelegramProperty(9, ZAPOROGE,  R.string.telegram_chanel_name_zaporoge),
            25 to TelegramProperty(25, CHERNIGIV,  R.string.telegram_chanel_name_chernigov),
            26 to TelegramProperty(26, CHERNIVCI,  R.string.telegram_chanel_name_chernovcy),
            28 to TelegramProperty(28, ZAKARPATIA,  R.string.telegram_chanel_name_zakarpate),
            7 to TelegramProperty(7, GITOMIR,  R.string.telegram_chanel_name_gytomirska),
            14 to TelegramProperty(14, VOLYN,  R.string.telegram_chanel_name_volyn),
            34 to TelegramProperty(34, OTHER_KANTRIES,  R.string.telegram_chanel_name_other_canties))

        /**
         * Looks up by city.centerId alone, ignoring every other field of the city. For example,
         * centerId 34 returns the OTHER_KANTRIES entry, and centerId 6 returns null.
         */
        fun getChanelByCity(city: City): TelegramProperty? {
            return telegramChanelsByCityList.get(city.centerId)
        }

    }

}
