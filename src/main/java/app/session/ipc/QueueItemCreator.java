/*
 * Parcelable creator that delegates reading to MediaSessionCompat.QueueItem.CREATOR and allocates
 * typed QueueItem arrays, exposed through the raw Creator interface.
 */
package app.session.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;

public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel p) {
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(p);
    }

    @Override
    public Object[] newArray(int size) {
        return new MediaSessionCompat.QueueItem[size];
    }
}
