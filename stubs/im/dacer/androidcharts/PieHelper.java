// Stand-in for AndroidCharts' PieHelper (im.dacer.androidcharts), which no registry here serves:
// one pie slice, its share in percent and its colour.
package im.dacer.androidcharts;

public class PieHelper {
    private final float percent;
    private final int color;

    public PieHelper(float percent, int color) {
        this.percent = percent;
        this.color = color;
    }

    public float getPercent() { return percent; }
    public int getColor() { return color; }
}
