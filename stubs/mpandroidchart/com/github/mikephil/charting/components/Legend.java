// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the legend. Every chart of the app switches it off, so this stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
