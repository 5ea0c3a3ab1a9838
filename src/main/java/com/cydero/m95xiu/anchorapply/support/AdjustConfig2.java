/*
 * Picks Adjust settings for the running environment: getAttributeKey returns an app token and
 * getEventMapper returns an EventMapper that turns internal event names into Adjust event tokens.
 * Both test AppEnviron checks in a fixed order, take the first that matches, and throw
 * IllegalStateException when none does. BaseEventMapper owns the name-to-token switch and each of
 * the four subclasses only supplies six tokens. Adding an event therefore needs a new switch case,
 * a new abstract hook, and an override in every subclass.
 */
package com.cydero.m95xiu.anchorapply.support;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.AppEnviron;

public class AdjustConfig2 {

    @NonNull
    public static String getAttributeKey() {
        String attrKey;
        // The checks run in order, so if more than one environment test is true, the earliest
        // branch decides the token.
        if (AppEnviron.isDevEnv()) {
            attrKey = "ADJUST_APP_TOKEN_PLACEHOLDER_1";
        } else if (AppEnviron.isSandboxEnv()) {
            attrKey = "ADJUST_APP_TOKEN_PLACEHOLDER_2";
        } else if (AppEnviron.isStagingEnvironment()) {
            attrKey = "ADJUST_APP_TOKEN_PLACEHOLDER_3";
        } else if (AppEnviron.isEnvTypeFour()) {
            attrKey = "ADJUST_APP_TOKEN_PLACEHOLDER_4";
        } else {
            // An unmatched environment is treated as a setup error rather than falling back to
            // some token, so startup code calling this fails fast.
            throw new IllegalStateException("attribute_key fail!");
        }
        return attrKey;
    }

    @NonNull
    public static EventMapper getEventMapper() {
        EventMapper eventMapper;
        // Same first-match order as getAttributeKey: the first check picks set C, sandbox picks D,
        // staging picks B, and the fourth environment type picks A.
        if (AppEnviron.isDevBuild()) {
            eventMapper = new AdjustEventSetC();
        } else if (AppEnviron.isSandboxEnv()) {
            eventMapper = new AdjustEventSetD();
        } else if (AppEnviron.isStagingEnvironment()) {
            eventMapper = new AdjustEventSetB();
        } else if (AppEnviron.isEnvTypeFour()) {
            eventMapper = new AdjustEventSetA();
        } else {
            // Thrown when the environment has no mapper class; a new environment needs its own
            // BaseEventMapper subclass and branch here.
            throw new IllegalStateException("必须创建对应的adjust事件映射类！");
        }
        return eventMapper;
    }

    /**
     * Maps an internal event name to the Adjust event token for the current environment;
     * implementations must return a non-null string.
     */
    public interface EventMapper {
        @NonNull
        String mapEvent(String originEvent);
    }

    /**
     * Shared switch for all environment sets; subclasses differ only in the token strings their
     * hooks return.
     */
    private abstract static class BaseEventMapper implements EventMapper {

        @Override
        @NonNull
        public String mapEvent(String originEvent) {
            // A switch on a String throws NullPointerException when originEvent is null, so
            // callers must pass a name.
            switch (originEvent) {
                case "account_72h_track":
                    return trackEventToken();
                case "account_72h_apple":
                    return appleEventToken();
                case "account_72h_speak":
                    return speakEventToken();
                case "account_72h_gift":
                    return giftEventToken();
                case "clickPay":
                    return clickPayToken();
                case "confirmPay":
                    return confirmPayToken();
                // Unknown names, such as "login", map to the fixed "nothing" string instead of
                // null, which keeps the @NonNull contract.
                default:
                    return fallbackValue();
            }
        }

        private String fallbackValue() {
            return "nothing";
        }

        /**
         * One hook per supported event name; each subclass returns its environment's token for
         * that event.
         */
        protected abstract String trackEventToken();

        protected abstract String appleEventToken();

        protected abstract String speakEventToken();

        protected abstract String giftEventToken();

        protected abstract String clickPayToken();

        protected abstract String confirmPayToken();

    }

    /**
     * Token set chosen when AppEnviron.isEnvTypeFour() is the first matching check.
     */
    private static class AdjustEventSetA extends BaseEventMapper {

        @Override
        protected String trackEventToken() {
            return "v9nhjq";
        }

        @Override
        protected String appleEventToken() {
            return "55qwwy";
        }

        @Override
        protected String speakEventToken() {
            return "u3vo28";
        }

        @Override
        protected String giftEventToken() {
            return "uryxby";
        }

        @Override
        protected String clickPayToken() {
            return "jb38qb";
        }

        @Override
        protected String confirmPayToken() {
            return "gvuc6u";
        }
    }

    /**
     * Token set chosen in the staging environment.
     */
    private static class AdjustEventSetB extends BaseEventMapper {

        @Override
        protected String trackEventToken() {
            return "lhdi54";
        }

        @Override
        protected String appleEventToken() {
            return "8uzqce";
        }

        @Override
        protected String speakEventToken() {
            return "4if6bn";
        }

        @Override
        protected String giftEventToken() {
            return "k3k6mw";
        }

        @Override
        protected String clickPayToken() {
            return "yppd9a";
        }

        @Override
        protected String confirmPayToken() {
            return "b7qi8u";
        }
    }

    /**
     * Token set chosen when AppEnviron.isDevBuild() is true.
     */
    private static class AdjustEventSetC extends BaseEventMapper {

        @Override
        protected String trackEventToken() {
            return "ioq6nx";
        }

        @Override
        protected String appleEventToken() {
            return "fjww6d";
        }

        @Override
        protected String speakEventToken() {
            return "tnfvwi";
        }

        @Override
        protected String giftEventToken() {
            return "50j6fx";
        }

        @Override
        protected String clickPayToken() {
            return "c2m8hn";
        }

        @Override
        protected String confirmPayToken() {
            return "y3pf35";
        }


    }

    /**
     * Token set chosen in the sandbox environment.
     */
    private static class AdjustEventSetD extends BaseEventMapper {

        @Override
        protected String trackEventToken() {
            return "7xj88s";
        }

        @Override
        protected String appleEventToken() {
            return "pt8h1m";
        }

        @Override
        protected String speakEventToken() {
            return "o7e36i";
        }

        @Override
        protected String giftEventToken() {
            return "rj1ojr";
        }

        @Override
        protected String clickPayToken() {
            return "l2f8jd";
        }

        @Override
        protected String confirmPayToken() {
            return "utjcde";
        }

    }
}
