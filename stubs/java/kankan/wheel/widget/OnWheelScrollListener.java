// Stand-in for the kankan android-wheel library (kankan.wheel.widget): told when a drag of
// the wheel starts and when it has settled on an item.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
