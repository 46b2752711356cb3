/*
 * Re-exports three R.id view ids as constants under this package.
 */
package map.ui.ids;

import com.wellarix.pvt.bidhee.safahawa.R;

public final class ViewIds {
  public static final int amu_text_bubble = R.id.amu_text_bubble;
  public static final int amu_webview = R.id.amu_webview;
  public static final int amu_info_window = R.id.amu_info_window;
}
