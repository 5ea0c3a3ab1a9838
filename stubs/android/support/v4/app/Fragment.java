package android.support.v4.app;

/** Stand-in: the pre-AndroidX type that arouter-compiler 1.5.2 looks up (Jetifier is not run here). Never instantiated. */
public class Fragment {
}
