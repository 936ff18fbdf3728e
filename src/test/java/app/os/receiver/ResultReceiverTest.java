package app.os.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    private static Parcel result(int code, Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(code);
        data.writeInt(bundle == null ? 0 : 1);
        if (bundle != null) {
            bundle.writeToParcel(data, 0);
        }
        return data;
    }

    @Test
    public void aParcelledReceiverGetsTheResultsSentThroughItsBinder() throws Exception {
        List<Object[]> results = new ArrayList<>();
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        ResultReceiver receiver = new ResultReceiver(empty) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(new Object[]{resultCode, resultData});
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IBinder binder = ((ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel)).binder.asBinder();

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        assertTrue(binder.transact(1, result(7, bundle), Parcel.obtain(), 0));
        assertTrue(binder.transact(1, result(8, null), Parcel.obtain(), 0));
        assertEquals(2, results.size());
        assertEquals(7, results.get(0)[0]);
        assertEquals("v", ((Bundle) results.get(0)[1]).getString("k"));
        assertEquals(8, results.get(1)[0]);
        assertNull(results.get(1)[1]);

        Parcel reply = Parcel.obtain();
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
