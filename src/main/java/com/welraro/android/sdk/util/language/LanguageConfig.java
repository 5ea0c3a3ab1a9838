/*
 * Holds a process-wide language setting: a stored integer language type in private
 * SharedPreferences, plus an in-memory Locale that starts as simplified Chinese. getInstance
 * creates a single instance under the class lock with a volatile field, and later calls ignore
 * their context. onFirstStart writes a default type once, guarded by a boolean flag in the same
 * preferences.
 */
package com.welraro.android.sdk.util.language;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LanguageConfig {

  private static volatile LanguageConfig instance;
  private final String fileName = "language_setting.txt";
  private final String languageKey = "language_type";
  private final String firstStartKey = "dino_system_first_start";
  private Locale locale = Locale.SIMPLIFIED_CHINESE;
  private SharedPreferences preferences = null;

  /**
   * The preferences file is named by languageKey's value, while fileName's value is the key that
   * holds the type integer. A null context leaves preferences null, and getLanguageType then
   * returns 0.
   */
  public LanguageConfig(Context context) {
    if (context != null) {
      preferences = context.getSharedPreferences(languageKey, Context.MODE_PRIVATE);
    }
  }

  public static LanguageConfig getInstance(Context context) {
    if (instance == null) {
      synchronized (LanguageConfig.class) {
        if (instance == null) {
          instance = new LanguageConfig(context);
        }
      }
    }
    return instance;
  }

  private boolean isFirstStart(){
    return preferences != null && !preferences.getBoolean(firstStartKey,false);
  }

  /**
   * Called only from onFirstStart after isFirstStart has confirmed that preferences is non-null.
   */
  private void markFirstStartDone(){
    SharedPreferences.Editor edit = preferences.edit();
    edit.putBoolean(firstStartKey, true);
    edit.apply();
  }

  public int getLanguageType() {
    if (preferences != null) {
      return preferences.getInt(fileName, 0);
    } else {
      return 0;
    }
  }

  public Locale getLocale() {
    return locale;
  }

  public void saveLanguageType(int type) {
    SharedPreferences.Editor edit = preferences.edit();
    edit.putInt(fileName, type);
    edit.apply();
  }

  /**
   * For example, the first call with 3 stores 3 and sets the flag. Later calls do nothing, even
   * with a different value.
   */
  public void onFirstStart(int defaultLanguageType) {
    if(isFirstStart()) {
      markFirstStartDone();
      saveLanguageType(defaultLanguageType);
    }
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }
}
