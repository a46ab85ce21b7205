/*
 * Composes the page's top toolbar by building a back action and a suggestion-sheet action around
 * the same page and handing both to the shared toolbar composable. An unchanged call with skipping
 * allowed skips the group instead.
 */
package ua.melrivel.app.pages.notifications;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.melrivel.app.compose.view.SuggestHomeTopAppBarKt;

final class TopAppBarContent implements Function2<Composer, Integer, Unit> {
    private final NotificationsPage page;

    TopAppBarContent(NotificationsPage page) {
        this.page = page;
    }

    @Override
    public Unit invoke(Composer composer, Integer $changed) {
        // Recompose unless nothing changed and the composer allows skipping
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing wraps only the toolbar call, and only while a trace is active. The start
                // key equals the key ScaffoldContent gives this lambda.
                ComposerKt.traceEventStart(
                        -475029513,
                        $changed,
                        -1,
                        "ua.melrivel.app.pages.notifications.NotificationsPage.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationsPage.kt:126)"
                );
            }
            // Fresh action objects are created on every recomposition, so the toolbar always
            // receives callbacks bound to the current page.
            SuggestHomeTopAppBarKt.SuggestHomeTopToolbar(
                    new ToolbarBackAction(this.page),
                    new OpenSuggestSheet(this.page),
                    composer,
                    0,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // With $changed equal to 2 and skipping allowed, the toolbar from the last composition
        // stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
