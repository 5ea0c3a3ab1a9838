/*
 * Maps between integer language types, the two supported codes zh_CN and zh_TW, and Locale
 * objects, on top of LanguageConfig and LocaleHelper. getLanguage caches the code derived from the
 * stored type in a static field. setLanguageType refreshes that cache, and consumeLanguageChanged
 * clears it once onConfigurationChanged has flagged a change of language. refreshLanguage records
 * the current locale and, on first start, seeds the stored type from the system language.
 */
package com.welraro.android.sdk.util.language;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class LanguageUtils {

  public static final int TYPE_AUTO = 1;
  public static final int TYPE_SIMPLIFIED = 2;
  public static final int TYPE_TRADITIONAL = 3;
  public static final String SIMPLIFIED_CODE = "zh_CN";
  public static final String TRADITIONAL_CODE = "zh_TW";
  private static final String DEFAULT_LANGUAGE = SIMPLIFIED_CODE;

  /**
   * An empty value means the code has not been computed yet, and getLanguage rereads preferences
   * only in that case.
   */
  private static String cachedLanguage = "";
  private static boolean languageChanged = false;

  public static String defaultLanguage() {
    return DEFAULT_LANGUAGE;
  }

  /**
   * For example, a stored type of 0 maps through languageForType to zh_CN, which is then cached.
   * With a null context the default is returned without being cached.
   */
  public static String getLanguage(Context context) {
    if (!TextUtils.isEmpty(cachedLanguage)) {
      return cachedLanguage;
    }
    if (context == null) {
      return defaultLanguage();
    }
    int type = LanguageConfig.getInstance(context).getLanguageType();
    cachedLanguage = languageForType(context, type);
    return cachedLanguage;
  }

  /**
   * A stored type of 0 or 1 reads back as TYPE_SIMPLIFIED, because both map to zh_CN.
   */
  public static int getLanguageType(Context context) {
    return typeForLanguage(getLanguage(context));
  }

  /**
   * Reads the stored type directly rather than the cache. Types 2 and 3 give fixed locales, and
   * any other type gives the locale held in LanguageConfig.
   */
  public static Locale getLocale(Context context) {
    switch (LanguageConfig.getInstance(context).getLanguageType()) {
      case TYPE_SIMPLIFIED:
        return Locale.SIMPLIFIED_CHINESE;
      case TYPE_TRADITIONAL:
        return Locale.TRADITIONAL_CHINESE;
      default:
        return getSavedLocale(context);
    }
  }

  /**
   * Builds a language_country string. A zh locale whose display country is 中国 gives zh_CN, while
   * an en locale with any other display country gives en_TW, which is unsupported and falls back
   * to zh_CN.
   */
  public static String getSystemLanguage(Context context) {
    String systemLanguage = defaultLanguage();
    final Locale locale = LocaleHelper.getLocale(context);
    if (locale != null) {
      systemLanguage = locale.getLanguage() + "_" + countryCode(locale.getDisplayCountry());
    }
    if (!isSupported(systemLanguage)) {
      systemLanguage = defaultLanguage();
    }
    return systemLanguage;
  }

  public static Locale getSavedLocale(Context context) {
    return LanguageConfig.getInstance(context).getLocale();
  }

  private static int getSystemLanguageType(Context context) {
    return typeForLanguage(getSystemLanguage(context));
  }

  /**
   * Reads and resets the flag. The cache is cleared only when the flag was set, so the next
   * getLanguage rereads the stored type.
   */
  public static boolean consumeLanguageChanged() {
    boolean changed = languageChanged;
    if (changed) {
      cachedLanguage = "";
    }
    languageChanged = false;
    return changed;
  }

  private static boolean isSupported(String languageCode) {
    return SIMPLIFIED_CODE.equals(languageCode) || TRADITIONAL_CODE.equals(languageCode);
  }

  /**
   * Type 2 gives zh_CN and type 3 gives zh_TW. Any other value, including TYPE_AUTO, gives the
   * default zh_CN.
   */
  private static String languageForType(Context context, int type) {
    String language = defaultLanguage();
    if (type == TYPE_SIMPLIFIED) {
      language = SIMPLIFIED_CODE;
    } else if (type == TYPE_TRADITIONAL) {
      language = TRADITIONAL_CODE;
    }
    return language;
  }

  /**
   * This is the reverse mapping, and any unrecognised code gives TYPE_AUTO.
   */
  private static int typeForLanguage(String language) {
    int type = TYPE_AUTO;
    if (TRADITIONAL_CODE.equals(language)) {
      type = TYPE_TRADITIONAL;
    } else if (SIMPLIFIED_CODE.equals(language)) {
      type = TYPE_SIMPLIFIED;
    }
    return type;
  }

  /**
   * Only the exact display name 中国 yields CN. Every other name, including an empty one, yields TW.
   */
  private static String countryCode(String country) {
    return "中国".equals(country) ? "CN" : "TW";
  }

  /**
   * The cache is set before applyLanguage runs, so getLanguage returns the new code from then on
   * without rereading preferences.
   */
  public static void setLanguageType(Context context, int type) {
    LanguageConfig.getInstance(context).saveLanguageType(type);
    cachedLanguage = languageForType(context, type);
    LocaleHelper.applyLanguage(context);
  }

  public static void refreshLanguage(Context context) {
    LanguageConfig.getInstance(context).setLocale(LocaleHelper.getLocale(context));
    LanguageConfig.getInstance(context).onFirstStart(getSystemLanguageType(context));
  }

  /**
   * Only the language part is compared, so a change from zh_CN to zh_TW leaves the flag false
   * because both are zh. An empty stored language also clears the flag. The new configuration's
   * locale is stored either way.
   */
  public static void onConfigurationChanged(Context context, Configuration newConfig) {
    Locale locale = LanguageConfig.getInstance(context).getLocale();
    String language = locale != null ? locale.getLanguage() : "";
    if (TextUtils.isEmpty(language)) {
      languageChanged = false;
    } else {
      Locale newLocale = LocaleHelper.getLocale(newConfig);
      String newLanguage = newLocale != null ? newLocale.getLanguage() : "";
      languageChanged = !language.equals(newLanguage);
    }
    LanguageConfig.getInstance(context).setLocale(LocaleHelper.getLocale(newConfig));
  }

  /**
   * Source retention discards this annotation at compile time, and it declares no members.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface LanguageType {
  }
}
