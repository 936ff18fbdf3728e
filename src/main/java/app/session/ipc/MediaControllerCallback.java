package app.session.ipc;

import android.os.IInterface;

/**
 * The controller callback that MediaSessionProxy.registerCallback hands to the remote session.
 */
public interface MediaControllerCallback extends IInterface {
}
