// Stand-in for Agora RTC SDK 3.x io.agora.rtc.gl.EglBase: only its Context type, which the app passes
// around as the shared EGL context of a texture source.
package io.agora.rtc.gl;

public abstract class EglBase {

    /** An EGL context handle; the stand-in keeps the android.opengl.EGLContext it wraps, if any. */
    public static class Context {
        private final Object eglContext;

        public Context(Object eglContext) {
            this.eglContext = eglContext;
        }

        public Object getEglContext() {
            return eglContext;
        }
    }
}
