/*
 * Drives the media session proxy against an in-process Binder to check its transaction code,
 * token, callback and error path, and reads a queue item back through QueueItemCreator.
 */
package app.session.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionIpcTest {
    /**
     * The remote session: checks the token, keeps the callback binder, and answers with an error.
     */
    static class RemoteSession extends Binder {
        int code;
        IBinder callback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // enforceInterface throws a SecurityException if the proxy wrote another token, so
            // reaching the next line proves the token.
            data.enforceInterface("android.support.v4.media.session.IMediaSession");
            callback = data.readStrongBinder();
            // The proxy's reply handling must rethrow this as an IllegalStateException with the
            // same message.
            reply.writeException(new IllegalStateException("no session"));
            return true;
        }
    }

    @Test
    public void registerCallbackSendsTheCallbackAndRethrowsTheRemoteError() throws Exception {
        // A null binder gives a null interface.
        assertNull(MediaSessionInterface.MediaSessionStub.asInterface(null));
        RemoteSession remote = new RemoteSession();
        MediaSessionInterface.MediaSessionStub.MediaSessionProxy proxy =
                (MediaSessionInterface.MediaSessionStub.MediaSessionProxy) MediaSessionInterface.MediaSessionStub.asInterface(remote);
        Binder callback = new Binder();
        try {
            // A lambda fits because MediaControllerCallback adds nothing to IInterface, whose only
            // method is asBinder.
            proxy.registerCallback(() -> callback);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("no session", expected.getMessage());
        }
        // registerCallback sends transaction code 3.
        assertEquals(3, remote.code);
        // Same object, so the proxy wrote callback.asBinder() itself into the parcel.
        assertSame(callback, remote.callback);
    }

    @Test
    public void queueItemCreatorReadsBackAWrittenItem() {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId("song").setTitle("Song").build();
        Parcel parcel = Parcel.obtain();
        // The parcel is written by the support library's own QueueItem, so the creator must read
        // its layout.
        new MediaSessionCompat.QueueItem(description, 42).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        MediaSessionCompat.QueueItem item = (MediaSessionCompat.QueueItem) new QueueItemCreator().createFromParcel(parcel);
        assertEquals("song", item.getDescription().getMediaId());
        assertEquals("Song", item.getDescription().getTitle().toString());
        assertEquals(42, item.getQueueId());
        // newArray only sizes the array; its slots stay null.
        assertEquals(3, new QueueItemCreator().newArray(3).length);
    }
}
