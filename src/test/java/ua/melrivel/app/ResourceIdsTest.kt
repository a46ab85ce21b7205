package ua.melrivel.app

import org.junit.Assert.assertEquals
import org.junit.Test

/** The ids the app's code holds as numbers keep their values in the R that aapt builds (res/values/public.xml). */
class ResourceIdsTest {

    @Test
    fun pinnedIdsKeepTheirValues() {
        assertEquals(0x7f080193, R.drawable.ic_cv_short_edit)
        assertEquals(0x7f1301e4, R.string.cv_subrubric_title)
        assertEquals(0x7f140011, R.style.AppTheme_NoActionBar)
        assertEquals(2132148228, R.xml.provider_paths)
    }
}
