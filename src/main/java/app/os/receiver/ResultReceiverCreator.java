/*
 * Rebuilds a ResultReceiver from a Parcel through its Parcel constructor and allocates typed
 * ResultReceiver arrays.
 */
package app.os.receiver;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultReceiverCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new ResultReceiver(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
