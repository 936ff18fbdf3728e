/*
 * Checks that a ResultReceiver written to a parcel and read back through CREATOR carries a binder
 * that delivers results to the original, refuses a foreign interface token, and reports its
 * descriptor.
 */
package app.os.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

    /**
     * Builds a transaction in the order the receiver's binder reads it: interface token, result
     * code, then a 0 or 1 flag, with the bundle following only when the flag is 1.
     */
    private static Parcel result(String token, int code, Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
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
        // A parcel holding one null binder, rewound to its start, so the parcel constructor has a
        // null binder as its first value.
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        ResultReceiver receiver = new ResultReceiver(empty) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(new Object[]{resultCode, resultData});
            }
        };
        // Writing the receiver and reading it back gives the copy a binder; results sent on that
        // binder land in this receiver's list, which proves the binder belongs to the original.
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end, and createFromParcel
        // would read nothing.
        parcel.setDataPosition(0);
        IBinder binder = ((ResultReceiver) ResultReceiver.CREATOR.createFromParcel(parcel)).binder.asBinder();

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Code 7 with a bundle, then code 8 without one; the second arrives as a null Bundle, not
        // an empty one.
        assertTrue(binder.transact(1, result(DESCRIPTOR, 7, bundle), Parcel.obtain(), 0));
        assertTrue(binder.transact(1, result(DESCRIPTOR, 8, null), Parcel.obtain(), 0));
        assertEquals(2, results.size());
        assertEquals(7, results.get(0)[0]);
        assertEquals("v", ((Bundle) results.get(0)[1]).getString("k"));
        assertEquals(8, results.get(1)[0]);
        assertNull(results.get(1)[1]);

        // The host hands an exception thrown by the receiver back in the reply.
        Parcel refused = Parcel.obtain();
        // The token differs from DESCRIPTOR, so readException must rethrow a SecurityException,
        // and the list staying at two shows onReceiveResult was not called.
        binder.transact(1, result("other.IInterface", 9, null), refused, 0);
        try {
            refused.readException();
            fail();
        } catch (SecurityException expected) {
            assertEquals(2, results.size());
        }

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION needs no payload; the reply carries only the descriptor string.
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
