/*
 * Smooths an image on the GPU while keeping edges sharp. The vertex shader places nine sample
 * coordinates on a line through each pixel. The fragment shader averages those samples with fixed
 * weights, and it lowers each weight the more that sample's colour differs from the centre sample.
 * The constructor only records a pixel size. onInit looks up three uniform locations, then uses
 * them to send a step size derived from that size and a colour-distance factor of 10.
 * setInputTextureSize and SetDistance write through those looked-up locations, so they rely on
 * onInit having run first.
 */
package com.example.userlibxiu95.gpuimage;

import android.opengl.GLES20;
import android.util.Log;

import com.example.userlibxiu95.xiufilter.gpuimage.GPUImageFilter;

/**
 * Edge-preserving 9-tap blur: samples whose colour differs more from the
 * centre sample get a smaller weight.
 */
public class Mopi extends GPUImageFilter {

  /**
   * Stays 0 until onInit sets it to 10. SetDistance passes its argument to the shader without
   * storing it here, so this field keeps the value from onInit.
   */
  private float mDistanceNormalizationFactor;
  /**
   * This and the next two fields are uniform locations filled in by onInit. Until then they hold
   * Java's default of 0, so setters called earlier write to location 0.
   */
  private int mtexelWidthOffsetLocation;
  private int mtexelHeightOffsetLocation;
  private int mDistanceNormalizationFactorLocation;

  private float mWidth,mHeight;

  /**
   * Holds the pixel width given to the constructor; mtexelHeightOffset holds the height. onInit
   * passes both to setInputTextureSize, which turns them into texture-coordinate steps.
   */
  private int mtexelWidthOffset;
  private int mtexelHeightOffset;




  /**
   * With the default 640x360 size, the steps come out as 2/640 = 0.003125 across and 2/360 ≈
   * 0.00556 down.
   */
  public Mopi() {
    this(640, 360);
  }

  /**
   * Only stores the size and makes no GL calls. A width or height of 0 would give an infinite step
   * later, because 2.0 / 0 is Infinity in Java.
   */
  public Mopi(int width, int height) {
    super(MOPI_VERTEX_SHADER, MOPI_FRAGMENT_SHADER);
    mtexelWidthOffset = width;
    mtexelHeightOffset = height;

  }


  /**
   * Scales each neighbour's weight by 1 − min(d·f, 1), where d is the RGBA distance from the
   * centre sample and f is this factor. At f = 10, d = 0.05 halves a weight and any d ≥ 0.1
   * removes it. A larger f therefore keeps more edges and smooths less.
   */
  public void SetDistance( float df )
  {
    this.setFloat(mDistanceNormalizationFactorLocation, df);
  }


