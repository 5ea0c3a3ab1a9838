package com.welraro.android.sdk.util.language;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Applies the app language chosen in LanguageUtils to contexts and resources.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Records the system locale and the first-start language type, then applies the language.
     */
    public static void init(Application application) {
        LanguageUtils.refreshLanguage(application);
        applyLanguage(application);
    }

    /**
     * The context's current locale.
     */
    @Nullable
    public static Locale getLocale(@Nullable Context context) {
        return context == null ? null : getLocale(context.getResources().getConfiguration());
    }

    @SuppressWarnings("deprecation")
    @Nullable
    public static Locale getLocale(@Nullable Configuration configuration) {
        if (configuration == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().isEmpty() ? null : configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * A context whose resources use the chosen language.
     */
    public static Context wrapContext(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = LanguageUtils.getLocale(context);
        if (locale == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Switches the context's own resources to the chosen language.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Locale locale = LanguageUtils.getLocale(context);
        if (locale == null) {
            return;
        }
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
