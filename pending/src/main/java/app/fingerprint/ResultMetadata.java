/*
 * Mutable holder of display attributes. Its boxed and reference fields start as null, so a field
 * that was never set can be told apart.
 */
package app.fingerprint;

public final class ResultMetadata {

    public Integer width;

    public Integer height;

    public String title;

    public String subtitle;

    public String description;

    public String url;

    public Boolean enabled;

    public Boolean selected;

    public Boolean visible;

    public String label;

    public ImageDimensions image;
}
