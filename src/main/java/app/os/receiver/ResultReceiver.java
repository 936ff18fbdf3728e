/*
 * Lets a result callback travel through a Parcel as a binder: writeToParcel writes a local stub it
 * creates on first use, the Parcel constructor on the receiving side wraps what it reads through
 * asInterface, and incoming result transactions on the stub end in onReceiveResult. The binder
 * field serves both directions.
 */
package app.os.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    /**
     * Fixed at null, so dispatchResult always takes the direct branch and runs onReceiveResult on
     * the thread delivering the call.
     */
    public final Handler handler = null;
    public ResultReceiverInterface binder;

    class LocalResultReceiver extends ResultReceiverInterface.ResultReceiverStub {
        public LocalResultReceiver() {
        }

        public void dispatchResult(int resultCode, Bundle resultData) {
            if (ResultReceiver.this.handler != null) {
                ResultReceiver.this.handler.post(ResultReceiver.this.new ResultDispatch(resultCode, resultData));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultDispatch implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultDispatch(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new ResultReceiverCreator();

    public ResultReceiver(Parcel in) {
        // A null binder in the parcel leaves binder null, and writeToParcel would then create a
        // fresh local stub.
        this.binder = ResultReceiverInterface.ResultReceiverStub.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new LocalResultReceiver();
            }
            out.writeStrongBinder(this.binder.asBinder());
        }
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }
}
