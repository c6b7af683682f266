/*
 * Reports the display width and height in pixels from the current DisplayMetrics, joined with no
 * separator, so 1080 by 1920 becomes "10801920".
 */
package fingerprint;

import android.content.Context;
import android.util.DisplayMetrics;

import zone.bi.mobile.fingerprint.api.ParameterType;

class ScreenSizeParameter extends Parameter<String> {
    private final Context context;

    ScreenSizeParameter(Context context) {
        super(ParameterType.ScreenSize);
        this.context = context;
    }

    @Override
    protected String readValue() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "" + metrics.heightPixels;
    }
}
