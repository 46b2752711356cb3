/*
 * Holds the display density truncated to an int, so a density of 1.5 becomes 1.
 */
package airquality.util;

import android.content.Context;

public class ScreenMetrics {
  public int density;

  public ScreenMetrics(Context ctx) {
    final float scale = ctx.getResources().getDisplayMetrics().density;
    density = (int) scale;
  }

  public double getRatio() {
    return 0.2;
  }
}
