/*
 * Client side of a media session binder: asInterface resolves an IBinder to a same-process
 * implementation or wraps it in MediaSessionProxy, whose registerCallback sends a callback binder
 * to the remote session.
 */
package app.session.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSessionInterface extends IInterface {
    abstract class MediaSessionStub extends Binder implements MediaSessionInterface {
        public static MediaSessionInterface asInterface(IBinder obj) {
            // Null in, null out; a local implementation is returned directly so calls avoid
            // parceling.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.media.session.IMediaSession");
            if (iin != null && iin instanceof MediaSessionInterface) {
                return (MediaSessionInterface) iin;
            }
            return new MediaSessionProxy(obj);
        }

        public static class MediaSessionProxy implements MediaSessionInterface {
            public IBinder mRemote;

            public MediaSessionProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public void registerCallback(MediaControllerCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // A null callback is sent as a null binder rather than failing locally.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Transaction code 3 registers the callback with the remote session.
                    mRemote.transact(3, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from the shared pool and are recycled even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
