/*
 * Builds skydoves Balloon tooltips, and each call returns a new instance with nothing kept between
 * calls. The three chart builders are identical except for height (110, 80 and 90): each has a
 * bottom arrow at 0.92 along the edge, width 340, white 12sp text from the passed string resource
 * and a dark background. The bar builder instead inflates a fixed layout and hides the arrow. All
 * four wire in the caller's click and outside-touch listeners and lifecycle owner, and set RTL
 * support from the locale when the balloon is built.
 */
package ua.melrivel.app.ui.tooltips

import android.content.Context
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import java.util.Locale
import ua.melrivel.app.R

/**
 * Stateless singleton, so any screen can call these builders without holding an instance.
 */
object BalloonUtils {

    /**
     * Tallest of the three chart variants (110); chartStringId must be a string resource because
     * it goes to setTextResource.
     */
    fun getProzoraPageFirstChartBalloon(
        context: Context, lifecycleOwner: LifecycleOwner,
        onBalloonClickListener: OnBalloonClickListener,
        onBalloonOutsideTouchListener: OnBalloonOutsideTouchListener,
        chartStringId: Int
    ): Balloon {
        // Arrow position is a fraction along the bottom edge, so 0.92 puts the arrow near the end
        // side of the balloon. Giving the lifecycle owner lets the library tie the balloon's
        // dismissal to that owner.
        return Balloon.Builder(context)
            .setArrowSize(11)
            .setArrowPosition(0.92f)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setHeight(110)
            .setWidth(340)
            .setWidthRatio(1f)
            .setCornerRadius(5f)
            .setPadding(10)
            .setTextSize(12f)
            .setTextColorResource(R.color.white)
            .setTextResource(chartStringId)
            .setBackgroundColorResource(R.color.color_grays_212527)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonClickListener(onBalloonClickListener)
            .setOnBalloonOutsideTouchListener(onBalloonOutsideTouchListener)
            .setLifecycleOwner(lifecycleOwner)
            .setRtlSupports(isRtlLayout())
            .build()

    }

    /**
     * Same setup as the first chart balloon with height 80, for a shorter text.
     */
    fun getProzoraPageSecondChartBalloon(
        context: Context, lifecycleOwner: LifecycleOwner,
        onBalloonClickListener: OnBalloonClickListener,
        onBalloonOutsideTouchListener: OnBalloonOutsideTouchListener,
        chartStringId: Int
    ): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(11)
            .setArrowPosition(0.92f)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setHeight(80)
            .setWidth(340)
            .setWidthRatio(1f)
            .setCornerRadius(5f)
            .setPadding(10)
            .setTextSize(12f)
            .setTextColorResource(R.color.white)
            .setTextResource(chartStringId)
            .setBackgroundColorResource(R.color.color_grays_212527)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonClickListener(onBalloonClickListener)
            .setOnBalloonOutsideTouchListener(onBalloonOutsideTouchListener)
            .setLifecycleOwner(lifecycleOwner)
            .setRtlSupports(isRtlLayout())
            .build()

    }

    /**
     * Same setup with height 90, between the first and second variants.
     */
    fun getProzoraPageThirdChartBalloon(
        context: Context, lifecycleOwner: LifecycleOwner,
        onBalloonClickListener: OnBalloonClickListener,
        onBalloonOutsideTouchListener: OnBalloonOutsideTouchListener,
        chartStringId: Int
    ): Balloon {
        return Balloon.Builder(context)
            .setArrowSize(11)
            .setArrowPosition(0.92f)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setHeight(90)
            .setWidth(340)
            .setWidthRatio(1f)
            .setCornerRadius(5f)
            .setPadding(10)
            .setTextSize(12f)
            .setTextColorResource(R.color.white)
            .setTextResource(chartStringId)
            .setBackgroundColorResource(R.color.color_grays_212527)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonClickListener(onBalloonClickListener)
            .setOnBalloonOutsideTouchListener(onBalloonOutsideTouchListener)
            .setLifecycleOwner(lifecycleOwner)
            .setRtlSupports(isRtlLayout())
            .build()

    }


    /**
     * Takes no string id because the content comes from the inflated layout. With no arrow drawn,
     * no arrow size or position is set.
     */
    fun getCvPageProzoraBarBalloon(
        context: Context, lifecycleOwner: LifecycleOwner,
        onBalloonClickListener: OnBalloonClickListener,
        onBalloonOutsideTouchListener: OnBalloonOutsideTouchListener
    ): Balloon {
        return Balloon.Builder(context)
            .setLayout(R.layout.tooltip_cv_prozora_bar_chart_black)
            .setHeight(190)
            .setWidth(340)
            .setIsVisibleArrow(false)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setOnBalloonClickListener(onBalloonClickListener)
            .setOnBalloonOutsideTouchListener(onBalloonOutsideTouchListener)
            .setLifecycleOwner(lifecycleOwner)
            .setRtlSupports(isRtlLayout())
            .build()
    }

    /**
     * Reads the default locale on every call, so a locale change affects only balloons built after
     * it.
     */
    private fun isRtlLayout(): Boolean {
        return (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL)
    }

}
