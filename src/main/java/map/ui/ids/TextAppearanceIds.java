/*
 * Re-exports three R.style text appearance ids as constants, so code can use them without the
 * app's R class.
 */
package map.ui.ids;

import com.wellarix.pvt.bidhee.safahawa.R;

public final class TextAppearanceIds {
  public static final int amu_ClusterIcon_TextAppearance = R.style.amu_ClusterIcon_TextAppearance;
  public static final int amu_Bubble_TextAppearance_Dark = R.style.amu_Bubble_TextAppearance_Dark;
  public static final int amu_Bubble_TextAppearance_Light = R.style.amu_Bubble_TextAppearance_Light;
}
