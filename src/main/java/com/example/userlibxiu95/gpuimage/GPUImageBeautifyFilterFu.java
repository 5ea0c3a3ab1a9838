/*
 * Smooths an image on the GPU with a fragment shader that blends each pixel with a
 * brightness-weighted average of 20 green-channel neighbour samples, then applies tone curves. The
 * constructors store the input size and pass both shader sources to the base filter. onInit looks
 * up the two uniforms and loads them with the reciprocal size and a ratio of 1.
 * setInputTextureSize and setVideoRatio can rewrite those uniforms later, but only after onInit
 * has filled in the locations they use.
 */
package com.example.userlibxiu95.gpuimage;

import android.opengl.GLES20;
import android.util.Log;

import com.example.userlibxiu95.xiufilter.gpuimage.GPUImageFilter;

/**
 * The shader's result is centre + (aa-1)*(centre - s), where aa = 1 + 0.09*pow03(average). It is
 * clamped to [0,1] and mixed back toward the original colour three times, the last time at 0.79,
 * before pow096 is applied per channel with alpha forced to 1.
 */
public class GPUImageBeautifyFilterFu extends GPUImageFilter {

    /**
     * Input size in pixels, read in onInit where its reciprocals become the sizeInv uniform; a
     * zero here yields an infinite float step rather than an exception.
     */
    private int mInputWidth;
    private int mInputHeight;
    /**
     * Uniform locations, holding 0 until onInit assigns them.
     */
    private int mSizeInvLocation;
    private int mImageRatioSizeLocation;


    /**
     * Passes the vertex position through unchanged and forwards the texture coordinate's xy to the
     * fragment shader.
     */
    public static final String S_FILTER_VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";

    /**
     * Each neighbour weight is coeffi*(1 - 3.6*min(|centre - sample|, 1/3.6)), so an
     * equal-brightness sample gets the full 0.08 or 0.1, a sample differing by 0.278 or more gets
     * 0, and the centre adds a fixed 0.2. Offsets reach 20 texels on the outer ring and 9.6 on the
     * inner one. The high-pass value s = g - average + 0.5 is pushed toward 0 or 1 by folding,
     * doubling, squaring five times and halving: s0 = 0.6 gives 0.8^32/2 ≈ 0.0004, so s ≈ 0.9996.
     */
    public static final String BEAUTIFY_FRAGMENT_SHADER_HIGH = ""+
            "precision highp float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform vec2 sizeInv;\n" +
            "uniform float image_ratio_to_std_size;\n" +
            "uniform sampler2D inputImageTexture;\n" +

