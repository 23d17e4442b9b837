package com.ss.android.downloadlib.device;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.AppContext;
import com.obraren.game.commongamenew.StringDecryptor;

import unnamed.SettingsHelper;

public class DeviceIdUtils {

	public static String getDeviceId(Context context) {
		try {
			String androidId = getDefaultDeviceId();
			byte[] tmpData = Dispatcher.encrypt(androidId, StringDecryptor.decrypt(""));
			return encodeToString(tmpData);
		} catch (Exception e) {
			// 失败时返回 null
		}
		return null;
	}

	public static String getAndroidId(Context context) {
		String androidId = null;
		try {
			ContentResolver cr = context.getContentResolver();
			androidId = SettingsHelper.getString(cr, StringDecryptor.decrypt(""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(androidId)) {
			androidId = StringDecryptor
					.decrypt("");
		}
		return androidId;
	}

	public static String getDefaultDeviceId() {
		return getAndroidId(AppContext.getContext());
	}

	public static String encodeToString(byte[] array) {
		return ByteEncoder.encode(array);
	}
}
