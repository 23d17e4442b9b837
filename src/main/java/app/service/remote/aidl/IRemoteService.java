package app.service.remote.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.obraren.game.commongamenew.StringDecoder;

/*
 * AIDL接口
 */
public interface IRemoteService extends IInterface {

    public String getValue() throws RemoteException;

    public boolean isEnabled() throws RemoteException;

    public static abstract class RemoteServiceStub extends Binder implements IRemoteService {
        private static final String DESCRIPTOR = decodeDescriptor(StringDecoder.decode(""), 78);

        public static IRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(decodeDescriptor(StringDecoder.decode(""), 41));

            //判断是否是同进程调用
            if (iInterface != null && iInterface instanceof IRemoteService) {
                return (IRemoteService) iInterface;
            }
            //不为空是接口为空是代理
            return new Proxy(binder);
        }

        // 解码十六进制编码的混淆字符串
        private static String decodeDescriptor(String src, int seed) {
            try {
                int len = src.length() / 2;
                char[] chars = src.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    int index = i * 2;
                    byte high = (byte) (StringDecoder.decode("").indexOf(chars[index]) << 4);
                    byte low = (byte) StringDecoder.decode("").indexOf(chars[index + 1]);
                    bytes[i] = (byte) (high | low);
                }
                byte key = (byte) (seed ^ 29);
                bytes[0] ^= 32;
                byte temp = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] ^= temp ^ key;
                    temp = bytes[i];
                }
                return new String(bytes, StringDecoder.decode(""));
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        public static IRemoteService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decodeDescriptor(StringDecoder.decode(""), 20);

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    data.enforceInterface(descriptor);
                    String _result = this.getValue();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    boolean enabled = this.isEnabled();
                    reply.writeNoException();
                    reply.writeInt(enabled ? 1 : 0);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRemoteService {
            public static IRemoteService sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(decode(StringDecoder.decode(""), 30));
                    boolean isTransact = mRemote.transact(2, data, reply, 0);
                    if (!isTransact && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().isEnabled();
                    }
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(decode(StringDecoder.decode(""), 93));
                    boolean isTransact = mRemote.transact(1, data, reply, 0);
                    if (!isTransact && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getValue();
                    }
                    reply.readException();
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            // 解码十六进制编码的混淆字符串
            private static String decode(String src, int seed) {
                try {
                    int len = src.length() / 2;
                    char[] chars = src.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int index = i * 2;
                        byte high = (byte) (StringDecoder.decode("").indexOf(chars[index]) << 4);
                        byte low = (byte) StringDecoder.decode("").indexOf(chars[index + 1]);
                        bytes[i] = (byte) (high | low);
                    }
                    byte key = (byte) (seed ^ 15);
                    bytes[0] ^= 13;
                    byte temp = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] ^= temp ^ key;
                        temp = bytes[i];
                    }
                    return new String(bytes, StringDecoder.decode(""));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }
        }
    }
}