            "//meiyan3\n" +
            "\n" +
            "float pow03(float x)\n" +
            "{\n" +
            " //[0.2388 3.5048 -11.4242 21.4566 -19.507 6.7431]\n" +
            " return 0.2388+x*(3.5048+x*(-11.4242+x*(21.4566+x*(-19.507+x*6.7431))));\n" +
            "}\n" +
            "\n" +
            "float pow033(float x)\n" +
            "{\n" +
            " //[0.2032 3.5250 -11.3382 21.2904 -19.3648 6.6954]\n" +
            " return 0.2032+x*(3.5250+x*(-11.3382+x*(21.2904+x*(-19.3648+x*6.6954))));\n" +
            "}\n" +
            "\n" +
            "float pow039(float x)\n" +
            "{\n" +
            " //[0.1518 3.3386 -10.0630 18.5685 -16.7500 5.7637]\n" +
            " return 0.1518+x*(3.3386+x*(-10.0630+x*(18.5685+x*(-16.7500+x*5.7637))));\n" +
            "}\n" +
            "\n" +
            "vec3 pow096(vec3 x)\n" +
            "{\n" +
            " //[0.0055 1.0426 -0.0499]\n" +
            " return 0.0055+x*(1.0426+x*-0.0499);\n" +
            "}\n" +
            "\n" +
            "vec4 Coeffi4(vec4 s, float central, float coeffi)\n" +
            "{\n" +
            " return (-3.6*coeffi) * min(abs(vec4(central) - s), vec4(1.0/3.6)) + vec4(coeffi);\n" +
            "}\n" +
            "\n" +
            "vec4 shader_main(sampler2D imageTexture,vec2 textureCoordinateParam)\n" +
            "{\n" +
            " vec4 pupu=vec4(sizeInv.x,sizeInv.y,sizeInv.x,sizeInv.y)*image_ratio_to_std_size;\n" +
            " vec4 stst=vec4(textureCoordinateParam,textureCoordinateParam);\n" +
            " \n" +
            " vec3 centralColor = texture2D(imageTexture, textureCoordinateParam).rgb;\n" +
            " float central = centralColor.g;\n" +
            " vec4 gwTotal4=vec4(0.2,0.0,0.0,0.0);\n" +
            " vec4 sum4=central*gwTotal4;\n" +
            " vec4 s4;\n" +
            " vec4 gw4;\n" +
            " /////////\n" +
            " vec4 bc0_bc1 = stst + 2.0*vec4(0.0,-10.0,5.0,-8.0)*pupu;\n" +
            " vec4 bc2_bc3 = stst + 2.0*vec4(8.0,-5.0,10.0,0.0)*pupu;\n" +
            " s4=vec4(\n" +
            "  texture2D(imageTexture, bc0_bc1.xy).g,\n" +
            "  texture2D(imageTexture, bc0_bc1.zw).g,\n" +
            "  texture2D(imageTexture, bc2_bc3.xy).g,\n" +
            "  texture2D(imageTexture, bc2_bc3.zw).g);\n" +
            " gw4 = Coeffi4(s4, central, 0.08); gwTotal4 += gw4; sum4 += s4 * gw4;\n" +
            "\n" +
            " vec4 bc4_bc5 = stst + 2.0*vec4(8.0,5.0,5.0,8.0)*pupu;\n" +
            " vec4 bc6_bc7 = stst + 2.0*vec4(0.0,10.0,-5.0,8.0)*pupu;\n" +
            " s4=vec4(\n" +
            "  texture2D(imageTexture, bc4_bc5.xy).g,\n" +
            "  texture2D(imageTexture, bc4_bc5.zw).g,\n" +
            "  texture2D(imageTexture, bc6_bc7.xy).g,\n" +
            "  texture2D(imageTexture, bc6_bc7.zw).g);\n" +
            " gw4 = Coeffi4(s4, central, 0.08); gwTotal4 += gw4; sum4 += s4 * gw4;\n" +
            "\n" +
            " vec4 bc8_bc9 = stst + 2.0*vec4(-8.0,5.0,-10.0,0.0)*pupu;\n" +
            " vec4 bc10_bc11 = stst + 2.0*vec4(-8.0,-5.0,-5.0,-8.0)*pupu;\n" +
            " s4=vec4(\n" +
            "  texture2D(imageTexture, bc8_bc9.xy).g,\n" +
            "  texture2D(imageTexture, bc8_bc9.zw).g,\n" +
            "  texture2D(imageTexture, bc10_bc11.xy).g,\n" +
            "  texture2D(imageTexture, bc10_bc11.zw).g);\n" +
            " gw4 = Coeffi4(s4, central, 0.08); gwTotal4 += gw4; sum4 += s4 * gw4;\n" +
            "\n" +
            " vec4 bc12_bc13 = stst + 1.6*vec4(0.0,-6.0,-4.0,-4.0)*pupu;\n" +
            " vec4 bc14_bc15 = stst + 1.6*vec4(-6.0,0.0,-4.0,4.0)*pupu;\n" +
            " s4=vec4(\n" +
            "  texture2D(imageTexture, bc12_bc13.xy).g,\n" +
            "  texture2D(imageTexture, bc12_bc13.zw).g,\n" +
            "  texture2D(imageTexture, bc14_bc15.xy).g,\n" +
            "  texture2D(imageTexture, bc14_bc15.zw).g);\n" +
            " gw4 = Coeffi4(s4, central, 0.1); gwTotal4 += gw4; sum4 += s4 * gw4;\n" +
            "\n" +
            " vec4 bc16_bc17 = stst + 1.6*vec4(0.0,6.0,4.0,4.0)*pupu;\n" +
            " vec4 bc18_bc19 = stst + 1.6*vec4(6.0,0.0,4.0,-4.0)*pupu;\n" +
            " s4=vec4(\n" +
            "  texture2D(imageTexture, bc16_bc17.xy).g,\n" +
            "  texture2D(imageTexture, bc16_bc17.zw).g,\n" +
            "  texture2D(imageTexture, bc18_bc19.xy).g,\n" +
            "  texture2D(imageTexture, bc18_bc19.zw).g);\n" +
            " gw4 = Coeffi4(s4, central, 0.1); gwTotal4 += gw4; sum4 += s4 * gw4;\n" +
            " \n" +
            " float sum = dot(sum4,vec4(1.0))/dot(gwTotal4,vec4(1.0));\n" +
            "\n" +
            " float s = centralColor.g - sum + 0.5;\n" +
            " float s0=s;\n" +
            " if(s0>0.5){s=1.0-s;}\n" +
            " s*=2.0;\n" +
            " s*=s;s*=s;s*=s;s*=s;s*=s;\n" +
            " s*=0.5;\n" +
            " if(s0>0.5){s=1.0-s;}\n" +
            "\n" +
            " float aa = 1.0 + pow03(sum)*0.09;\n" +
            " vec3 smoothColor = centralColor*aa - vec3(s)*(aa-1.0);// get smooth color\n" +
            " smoothColor = clamp(smoothColor,vec3(0.0),vec3(1.0));//make smooth color right\n" +
            "\n" +
            " smoothColor = mix(centralColor, smoothColor, pow033(centralColor.g));\n" +
            " smoothColor = mix(centralColor, smoothColor, pow039(centralColor.g));\n" +
            "\n" +
            " smoothColor = mix(centralColor, smoothColor, 0.79);\n" +
            " \n" +
            " return vec4(pow096(smoothColor),1.0);\n" +
            "}\n" +
            "void main(){\n" +
            " gl_FragColor=shader_main(inputImageTexture,textureCoordinate);\n" +
            "}";



