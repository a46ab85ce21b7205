/*
 * Composes the body slot of the notifications page scaffold. On each call it either draws the page
 * UI for the page's view model or tells the composer to skip this group. The scaffold passes in
 * padding values, and the change flags for that padding decide whether skipping is possible.
 */
package ua.melrivel.app.pages.notifications;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ScaffoldBodyContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final NotificationsPage page;

    ScaffoldBodyContent(NotificationsPage page) {
        this.page = page;
    }

    @Override
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer $changed) {
        int $dirty = $changed;
        // Record whether the padding argument changed since the last composition
        if (($changed & 14) == 0) {
            // The bits under 14 hold the padding's change state. When the caller left them at 0,
            // composer.changed compares against the remembered padding, and the code records 4 for
            // changed or 2 for unchanged.
            $dirty = $changed | (composer.changed(paddingValues) ? 4 : 2);
        }
        // For example, a dirty value of 18 with skipping allowed goes straight to skipToGroupEnd,
        // and any other masked value redraws.
        if (($dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1673890992,
                        $changed,
                        -1,
                        "ua.melrivel.app.pages.notifications.NotificationsPage.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationsPage.kt:140)"
                );
            }
            paddingValues.calculateTopPadding_D9Ej5fM();
            this.page.Ui(this.page.getViewModel(), composer, 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping keeps whatever this group emitted last time.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
