/*
 * Holds a fixed set of color-appearance parameters and computes one shared DEFAULT set in the
 * static block. The block reads the white point, background luminance and xyzToRgb matrix from
 * ColorSpaceMath. From them it derives the white's RGB response, a clamped degree of adaptation,
 * per-channel discounts, the luminance adaptation and the background-ratio terms, then passes them
 * to the constructor by position. The constructor stores every argument as given, so rgbDiscount
 * keeps the caller's array rather than a copy.
 */
package color.appearance;

/** Parameters that describe viewing conditions. */
public final class ViewingConditions {
  // Background luminance relative to the luminance of the white point.
  public final float backgroundRatio;
  // The achromatic response to the white point.
  public final float achromaticResponse;
  /**
   * DEFAULT stores nbb here, the same value it passes for chromaticFactor.
   */
  public final float brightnessFactor;
  public final float chromaticFactor;
  public final float surroundFactor;
  public final float chromaticInduction;
  // Per-channel discount factors derived from the white point.
  public final float[] rgbDiscount;
  /**
   * DEFAULT stores fl, which is 0 when the adapting luminance is 0.
   */
  public final float luminanceAdaptation;
  // The fourth root of the luminance adaptation.
  public final float luminanceAdaptationRoot;
  /**
   * DEFAULT stores z, which is 1.48 plus the square root of backgroundRatio.
   */
  public final float hueCorrection;

  public ViewingConditions(
      float backgroundRatio,
      float achromaticResponse,
      float brightnessFactor,
      float chromaticFactor,
      float surroundFactor,
      float chromaticInduction,
      float[] rgbDiscount,
      float luminanceAdaptation,
      float luminanceAdaptationRoot,
      float hueCorrection) {
    this.backgroundRatio = backgroundRatio;
    this.achromaticResponse = achromaticResponse;
    this.brightnessFactor = brightnessFactor;
    this.chromaticFactor = chromaticFactor;
    this.surroundFactor = surroundFactor;
    this.chromaticInduction = chromaticInduction;
    this.rgbDiscount = rgbDiscount;
    this.luminanceAdaptation = luminanceAdaptation;
    this.luminanceAdaptationRoot = luminanceAdaptationRoot;
    this.hueCorrection = hueCorrection;
  }

  public static final ViewingConditions DEFAULT;

  static {
    float[] whitePoint = ColorSpaceMath.whitePoint;
    // 63.66197723675813 is 200 / pi.
    float adaptingLuminance = (float) (ColorSpaceMath.backgroundLuminance() * 63.66197723675813 / 100.0);
    // Each of rWhite, gWhite and bWhite is one row of xyzToRgb dotted with the white point's three
    // components.
    float rWhitePart = whitePoint[0] * ColorSpaceMath.xyzToRgb[0][0];
    float rWhite = (float) (rWhitePart + whitePoint[1] * ColorSpaceMath.xyzToRgb[0][1] + whitePoint[2] * ColorSpaceMath.xyzToRgb[0][2]);
    float gWhite = (float) (whitePoint[0] * ColorSpaceMath.xyzToRgb[1][0] + whitePoint[1] * ColorSpaceMath.xyzToRgb[1][1] + whitePoint[2] * ColorSpaceMath.xyzToRgb[1][2]);
    float bWhite = (float) (whitePoint[0] * ColorSpaceMath.xyzToRgb[2][0] + whitePoint[1] * ColorSpaceMath.xyzToRgb[2][1] + whitePoint[2] * ColorSpaceMath.xyzToRgb[2][2]);
    // The condition compares two constants and is always true, so surround is always 0.69.
    float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
    // 0.2777778 is 1/3.6. Example: at adapting luminance 0, exp(-42/92) ≈ 0.634, so degree ≈ 1 -
    // 0.176 = 0.824.
    float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42f) / 92f) * 0.2777778f) * 1.0f;
    // Clamps degree to [0, 1] so each discount below stays a blend between 100/white and 1.
    if (degree > ((float) 1.0)) {
      degree = (float) 1.0;
    } else if (degree < ((float) 0.0)) {
      degree = (float) 0.0;
    }
    // At degree 1 each channel is scaled so its white response becomes 100; at degree 0 every
    // factor is 1.
    float[] rgbD = {
      100.0f / rWhite * degree + 1.0f - degree,
      100.0f / gWhite * degree + 1.0f - degree,
      100.0f / bWhite * degree + 1.0f - degree
    };
    // Example: adapting luminance 0 gives k = 1 and k4 = 1, so the second term vanishes and fl =
    // 0.
    float k = 1f / (5f * adaptingLuminance + 1f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0));
    // The background ratio is relative to the white point's second component.
    float n = ColorSpaceMath.backgroundLuminance() / whitePoint[1];
    float z = (float) Math.sqrt(n) + 1.48f;
    float nbb = 0.725f / (float) Math.pow(n, 1.0 / 5.0);
    // When degree is 1, rgbD times the white response is 100, so each factor reduces to fl raised
    // to 0.42.
    float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rWhite / 100.0, 0.42), (float) Math.pow(rgbD[1] * fl * gWhite / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bWhite / 100.0, 0.42)};
    float[] rgbA = {
      400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f), 400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f), 400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)
    };
    float aw = ((2.0f * rgbA[0] + rgbA[1]) + 0.05f * rgbA[2]) * nbb;
    // The order must match the constructor: nbb fills both brightnessFactor and chromaticFactor,
    // and fl to the power 0.25 fills luminanceAdaptationRoot.
    DEFAULT = new ViewingConditions(n, aw, nbb, nbb, surround, (float) 1.0, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }
}
