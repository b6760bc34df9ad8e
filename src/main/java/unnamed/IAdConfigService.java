/*
 * Defines a Binder IPC contract of six calls that take at most one string and return a string or a
 * boolean. On the calling side, asInterface returns the local object when the binder lives in the
 * same process, or else a Proxy that writes an interface token and the argument into a Parcel,
 * sends it under a fixed transaction code and reads back the reply. On the service side,
 * Stub.onTransact checks the token, reads the argument in the same order, calls the matching
 * method and writes the result. When a transaction is not handled and a default implementation is
 * registered, the Proxy asks that object instead. Every interface descriptor is built at runtime
 * by an unscramble helper.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAdConfigService extends IInterface {
    String getSetting(String key) throws RemoteException;

    String getConfig(String adId) throws RemoteException;

    String fetchConfig(String adId) throws RemoteException;

    String queryConfig(String adId) throws RemoteException;

    String getConfigJson() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    abstract class Stub extends Binder implements IAdConfigService {
        /**
         * Read once at class load; asInterface and onTransact compute their own descriptors with
         * other keys.
         */
        private static final String DESCRIPTOR = unscramble("", 104);

        /**
         * Each pair of input characters becomes one byte: the position of the first character in
         * keyChars is the high nibble and that of the second the low nibble. The first byte is
         * XORed with 0x3b, and every later byte with the already decoded previous byte and with
         * key ^ 0xe; for key 104 that is 0x68 ^ 0x0e = 0x66. Any exception, such as an unsupported
         * charset name, is printed and an empty string is returned.
         */
        private static String unscramble(String scrambled, int key) {
            try {
                String keyChars = "";
                int len = scrambled.length() / 2;
                char[] scrambledChars = scrambled.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    int x = keyChars.indexOf(scrambledChars[i * 2]) << 4;
                    bytes[i] = (byte) (x | keyChars.indexOf(scrambledChars[(i * 2) + 1]));
                }
                byte k = (byte) (key ^ 0xe);
                bytes[0] = (byte) (bytes[0] ^ 0x3b);
                byte prev = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (bytes[i] ^ prev ^ k);
                    prev = bytes[i];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static IAdConfigService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. queryLocalInterface finds a local object only if one was
         * attached under the same descriptor; any other result, including an object of another
         * type, is wrapped in a new Proxy.
         */
        public static IAdConfigService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(unscramble("", 107));
            if (iin == null || !(iin instanceof IAdConfigService)) {
                return new Proxy(obj);
            }
            return (IAdConfigService) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface throws a SecurityException unless the token the caller wrote equals
            // this descriptor, so both sides must produce the same text.
            String descriptor = unscramble("", 58);
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    String key = data.readString();
                    String result = getSetting(key);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String adId = data.readString();
                    String configResult = getConfig(adId);
                    reply.writeNoException();
                    reply.writeString(configResult);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    String fetchId = data.readString();
                    String fetchResult = fetchConfig(fetchId);
                    reply.writeNoException();
                    reply.writeString(fetchResult);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    String queryId = data.readString();
                    String queryResult = queryConfig(queryId);
                    reply.writeNoException();
                    reply.writeString(queryResult);
                    return true;
                // Code 5 is isEnabled and code 6 is getConfigJson, the reverse of their order in
                // the interface; the Proxy sends the same numbers, and both sides must be changed
                // together. The boolean goes over the wire as an int, 1 or 0.
                case 5:
                    data.enforceInterface(descriptor);
                    boolean enabled = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    String json = getConfigJson();
                    reply.writeNoException();
                    reply.writeString(json);
                    return true;
                // IBinder.INTERFACE_TRANSACTION; it answers descriptor queries without checking a
                // token.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes go to Binder, which reports them as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IAdConfigService {
            private IBinder remote;
            /**
             * Null until set, and while null the Proxy's fallback branch is never taken.
             */
            public static IAdConfigService sDefaultImpl;

            public Proxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Same decoding as Stub.unscramble, except that the first byte is XORed with 0x68 and
             * the running key is key ^ 0x56; for key 54 that is 0x36 ^ 0x56 = 0x60.
             */
            private static String unscramble(String scrambled, int key) {
                try {
                    String keyChars = "";
                    int len = scrambled.length() / 2;
                    char[] scrambledChars = scrambled.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int x = keyChars.indexOf(scrambledChars[i * 2]) << 4;
                        bytes[i] = (byte) (x | keyChars.indexOf(scrambledChars[(i * 2) + 1]));
                    }
                    byte k = (byte) (key ^ 0x56);
                    bytes[0] = (byte) (bytes[0] ^ 0x68);
                    byte prev = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (bytes[i] ^ prev ^ k);
                        prev = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public String getSetting(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(unscramble("", 54));
                    _data.writeString(key);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only with a default implementation, is the local fallback used.
                    // Otherwise readException rethrows any exception the service wrote before the
                    // string result is read.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getSetting(key);
                    } else {
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    String result = _result;
                    return result;
                } finally {
                    // Parcels come from a shared pool and are returned here even when the call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getConfig(String adId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(unscramble("", 13));
                    _data.writeString(adId);
                    if (!this.remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getConfig(adId);
                    } else {
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    String result = _result;
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String fetchConfig(String adId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(unscramble("", 17));
                    _data.writeString(adId);
                    if (!this.remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().fetchConfig(adId);
                    } else {
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    String result = _result;
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String queryConfig(String adId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(unscramble("", 67));
                    _data.writeString(adId);
                    if (!this.remote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().queryConfig(adId);
                    } else {
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    String result = _result;
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getConfigJson() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // Unlike the other string calls, no argument is written after the token.
                    _data.writeInterfaceToken(unscramble("", 122));
                    if (!this.remote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getConfigJson();
                    } else {
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    String result = _result;
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean z = false;
                try {
                    _data.writeInterfaceToken(unscramble("", 14));
                    boolean z2 = true;
                    // This is the reverse of the check in the other methods. The reply path runs
                    // when the transaction was handled or no fallback exists, and any nonzero int
                    // counts as true.
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() == 0) {
                            z2 = false;
                        }
                        boolean _result = z2;
                        return _result;
                    }
                    if (Stub.getDefaultImpl().isEnabled()) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
