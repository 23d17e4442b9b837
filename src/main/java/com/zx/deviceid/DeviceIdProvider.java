package com.zx.deviceid;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import com.obraren.game.commongamenew.StringDecoder;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceIdProvider
{

    public static volatile DeviceIdProvider instance;
    public static Context appContext;
    public static boolean providerProbed = false;
    public static final IdSource source;

    public static class ServiceSourceBase implements IdSource
    {
        public static boolean checked = false;
        public static String cachedId;
        public static boolean cachedSupported = false;
        public static final CountDownLatch readyLatch = new CountDownLatch(1);
        public String action;
        public ServiceConnector connector;
        public String packageName;
        public String className;
        public String interfaceDescriptor;

        @Override
        public String getId(Context context)
        {
            if (TextUtils.isEmpty(cachedId) && connector != null && connector.service != null)
            {
                try
                {
                    String packageName = getPackageName(context);
                    String signatureHash = getSignatureHash(context);
                    cachedId = connector.service.callForString(packageName, signatureHash, getExtraParam(), getVersion());
                    if (!TextUtils.isEmpty(cachedId) && connector != null)
                    {
                        context.unbindService(connector);
                    }
                }
                catch (Throwable ignored)
                {
                }
            }
            return cachedId;
        }

        public ServiceSourceBase(String packageName, String className, String action, String interfaceDescriptor)
        {
            this.packageName = packageName;
            this.className = className;
            this.action = action;
            this.interfaceDescriptor = interfaceDescriptor;
        }

        public int getVersion()
        {
            return 1;
        }

        @Override
        public boolean isSupported(Context context)
        {
            if (context != null && !TextUtils.isEmpty(packageName))
            {
                if (connector == null)
                {
                    connector = new ServiceConnector(interfaceDescriptor, readyLatch);
                }

                Intent intent = new Intent();
                if (TextUtils.isEmpty(className))
                {
                    intent.setPackage(packageName);
                }
                else
                {
                    intent.setComponent(new ComponentName(packageName, className));
                }

                if (!TextUtils.isEmpty(action))
                {
                    intent.setAction(action);
                }
                return connector.bind(context, intent);
            }
            return false;
        }

        public String getExtraParam()
        {
            return null;
        }

        public String getPackageName(Context context)
        {
            return null;
        }

        public String getSignatureHash(Context context)
        {
            return null;
        }

        @Override
        public boolean probe(Context context)
        {
            if (checked)
            {
                return cachedSupported;
            }
            boolean isSupported = false;
            if (context != null && !TextUtils.isEmpty(packageName))
            {
                PackageInfo packageInfo;
                try
                {
                    packageInfo = DeviceInfo.getPackageManager(context).getPackageInfo(packageName, 0);
                    // On API 28+ the result is returned without being cached
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    {
                        return packageInfo != null && packageInfo.getLongVersionCode() >= 1L;
                    }
                }
                catch (Throwable ignored)
                {
                    return false;
                }
                isSupported = packageInfo != null && packageInfo.versionCode >= 1;
            }
            checked = true;
            cachedSupported = isSupported;
            return cachedSupported;
        }

    }

    public static class ServiceConnector implements ServiceConnection
    {
        public RemoteIdService service;
        public String descriptor;
        public CountDownLatch latch;
        public IBinder binder;

        public ServiceConnector(String descriptor, CountDownLatch latch)
        {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        public boolean bind(Context context, Intent intent){
            if(service != null) {
                return true;
            }
            try
            {
                boolean result = context.bindService(intent,this,Context.BIND_AUTO_CREATE);
                // Wait up to one second for onServiceConnected
                latch.await(1, TimeUnit.SECONDS);
                RemoteIdService remoteService = null;
                if(binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(descriptor);
                    if (localInterface instanceof RemoteIdService) {
                        remoteService = (RemoteIdService)localInterface;
                    } else {
                        remoteService = new RemoteIdService(binder, descriptor);
                    }
                }
                service = remoteService;
                return result;
            }
            catch (Throwable ignored)
            {
            }
            return false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            try
            {
                this.binder = service;
                this.latch.countDown();
            }
            catch (Throwable ignored)
            {
            }
        }

        @Override public void onServiceDisconnected(ComponentName name)
        {
            service = null;
            binder = null;
        }
    }

    public static class RemoteIdService implements IInterface
    {
        public IBinder remote;
        public String descriptor;

        public RemoteIdService(IBinder binder, String descriptor)
        {
            this.remote = binder;
            this.descriptor = descriptor;
        }

        @Override
        public IBinder asBinder()
        {
            return remote;
        }

        public String callForString(String packageName, String signatureHash, String extraParam, int version)
        {
            String result = "";
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try
            {
                data.writeInterfaceToken(descriptor);

                if(!TextUtils.isEmpty(packageName)) data.writeString(packageName);
                if(!TextUtils.isEmpty(signatureHash)) data.writeString(signatureHash);
                if(!TextUtils.isEmpty(extraParam)) data.writeString(extraParam);

                remote.transact(version, data, reply, 0);
                reply.readException();
                result = reply.readString();

            } catch(Throwable ignored)
            {
            }finally
            {
                try
                {
                    data.recycle();
                    reply.recycle();
                }
                catch (Exception ignored)
                {
                }
            }
            return result;
        }
    }

    public static class ProviderSourceBase implements IdSource
    {
        public boolean checked = false;
        public static boolean available = false;
        public String authority;
        public String path;
        public static String cachedValue;
        public String[] projection;

        public ProviderSourceBase(String authority, String path)
        {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public boolean isSupported(Context context)
        {
            return true;
        }

        @Override
        public String getId(Context context)
        {
            if (TextUtils.isEmpty(cachedValue))
            {
                Uri uri = Uri.parse(StringDecoder.decode("") + authority + StringDecoder.decode("") + path);
                Cursor cursor = null;
                try
                {
                    cursor = context.getContentResolver().query(uri, null, null, projection, null);
                    if (cursor != null)
                    {
                        cursor.moveToFirst();
                        cachedValue = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                    }
                }
                catch (Throwable ignored)
                {
                    cachedValue = null;
                }
                finally
                {
                    if (cursor != null)
                    {
                        cursor.close();
                    }
                }
            }
            return cachedValue;
        }

        @Override
        public boolean probe(Context context)
        {
            if (checked)
            {
                return available;
            }
            if (context == null)
            {
                return false;
            }
            try
            {
                PackageManager pm = DeviceInfo.getPackageManager(context);
                available = pm != null && pm.resolveContentProvider(authority, 0) != null;
            }
            catch (Throwable e)
            {
                available = false;
            }
            checked = true;
            return available;
        }
    }

    public interface IdSource
    {
        boolean isSupported(Context context);

        String getId(Context context);

        boolean probe(Context context);
    }

    public static class ReflectSource implements IdSource
    {
        public static String cachedId;
        public Class reflectClass = null;

        @Override
        public boolean isSupported(Context context)
        {
            return true;
        }

        @Override
        public String getId(Context context)
        {
            if (TextUtils.isEmpty(cachedId))
            {
                try
                {
                    Object reflectInstance = reflectClass.newInstance();
                    cachedId = String.valueOf(reflectClass.getMethod(StringDecoder.decode(""), Context.class).invoke(reflectInstance, context));
                }
                catch (Throwable ignored)
                {
                    cachedId = null;
                }
            }
            return cachedId;
        }

        @SuppressLint("PrivateApi")
        @Override
        public boolean probe(Context context)
        {
            try
            {
                reflectClass = Class.forName(StringDecoder.decode(""));
                return true;
            }
            catch (Throwable ignored)
            {
                return false;
            }
        }
    }

    public static class SignatureSource extends ServiceSourceBase
    {
        public String ownPackageName;
        public String signatureHash;

        public SignatureSource()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }

        @Override
        public String getPackageName(Context context)
        {
            if(TextUtils.isEmpty(ownPackageName)) {
                ownPackageName = context.getPackageName();
            }
            return ownPackageName;
        }

        @Override
        public String getExtraParam()
        {
            return StringDecoder.decode("");
        }

        @Override
        @SuppressLint("PackageManagerGetSignatures")
        public String getSignatureHash(Context context)
        {
            if (TextUtils.isEmpty(signatureHash))
            {
                try
                {
                    if(TextUtils.isEmpty(ownPackageName)) {
                        ownPackageName = context.getPackageName();
                    }
                    Signature[] signatures = DeviceInfo.getPackageManager(context).getPackageInfo(ownPackageName, PackageManager.GET_SIGNATURES).signatures;
                    if (signatures != null && signatures.length > 0)
                    {
                        byte[] sigBuffer = signatures[0].toByteArray();
                        byte[] digests = MessageDigest.getInstance(StringDecoder.decode("")).digest(sigBuffer);
                        StringBuilder sb = new StringBuilder();
                        for (byte b: digests)
                        {
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        signatureHash = sb.toString();
                    }
                }
                catch (Throwable e)
                {
                }
            }
            return signatureHash;
        }
    }

    public static class ProviderFallbackSource extends ProviderSourceBase
    {
        public ProviderFallbackSource()
        {
            super(StringDecoder.decode(""), "");
        }

        @Override
        public boolean probe(Context context)
        {
            if (!super.probe(context))
            {
                Uri uri = Uri.parse(StringDecoder.decode(""));
                Cursor cursor = null;
                try
                {
                    cursor = context.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decode("")}, null);
                    if (cursor == null)
                    {
                        return false;
                    }
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode(""));
                    if (columnIndex >= 0)
                    {
                        String id = cursor.getString(columnIndex);
                        if (TextUtils.isEmpty(id))
                        {
                            return false;
                        }
                        available = StringDecoder.decode("").equals(id);
                    }
                    else
                    {
                        available = false;
                    }
                }
                catch (Throwable e)
                {
                    available = false;
                    return false;
                }
                finally
                {
                    if (cursor != null)
                    {
                        cursor.close();
                    }
                }
            }
            else
            {
                available = true;
            }
            checked = true;
            return available;
        }

        @Override
        public String getId(Context context)
        {
            projection = new String[]{StringDecoder.decode("")};
            return super.getId(context);
        }
    }

    public static class ServiceSourceC extends ServiceSourceBase
    {
        public ServiceSourceC()
        {
            super(StringDecoder.decode(""), null, StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static class ServiceSourceD extends ServiceSourceBase
    {
        public ServiceSourceD()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }

    public static class ProviderSourceB extends ProviderSourceBase
    {
        public ProviderSourceB()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    public static class ServiceSourceE extends ServiceSourceBase
    {
        public ServiceSourceE()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
    }


    public static class ServiceSourceTwoA extends ServiceSourceBase
    {
        public ServiceSourceTwoA()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""), null, StringDecoder.decode(""));
        }
        @Override
        public int getVersion()
        {
            return 2;
        }
    }

    public static class ServiceSourceTwoB extends ServiceSourceBase
    {
        public ServiceSourceTwoB()
        {
            super(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        @Override
        public int getVersion()
        {
            return 2;
        }
    }

    // Choose the id source by device manufacturer
    static
    {
        String manufacturer = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        IdSource idSource = null;
        char manufacturerIndex = 65535;
        switch (manufacturer.hashCode())
        {
            case -2053026509: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 0; } break;
            case -1712043046: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 1; } break;
            case -1706170181: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 2; } break;
            case -1134767290: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 3; } break;
            case 89198  : if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 4; } break;
            case 2018896: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 5; } break;
            case 2255112: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 6; } break;
            case 2432928: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 7; } break;
            case 2634924: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 8; } break;
            case 68924490: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 9; } break;
            case 73239724: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 10; } break;
            case 77852109: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 11; } break;
            case 1670208650: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 12; } break;
            case 1972178256: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 13; } break;
            case 2141820391: if (manufacturer.equals(StringDecoder.decode(""))){ manufacturerIndex = 14; } break;
            default: manufacturerIndex = 65535; break;
        }
        switch (manufacturerIndex)
        {
            case 0:
            case 4:
                idSource = new ServiceSourceE();
                break;
            case 2:
            case 3:
            case 11:
                idSource = new ReflectSource();
                break;
            case 6:
            case 8:
                idSource = new ProviderSourceB();
                break;
            case 9:
            case 13:
            case 14:
                idSource = new ServiceSourceC();
                break;
            case 1:
                idSource = new ServiceSourceD();
                break;
            case 7:
                idSource = new SignatureSource();
                break;
            case 10:
                idSource = new ProviderFallbackSource();
                break;
            case 5:
                idSource = new ServiceSourceTwoB();
                break;
            case 12:
                idSource = new ServiceSourceTwoA();
                break;
        }
        source = idSource;
    }
}
