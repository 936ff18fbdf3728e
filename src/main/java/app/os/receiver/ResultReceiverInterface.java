/*
 * Binder plumbing for the result receiver: the stub registers itself under a fixed descriptor,
 * asInterface turns an IBinder into either the same-process stub or a proxy, and onTransact
 * unpacks a result call and hands it to ResultReceiver's dispatchResult.
 */
package app.os.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {
    static abstract class ResultReceiverStub extends Binder implements ResultReceiverInterface {
        public ResultReceiverStub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static ResultReceiverInterface asInterface(IBinder obj) {
            // A null binder maps to null, which ResultReceiver stores unchanged.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // When the binder lives in this process, queryLocalInterface returns the stub itself,
            // so calls skip parceling; otherwise the remote binder is wrapped in a proxy.
            if (iin != null && iin instanceof ResultReceiverInterface) {
                return (ResultReceiverInterface) iin;
            }
            return new ResultReceiverProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                // Code 1 carries a result and requires this stub to be a LocalResultReceiver; any
                // other subclass would make the cast throw ClassCastException.
                case 1:
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    Bundle resultData;
                    // An int flag precedes the Bundle: zero means the sender wrote no Bundle and
                    // resultData stays null.
                    int i = data.readInt();
                    if (i != 0) {
                        resultData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    ((ResultReceiver.LocalResultReceiver) this).dispatchResult(resultCode, resultData);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class ResultReceiverProxy implements ResultReceiverInterface {
            public IBinder mRemote;

            public ResultReceiverProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
