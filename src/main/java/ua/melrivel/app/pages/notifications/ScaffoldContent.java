/*
 * Builds the notifications page as a Material Scaffold. When recomposition is needed, it fills the
 * top bar slot with TopAppBarContent and the body slot with ScaffoldBodyContent, and both share
 * the same page. The keys given to composableLambda match the keys each slot traces under, which
 * keeps each slot's group identity stable across recompositions. When the inputs are unchanged and
 * skipping is allowed, the whole scaffold group is skipped instead.
 */
package ua.melrivel.app.pages.notifications;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldContent implements Function2<Composer, Integer, Unit> {
    private final NotificationsPage page;

    ScaffoldContent(NotificationsPage page) {
        this.page = page;
    }

    @Override
    public Unit invoke(Composer composer, Integer $changed) {
        // Recompose unless nothing changed and the composer allows skipping
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            // For example, a $changed of 0 gives 0 & 11 = 0, which is not 2, so the scaffold is
            // rebuilt even when skipping is allowed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1917741426,
                        $changed,
                        -1,
                        "ua.melrivel.app.pages.notifications.NotificationsPage.onCreateView.<anonymous>.<anonymous>.<anonymous> (NotificationsPage.kt:124)"
                );
            }
            // Only the top bar and content slots carry real values. The last bitmask, 131067,
            // marks every other optional argument to take its Scaffold default, so the nulls,
            // zeros and false values in those positions do not apply.
            ScaffoldKt.Scaffold_27mzLpw(
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            composer,
                            -475029513,
                            true,
                            new TopAppBarContent(this.page)
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0F,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    ComposableLambdaKt.composableLambda(
                            composer,
                            1673890992,
                            true,
                            new ScaffoldBodyContent(this.page)
                    ),
                    composer,
                    384,
                    12582912,
                    131067
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping leaves the previously built scaffold and its slots in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
