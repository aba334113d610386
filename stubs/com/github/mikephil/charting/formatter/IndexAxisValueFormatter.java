// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// labels axis position i with the i-th label; positions without a label get none.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) { this.values = values == null ? new String[0] : values; }

    public IndexAxisValueFormatter(Collection<String> values) { this(values.toArray(new String[0])); }

    public String[] getValues() { return values; }

    @Override
    public String getFormattedValue(float value) {
        // Here 1.6 shows label 2; MPAndroidChart shows none.
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
