/*
 * Scroller that gives every scroll the length held in its own duration field and ignores any
 * duration a caller passes.
 */
package app.ui.widget;

/**
 * 功能描述：以固定时长滚动
 */
public class DurationScroller extends android.widget.Scroller {

    public int duration = 800;

    //设置间隔时间
    public void setDuration(int duration) {
        this.duration = duration;
    } //setDuration

    public DurationScroller(android.content.Context context) {
        super(context);
    } // DurationScroller

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, and the 800 ms default or the last setDuration value
        // is used instead. A change through setDuration only affects scrolls started after it.
        super.startScroll(startX, startY, dx, dy, this.duration);
    } //startScroll

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    } //startScroll

} //DurationScroller