    /**
     * Defaults to a 1280x720 input, giving sizeInv of (1/1280, 1/720).
     */
    public GPUImageBeautifyFilterFu() {
        this(1280, 720, 0);
    }

    /**
     * Behaves like the three-argument form; after onInit, the size can change only through
     * setInputTextureSize, since these fields are read there.
     */
    public GPUImageBeautifyFilterFu(int inputWidth, int inputHeight) {
        super(S_FILTER_VERTEX_SHADER, BEAUTIFY_FRAGMENT_SHADER_HIGH);
        mInputWidth = inputWidth;
        mInputHeight = inputHeight;
    }

    // The third argument is not used.
    public GPUImageBeautifyFilterFu(int inputWidth, int inputHeight, int reserved) {
        super(S_FILTER_VERTEX_SHADER, BEAUTIFY_FRAGMENT_SHADER_HIGH);
        mInputWidth = inputWidth;
        mInputHeight = inputHeight;
    }

    @Override
    public void onInit() {
        // Called first so the uniform lookups below query the program the base filter has set up.
        super.onInit();
        mSizeInvLocation = GLES20.glGetUniformLocation(getProgram(), "sizeInv");
        mImageRatioSizeLocation = GLES20.glGetUniformLocation(getProgram(), "image_ratio_to_std_size");
        // Passes reciprocals, not pixel counts, because the shader multiplies texel offsets by
        // sizeInv to get texture coordinates; a width of 1280 becomes 0.00078125.
        setInputTextureSize(1.0f / mInputWidth, 1.0f / mInputHeight);
        // A ratio of 1 keeps sampling offsets at their nominal texel distances; 2 would double
        // every offset.
        setVideoRatio(1.0f);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    /**
     * Despite the parameter names, callers must pass reciprocal sizes (1/width, 1/height), as
     * onInit does; pixel counts would put the samples far outside the texture.
     */
    public void setInputTextureSize(float width, float height) {
        setFloatVec2(mSizeInvLocation, new float[]{width, height});
        Log.i("GPUImageBeautifyFilter", " --------------  width:"+width+"    height:"+height);
    }

    /**
     * Scales all 20 sampling offsets in the shader, widening or narrowing the blur radius without
     * changing the weights.
     */
    public void setVideoRatio(float ratio) {
        setFloat(mImageRatioSizeLocation, ratio);
    }

}
