/*
 * Follows the Android Binder pattern for three string-returning calls. Stub runs in the serving
 * process: onTransact checks the interface token and dispatches by transaction code to getValue,
 * getValue(key) or getValueFor. Proxy2 runs on the calling side: it writes the token and argument
 * into a Parcel, sends them through transact and reads back an exception marker and a string.
 * asInterface returns the binder's local implementation when one exists and wraps the binder in
 * Proxy2 otherwise. The descriptor strings are computed at run time by the private decode helpers.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String getValueFor(final String key) throws RemoteException;

    String getValue() throws RemoteException;

    String getValue(final String key) throws RemoteException;

    /**
     * Subclasses implement the three service methods. onTransact unmarshals each request and calls
     * the matching method.
     */
    abstract class Stub extends Binder implements RemoteService {
        private static final String TAG_DESCRIPTOR = decode("", 112);

        /**
         * Converts each pair of characters into one byte through a character table. It then XORs
         * the first byte with a fixed constant and each later byte with the already decoded
         * previous byte and a key, and finally builds a String from the bytes. On any exception it
         * prints the stack trace and returns an empty string.
         */
        private static String decode(String emoji, int keyInt) {
            try {
                // 将十六进制字符串转换为字节数组
                byte[] bytes = new byte[emoji.length() / 2];
                char[] chars = emoji.toCharArray();
                for (int i = 0; i < bytes.length; i++)
                    bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));

                // The key is keyInt XOR 0x3b, truncated to a byte. For example, keyInt 112 (0x70)
                // gives 0x4b.
                byte key = (byte) (keyInt ^ 0x3b);

                bytes[0] = (byte) ((int) 0x4c ^ bytes[0]);
                // The loop must run forward because each step reads bytes[i - 1] after that byte
                // has already been decoded. A different order would produce different output.
                for (int i = 1; i < bytes.length; i++) {
                    bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
                }

                // 将解码后的字节转换为字符串
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns the fallback that the proxies call when transact reports the code as unhandled.
         * It is null unless Proxy2.defaultImpl has been assigned.
         */
        public static RemoteService defaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }

        /**
         * 获取 <code>RemoteService</code> 实例，如果该进程与服务提供方在同一个进程中运行，则返回本地实例；否则返回代理对象实例。
         *
         * @param bindTarget 远程服务的 IBinder
         * @return {@link RemoteService} 实例或者 <code>null</code>
         */
        public static RemoteService asInterface(IBinder bindTarget) {
            if (bindTarget == null) return null;
            final IInterface localInterface = bindTarget.queryLocalInterface(decode("", 22));
            // A binder from the same process yields its own implementation, so calls become direct
            // Java calls with no Parcel marshalling.
            if ((localInterface != null) && (localInterface instanceof RemoteService)) {
                return (RemoteService) localInterface;
            }
            return new Stub.Proxy2(bindTarget);
        }

        @Override
        public boolean onTransact(int transactionCode, Parcel requestData, Parcel replyData, int transactionFlags) throws RemoteException {
            // Each call code checks the request's interface token against this descriptor.
            // Parcel.enforceInterface throws SecurityException when they do not match.
            String decode = decode("", 75);
            switch (transactionCode) {
                case TRANSACTION_getValue: {
                    requestData.enforceInterface(decode);
                    String _result = getValue();
                    // The reply order here, exception marker first and then the string, must match
                    // the proxy's readException followed by readString.
                    replyData.writeNoException();
                    replyData.writeString(_result);
                    return true;
                }
                case TRANSACTION_getValue2: {
                    requestData.enforceInterface(decode);
                    String _arg0;
                    _arg0 = requestData.readString();
                    String _result = getValue(_arg0);
                    replyData.writeNoException();
                    replyData.writeString(_result);
                    return true;
                }
                case TRANSACTION_getValueFor: {
                    requestData.enforceInterface(decode);
                    String _arg0;
                    _arg0 = requestData.readString();
                    String _result = getValueFor(_arg0);
                    replyData.writeNoException();
                    replyData.writeString(_result);
                    return true;
                }
                // Answers the framework's descriptor query with the same descriptor string.
                case IBinder.INTERFACE_TRANSACTION: {
                    replyData.writeString(decode);
                    return true;
                }
            }
            // Unrecognised codes fall through to Binder's default handling.
            return super.onTransact(transactionCode, requestData, replyData, transactionFlags);
        }

        /**
         * Stub and Proxy2 both use these constants, so each call code maps to the same method on
         * both sides.
         */
        static final int TRANSACTION_getValue = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getValue2 = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getValueFor = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public static class Proxy2 implements RemoteService {
            /**
             * Static, so one fallback is shared by every proxy instance.
             */
            public static RemoteService defaultImpl;
            private IBinder mRemote;

            public Proxy2(IBinder bindTarget) {
                mRemote = bindTarget;
            }

            private static String decode(String emoji, int keyInt) {
                try {
                    // 将十六进制字符串转换为字节数组
                    byte[] bytes = new byte[emoji.length() / 2];
                    char[] chars = emoji.toCharArray();
                    for (int i = 0; i < bytes.length; i++)
                        bytes[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));

                    // Uses the same scheme as Stub.decode with different constants. For example,
                    // keyInt 55 (0x37) XOR 0x11 gives a key of 0x26.
                    byte key = (byte) (keyInt ^ 0x11);

                    bytes[0] = (byte) ((int) 0x30 ^ bytes[0]);
                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
                    }

                    // 将解码后的字节转换为字符串
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getValue() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("", 55));
                    // Flag 0 makes a two-way call that waits for the reply. A false result means
                    // the remote side did not handle the code, and only then is the fallback used,
                    // if one is set.
                    boolean isTransactSuccess = mRemote.transact(Stub.TRANSACTION_getValue, _data, _reply, 0);
                    if (!isTransactSuccess && Stub.defaultImpl() != null) {
                        return Stub.defaultImpl().getValue();
                    }
                    // Rethrows an exception that the remote side wrote into the reply; otherwise
                    // the string result follows.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getValue(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("", 125));
                    // The argument is written after the token, matching the readString call that
                    // follows enforceInterface in onTransact.
                    _data.writeString(packageName);
                    boolean isTransactSuccess = mRemote.transact(Stub.TRANSACTION_getValue2, _data, _reply, 0);
                    if (!isTransactSuccess && Stub.defaultImpl() != null) {
                        return Stub.defaultImpl().getValue(packageName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getValueFor(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("", 119));
                    _data.writeString(packageName);
                    boolean isTransactSuccess = mRemote.transact(Stub.TRANSACTION_getValueFor, _data, _reply, 0);
                    if (!isTransactSuccess && Stub.defaultImpl() != null) {
                        return Stub.defaultImpl().getValueFor(packageName);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
