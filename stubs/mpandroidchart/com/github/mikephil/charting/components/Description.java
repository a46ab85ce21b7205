// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the description label. Every chart of the app switches it off, so this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