  @Override
  public void onInit() {
    // The uniform lookups below use getProgram() after this call, so they depend on the program it
    // leaves in place.
    super.onInit();
    mtexelWidthOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "texelWidthOffset");
    mtexelHeightOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "texelHeightOffset");
    mDistanceNormalizationFactorLocation = GLES20.glGetUniformLocation(getProgram(), "distanceNormalizationFactor");
    // Sets the default strength: a neighbour whose colour is 0.1 or more away from the centre gets
    // no weight.
    mDistanceNormalizationFactor = 10;
    // Sends the size stored by the constructor now that the locations are known. Calling
    // setInputTextureSize again later replaces these steps.
    setInputTextureSize(mtexelWidthOffset, mtexelHeightOffset);
    SetDistance(mDistanceNormalizationFactor);
  }

  // The offsets are taken from the given width and height.
  public void setInputTextureSize(int width, int height) {
    // This gives a step of two texels along each axis. The shader multiplies them by -4 to 4, so
    // sample 0 sits eight texels from the centre coordinate along each axis.
    float value1 = (float) (2.0 / width );
    // The horizontal step in texture coordinates (0 to 1 across the image), equal to two pixels of
    // the given width.
    setFloat(mtexelWidthOffsetLocation,  value1 );
    // The vertical step uses the height in the same way. The shader applies both steps together.
    float value2 = (float) (2.0 / height );
    setFloat(mtexelHeightOffsetLocation, value2);

    Log.v("GPUImageBeautifyFilter"," --------------  width:"+640+"    height:"+360);
  }


  /**
   * Computes, for i = 0 to 8, the multiplier i − 4, so index 4 is the pixel's own coordinate and
   * indices 0 and 8 lie four steps either side. Both offsets are added at once, so the nine
   * samples lie on a diagonal line rather than a row. At 640x360, sample 0 sits at (−0.0125,
   * −0.0222) from the centre.
   */
  public static final String MOPI_VERTEX_SHADER =
          "\n" +
                  " attribute vec4 position;\n\n" +
                  " attribute vec4 inputTextureCoordinate;\n\n" +
                  " \n\n" +
                  " const int GAUSSIAN_SAMPLES = 9;\n\n" +
                  " \n\n" +
                  " uniform float texelWidthOffset;\n\n" +
                  " uniform float texelHeightOffset;\n\n" +
                  " \n\n" +
                  " varying vec2 textureCoordinate;\n\n" +
                  " varying vec2 blurCoordinates[GAUSSIAN_SAMPLES];\n\n" +
                  " \n\n" +
                  " void main()\n\n" +
                  " {\n\n" +
                  "     gl_Position = position;\n\n" +
                  "     textureCoordinate = inputTextureCoordinate.xy;\n\n" +
                  "     \n\n" +
                  "     // Calculate the positions for the blur\n\n" +
                  "     int multiplier = 0;\n\n" +
                  "     vec2 blurStep;\n\n" +
                  "     vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n\n" +
                  "     \n\n" +
                  "     for (int i = 0; i < GAUSSIAN_SAMPLES; i++)\n\n" +
                  "     {\n\n" +
                  "         multiplier = (i - ((GAUSSIAN_SAMPLES - 1) / 2));\n\n" +
                  "         // Blur in x (horizontal)\n\n" +
                  "         blurStep = float(multiplier) * singleStepOffset;\n\n" +
                  "         blurCoordinates[i] = inputTextureCoordinate.xy + blurStep;\n\n" +
                  "     }\n\n" +
                  " }";

  /**
   * Starts from the centre sample at a fixed weight of 0.188493, which no colour difference
   * reduces. Each of the eight neighbours adds its base weight times (1 − clamped colour
   * distance). The base weights are symmetric and sum to about 1. Dividing by gaussianWeightTotal
   * rescales the result after some weights have been cut. The total never drops below 0.188493, so
   * the division cannot be by zero. If every neighbour is cut to zero, the output equals the
   * centre colour.
   */
  public static final String MOPI_FRAGMENT_SHADER =
          "\n" +
                  "uniform sampler2D inputImageTexture;\n\n" +
                  " \n\n" +
                  " const lowp int GAUSSIAN_SAMPLES = 9;\n\n" +
                  " \n\n" +
                  " varying highp vec2 textureCoordinate;\n\n" +
                  " varying highp vec2 blurCoordinates[GAUSSIAN_SAMPLES];\n\n" +
                  " \n\n" +
                  " uniform mediump float distanceNormalizationFactor;\n\n" +
                  " \n\n" +
                  " void main()\n\n" +
                  " {\n\n" +
                  "     lowp vec4 centralColor;\n\n" +
                  "     lowp float gaussianWeightTotal;\n\n" +
                  "     lowp vec4 sum;\n\n" +
                  "     lowp vec4 sampleColor;\n\n" +
                  "     lowp float distanceFromCentralColor;\n\n" +
                  "     lowp float gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     \n\n" +
                  "     lowp float colorparam = 40000.0;\n\n" +
                  "     lowp float colordistance;\n\n" +
                  "     lowp float colorweight;\n\n" +
                  "     \n\n" +
                  "     /////////////////////////9 spacesigma=5////////////////////\n\n" +
                  "     \n\n" +
                  "     centralColor = texture2D(inputImageTexture, blurCoordinates[4]);\n\n" +
                  "     gaussianWeightTotal = 0.188493;\n\n" +
                  "     sum = centralColor * 0.188493;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[0]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.017261 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[1]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.095437 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[2]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.142134 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[3]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.150921 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[5]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.150921 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[6]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.142134 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[7]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.095437 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     sampleColor = texture2D(inputImageTexture, blurCoordinates[8]);\n\n" +
                  "     distanceFromCentralColor = min(distance(centralColor, sampleColor) * distanceNormalizationFactor, 1.0);\n\n" +
                  "     gaussianWeight = 0.017261 * (1.0 - distanceFromCentralColor);\n\n" +
                  "     gaussianWeightTotal += gaussianWeight;\n\n" +
                  "     sum += sampleColor * gaussianWeight;\n\n" +
                  "     \n\n" +
                  "     gl_FragColor = sum / gaussianWeightTotal;\n\n" +
                  "     \n\n" +
                  " }";

}
