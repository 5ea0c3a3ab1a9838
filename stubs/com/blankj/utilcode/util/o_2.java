// The app's logger under the name the original build gave it (com.blankj.utilcode.util.o_2): k() is the one
// logger, j() its settings (o_2.b), p(settings) makes them the logger's. It hands on to Blankj's LogUtils:
// f/g = d/dTag, h/i = e/eTag, m/n = i/iTag, v/w = v/vTag, x/y = w/wTag, l(throwable) logs it as an error.
// Settings: s = consoleFilter, t = consoleSwitch, v = dir, w = fileFilter, x = filePrefix, y = globalTag,
// z = log2FileSwitch, A = logHeadSwitch, B = logSwitch, D = singleTagSwitch, E = stackDeep, F = stackOffset;
// f() = the log folder.
package com.blankj.utilcode.util;

public final class o_2 {
    private static final o_2 INSTANCE = new o_2();

    private b config;

    private o_2() {
    }

    public static o_2 k() {
        return INSTANCE;
    }

    public synchronized b j() {
        if (config == null) {
            config = new b(LogUtils.getConfig());
        }
        return config;
    }

    public synchronized void p(b config) {
        this.config = config;
    }

    public void f(Object... contents) {
        LogUtils.d(contents);
    }

    public void g(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public void h(Object... contents) {
        LogUtils.e(contents);
    }

    public void i(String tag, Object... contents) {
        LogUtils.eTag(tag, contents);
    }

    public void m(Object... contents) {
        LogUtils.i(contents);
    }

    public void n(String tag, Object... contents) {
        LogUtils.iTag(tag, contents);
    }

    public void v(Object... contents) {
        LogUtils.v(contents);
    }

    public void w(String tag, Object... contents) {
        LogUtils.vTag(tag, contents);
    }

    public void x(Object... contents) {
        LogUtils.w(contents);
    }

    public void y(String tag, Object... contents) {
        LogUtils.wTag(tag, contents);
    }

    public void l(Throwable throwable) {
        LogUtils.e(throwable);
    }

    /** The logger's settings; each setter changes LogUtils' own and returns these settings. */
    public static final class b {
        private final LogUtils.Config config;

        b(LogUtils.Config config) {
            this.config = config;
        }

        public b s(int consoleFilter) {
            config.setConsoleFilter(consoleFilter);
            return this;
        }

        public b t(boolean consoleSwitch) {
            config.setConsoleSwitch(consoleSwitch);
            return this;
        }

        public b v(String dir) {
            config.setDir(dir);
            return this;
        }

        public b w(int fileFilter) {
            config.setFileFilter(fileFilter);
            return this;
        }

        public b x(String filePrefix) {
            config.setFilePrefix(filePrefix);
            return this;
        }

        public b y(String globalTag) {
            config.setGlobalTag(globalTag);
            return this;
        }

        public b z(boolean log2FileSwitch) {
            config.setLog2FileSwitch(log2FileSwitch);
            return this;
        }

        public b A(boolean logHeadSwitch) {
            config.setLogHeadSwitch(logHeadSwitch);
            return this;
        }

        public b B(boolean logSwitch) {
            config.setLogSwitch(logSwitch);
            return this;
        }

        public b D(boolean singleTagSwitch) {
            config.setSingleTagSwitch(singleTagSwitch);
            return this;
        }

        public b E(int stackDeep) {
            config.setStackDeep(stackDeep);
            return this;
        }

        public b F(int stackOffset) {
            config.setStackOffset(stackOffset);
            return this;
        }

        public String f() {
            return config.getDir();
        }

        @Override
        public String toString() {
            return config.toString();
        }
    }
}
