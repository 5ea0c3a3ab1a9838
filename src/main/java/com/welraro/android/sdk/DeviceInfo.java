/*
 * Exposes device, app and channel attributes through static getters, most of which fill a static
 * field on first use and return it afterwards, treating empty, zero or "0" as not loaded. Values
 * come from Build, resources, ApplicationInfo, files under /proc and /sys, shared preferences, and
 * the ChannelManager, FlavorsDispatcher and LibsDispatcher singletons. IMSI, line number and
 * carrier are read only once the protocol is agreed and READ_PHONE_STATE is granted. getChannel2
 * and getImei use the context stored by setContext; other methods take a context or use
 * DobyApp.app(). Most failures are caught and logged, leaving a default.
 */
package com.welraro.android.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceInfo {
	private static int sdkVersion;
	/**
	 * Preferences file that setAdvId writes and getAdvId falls back to.
	 */
	private static final String prefsName = "com.cydero.android.gamemarket.mmshow_preferences";
	/**
	 * Starts at 1, so isFlagSet is true until setFlag passes a value of 0 or less.
	 */
	private static int flag = 1;
	/**
	 * Read once when the class is initialised, so getSdkVersionName returns whatever FlavorConfig
	 * held at that moment.
	 */
	private static final String sdkVersionName = FlavorConfig.getInstance().getTalkingDataKey();
	public static final int CARRIER_MOBILE = 1;
	public static final int CARRIER_TELECOM = 2;
	public static final int CARRIER_UNICOM = 3;
	/**
	 * getCarrierType returns this for every unreadable, empty or unmatched operator.
	 */
	public static final int CARRIER_UNKNOWN2 = 0;
	public static final int CARRIER_UNKNOWN = 14;
	/**
	 * Stays null until setContext runs, and getChannel2 and getImei pass it on unchecked.
	 */
	private static Context appContext;

	static class CpuDirFilter implements FileFilter {
		@Override
		public boolean accept(File pathname) {
			// Pattern.matches needs the whole name to match, so only cpu0 to cpu9 are accepted;
			// cpufreq, cpuidle and two-digit names are not.
			if (Pattern.matches("cpu[0-9]", pathname.getName())) {
				return true;
			}
			return false;
		}
	}

	private static final String legacyId = "353669563";
	private static String deviceId = "";
	/**
	 * "0" counts as not loaded, so getImsi asks again on every call while loadImsi keeps returning
	 * "0".
	 */
	private static String imsi = "0";
	private static String advId = "";
	private static String channel;
	private static String versionCode;
	private static float density;
	private static String key;
	private static int targetSdkVersion;

	private static String phoneModel = "";

	private static int totalMemoryMb;

	private static int cpuCount;
	private static String[] cpuInfo;
	private static double maxCpuFreq;

	/**
	 * -1 marks that the market flag has not been fetched yet; after the first fetch it is never
	 * refetched.
	 */
	private static int cachedFlag = -1;

	public static String getUuid(@NonNull Context context) {
		// The id lives in a preferences file named after the package plus "_uu", so it survives
		// restarts and is generated only when absent.
		String uuid = PrefsUtils.getString2(context.getPackageName() + "_uu", "uuid", "");
		if (TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(generateUuid())) {
			// The generated id is 32 hex characters; only the first 15 are kept.
			uuid = generateUuid().substring(0, 15);
			PrefsUtils.putString(context.getPackageName() + "_uu", "uuid", uuid);
		}
		return uuid;
	}

	public static String getVersionCode(Context context) {
		LogUtils.logDebugWithTag("properties:", "VERSION_CODE:" + versionCode);
		try {
			// An empty value, "0000" or "0" is treated as unset and refetched. If the fetch
			// throws, the previous value, possibly null, is returned.
			if (TextUtils.isEmpty(versionCode) || "0000".equals(versionCode)
					|| "0".equals(versionCode)) {
				versionCode = Integer.toString(SdkUtils.getVersionCode(context));
				LogUtils.logDebugWithTag("properties:", "init-VERSION_CODE:" + versionCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	public static void setContext(Context context) {
		DeviceInfo.appContext = context.getApplicationContext();
	}

	public static boolean isDeviceIdEmpty() {
		// getDeviceId may load the id as a side effect, and it also reports empty while the debug
		// blocking dialog is shown.
		return TextUtils.isEmpty(getDeviceId());
	}

	public static boolean isSupportedDevice() {
		return ChannelManager.getInstance().isGdtChannel();
	}

	public static boolean isFlagSet() {
		return flag > 0;
	}

	public static boolean isInvalidImei(String im) {
		// Rejects null, anything shorter than 15 characters, a run of 15 leading zeros, or one
		// fixed value.
		return (im == null || im.length() < 15 || im.startsWith("000000000000000")
				|| im.equals("9774d56d682e549c"));
	}

	public static boolean isLowEndDevice() {
		// getTotalMemory returns 0 and getCpuCount returns 1 when they cannot read the system, so
		// a failed read classes the device as low-end.
		if (getCpuCount() <= 2 || getTotalMemory() <= 512) {
			return true;
		}
		return false;
	}

	public static boolean isSpecialChannel() {
		if (cachedFlag == -1) {
			cachedFlag = ChannelManager.getInstance().getMarketFlag();
		}
		return cachedFlag == 1;
	}

	public static void resetChannel(Context context) {
		// Clearing the cache first forces loadChannel past its empty check and reloads from the
		// sources.
		channel = null;
		loadChannel(context);
	}

	public static void setAdvId(String advId1) {
		// Empty ids are ignored, so a stored value cannot be cleared through this method.
		if (!TextUtils.isEmpty(advId1)) {
			PrefsUtils.putString(prefsName, "gg_adv_id", advId1);
			advId = advId1;
		}
	}

	public static void setDeviceId(String advId) {
		// Kept only in memory, unlike setAdvId, so it lasts for the process and is not written to
		// preferences.
		if (!TextUtils.isEmpty(advId) && !advId.equals(deviceId)) {
			deviceId = advId;
		}
	}

	public static void setFlag(int testFlag) {
		flag = testFlag;
	}

	// uu的格式8-4-4-4-12
	private static String generateUuid() {
		String uuidStr = UUID.randomUUID().toString();
		LogUtils.logDebugWithTag("uuid:", "uuidStr.substring(0, 8):" + uuidStr.substring(0, 8));
		LogUtils.logDebugWithTag("uuid:", "uuidStr.substring(9, 13):" + uuidStr.substring(9, 13));
		LogUtils
				.logDebugWithTag("uuid:", "uuidStr.substring(14, 18):" + uuidStr.substring(14, 18));
		LogUtils
				.logDebugWithTag("uuid:", "uuidStr.substring(19, 23):" + uuidStr.substring(19, 23));
		LogUtils.logDebugWithTag("uuid:", "uuidStr.substring(24):" + uuidStr.substring(24));
		// The standard UUID string has dashes at indices 8, 13, 18 and 23; these substrings skip
		// them and join the 32 hex digits.
		uuidStr =
				uuidStr.substring(0, 8) + uuidStr.substring(9, 13) + uuidStr.substring(14, 18)
						+ uuidStr.substring(19, 23) + uuidStr.substring(24);
		return uuidStr;
	}

	public static String getFlavorId(Context context) {
		return FlavorsDispatcher.getInstance().getFlavorName(context);
	}

	public static int getCpuCount() {
		if (cpuCount == 0) {
			try {
				// listFiles returns null if the directory cannot be read; the resulting exception
				// is caught and the count falls back to 1. The 0 sentinel then stays replaced, so
				// the directory is not scanned again.
				cpuCount = new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter()).length;
			} catch (Exception e) {
				e.printStackTrace();
				cpuCount = 1;
			}
		}
		return cpuCount;
	}

	public static String getChannel2() {
		LogUtils.logDebugWithTag("properties:", "getChannel()");
		return DeviceInfo.loadChannel(DeviceInfo.appContext);
	}

	public static String loadChannel(@NonNull Context context) {
		LogUtils.logDebugWithTag("properties:", "CN:" + channel);
		if (TextUtils.isEmpty(channel)) {
			try {
				// With a locked account and in-app support, a non-empty flavor channel takes
				// precedence; otherwise, or if it is empty, ChannelManager supplies the channel.
				if (AppEnviron.isAccountLocked()
						&& FlavorConfig.getInstance().isInappSupport()) {
					String chan = FlavorsDispatcher.getInstance().getFlavorChannel(context);
					if (!TextUtils.isEmpty(chan)) {
						channel = chan;
						return chan;
					}
				}
				channel = ChannelManager.getInstance().getChannel(context);
				LogUtils.logDebugWithTag("properties:", "init-CN:" + channel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// May still be null or empty if every source failed, in which case the next call tries
		// again.
		return channel;
	}

	@NonNull
	public static String[] getCpuInfo() {
		if (cpuInfo == null) {
			String[] info = new String[]{"", ""};
			try {
				FileReader localFileReader = new FileReader("/proc/cpuinfo");
				BufferedReader localBufferedReader =
						new BufferedReader(localFileReader, 8192);
				// Everything after the first two whitespace tokens of the first line is kept. For
				// example, "Processor : AArch64 Processor rev 4" yields "AArch64 Processor rev 4 "
				// with a trailing space.
				String[] arrayOfString =
						localBufferedReader.readLine().split("\\s+");
				for (int i = 2; i < arrayOfString.length; i++) {
					info[0] = info[0] + arrayOfString[i] + " ";
				}

				// Stored as the text of a double, so a frequency of 1800000 becomes "1800000.0".
				info[1] = String.valueOf(loadMaxCpuFreq());
				localBufferedReader.close();
				cpuInfo = info;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// On any failure both entries become empty and are cached, so the files are not read
			// again in this process.
			if (cpuInfo == null) {
				cpuInfo = new String[]{"", ""};
			}
		}

		return cpuInfo;
	}

	public static String getCpuMaxFreq() {
		return getCpuInfo()[1];
	}

	public static String getCpuFeatures() {
		return getCpuInfo()[0];
	}

	public static float getDensity(@NonNull Context context) {
		LogUtils.logDebugWithTag("properties:", "density:" + density);
		if (density <= 0) {
			try {
				density = context.getResources().getDisplayMetrics().density;
				LogUtils.logDebugWithTag("properties:", "init-density:" + density);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return density;
	}

	private static String loadDeviceId(Context context) {
		return LibsDispatcherProvider.getLibsDispatcher().getDeviceId();
	}

	public static String getDeviceId() {
		// While the debug dispatcher reports a blocking dialog, "" is returned without loading or
		// changing the cached id.
		if (DebugDispatcher.getInstance().isBlockingDialog()) {
			return "";
		}
		if(TextUtils.isEmpty(deviceId)){
			deviceId = loadDeviceId(DobyApp.app());
		}
		return deviceId;
	}

	public static String getAdvId() {
		if (TextUtils.isEmpty(advId) || "0".equals(advId)) {
			// The stored value is returned but not copied back into advId, so each such call reads
			// preferences again.
			return PrefsUtils.getString2(prefsName, "gg_adv_id", "");
		} else {
			return advId;
		}
	}

	public static int getFlag() {
		return flag;
	}

	public static String getImei() {
		LogUtils.logDebugWithTag("properties:", "getIMEI()");
		return DeviceInfo.loadImei(appContext);
	}

	public static String loadImei(@NonNull Context context) {
		// The context argument is not used; the value comes from ImeiManager.getImei().
		return ImeiManager.getImei();
	}

	public static String getKey(@NonNull Context context) {
		LogUtils.logDebugWithTag("properties:", "KEY:" + key);
		if (TextUtils.isEmpty(key)) {
			try {
				key = ChannelManager.getInstance().getValueD(context);
				LogUtils.logDebugWithTag("properties:", "init-KEY:" + key);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return key;
	}

	public static String getPrefsName() {
		return prefsName;
	}

	public static double loadMaxCpuFreq() {
		if (maxCpuFreq == 0) {
			BufferedReader bufferedReader = null;
			String maxFreq = "0";

			// Each cpuN/cpufreq/cpuinfo_max_freq file is read by running cat, and the raw line
			// with the largest numeric value is kept. For example, cpu0 "1800000" and cpu4
			// "2400000" give 2400000.
			for (int i = 0; i < getCpuCount(); ++i) {
				String filePath =
						String.format("/sys/devices/system/cpu/cpu%d/cpufreq", new Object[]{i});
				filePath = filePath + File.separator + "cpuinfo_max_freq";
				File file = new File(filePath);
				if (file.exists()) {
					try {
						ProcessBuilder processBuilder =
								new ProcessBuilder(new String[]{"/system/bin/cat",
										file.getPath()});
						Process process = processBuilder.start();
						bufferedReader =
								new BufferedReader(
										new InputStreamReader(process.getInputStream()));

						String line = bufferedReader.readLine();
						if (!TextUtils.isEmpty(line)) {
							double currFreq = Double.parseDouble(line.trim());
							if (currFreq > Double.parseDouble(maxFreq)) {
								maxFreq = line;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							bufferedReader.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}

			// If no file could be read, the result is 0, which is also the unset marker, so the
			// scan repeats on the next call.
			maxCpuFreq = Integer.parseInt(maxFreq);
		}
		return maxCpuFreq;
	}

	public static String loadImsi(Context context) {
		// From API 29 on, "0" is returned without consulting the flavor dispatcher.
		if (Build.VERSION.SDK_INT >= 29) {
			return "0";
		}
		if (LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed() && context.checkPermission(
				Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(),
				android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
			return FlavorsDispatcher.getInstance().getImsi(context);
		} else {
			return "0";
		}
	}

	public static String getAndroidId(Context context) {
		try {
			// Settings may return null, and that is mapped to "" so callers always get a string.
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			return androidId == null ? "" : androidId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * The SIM's line number, read under the same protocol and READ_PHONE_STATE checks as loadImsi; "" otherwise.
	 */
	public static String getPhoneNumber() {
		Context context = DobyApp.app();
		try {
			if (LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed() && context.checkPermission(
					Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(),
					android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				String number = tm == null ? null : tm.getLine1Number();
				return number == null ? "" : number;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getPhoneModel() {
		LogUtils.logDebugWithTag("properties:", "phoneModel:" + phoneModel);
		if (TextUtils.isEmpty(phoneModel)) {
			phoneModel = android.os.Build.MODEL;
			LogUtils.logDebugWithTag("properties:", "init-phoneModel:" + phoneModel);
		}
		return phoneModel;
	}

	public static String getImsi() {
		if (TextUtils.isEmpty(imsi) || "0".equals(imsi)) {
			imsi = DeviceInfo.loadImsi(DobyApp.app());
		}
		return imsi;
	}

	public static int getSdkVersion() {
		LogUtils.logDebugWithTag("properties:", "SDK_VERSION:" + sdkVersion);
		if (sdkVersion <= 0) {
			sdkVersion = android.os.Build.VERSION.SDK_INT;
			LogUtils.logDebugWithTag("properties:", "init-SDK_VERSION:" + sdkVersion);
		}

		return sdkVersion;
	}

	public static int getCarrierType(Context context) {
		// checkPermission yields only GRANTED or DENIED, so testing for not DENIED is the same as
		// testing for GRANTED.
		if (LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed() && context
				.checkPermission(Manifest.permission.READ_PHONE_STATE, android.os.Process.myPid(),
						android.os.Process.myUid())
				!= PackageManager.PERMISSION_DENIED) {
			TelephonyManager tm =
					(TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = tm.getSimOperator();
			if (operator == null || operator.length() <= 0) {
				return DeviceInfo.CARRIER_UNKNOWN2;
			}
			if (operator != null) {
				// Each listed operator code maps to one carrier constant; any code not listed
				// falls through to CARRIER_UNKNOWN2.
				if (operator.equals("46000") || operator.equals("46002")
						|| operator.equals("46007")) {
					return DeviceInfo.CARRIER_MOBILE;
				} else if (operator.equals("46001") || operator.equals("46006")
						|| operator.equals("46009")) {
					return DeviceInfo.CARRIER_UNICOM;
				} else if (operator.equals("46003") || operator.equals("46005")) {
					return DeviceInfo.CARRIER_TELECOM;
				}
			}
		}
		return DeviceInfo.CARRIER_UNKNOWN2;
	}

	public static int getTargetSdkVersion() {
		LogUtils.logDebugWithTag("properties:", "TARGET_SDK_VERSION:" + targetSdkVersion);
		try {
			// Read lazily from the application's ApplicationInfo; an exception leaves 0, so the
			// read is retried on the next call.
			if (targetSdkVersion <= 0) {
				ApplicationInfo applicationInfo =
						DobyApp.app().getApplicationInfo();
				targetSdkVersion = applicationInfo.targetSdkVersion;
				LogUtils
						.logDebugWithTag("properties:", "init-TARGET_SDK_VERSION:"
								+ targetSdkVersion);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return targetSdkVersion;
	}

	public static String getSdkVersionName() {
		return sdkVersionName;
	}

	public static int getTotalMemory() {
		LogUtils.logDebugWithTag("properties:", "TOTAL_MEMORY:" + totalMemoryMb);
		if (totalMemoryMb <= 0) {
			File file = new File("/proc/meminfo");
			BufferedReader br = null;
			FileInputStream fileInputStream = null;
			try {
				fileInputStream = new FileInputStream(file);
				br = new BufferedReader(new InputStreamReader(fileInputStream));
				// Only the first line of /proc/meminfo is read, and every digit on it is joined.
				// For example, "MemTotal: 3861320 kB" gives 3861320 kB, and dividing by 1024 gives
				// 3770 MB.
				String line = br.readLine();
				StringBuilder numberBuilder = new StringBuilder();
				for (char c : line.toCharArray()) {
					if (c >= '0' && c <= '9') {
						numberBuilder.append(c);
					}
				}
				try {
					totalMemoryMb = Integer.parseInt(numberBuilder.toString()) / 1024;
					LogUtils.logDebugWithTag("properties:", "init-TOTAL_MEMORY:"
							+ totalMemoryMb);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					// Any parse or read failure leaves 0, the unset marker, so the file is read
					// again on the next call.
					totalMemoryMb = 0;
					LogUtils.logDebugWithTag("properties:", "init-TOTAL_MEMORY:"
							+ totalMemoryMb);
				}
			} catch (Exception e) {
				e.printStackTrace();
				totalMemoryMb = 0;
				LogUtils.logDebugWithTag("properties:", "init-TOTAL_MEMORY:" + totalMemoryMb);
			} finally {
				if (null != br) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (null != fileInputStream) {
							try {
								fileInputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
		}
		return totalMemoryMb;
	}

}
