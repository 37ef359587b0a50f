// Stand-in for CountdownView 2.x (cn.iwgang.countdownview.CountdownView): shows the time left as
// HH:mm:ss, ticking every second, and tells its listener when it reaches zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Extends TextView and always shows HH:mm:ss, since the attributes given to the constructor pick
 * no format here; the library's CountdownView is a View whose XML attributes choose which fields
 * it draws.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener onCountdownEndListener;
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.elapsedRealtime();
            show(Math.max(0, left));
            if (left <= 0) {
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            } else {
                postDelayed(this, Math.min(1000, left % 1000 == 0 ? 1000 : left % 1000));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down from millisecond. */
    public void start(long millisecond) {
        removeCallbacks(tick);
        if (millisecond <= 0) {
            show(0);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millisecond;
        show(millisecond);
        postDelayed(tick, millisecond % 1000 == 0 ? 1000 : millisecond % 1000);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
