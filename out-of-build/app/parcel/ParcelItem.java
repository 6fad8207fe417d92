/*
 * Key and value item whose two constructors both hand off to X1.b_2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem extends X1.b_2 {

  /**
   * Android rebuilds Parcelable instances through this static CREATOR, here a b2.f_2 made with 3.
   */
  public static final Parcelable.Creator<ParcelItem> CREATOR = new b2.f_2(3);

  public ParcelItem(Parcel in) {
    super(in);
  }

  public ParcelItem(String key, String value) {
    super(key, value);
  }
}
