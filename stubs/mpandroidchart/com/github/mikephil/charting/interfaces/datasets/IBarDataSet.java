// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the type of the data sets a BarData holds; BarDataSet is the one kind there is.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
