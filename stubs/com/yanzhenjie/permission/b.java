// Stands in for AndPermission's com.yanzhenjie.permission.AndPermission under the name the original build gave it
// (com.yanzhenjie.permission.b): z(context) = with, t = hasAlwaysDeniedPermission, k = hasPermissions,
// d = getFileUri. The request builders reached from with() keep the original build's member names and hand each
// call on to the real option/request: Options b = runtime, c = install, d = overlay, e = notification;
// Runtime a = setting, d = permission; Setting a = start(requestCode); Notification a = permission;
// Request b = rationale, a = onGranted, c = onDenied, d = file, start.
package com.yanzhenjie.permission;

import android.content.Context;
import android.net.Uri;

import com.yanzhenjie.permission.install.InstallRequest;
import com.yanzhenjie.permission.l.h;
import com.yanzhenjie.permission.notify.PermissionRequest;
import com.yanzhenjie.permission.option.Option;
import com.yanzhenjie.permission.overlay.OverlayRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

import java.io.File;

public final class b {
    private b() {
    }

    public static Options z(Context context) {
        return new Options(AndPermission.with(context));
    }

    public static boolean t(Context context, String... permissions) {
        return AndPermission.hasAlwaysDeniedPermission(context, permissions);
    }

    public static boolean k(Context context, String... permissions) {
        return AndPermission.hasPermissions(context, permissions);
    }

    public static Uri d(Context context, File file) {
        return AndPermission.getFileUri(context, file);
    }

    public static final class Options {
        private final Option option;

        Options(Option option) {
            this.option = option;
        }

        public Runtime b() {
            return new Runtime(option.runtime());
        }

        public Install c() {
            return new Install(option.install());
        }

        public Request<Void> d() {
            final OverlayRequest request = option.overlay();
            return new Request<Void>() {
                @Override void rationale(Rationale<Void> r) { request.rationale(r); }
                @Override void granted(Action<Void> action) { request.onGranted(action); }
                @Override void denied(Action<Void> action) { request.onDenied(action); }
                @Override public void start() { request.start(); }
            };
        }

        public Notification e() {
            return new Notification(option);
        }
    }

    public static final class Runtime {
        private final RuntimeOption option;

        Runtime(RuntimeOption option) {
            this.option = option;
        }

        public Setting a() {
            return new Setting(option.setting());
        }

        public h d(String... permissions) {
            return new h(option.permission(permissions));
        }
    }

    public static final class Setting {
        private final SettingRequest request;

        Setting(SettingRequest request) {
            this.request = request;
        }

        public void a(int requestCode) {
            request.start(requestCode);
        }
    }

    public static final class Notification {
        private final Option option;

        Notification(Option option) {
            this.option = option;
        }

        public Request<Void> a() {
            final PermissionRequest request = option.notification().permission();
            return new Request<Void>() {
                @Override void rationale(Rationale<Void> r) { request.rationale(r); }
                @Override void granted(Action<Void> action) { request.onGranted(action); }
                @Override void denied(Action<Void> action) { request.onDenied(action); }
                @Override public void start() { request.start(); }
            };
        }
    }

    /** One special-permission request (install, overlay or notification). */
    public abstract static class Request<T> {
        abstract void rationale(Rationale<T> rationale);

        abstract void granted(Action<T> action);

        abstract void denied(Action<T> action);

        public abstract void start();

        public Request<T> b(e<T> rationale) {
            rationale(rationale);
            return this;
        }

        public Request<T> a(a<T> action) {
            granted(action);
            return this;
        }

        public Request<T> c(a<T> action) {
            denied(action);
            return this;
        }
    }

    public static final class Install extends Request<File> {
        private final InstallRequest request;

        Install(InstallRequest request) {
            this.request = request;
        }

        @Override void rationale(Rationale<File> r) { request.rationale(r); }
        @Override void granted(Action<File> action) { request.onGranted(action); }
        @Override void denied(Action<File> action) { request.onDenied(action); }
        @Override public void start() { request.start(); }

        public Install d(File file) {
            request.file(file);
            return this;
        }
    }
}
