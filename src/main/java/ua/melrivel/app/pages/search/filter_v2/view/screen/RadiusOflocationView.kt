/*
 * Shows the radius options of a search filter or, when location can't be used, a screen explaining
 * why. The view model is asked once for a location-error holder, and its value picks the branch
 * each time this composable runs. Null means location works and the selectable radius list is
 * drawn. ERROR shows a message with a spinner. GPS_DISABLE and PERMISSION share one layout whose
 * button opens the matching system settings screen. Any other value draws nothing below the
 * header.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.CheckedText
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun RadiusOfLocationView(viewModel: NewFilterViewModel, activity: Activity) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
                .nestedScroll(rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SubFilterHeader(viewModel, R.string.filters_radius_label)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        // remember keeps the first holder returned by isShowLocationError for as long as this
        // composable stays in the tree. Every later read of value goes through that same object,
        // so the view model is not asked again on recomposition.
        val locationError = remember { viewModel.isShowLocationError() }

        // A null value is the no-error case, and only then can a radius be picked.
        if (locationError.value == null) {
            viewModel.radiusList.forEach {
                // Each entry shows its title resource and its own isChecked flag. A tap hands that
                // exact entry to changeRadius.
                CheckedText(
                    text = stringResource(it.title),
                    it.isChecked,
                    Modifier
                        .padding(top = 10.dp, bottom = 10.dp)
                        .onClick { viewModel.changeRadius(it) },
                )
            }
        } else {
            // This when is reached only with a non-null value, so its else branch covers only
            // error types not listed here.
            when (locationError.value) {
                NewFilterViewModel.GPS_ERROR_TYPE.ERROR -> {
                    // The Row fills the available height and centres the message column vertically
                    // inside it.
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The 120 dp gap pushes the error content down from the header. The
                            // permission layout uses the same gap.
                            Spacer(modifier = Modifier.padding(top = 120.dp))
                            Image(
                                painter = painterResource(id = R.drawable.error_geolocation),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                            )
                            CustomStyledText(
                                text = stringResource(id = R.string.filters_my_geolocation_error_title),
                                style = ComposeTextStyle().h3Bold,
                                modifier = Modifier.padding(top = 20.dp),
                                textAlign = TextAlign.Center,
                            )
                            CustomStyledText(
                                text = stringResource(id = R.string.filters_my_geolocation_error_desrciption),
                                style = ComposeTextStyle().regular,
                                modifier = Modifier.padding(top = 10.dp),
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.padding(top = 20.dp))
                            // Unlike the permission and GPS cases, this state offers no action,
                            // only a progress indicator.
                            CircularProgressIndicator(color = MelrivelColors.primary)
                        }
                    }
                }

                // Both cases draw identical content. Only the settings screen opened by the button
                // depends on which case applies.
                NewFilterViewModel.GPS_ERROR_TYPE.GPS_DISABLE, NewFilterViewModel.GPS_ERROR_TYPE.PERMISSION -> {
                    Row(
                        modifier = Modifier.fillMaxHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.padding(top = 120.dp))
                            Image(
                                painter = painterResource(id = R.drawable.ic_empty_melrivel_near_address),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                            )
                            CustomStyledText(
                                text = stringResource(id = R.string.filters_my_geolocation),
                                style = ComposeTextStyle().h3Bold,
                                modifier = Modifier.padding(top = 20.dp)
                            )
                            CustomStyledText(
                                text = stringResource(id = R.string.filters_my_geolocation_description),
                                style = ComposeTextStyle().regular,
                                modifier = Modifier.padding(top = 10.dp),
                                textAlign = TextAlign.Center
                            )
                            PrimaryButton(
                                modifier = Modifier.padding(top = 20.dp), "Дозволити", {
                                    // The value is read again when the button is clicked, not when
                                    // it was drawn, so the screen that opens follows the current
                                    // error type. If the value has become anything else by then,
                                    // the click does nothing.
                                    when (locationError.value) {
                                        NewFilterViewModel.GPS_ERROR_TYPE.PERMISSION -> {
                                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            // A "package" URI with this app's package name makes
                                            // the app-details settings screen open on this app's
                                            // own page.
                                            val uri = Uri.fromParts("package", activity.packageName, null)
                                            intent.data = uri
                                            activity.startActivity(intent)
                                        }

                                        NewFilterViewModel.GPS_ERROR_TYPE.GPS_DISABLE -> {
                                            // The location-source settings action needs no data
                                            // URI. It opens the system screen where location
                                            // services can be turned on.
                                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                            activity.startActivity(intent)
                                        }

                                        else -> {}
                                    }
                                }
                            )

                        }
                    }
                }

                else -> {}
            }
        }
    }

}
