/*
 * Binder IPC contract that delivers download MessageSnapshot objects across processes in the AIDL
 * stub-and-proxy pattern. A receiver subclasses FileDownloadCallbackStub and implements
 * onSnapshot. A sender gets a FileDownloadCallback from asInterface, which returns the local
 * object when one is registered in this process and a FileDownloadCallbackProxy otherwise. The
 * proxy writes the interface token, a presence flag and the snapshot into a Parcel and sends
 * transaction 1. The stub's onTransact checks the token, reads the flag and rebuilds the snapshot
 * or null, so both sides must keep the same descriptor and write order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface FileDownloadCallback extends IInterface {
    void onSnapshot(MessageSnapshot messageSnapshot) throws RemoteException;

    abstract class FileDownloadCallbackStub extends Binder implements FileDownloadCallback {
        /**
         * Interface token written by the proxy and enforced by the stub; the two ends must use the
         * same string.
         */
        private static final String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";
        public static final int TRANSACTION_onSnapshot = 1;

        public FileDownloadCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder instead of a proxy.
         */
        public static FileDownloadCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterfaceAsLocal = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterfaceAsLocal == null || !(iInterfaceAsLocal instanceof FileDownloadCallback)) {
                return new FileDownloadCallbackProxy(binder);
            }
            return (FileDownloadCallback) iInterfaceAsLocal;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == TRANSACTION_onSnapshot) {
                parcel.enforceInterface(DESCRIPTOR);
                // A flag of 1 means a snapshot follows and 0 means null, matching the order of the
                // proxy's writes.
                onSnapshot(parcel.readInt() != 0 ? MessageSnapshot.CREATOR.createFromParcel(parcel) : null);
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        public static class FileDownloadCallbackProxy implements FileDownloadCallback {
            private IBinder remote;

            public FileDownloadCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSnapshot(MessageSnapshot snapshot) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(FileDownloadCallbackStub.DESCRIPTOR);
                    if (snapshot != null) {
                        parcelObtain.writeInt(1);
                        snapshot.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    // The last argument 1 is IBinder.FLAG_ONEWAY, so the call does not wait for
                    // the receiver and no reply parcel is passed.
                    this.remote.transact(FileDownloadCallbackStub.TRANSACTION_onSnapshot, parcelObtain, null, 1);
                } finally {
                    // Recycled in finally, so the parcel is released even when transact throws.
                    parcelObtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return FileDownloadCallbackStub.DESCRIPTOR;
            }
        }
    }
}
