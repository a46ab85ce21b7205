/*
 * Renders the company page as a Scaffold with a top bar from CompanyPageTopBar and a body driven
 * by view-model state. While the skeleton flag is set, CompanySkeleton is drawn. For a
 * brand-profile company that has custom markup, a WebView is also drawn. When that WebView
 * finishes loading, its callback stores its height and hides the skeleton. The body then switches
 * to page.Ui, with an optional loading overlay. The WebView instance is kept in the view model, so
 * later compositions reuse it instead of building a new one.
 */
package ua.melrivel.app.pages.search.company.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import ua.melrivel.app.R

internal class CompanyPageScaffoldContent(
    private val page: CompanyPage,
    private val composeView: ComposeView
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Scaffold(
            topBar = { CompanyPageTopBar(page)() },
            content = { innerPadding  ->
                val paddingValues = innerPadding.calculateTopPadding()
                val isShowSkeleton by remember { page.viewModel.isShowSkeleton }
                if (isShowSkeleton) {
                    // These are State objects held by the view model; remember keeps the same
                    // object and the delegate reads its value, so any change recomposes this
                    // branch.
                    val fullCustomDesign by remember { page.viewModel.fullCustomDesign }
                    val company by remember { page.viewModel.company }
                    // A null company or a false flag both skip the WebView, as does null markup.
                    if (company?.isBrendProfile == true) {
                        fullCustomDesign?.markup?.let { markup ->
                            val webView by remember { page.viewModel.webView }
                            Box {
                                Column(modifier = Modifier
                                        .verticalScroll(
                                        rememberScrollState(),
                                    )) {
                                    // Read during composition because the WebViewClient callback
                                    // below runs outside composition and needs it to convert
                                    // pixels to dp.
                                    val density = LocalDensity.current
                                    // update runs after the factory and again on later
                                    // recompositions, so the markup is passed through
                                    // page.replaceDescriptionVacancy and loaded with a null base
                                    // URL each time it runs.
                                    AndroidView(
                                        // Reuses the WebView kept in the view model, if any
                                        factory = { context -> webView ?: WebView(composeView.context).apply {
                                            // A new WebView starts as not loaded; update marks it
                                            // loaded after loading the markup.
                                            page.viewModel.isWebViewLoaded.value = false

                                            this.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    page.requireContext(),
                                                    R.color.transparent
                                                )
                                            )

                                            // JavaScript, automatic window opening and DOM storage
                                            // are enabled for the custom markup, and wide viewport
                                            // with overview mode fits the page to the view's
                                            // width.
                                            this.settings.javaScriptEnabled = true
                                            this.settings.javaScriptCanOpenWindowsAutomatically = true
                                            this.settings.domStorageEnabled = true
                                            this.settings.defaultTextEncodingName = "utf-8"
                                            this.settings.loadWithOverviewMode = true
                                            this.settings.useWideViewPort = true

                                            this.webViewClient = object : WebViewClient() {
                                                override fun onPageFinished(
                                                    view: WebView?,
                                                    url: String?,
                                                ) {
                                                    super.onPageFinished(view, url)
                                                    // The pixel height becomes dp, e.g. 600 px at
                                                    // density 2.0 gives 300.dp. Hiding the skeleton then
                                                    // flips isShowSkeleton, which drops this branch and
                                                    // shows page.Ui.
                                                    page.viewModel.height = with(density) { this@apply.height.toDp() }
                                                    page.viewModel.hideSkeleton()
                                                }

                                                // Intercepts link navigation: the URL is logged and
                                                // handed to another app, and returning true keeps
                                                // the WebView on its own markup.
                                                override fun shouldOverrideUrlLoading(
                                                    view: WebView,
                                                    url: String,
                                                ): Boolean {
                                                    try {
                                                        // The URL is cut to its first 100 characters, e.g. a
                                                        // 140-character link sends characters 0 to 99, while
                                                        // a link of 100 characters or fewer is sent whole.
                                                        page.callbacks.analytics.firebaseBundle(
                                                            "company_link", "company_link", if (url.length > 100) {
                                                                url.substring(0, 100)
                                                            } else url, "", "",
                                                            "companyId" to page.viewModel.companyId.toString())
                                                        // If no app can handle the URL, the exception is
                                                        // caught and the tap has no effect.
                                                        page.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                                    } catch (exception: ActivityNotFoundException) { }
                                                    return true
                                                }

                                            }

                                            this.webChromeClient = WebChromeClient()
                                        }},
                                        modifier = Modifier.wrapContentHeight(),
                                        update = { webView ->
                                            fullCustomDesign?.markup?.let { markup ->
                                                webView.loadDataWithBaseURL(null, page.replaceDescriptionVacancy(markup), "text/html; charset=utf-8", "utf-8", null)
                                                page.viewModel.isWebViewLoaded.value = true
                                                // Stored so the factory returns this same instance
                                                // when the view is composed again.
                                                page.viewModel.webView.value = webView
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // Shown for every company while the flag is set, whether or not a WebView was
                    // added above.
                    CompanySkeleton()
                } else {
                    // Once the skeleton is hidden, the real page content is drawn, and the loading
                    // overlay is drawn over it only while isShowProgress is true.
                    page.Ui(page.viewModel)
                    val isShowProgress by remember { page.viewModel.isShowProgress }
                    if (isShowProgress) {
                        page.ShowLoading()
                    }
                }
            },
        )
    }

}
