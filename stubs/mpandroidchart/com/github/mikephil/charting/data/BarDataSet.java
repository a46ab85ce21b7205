// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve:
// the bars of one series, each painted with its Fill (in turn), or else the set's colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private List<Fill> fills = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public List<Fill> getFills() {
        return fills;
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills == null ? new ArrayList<>() : fills;
    }
}
